/*
 * Lists the logged-in user's sent wishes and invitations, optionally narrowed by a set of event
 * subcategory filters. Every fetch goes through getOrFilterResults with the current
 * mSelectedFilters. It runs on each resume, after the filter screen returns OK, and when the clear
 * link is tapped. Results arrive later through the observed LiveData. The observer refills the
 * shared list, switches between the empty placeholder and the list, feeds the list to the
 * generator and attaches the adapter. Tapping an item opens one of two editor screens, chosen by
 * the item's subcategory id.
 */
package com.cyralia.view.fragment;

import android.app.Activity;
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
import com.cyralia.bl.api.ApiResponse;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;
import com.cyralia.bl.viewmodel.WishInvitationViewModel;
import com.cyralia.constants.IntentExtraConstants;
import com.cyralia.databinding.OutboxFragmentBinding;
import com.cyralia.view.ParentFragment;
import com.cyralia.view.activity.CreateCardActivity;
import com.cyralia.view.activity.CreateWishActivity;
import com.cyralia.view.activity.OutboxFilterSelectionActivity;
import com.cyralia.view.adapter.EventsAdapter;
import com.cyralia.view.adapter.OutboxFragmentAdapter;
import com.cyralia.view.viewgenerator.OutboxViewGenerator;

import java.util.ArrayList;

public class OutboxFragment extends ParentFragment implements EventsAdapter.onItemClickListener, OutboxViewGenerator.OutboxViewGeneratorCallback {

    /**
     * Set in onCreateView, then read by the observer, the toggles and the click handlers, so none
     * of them may run before the view exists.
     */
    private OutboxFragmentBinding mLayoutBinding;

    /**
     * One list instance is kept for the fragment's life: it is cleared and refilled on each
     * response and handed to the generator again.
     */
    private ArrayList<ShubhEventDetailsDTOV2> mShubhEventDetailsDTOs = new ArrayList<>();

    private OutboxFragmentAdapter mRecyclerAdapter;

    /**
     * Built once in initializeViews with this fragment as its event listener, then re-initialized
     * with the list on every response before being set on the adapter.
     */
    private OutboxViewGenerator generator;

    private WishInvitationViewModel mViewModel;

    /**
     * Shared by the menu, the filter result, the clear link and every fetch; it starts empty and
     * the clear link empties it again.
     */
    private ArrayList<CodeEventSubCategoryDTOV2> mSelectedFilters = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is not called and the filter menu item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mLayoutBinding = OutboxFragmentBinding.inflate(inflater, container, false);

        mViewModel = ViewModelProviders.of(this).get(WishInvitationViewModel.class);

        // The observer uses generator and mRecyclerAdapter, which initializeViews creates next.
        // LiveData holds delivery until the view is started, so both exist before the first
        // result arrives.
        attachObserver(mViewModel);

        initializeViews();

        return mLayoutBinding.getRoot();
    }

    /**
     * The return of the request is not read here; the screen changes only when the observed
     * response arrives.
     */
    private void getOrFilterResults() {

        mViewModel.getWishInvitationById(getLoggedInUserDTO().getUserId(), mSelectedFilters);
    }

    private void initializeViews() {

        // Clears the list in place, refetches with no filters, and only then updates the banner,
        // which hides because the size is now 0.
        mLayoutBinding.tvClearSelection.setOnClickListener(view -> {
            mSelectedFilters.clear();
            getOrFilterResults();

            toggleFiltersAppliedVisibility();
        });

        mLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Created once but set on the RecyclerView only in the observer, so the list stays without
        // an adapter until the first response.
        mRecyclerAdapter = new OutboxFragmentAdapter();

        generator = new OutboxViewGenerator(getContext());

        generator.setEventListener(this);
    }

    private void attachObserver(WishInvitationViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getWishInvitationApiResponse().observe(getViewLifecycleOwner(), new Observer<ApiResponse<ShubhEventDetailsDTOV2>>() {
            @Override
            public void onChanged(ApiResponse<ShubhEventDetailsDTOV2> arrayListApiResponse) {

                // Each response replaces the whole list and attaches the adapter again, so the
                // screen shows only the latest fetch; a response without a list empties it.
                mShubhEventDetailsDTOs.clear();
                if (arrayListApiResponse.getObject() != null) {
                    mShubhEventDetailsDTOs.addAll(arrayListApiResponse.getObject());
                }

                toggleRecyclerViewVisibility();

                // Re-initializing the generator and attaching the adapter again makes every row
                // rebind from the refreshed list.
                generator.initialize(mShubhEventDetailsDTOs);
                mRecyclerAdapter.setGenerator(generator);
                mLayoutBinding.recyclerView.setAdapter(mRecyclerAdapter);

            }
        });
    }

    /**
     * For example, a response whose object is null leaves the list at size 0, so the no-items
     * layout shows and the list is hidden.
     */
    private void toggleRecyclerViewVisibility() {
        if (mShubhEventDetailsDTOs == null || mShubhEventDetailsDTOs.size() == 0) {
            mLayoutBinding.llNoItems.setVisibility(View.VISIBLE);
            mLayoutBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mLayoutBinding.llNoItems.setVisibility(View.GONE);
            mLayoutBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the filters-applied banner when at least one filter is selected; for example, one
     * filter returned from the filter screen shows it, and clearing hides it.
     */
    private void toggleFiltersAppliedVisibility() {
        if (mSelectedFilters != null && mSelectedFilters.size() > 0) {
            mLayoutBinding.rlFiltersApplied.setVisibility(View.VISIBLE);
        } else {
            mLayoutBinding.rlFiltersApplied.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickItem(ShubhEventDetailsDTOV2 shubhEventDetailsDTOV2, int position) {

        Intent intent;


        // A subcategory id of "WD", in any letter case, opens CreateCardActivity; any other id
        // opens CreateWishActivity.
        if (shubhEventDetailsDTOV2.getCodeEventSubCategoryDTO().getSubCategoryId().equalsIgnoreCase("WD")) {
            intent = new Intent(getContext(), CreateCardActivity.class);
        } else {
            intent = new Intent(getContext(), CreateWishActivity.class);
        }

        // The item's type is kept only when it is longer than two characters; for example "Wish"
        // passes, while null or "ab" becomes "Invitation".
        intent.putExtra("TYPE", shubhEventDetailsDTOV2.getType() != null && shubhEventDetailsDTOV2.getType().length() > 2 ? shubhEventDetailsDTOV2.getType() : "Invitation");
        // The editor gets the subcategory under OBJECT and the whole tapped item under OBJECT_1.
        intent.putExtra("OBJECT", shubhEventDetailsDTOV2.getCodeEventSubCategoryDTO());
        intent.putExtra("OBJECT_1", shubhEventDetailsDTOV2);
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.option_filter) {
            Intent intent = new Intent(getContext(), OutboxFilterSelectionActivity.class);
            // The current selection goes out under "LIST", and onActivityResult reads the new
            // selection back under the same key.
            intent.putExtra("LIST", mSelectedFilters);
            // 109: request code for the outbox filter selection screen
            startActivityForResult(intent, IntentExtraConstants.REQ_CODE_FILTERS);
        }

        // The superclass result is returned even when the filter item was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == IntentExtraConstants.REQ_CODE_FILTERS) {
            // The returned list replaces the field itself rather than being copied into it, so the
            // clear link later empties this new list.
            mSelectedFilters = (ArrayList<CodeEventSubCategoryDTOV2>) data.getSerializableExtra("LIST");

            getOrFilterResults();
            toggleFiltersAppliedVisibility();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after creation and again whenever the fragment comes back, so the outbox is fetched
        // afresh after returning from an editor or other screen.
        getOrFilterResults();
    }
}
