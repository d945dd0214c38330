/*
 * Lists saved wedding invitation forms as cards, one WedFormDTO per row. Card, edit, delete and
 * share taps go back to the caller through onItemClickListener, while the visit button opens its
 * link directly. Each bind fills the card from its model: the wedding date, the latest of the
 * current, created and updated times, the theme code, the bride and groom names, and a Completed
 * or Pending status that depends on whether any story entries exist. A row slides in only the
 * first time a position higher than any seen before is bound. Two helpers sit beside the adapter:
 * one writes a bitmap to a PNG file for sharing, and one collects file names from a folder tree
 * into imageList.
 */
package com.cyralia.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v1.WedCoupleDetailsDTO;
import com.cyralia.bl.dto.v1.WedFormDTO;
import com.cyralia.constants.AppConstants;
import com.cyralia.helpers.ued_functions.UED_DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyInvitationAdapter extends RecyclerView.Adapter<MyInvitationAdapter.MyViewHolder> {

	private Context mContext;
	private List<WedFormDTO> mItems;
	private onItemClickListener mListener;
	private LayoutInflater inflater;

	/**
	 * Highest position animated so far; starting at -1 lets row 0 animate on its first bind.
	 */
	private int lastPosition = -1;

	public MyInvitationAdapter(Context mContext, List<WedFormDTO> mItems,
			onItemClickListener mListener) {
		this.mContext = mContext;
		this.mItems = mItems;
		this.mListener = mListener;
		this.inflater = LayoutInflater.from(mContext);
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = inflater.inflate(R.layout.my_invitation_item, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		WedFormDTO model = mItems.get(position);

		/*
		 * Date on Item
		 */
		if (model.getWeddingDate() != 0) {
			// A zero wedding date is treated as unset, and the card then shows today's date
			// instead.
			holder.tv_payment.setText(UED_DateUtils.millisToDate_MonthString(model
							.getWeddingDate()));
		} else {
			holder.tv_payment
					.setText(UED_DateUtils.getCurrentDateTime_MonthString());
		}
		/*
		 * Date and time
		 */
		holder.tv_date_time.setText(UED_DateUtils
				.getCurrentDateTime_MonthString()
				+ " , "
				+ UED_DateUtils.getCurrentTime());

		// The text is overwritten in turn, so the last non-zero stamp wins. With createdOn and
		// updatedOn both set, updatedOn is shown; with both zero, the current date and time set
		// just above remain.
		if (model.getCreatedOn() != 0) {
			holder.tv_date_time.setText(UED_DateUtils
					.stringDate_Time(model.getCreatedOn()));
		}
		if (model.getUpdatedOn() != 0) {
			holder.tv_date_time.setText(UED_DateUtils
					.stringDate_Time(model.getUpdatedOn()));
		}
		holder.tv_theme.setText(model.getCodeWeddingThemeDTO().getThemeCode());
		// Entries are matched case-insensitively: "BR" names go to tv_invitation and "GM" names to
		// tv_date. Any other type is ignored, and a later entry of the same type overwrites an
		// earlier one. A missing entry leaves its name empty, whatever the row showed before.
		holder.tv_invitation.setText("");
		holder.tv_date.setText("");
		for (WedCoupleDetailsDTO wedCoupleDetailsDTO : model
				.getWedCoupleDetailsDTOs()) {
			if (wedCoupleDetailsDTO.getCoupleType().equalsIgnoreCase(AppConstants.BRIDE)) {
				holder.tv_invitation.setText(wedCoupleDetailsDTO.getName());
			} else if (wedCoupleDetailsDTO.getCoupleType().equalsIgnoreCase(
					AppConstants.GROOM)) {
				holder.tv_date.setText(wedCoupleDetailsDTO.getName());
			}

		}

		// Every click handler captures this bind's model and position and replaces the one set on
		// a recycled view, so a tap always acts on the form currently shown.
		holder.iv_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onClickShareImage(holder, position, model);
			}
		});
		holder.btn_visit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The address is the files_url string resource followed by the theme type, "/?"
				// and the form's unique id; for theme type T and id 42 that gives files_url +
				// "T/?42".
				Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse(mContext.getString(R.string.files_url)
								+ model.getThemeType() + "/?"
								+ model.getUniqueId()));
				// Opened here with ACTION_VIEW rather than through the listener, so the system
				// chooses the app that handles the link.
				mContext.startActivity(myIntent);
			}
		});

		holder.cv_invitation_card.setOnClickListener(v -> mListener.onClicDraftData(holder, position, model));
		holder.btn_delete.setOnClickListener(v -> mListener.onClickDeleteCard(holder, position, model));

		holder.tv_edit.setOnClickListener(v -> mListener.onClickEdit(holder, position, model));

		// Any story entry marks the form Completed and shows the share row; with none, the row is
		// hidden and marked Pending. Both branches set all three views, so a recycled card never
		// keeps the other state.
		if(model.getWedStoryDTOs().size() >0){
			holder.iv_status.setBackground(mContext.getDrawable(R.drawable.drawable_circle_green));
			holder.tv_status.setText("Completed");
			holder.ll_share.setVisibility(View.VISIBLE);
		}else {

			holder.iv_status.setBackground(mContext.getDrawable(R.drawable.drawable_circle_orange));
			holder.tv_status.setText("Pending");
			holder.ll_share.setVisibility(View.GONE);
		}

		// Rebinding a position at or below lastPosition, as when scrolling back up, plays no
		// animation.
		setAnimation(holder.ll_item_invitaion, position);

	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	private void setAnimation(View viewToAnimate, int position) {
		if (position > lastPosition) {
			Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
			viewToAnimate.startAnimation(animation);
			lastPosition = position;
		}
	}

	// Saves a bitmap as a PNG file and returns its Uri
	public Uri getLocalBitmapUri(Bitmap bmp) {
		// Stays null when creating or writing the file throws, so callers get null on failure.
		Uri bmpUri = null;
		try {
			// Store image in the app's external pictures directory
			File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");

			// The millisecond timestamp in the file name means each call writes a new file instead
			// of replacing an earlier one.
			FileOutputStream out = new FileOutputStream(file);
			// PNG is lossless, so compress ignores the quality argument of 90.
			bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.close();
			bmpUri = Uri.fromFile(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bmpUri;
	}


	/**
	 * Names gathered by listFilesForFolder. Each call appends to what earlier calls left, because
	 * nothing in this class clears the list.
	 */
	List<String> imageList = new ArrayList<>();
	/**
	 * Walks the folder depth first, recursing into subfolders and adding only bare file names, so
	 * equal names in different folders appear twice. A null folder, or one whose listing returns
	 * null, adds nothing.
	 */
	public void listFilesForFolder(final File folder) {
		if(folder != null &&  folder.listFiles() != null) {
			for (final File fileEntry : folder.listFiles()) {
				if (fileEntry.isDirectory()) {
					listFilesForFolder(fileEntry);
				} else {
					imageList.add(fileEntry.getName());
				}
			}
		}
	}




	/**
	 * Looks up every view of my_invitation_item once when the row is inflated, so each bind reuses
	 * the references.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder {

		private TextView tv_date_time, tv_theme, tv_invitation, tv_date,
				tv_payment,tv_edit,tv_status;
		private Button btn_visit,btn_delete;
		private ImageView iv_share,iv_status;
		private CardView cv_invitation_card;
		private LinearLayout ll_item_invitaion,ll_share;

		public MyViewHolder(View itemView) {
			super(itemView);
			tv_date_time = itemView.findViewById(R.id.tv_date_time);
			cv_invitation_card = itemView.findViewById(R.id.cv_invitation_card);
			iv_status = itemView.findViewById(R.id.iv_status);
			tv_status = itemView.findViewById(R.id.tv_status);
			tv_date = itemView.findViewById(R.id.tv_date);
			tv_theme = itemView.findViewById(R.id.tv_theme);
			tv_invitation = itemView
					.findViewById(R.id.tv_invitation);
			tv_payment = itemView.findViewById(R.id.tv_payment);
			btn_visit = itemView.findViewById(R.id.btn_visit);
			btn_delete = itemView.findViewById(R.id.btn_delete);
			tv_edit = itemView.findViewById(R.id.tv_edit);
			iv_share = itemView.findViewById(R.id.iv_share);
			ll_item_invitaion = itemView.findViewById(R.id.ll_item_invitaion);
			ll_share = itemView.findViewById(R.id.ll_share);

		}

	}

	/**
	 * Each callback gets the holder, the position as it was at bind time, and the bound form.
	 */
	public interface onItemClickListener {
		void onClicDraftData(MyViewHolder holder, int position, WedFormDTO wedFormDTO);

		void onClickDeleteCard(MyViewHolder holder, int position, WedFormDTO wedFormDTO);

		void onClickShareImage(MyViewHolder holder, int position, WedFormDTO wedFormDTO);

		void onClickVisitWebsite(MyViewHolder holder, int position,
				WedFormDTO wedFormDTO);

		void onClickEdit(MyViewHolder holder, int position, WedFormDTO wedFormDTO);
	}

}
