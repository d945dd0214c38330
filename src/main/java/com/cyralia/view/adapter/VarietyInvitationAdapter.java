/*
 * Shows a list of invitation themes from one of two lists, picture themes or video themes, and
 * writes the user's choices into a shared WedFormDTO. Which mode applies depends on which list is
 * empty, and the same check recurs in getItemCount, bind and both click handlers. Picture taps
 * record the theme on the form and report through onClickImage. Video taps go through a
 * one-at-a-time selection kept in mCount and mPreviousPosition, and the highlighted card is
 * redrawn on rebind.
 */
package com.cyralia.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.BR;
import com.cyralia.R;
import com.cyralia.bl.dto.v1.CodeWeddingThemeDTO;
import com.cyralia.bl.dto.v1.CodeWeddingVideoThemeDTO;
import com.cyralia.bl.dto.v1.WedFormDTO;
import com.cyralia.databinding.VarietyInvitationAdapterBinding;
import com.cyralia.helpers.ImageLoadingHelper;

import java.util.List;

/**
 * Shows either picture themes or video themes; only one video theme can be selected at a time.
 */
public class VarietyInvitationAdapter extends RecyclerView.Adapter<VarietyInvitationAdapter.MyViewHolder> {
    private Context mContext;
    private WedFormDTO mWedFormDTO;
    /**
     * Shared by every row's entrance animation; only positions beyond it slide in, so scrolling
     * back up does not replay them.
     */
    private int mLastPosition = -1;
    private ImageLoadingHelper mImageLoadingHelper;
    private List<CodeWeddingThemeDTO> mCodeWeddingThemeDTOsS;
    private List<CodeWeddingVideoThemeDTO> mCodeWeddingVideoThemeDTOsS;
    private onItemClickListener mListener;
    /**
     * Number of selected video themes, kept at 0 or 1 by the click logic; mPreviousPosition holds
     * the selected position, or -1 when none is selected.
     */
    private int mCount = 0;
    private int mPreviousPosition = -1;


    public VarietyInvitationAdapter(Context context, WedFormDTO weddingDTO, List<CodeWeddingThemeDTO> picDTO, List<CodeWeddingVideoThemeDTO> mVideoPicDTO, onItemClickListener listener) {
        this.mContext = context;
        this.mWedFormDTO = weddingDTO;
        mImageLoadingHelper = new ImageLoadingHelper(this.mContext);
        this.mCodeWeddingThemeDTOsS = picDTO;
        this.mCodeWeddingVideoThemeDTOsS = mVideoPicDTO;
        this.mListener = listener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        VarietyInvitationAdapterBinding binding = VarietyInvitationAdapterBinding.inflate(layoutInflater, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(mWedFormDTO, position);
    }

    @Override
    public int getItemCount() {
        // Only one mode shows at a time: with no video themes the picture list sets the count, and
        // with no picture themes the video list does. When both lists have items the count stays
        // 0, so nothing is bound.
        int size = 0;
        if (mCodeWeddingVideoThemeDTOsS.size() == 0) {
            size = mCodeWeddingThemeDTOsS.size();
        } else if (mCodeWeddingThemeDTOsS.size() == 0) {
            size = mCodeWeddingVideoThemeDTOsS.size();
        }
        return size;
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > mLastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            mLastPosition = position;
        }
    }

    public interface onItemClickListener {
        void onClickItem(int count, WedFormDTO wedFormDTO, int position);

        void onClickView(Uri uri);

        void onClickImage(WedFormDTO wedFormDTO, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private VarietyInvitationAdapterBinding mVarietyInvitationAdapterBinding;

        private MyViewHolder(VarietyInvitationAdapterBinding binding) {
            super(binding.getRoot());
            this.mVarietyInvitationAdapterBinding = binding;
        }

        private void bind(WedFormDTO wedFormDTO, int position) {
            mVarietyInvitationAdapterBinding.setVariable(BR.themeObject, wedFormDTO);
            mVarietyInvitationAdapterBinding.executePendingBindings();
            CodeWeddingThemeDTO codeWeddingDTO = null;
            // In video mode the picture list is empty, so codeWeddingDTO stays null and the video
            // branch below runs.
            if (mCodeWeddingThemeDTOsS.size() > 0) {
                codeWeddingDTO = mCodeWeddingThemeDTOsS.get(position);
            }

            if (mCodeWeddingVideoThemeDTOsS.size() == 0) {
                // A bind gives its theme to a form that has none yet; a theme tapped or being edited
                // stays.
                mImageLoadingHelper.setPostImage(mVarietyInvitationAdapterBinding.ivImageView, codeWeddingDTO.getThemePicUrl());
                mVarietyInvitationAdapterBinding.textView3.setText(mCodeWeddingThemeDTOsS.get(position).getThemeCode());
                if (wedFormDTO.getCodeWeddingThemeDTO() == null) {
                    wedFormDTO.setCodeWeddingThemeDTO(codeWeddingDTO);
                }
            } else {
                if (codeWeddingDTO == null) {

                    if (position == mPreviousPosition) {
                        // The rebind after a selection highlights the chosen card with this colour
                        // and an 8-pixel inset. Every other card is reset to white with no
                        // padding, which also clears recycled views.
                        mVarietyInvitationAdapterBinding.llParent.setBackgroundColor(Color.rgb(255, 64, 129));
                        mVarietyInvitationAdapterBinding.llParent.setPadding(8, 8, 8, 8);
                    } else {
                        mVarietyInvitationAdapterBinding.llParent.setBackgroundColor(Color.rgb(255, 255, 255));
                        mVarietyInvitationAdapterBinding.llParent.setPadding(0, 0, 0, 0);
                    }
                    mImageLoadingHelper.setPostImage(mVarietyInvitationAdapterBinding.ivImageView, mCodeWeddingVideoThemeDTOsS.get(position).getVideoPicThemeUrl());
                    mVarietyInvitationAdapterBinding.textView3.setText(mCodeWeddingVideoThemeDTOsS.get(position).getVideoThemeCode());
                }

            }

            mVarietyInvitationAdapterBinding.llView.setOnClickListener(view ->
            {
                if (mCodeWeddingVideoThemeDTOsS.size() == 0) {
                    // Picture theme URLs are appended to the files_url string resource, while
                    // video theme URLs are used as they stand.
                    mListener.onClickView(Uri.parse(mContext.getString(R.string.files_url) + mCodeWeddingThemeDTOsS.get(position).getThemeUrl()));
                } else {
                    mListener.onClickView(Uri.parse(mCodeWeddingVideoThemeDTOsS.get(position).getVideoThemeUrl() + ""));
                }
            });
            mVarietyInvitationAdapterBinding.ivImageView.setOnClickListener(view -> {
                if (mCodeWeddingVideoThemeDTOsS.size() == 0) {
                    // Tapping a picture theme overwrites whatever theme the form held, including
                    // one set by bind, and clears the couple type before the listener is told.
                    wedFormDTO.setThemeType(mCodeWeddingThemeDTOsS.get(position).getThemeType());
                    wedFormDTO.setCodeWeddingThemeDTO(mCodeWeddingThemeDTOsS.get(position));
                    wedFormDTO.setCoupleType("");
                    mListener.onClickImage(wedFormDTO, position);
                } else {
                    // Example: with nothing selected, tapping card 2 makes mCount 1 and
                    // mPreviousPosition 2, rebinds so card 2 is highlighted, and reports count 1.
                    // Tapping card 5 next only shows a toast and reports count 1 with position 5.
                    // Tapping card 2 again clears it and reports count 0.
                    if (mCount == 0) {
                        mCount++;
                        if (mPreviousPosition != position) {
                            mVarietyInvitationAdapterBinding.llParent.setBackgroundColor(Color.rgb(255, 64, 129));
                            mPreviousPosition = position;
                        } else {
                            mVarietyInvitationAdapterBinding.llParent.setBackgroundColor(Color.rgb(255, 255, 255));
                        }
                        // Rebinding every row lets bind repaint all cards from mPreviousPosition,
                        // which removes a highlight left on another card.
                        notifyDataSetChanged();
                        mListener.onClickItem(mCount, wedFormDTO, position);
                    } else {
                        if (position == mPreviousPosition) {
                            // Deselecting paints only this card directly, with no full rebind.
                            mVarietyInvitationAdapterBinding.llParent.setBackgroundColor(Color.rgb(255, 255, 255));
                            mVarietyInvitationAdapterBinding.llParent.setPadding(0, 0, 0, 0);
                            mPreviousPosition = -1;
                            mCount--;

                        } else {
                            Toast.makeText(mContext, "Please Unselect Previous Card!!", Toast.LENGTH_SHORT).show();
                        }
                        // In this state the listener hears every tap, including refused ones, with
                        // the current count.
                        mListener.onClickItem(mCount, wedFormDTO, position);

                    }
                }
            });
            setAnimation(mVarietyInvitationAdapterBinding.cvParent, position);
        }
    }
}
