/*
 * Shows the wedding events received from the caller as a list, and adds or edits them through
 * AddEditEventActivity. Each edited or new event comes back in onActivityResult, which changes
 * mEvents in place and notifies the adapter built on that list. An edit uses the row position that
 * onClickItem stored before starting the editor. Leaving after a change goes through
 * showUnsavedProgressPopUp, which is given this activity as its SaveIgnoreListener.
 */
package com.cyralia.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2;
import com.cyralia.bl.listners.SaveIgnoreListener;
import com.cyralia.constants.IntentExtraConstants;
import com.cyralia.databinding.EventDetailsBinding;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.EventDetailsAdapter;

import java.util.ArrayList;

/**
 * Lists the wedding card's events ("LIST"), for adding and editing them in AddEditEventActivity.
 * Save returns the list as a RESULT_OK result with "SAVED" true, as the contacts screen does.
 */
public class ManageEventsActivity extends ParentAppCompatActivity implements EventDetailsAdapter.onItemClickListener, SaveIgnoreListener {
    private EventDetailsBinding mBinding;
    private ArrayList<ShubhWedEventDTOV2> mEvents;
    private EventDetailsAdapter mAdapter;
    /**
     * -1 means no row has been picked yet.
     */
    private int mSelectedItemPosition = -1;
    /**
     * Set by every accepted add or edit result and never cleared, so once set, back asks before
     * leaving.
     */
    private boolean mChanged;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_events);
        mBinding.setActivity(this);
        setupToolBar(getResources().getString(R.string.manage_events));
        // Null when the caller sends no list; an empty list takes its place so the later isEmpty,
        // add and set calls have a list to work on.
        mEvents = (ArrayList<ShubhWedEventDTOV2>) getIntent().getSerializableExtra(IntentExtraConstants.LIST);
        if (mEvents == null)
            mEvents = new ArrayList<>();
        mBinding.fabAdd.setOnClickListener(view -> onClickAdd());
        mBinding.ivAddItem.setOnClickListener(view -> onClickAdd());
        mBinding.rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same mEvents that onActivityResult later changes before it calls
        // the notify methods.
        mAdapter = new EventDetailsAdapter(this, mEvents, this);
        mBinding.rvRecyclerview.setAdapter(mAdapter);
        toggleRecyclerViewVisibility();
    }

    private void toggleRecyclerViewVisibility() {
        // With zero events only the add prompt shows; after the first add the list replaces it.
        mBinding.llAddEvent.setVisibility(mEvents.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.rvRecyclerview.setVisibility(mEvents.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onClickAdd() {
        startActivityForResult(new Intent(this, AddEditEventActivity.class), IntentExtraConstants.REQ_CODE_ADD);
    }

    @Override
    public void onClickItem(ShubhWedEventDTOV2 wedEventDTO, int adapterPosition) {
        // Kept because the editor returns only the event object, not its position.
        mSelectedItemPosition = adapterPosition;
        startActivityForResult(new Intent(this, AddEditEventActivity.class).putExtra(IntentExtraConstants.OBJECT, wedEventDTO),
                IntentExtraConstants.REQ_CODE_EDIT);
    }

    /**
     * The row shows the link only when the event has one; AddEditEventActivity accepted it as an
     * https maps link, so it opens in the maps app or the browser.
     */
    @Override
    public void onClickLocation(ShubhWedEventDTOV2 wedEventDTO, int adapterPosition) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(wedEventDTO.getGeoLocation())));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or one with no data changes nothing and leaves mChanged as it was.
        if (resultCode != RESULT_OK || data == null)
            return;
        ShubhWedEventDTOV2 event = (ShubhWedEventDTOV2) data.getSerializableExtra(IntentExtraConstants.OBJECT);
        if (requestCode == IntentExtraConstants.REQ_CODE_EDIT) {
            mEvents.set(mSelectedItemPosition, event);
            mAdapter.notifyItemChanged(mSelectedItemPosition);
        } else if (requestCode == IntentExtraConstants.REQ_CODE_ADD) {
            mEvents.add(event);
            // The new event is appended, so its position is size minus one: with three events it
            // lands at index 3.
            mAdapter.notifyItemInserted(mEvents.size() - 1);
        }
        mChanged = true;
        toggleRecyclerViewVisibility();
    }

    @Override
    public void onBackPressed() {
        if (mChanged)
            showUnsavedProgressPopUp(this);
        else
            finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow makes the same unsaved-change check as back; returning true marks
        // it handled.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.option_save) {
            onClickSave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickSave() {
        // An empty list is never returned; the screen stays open with a snackbar.
        if (mEvents.isEmpty()) {
            showGeneralSnackbar("Add events to save !!");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(IntentExtraConstants.IS_SAVED, true);
        intent.putExtra(IntentExtraConstants.LIST, mEvents);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickIgnore() {
        // Finishing without setResult gives the caller RESULT_CANCELED, so the list it already had
        // stays as it was.
        finish();
    }
}
