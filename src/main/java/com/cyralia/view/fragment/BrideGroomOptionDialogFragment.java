/*
 * Lets the user pick bride or groom in a bottom sheet and then confirm. Tapping a picture
 * highlights its row, stamps the shared WedFormDTO with a couple type code, reports it to the
 * listener, and reveals the go button with an animation if it is not yet visible. The go button
 * clears both highlights and hands the same DTO to onClickGo, so the DTO carries whichever type
 * was picked last.
 */
package com.cyralia.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyralia.R;
import com.cyralia.bl.dto.v1.WedFormDTO;
import com.cyralia.helpers.UED_AnimationActivity;

public class BrideGroomOptionDialogFragment extends BottomSheetDialogFragment {

    private ItemClickListner listener;
    private LinearLayout ll_btn_go;
    private LinearLayout ll_groom;
    private LinearLayout ll_bride;
    private ImageView iv_bride;
    private ImageView iv_groom;
    private WedFormDTO mWedFormDTO;


    public static BrideGroomOptionDialogFragment newInstance(ItemClickListner listener, WedFormDTO mWedFormDTO) {
        BrideGroomOptionDialogFragment frag = new BrideGroomOptionDialogFragment();
        frag.listener = listener;
        frag.mWedFormDTO = mWedFormDTO;
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Recreated by the system, the sheet has neither listener nor form, so it closes.
        if (listener == null) {
            dismiss();
        }
        View view = inflater.inflate(R.layout.btmsheet_select_bride_groom, container);

        initializeValues(view);

        return view;
    }

    private void initializeValues(View view) {
        iv_groom = view.findViewById(R.id.iv_groom);
        iv_bride = view.findViewById(R.id.iv_bride);

        ll_bride = view.findViewById(R.id.ll_bride);
        ll_groom = view.findViewById(R.id.ll_groom);
        ll_btn_go = view.findViewById(R.id.ll_btn_go);

        ll_btn_go = view.findViewById(R.id.ll_btn_go);

        iv_bride.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Color.rgb(255, 64, 129) is the highlight and black the unselected background;
                // each tap sets both rows so only one looks picked.
                ll_bride.setBackgroundColor(Color.rgb(255, 64, 129));
                ll_groom.setBackgroundColor(Color.rgb(0, 0, 0));
                // The visibility check makes the animation run only on the first pick, not on
                // every later switch between choices.
                if (ll_btn_go.getVisibility() != View.VISIBLE) {
                    UED_AnimationActivity.setBottomAnimation(getContext(), ll_btn_go);
                    ll_btn_go.setVisibility(View.VISIBLE);
                }
                // BR marks the bride; this DTO is the object given to newInstance, so the caller's
                // form is changed in place.
                mWedFormDTO.setCoupleType("BR");
                listener.onClickBride(mWedFormDTO);
            }
        });

        iv_groom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_groom.setBackgroundColor(Color.rgb(255, 64, 129));
                ll_bride.setBackgroundColor(Color.rgb(0, 0, 0));
                // GM marks the groom, written before the listener call so onClickGroom sees the
                // new value.
                mWedFormDTO.setCoupleType("GM");
                listener.onClickGroom(mWedFormDTO);
                if (ll_btn_go.getVisibility() != View.VISIBLE) {
                    UED_AnimationActivity.setBottomAnimation(getContext(), ll_btn_go);
                    ll_btn_go.setVisibility(View.VISIBLE);
                }
            }
        });

        // Go resets both highlights to black but keeps the chosen couple type in the DTO passed to
        // onClickGo.
        ll_btn_go.setOnClickListener(v -> {
            ll_groom.setBackgroundColor(Color.rgb(0, 0, 0));
            ll_bride.setBackgroundColor(Color.rgb(0, 0, 0));
            listener.onClickGo(mWedFormDTO);
        });
    }

    public interface ItemClickListner {
        void onClickBride(Object data);

        void onClickGroom(Object data);

        void onClickGo(Object data);
    }
}
