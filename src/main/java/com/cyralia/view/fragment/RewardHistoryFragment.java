/*
 * Shows the user's reward transaction history and the total earned. One request is sent when the
 * view is created. Each non-null response is stored whole, its sum entries are copied into the
 * shared list, and a new adapter is built with this fragment as click listener. The total is then
 * written to its text view. Tapping an entry opens its details screen, and the info menu item
 * opens an info screen.
 */
package com.cyralia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionHistoryDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionSumDTOV2;
import com.cyralia.bl.viewmodel.RewardsViewModel;
import com.cyralia.databinding.RewardsHistoryFragmentBinding;
import com.cyralia.view.ParentFragment;
import com.cyralia.view.activity.RewardsInfoActivity;
import com.cyralia.view.activity.RewardsTransactionDetailsActivity;
import com.cyralia.view.adapter.RewardsHistoryAdapter;

import java.util.ArrayList;

public class RewardHistoryFragment extends ParentFragment implements RewardsHistoryAdapter.onItemClickListener {

    /**
     * Same list instance for the fragment's life, cleared and refilled from each response's sum
     * entries.
     */
    private ArrayList<ShubhEventTransactionSumDTOV2> mShubhEventTransactionDTOV2 = new ArrayList<>();

    private RewardsHistoryFragmentBinding mLayoutBinding;

    private RewardsViewModel mViewModel;

    private ArrayList<CodeEventSubCategoryDTOV2> mSelectedFilters = new ArrayList<>();

    private RewardsHistoryAdapter mRecyclerAdapter;

    /**
     * Latest history response; setDetailsOnViews reads the total from it, so it must be set before
     * that call.
     */
    private ShubhEventTransactionHistoryDTOV2 mShubhEventTransactionHistoryDTOV2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mLayoutBinding = RewardsHistoryFragmentBinding.inflate(inflater, container, false);

        mViewModel = ViewModelProviders.of(this).get(RewardsViewModel.class);

        // The observer is attached and the layout manager set before getRewardHistory fires, so
        // the response has views to fill.
        attachObserver(mViewModel);

        initializeViews();

        mViewModel.getRewardHistory(getLoggedInUserDTO().getUserId());

        return mLayoutBinding.getRoot();
    }

    private void initializeViews() {

        // The list is still empty here, so this first call always shows the no-items layout until
        // a non-empty response arrives.
        toggleRecyclerViewVisibility();
        mLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void attachObserver(RewardsViewModel rewardsViewModel) {
        super.attachObserver(rewardsViewModel);
        rewardsViewModel.getRewardHistoryApiResponse().observe(this, new Observer<ShubhEventTransactionHistoryDTOV2>() {
            @Override
            public void onChanged(ShubhEventTransactionHistoryDTOV2 shubhEventTransactionHistoryDTOV2) {

                mShubhEventTransactionHistoryDTOV2 = shubhEventTransactionHistoryDTOV2;

                // A null response changes nothing: the previous list, adapter and total stay on
                // screen.
                if (mShubhEventTransactionHistoryDTOV2 != null) {

                    mShubhEventTransactionDTOV2.clear();
                    mShubhEventTransactionDTOV2.addAll(mShubhEventTransactionHistoryDTOV2.getShubhEventTransactionSumDTOV2s());

                    // A fresh adapter is created for each response, with this fragment passed in
                    // to receive item clicks.
                    mRecyclerAdapter = new RewardsHistoryAdapter(getContext(), mShubhEventTransactionDTOV2, RewardHistoryFragment.this);

                    mLayoutBinding.recyclerView.setAdapter(mRecyclerAdapter);

                    toggleRecyclerViewVisibility();

                    setDetailsOnViews();
                }

            }
        });
    }

    private void setDetailsOnViews() {
        // Concatenating with an empty string turns the total into text; for example a total of 250
        // shows as "250".
        mLayoutBinding.tvTotalAmount.setText("" + mShubhEventTransactionHistoryDTOV2.getTotalEarned());
    }

    private void toggleRecyclerViewVisibility() {
        if (mShubhEventTransactionDTOV2 == null || mShubhEventTransactionDTOV2.size() == 0) {
            mLayoutBinding.llNoItems.setVisibility(View.VISIBLE);
            mLayoutBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mLayoutBinding.llNoItems.setVisibility(View.GONE);
            mLayoutBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_info, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.option_info) {
            startActivity(new Intent(getContext(), RewardsInfoActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickItemViewDetails(ShubhEventTransactionSumDTOV2 shubhEventTransactionSumDTOV2, int position) {
        Intent intent = new Intent(getContext(), RewardsTransactionDetailsActivity.class);
        intent.putExtra("OBJECT", shubhEventTransactionSumDTOV2);
        startActivity(intent);
    }
}
