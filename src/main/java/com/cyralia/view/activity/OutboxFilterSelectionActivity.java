/*
 * Lets the user pick event sub-categories as filters and returns the chosen list to the calling
 * screen. onCreate takes the earlier choices from the LIST extra and requests the user's filter
 * sub-categories. The response observer builds a four-column grid adapter over them, given those
 * choices. Each item click refills mSelectedItems from the adapter's selection, and the apply menu
 * item returns that list as the LIST result with RESULT_OK, but only when it is non-empty.
 */
package com.cyralia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.code.CodeEventCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.viewmodel.WishInvitationViewModel;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.OutboxFilterAdapter;
import com.cyralia.view.fragment.WishInviteOptionDialogFragment;

import java.util.ArrayList;

public class OutboxFilterSelectionActivity extends ParentAppCompatActivity implements OutboxFilterAdapter.ItemClickListener {
    private RecyclerView mRecyclerView;
    private WishInvitationViewModel mViewModel;
    private OutboxFilterAdapter mRecyclerAdapter;
    private CodeEventCategoryDTOV2 mCodeEventCategoryDTO;
    private CodeEventSubCategoryDTOV2 mSelectedItem;
    private WishInviteOptionDialogFragment mWishInviteOptionDialogFragment;
    private int mSelectedItemPosition = -1;
    ArrayList<CodeEventSubCategoryDTOV2> mCodeEventSubCategoryDTOs = new ArrayList<>();
    ArrayList<CodeEventSubCategoryDTOV2> mSelectedItems = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_categories);
        // Replaces the empty initial list with the caller's LIST extra, cast to ArrayList; the
        // adapter receives it as the current selection.
        mSelectedItems = (ArrayList<CodeEventSubCategoryDTOV2>) getIntent().getSerializableExtra("LIST");
        setupToolBar("Filter");
        mViewModel = ViewModelProviders.of(this).get(WishInvitationViewModel.class);
        attachObserver(mViewModel);
        mViewModel.getFiltersByUserId(getLoggedInUserDTO().getUserId());
        initializeViews();
    }

    private void initializeViews() {
        final TextView searchText = findViewById(R.id.tv_search);
        mRecyclerView = findViewById(R.id.recyclerView);
        // Grid of four columns that scrolls vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 4, RecyclerView.VERTICAL, false));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the adapter's items by the current search text, once the
                // list has arrived.
                if (mRecyclerAdapter != null) {
                    // Each keystroke filters the adapter's items through its Filter, which does
                    // the filtering work off the main thread; typing before the list has loaded
                    // does nothing.
                    mRecyclerAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void attachObserver(WishInvitationViewModel model) {
        super.attachObserver(model);
        // Each response replaces the sub-category list and builds a new adapter with both this
        // activity as click listener and mSelectedItems.
        model.getFiltersSubCatListResponse().observe(OutboxFilterSelectionActivity.this, response -> {
            mCodeEventSubCategoryDTOs.clear();
            mCodeEventSubCategoryDTOs.addAll(response.getObject());
            mRecyclerAdapter = new OutboxFilterAdapter(this, this, mSelectedItems, mCodeEventSubCategoryDTOs);
            mRecyclerView.setAdapter(mRecyclerAdapter);
        });
        // Loading state from the view model shows or hides the progress view.
        mViewModel.getIsLoading().observe(this, isLoading -> handleProgressView(isLoading));
    }

    @Override
    public void onClickSubCategoryItem(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        // Stores the clicked item and position, then refills mSelectedItems from the adapter's
        // selection so the list matches the adapter after every click.
        mSelectedItem = (CodeEventSubCategoryDTOV2) object;
        mSelectedItemPosition = position;
        mSelectedItems.clear();
        mSelectedItems.addAll(mRecyclerAdapter.mSelectedItems);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_apply, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.option_apply:
                // With nothing selected the screen stays open and a snackbar asks for a selection.
                if (mSelectedItems.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("LIST", mSelectedItems);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showGeneralSnackbar("Make Selection First !!");
                }
                break;
            default:
                break;
        }
        // The superclass handler runs for every item, including after apply has finished the
        // activity.
        return super.onOptionsItemSelected(item);
    }

}
