/*
 * Shows reward information: a title, a description and a prize heading, with the prizes in a
 * vertical list. onCreate binds the layout, attaches the observer and requests the info. Each
 * response updates the texts and, when it carries prizes, replaces the list contents and installs
 * a fresh RewardTypesAdapter. toggleRecyclerViewVisibility switches between the list and the
 * no-items view based on the shared prize list.
 */
package com.cyralia.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.code.CodeEventPrizeDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventRewardInfoDTOV2;
import com.cyralia.bl.viewmodel.RewardsViewModel;
import com.cyralia.databinding.RewardsInfoActivityBinding;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.RewardTypesAdapter;

import java.util.ArrayList;

public class RewardsInfoActivity extends ParentAppCompatActivity {

    private RewardsViewModel mViewModel;
    private RewardTypesAdapter mRecyclerAdapter;
    private RewardsInfoActivityBinding mLayoutBinding;
    /**
     * Owned by this activity and handed to the adapter; it is cleared and refilled rather than
     * replaced.
     */
    private ArrayList<CodeEventPrizeDTOV2> mCodeEventPrizeDTOV2s = new ArrayList<>();
    private CodeEventRewardInfoDTOV2 mCodeEventRewardInfoDTOV2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_info);
        mLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_info);
        setupToolBar("Information");

        mViewModel = ViewModelProviders.of(this).get(RewardsViewModel.class);
        attachObserver(mViewModel);

        initializeViews();
        // Called after the observer is attached and the views are set up, so the response finds
        // both ready.
        mViewModel.getRewardInfo();
    }

    private void initializeViews() {
        // Runs while the list is still empty, so the screen starts on the no-items view until
        // prizes arrive.
        toggleRecyclerViewVisibility();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mLayoutBinding.recyclerView.setLayoutManager(layoutManager);
    }

    private void attachObserver(RewardsViewModel viewModel) {
        super.attachObserver(viewModel);

        viewModel.getRewardInfoApiResponse().observe(this, codeEventRewardInfoDTOV2 -> {
            mCodeEventRewardInfoDTOV2 = codeEventRewardInfoDTOV2;
            // A null response leaves the screen as it was.
            if (mCodeEventRewardInfoDTOV2 != null) {
                setDetailsOnViews();
                // A response without prizes updates only the texts; the previous list and its
                // visibility stay.
                if (codeEventRewardInfoDTOV2.getCodeEventPrizesDtos() != null && codeEventRewardInfoDTOV2.getCodeEventPrizesDtos().size() > 0) {
                    mCodeEventPrizeDTOV2s.clear();
                    mCodeEventPrizeDTOV2s.addAll(codeEventRewardInfoDTOV2.getCodeEventPrizesDtos());
                    toggleRecyclerViewVisibility();
                    mRecyclerAdapter = new RewardTypesAdapter(mContext, mCodeEventPrizeDTOV2s);
                    mLayoutBinding.recyclerView.setAdapter(mRecyclerAdapter);
                }
            }
        });

    }

    private void setDetailsOnViews() {
        // Concatenating with "" turns any returned value into a String for setText.
        mLayoutBinding.tvTitle.setText("" + mCodeEventRewardInfoDTOV2.getRewardHeading());
        mLayoutBinding.tvDescription.setText("" + mCodeEventRewardInfoDTOV2.getRewardDescr());
        mLayoutBinding.tvAvailableRewards.setText("" + mCodeEventRewardInfoDTOV2.getPrizeHeading());
    }

    private void toggleRecyclerViewVisibility() {
        if (mCodeEventPrizeDTOV2s == null || mCodeEventPrizeDTOV2s.size() == 0) {
            mLayoutBinding.llNoItems.setVisibility(View.VISIBLE);
            mLayoutBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mLayoutBinding.llNoItems.setVisibility(View.GONE);
            mLayoutBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
