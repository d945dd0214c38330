/*
 * Reads the wedding form passed as "OBJECT" and marks each of its sections pending or completed,
 * depending on whether the matching lists hold entries. The checks run in sequence in
 * checkListNullOrNot, and the story check also rewrites the video row, so their order decides what
 * is shown.
 */
package com.cyralia.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cyralia.R;
import com.cyralia.bl.dto.v1.WedFormDTO;
import com.cyralia.databinding.DraftsActivityBinding;
import com.cyralia.view.ParentAppCompatActivity;

/**
 * Shows the status of each draft section: an orange circle with "Pending", or a check with
 * "Completed". Each status text view is numbered one ahead of its icon, except the last
 * (tvStatus7 beside ivImage5).
 */
public class DraftActivity  extends ParentAppCompatActivity {

    private DraftsActivityBinding mDraftBinding;
    private WedFormDTO mWedFormDTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDraftBinding=DataBindingUtil.setContentView(this,R.layout.activity_drafts);
        setupToolBar("Draft History");
        mWedFormDTO= (WedFormDTO) getIntent().getSerializableExtra("OBJECT");
        checkListNullOrNot(mWedFormDTO);
    }

    /**
     * The form and each of its lists must be non-null, or the isEmpty calls throw
     * NullPointerException.
     */
    public void checkListNullOrNot(WedFormDTO mWedFormDTO) {
        if (mWedFormDTO.getWedCoupleDetailsDTOs().isEmpty()){
            mDraftBinding.ivImage1.setBackground(getDrawable(R.drawable.drawable_circle_orange));
            mDraftBinding.tvStatus2.setText("Pending");
        }
        else {
            mDraftBinding.ivImage1.setBackground(getDrawable(R.drawable.ic_check));
            mDraftBinding.tvStatus2.setText("Completed");
        }
        if (mWedFormDTO.getWedEventDTOs().isEmpty()){
            mDraftBinding.ivImage2.setBackground(getDrawable(R.drawable.drawable_circle_orange));
            mDraftBinding.tvStatus3.setText("Pending");
        }
        else {
            mDraftBinding.ivImage2.setBackground(getDrawable(R.drawable.ic_check));
            mDraftBinding.tvStatus3.setText("Completed");
        }
        if (mWedFormDTO.getWedCoupleAttachmentDTOs().isEmpty()){
            mDraftBinding.ivImage3.setBackground(getDrawable(R.drawable.drawable_circle_orange));
            mDraftBinding.tvStatus4.setText("Pending");
        }
        else {
            mDraftBinding.ivImage3.setBackground(getDrawable(R.drawable.ic_check));
            mDraftBinding.tvStatus4.setText("Completed");
        }

        // The video row counts as completed only when the first attachment has a non-null video
        // URL. For example, two attachments with a video only on the second show "Pending" here.
        if(!mWedFormDTO.getWedCoupleAttachmentDTOs().isEmpty() && mWedFormDTO.getWedCoupleAttachmentDTOs().get(0).getVideoUrl()!=null){
            mDraftBinding.ivImage4.setBackground(getDrawable(R.drawable.ic_check));
            mDraftBinding.tvStatus5.setText("Completed");
        }else {
            mDraftBinding.ivImage4.setBackground(getDrawable(R.drawable.drawable_circle_orange));
            mDraftBinding.tvStatus5.setText("Pending");
        }
        // A non-empty story list also marks the video row completed, overriding the check above.
        // For example, a form with no attachments but one story shows the video row as
        // "Completed".
        if (mWedFormDTO.getWedStoryDTOs().isEmpty()){
            mDraftBinding.ivImage5.setBackground(getDrawable(R.drawable.drawable_circle_orange));
            mDraftBinding.tvStatus7.setText("Pending");
        }
        else {
            mDraftBinding.ivImage5.setBackground(getDrawable(R.drawable.ic_check));
            mDraftBinding.tvStatus7.setText("Completed");
            mDraftBinding.ivImage4.setBackground(getDrawable(R.drawable.ic_check));
            mDraftBinding.tvStatus5.setText("Completed");
        }



    }
}
