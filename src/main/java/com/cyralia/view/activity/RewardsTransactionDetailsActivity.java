/*
 * Lists the transactions of one reward sub-category for the logged-in user. The summary object
 * arrives in the "OBJECT" extra. Its sub-category name goes into the toolbar subtitle, and its id,
 * together with the user id, goes into the history request. Each response replaces the shared
 * list, updates the no-items and list visibility, and installs a new TransactionHistoryAdapter.
 */
package com.cyralia.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionSumDTOV2;
import com.cyralia.bl.viewmodel.RewardsViewModel;
import com.cyralia.databinding.TransactionDetailsActivityBinding;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.TransactionHistoryAdapter;

import java.util.ArrayList;

public class RewardsTransactionDetailsActivity extends ParentAppCompatActivity {

    private RewardsViewModel mViewModel;
    private TransactionHistoryAdapter mRecyclerAdapter;
    private TransactionDetailsActivityBinding mLayoutBinding;
    private ShubhEventTransactionSumDTOV2 mShubhEventTransactionSumDTOV2;
    private ArrayList<ShubhEventTransactionDTOV2> mShubhEventTransactionDTOV2s = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_transactions_details);
        mLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_transactions_details);
        // Required: the sub-category is read from it straight after, so starting this screen
        // without an "OBJECT" extra fails.
        mShubhEventTransactionSumDTOV2 = (ShubhEventTransactionSumDTOV2) getIntent().getSerializableExtra("OBJECT");
        setupToolBar("Transaction");
        // For example, the sub-category "Gold" gives the subtitle "Details Gold".
        mtoolbar.setSubtitle("Details " + mShubhEventTransactionSumDTOV2.getCodeEventSubCategoryDTO().getSubCategoryName());
        mViewModel = ViewModelProviders.of(this).get(RewardsViewModel.class);
        attachObserver(mViewModel);

        initializeViews();
        // Requested after the observer and the layout manager are in place, so the first response
        // can be shown.
        mViewModel.getTransactionHistory(getLoggedInUserDTO().getUserId(), mShubhEventTransactionSumDTOV2.getCodeEventSubCategoryDTO().getSubCategoryId());
    }

    private void initializeViews() {
        // Runs before any data arrives, so the no-items view shows until the first response.
        toggleRecyclerViewVisibility();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mLayoutBinding.recyclerView.setLayoutManager(layoutManager);
        // The divider takes its orientation from the layout manager, so both stay vertical
        // together.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mLayoutBinding.recyclerView.getContext(), layoutManager.getOrientation());
        mLayoutBinding.recyclerView.addItemDecoration(dividerItemDecoration);

    }

    private void attachObserver(RewardsViewModel viewModel) {
        super.attachObserver(viewModel);

        // Each response replaces the previous list in full; an empty response switches to the
        // no-items view.
        viewModel.getTransactionDetailsApiResponse().observe(this, transactionDTOV2s -> {
            if (mShubhEventTransactionDTOV2s != null) {
                mShubhEventTransactionDTOV2s.clear();
                mShubhEventTransactionDTOV2s.addAll(transactionDTOV2s);
                toggleRecyclerViewVisibility();
                // A new adapter is built for each response over the same list object.
                mRecyclerAdapter = new TransactionHistoryAdapter(mContext, mShubhEventTransactionDTOV2s);
                mLayoutBinding.recyclerView.setAdapter(mRecyclerAdapter);
            }
        });

    }

    private void toggleRecyclerViewVisibility() {
        if (mShubhEventTransactionDTOV2s == null || mShubhEventTransactionDTOV2s.size() == 0) {
            mLayoutBinding.llNoItems.setVisibility(View.VISIBLE);
            mLayoutBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mLayoutBinding.llNoItems.setVisibility(View.GONE);
            mLayoutBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
