/*
 * Lets the user edit a list of wedding contacts, then hands the edited list back as an activity
 * result. The list and a maximum count arrive through the launching intent under "LIST" and
 * "COUNT". One dialog serves both adding and editing. validateForm builds or changes the pending
 * DTO, and the dialog's add button then appends it or writes it back at mSelectedItemPosition.
 * mSelectedItem is set when a row's options are opened and decides whether the dialog adds or
 * edits. Saving from the menu or through the unsaved-changes popup puts "SAVED" and "LIST" into a
 * RESULT_OK intent.
 */
package com.cyralia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.cyralia.R;
import com.cyralia.bl.dto.v2.wedding.ShubhWedContactDetailsDTOV2;
import com.cyralia.bl.listners.SaveIgnoreListener;
import com.cyralia.bl.listners.YesCancelListener;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.databinding.ContactsBinding;
import com.cyralia.helpers.FormValidator;
import com.cyralia.helpers.ued_functions.UED_Toast;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.ContactsAdapter;
import com.cyralia.view.fragment.EditDeleteOptionDialogFragment;
import com.cyralia.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;

public class ManageWeddingContactsActivity extends ParentAppCompatActivity implements ContactsAdapter.onItemClickListener, EditDeleteOptionDialogFragment.ItemClickListner, SaveIgnoreListener {
    private UserViewModel userViewModel;
    /**
     * The adapter gets this same list reference, so each add, set or remove here must be followed
     * by the matching adapter notify call to keep the rows in step.
     */
    private ArrayList<ShubhWedContactDetailsDTOV2> mShubhWedContactDetailsDTOs;
    /**
     * mShubhWedContactDetailsDTOV2 is the entry prepared by validateForm for the add button to
     * store. mSelectedItem is the row picked through its options; null means the dialog adds a new
     * contact.
     */
    private ShubhWedContactDetailsDTOV2 mShubhWedContactDetailsDTOV2, mSelectedItem;
    /**
     * mSelectedItemPosition stays -1 until a row's options are opened. mMaxCount defaults to 0
     * when "COUNT" is absent, so with no count every add attempt shows the limit snackbar.
     */
    private int mSelectedItemPosition = -1, mMaxCount;
    private AlertDialog addContactDialog;
    private ContactsAdapter mAdapter;
    private ContactsBinding mContactsBinding;
    private String mErrorMsg = "";
    private EditDeleteOptionDialogFragment mEditDeleteOptionDialogFragment;
    private AlertDialog mAlertDialogDelete;
    /**
     * Set once a delete empties the list, so save and back still treat an emptied list as a change
     * to return. The shown code never sets it back to false.
     */
    private boolean isLastItemInList = false;

    public ManageWeddingContactsActivity() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContactsBinding = DataBindingUtil.setContentView(this, R.layout.activity_contacts);
        setupToolBar(getResources().getString(R.string.contacts));
        // Yields null when the extra is missing; initializeView replaces null with an empty list.
        mShubhWedContactDetailsDTOs = (ArrayList<ShubhWedContactDetailsDTOV2>) getIntent().getSerializableExtra("LIST");
        mMaxCount = getIntent().getIntExtra("COUNT", 0);
        initializeView();
    }

    private void initializeView() {
        // Runs before the null check below, which works because toggleRecyclerViewVisibility
        // handles a null list itself.
        toggleRecyclerViewVisibility();
        if (mShubhWedContactDetailsDTOs == null) {
            mShubhWedContactDetailsDTOs = new ArrayList<>();
        }
        // Clearing mSelectedItem makes the dialog open blank and add a new entry, even after an
        // earlier row was chosen. With mMaxCount 3 and three entries, size 3 < 3 fails and the
        // snackbar shows instead.
        mContactsBinding.fabAdd.setOnClickListener(view -> {
            mSelectedItem = null;
            if (mShubhWedContactDetailsDTOs.size() < mMaxCount) {
                showAddContactAlertDialog();
            } else {
                showAddingLimitSnackbar();
            }
        });
        // Applies the same size limit as the floating button before opening the dialog.
        mContactsBinding.ivAddItem.setOnClickListener(view -> {
            if (mShubhWedContactDetailsDTOs.size() < mMaxCount) {
                showAddContactAlertDialog();
            } else {
                showAddingLimitSnackbar();
            }
        });
        mContactsBinding.rvRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new ContactsAdapter(this, mShubhWedContactDetailsDTOs, this);
        mContactsBinding.rvRecyclerview.setAdapter(mAdapter);
    }

    private void showAddingLimitSnackbar() {
        // Picks the word form from the count: a count of 1 gives "contact", 2 gives "contacts".
        if (mMaxCount > 1) {
            showGeneralSnackbar("You can only add " + mMaxCount + " contacts");
        } else {
            showGeneralSnackbar("You can only add " + mMaxCount + " contact");
        }
    }

    /**
     * An empty or null list shows the llAddEvent placeholder in place of the recycler view.
     */
    private void toggleRecyclerViewVisibility() {
        if (mShubhWedContactDetailsDTOs == null || mShubhWedContactDetailsDTOs.size() == 0) {
            mContactsBinding.llAddEvent.setVisibility(View.VISIBLE);
            mContactsBinding.rvRecyclerview.setVisibility(View.GONE);
        } else {
            mContactsBinding.rvRecyclerview.setVisibility(View.VISIBLE);
            mContactsBinding.llAddEvent.setVisibility(View.GONE);
        }
    }


    /**
     * Inflates a new dialog on each call and keeps it in addContactDialog so the button handlers
     * can dismiss it. When mSelectedItem is set, the fields are prefilled and the button reads
     * "Update".
     */
    private void showAddContactAlertDialog() {
        View viewAddContactAlertDialog = getLayoutInflater().inflate(R.layout.layout_dialog_add_contact, null);
        TextInputEditText etContactName = viewAddContactAlertDialog.findViewById(R.id.et_contact_name);
        TextInputEditText etContactNo = viewAddContactAlertDialog.findViewById(R.id.et_contact_no);
        TextInputEditText etRemarks = viewAddContactAlertDialog.findViewById(R.id.et_message);
        Button btnCancel = viewAddContactAlertDialog.findViewById(R.id.btn_cancel);
        Button btnAdd = viewAddContactAlertDialog.findViewById(R.id.btn_add);
        if (mSelectedItem != null) {
            etContactName.setText("" + mSelectedItem.getName());
            etContactNo.setText("" + mSelectedItem.getContactNo());
            etRemarks.setText("" + mSelectedItem.getRemarks());
            btnAdd.setText("Update");
        }
        btnCancel.setOnClickListener(view -> {
            addContactDialog.dismiss();
        });
        btnAdd.setOnClickListener(view -> {
            // validateForm must succeed first, because it is what fills
            // mShubhWedContactDetailsDTOV2, the entry stored below.
            boolean isValidForm = validateForm(etContactName, etContactNo, etRemarks);
            if (isValidForm) {
                // 0 means a new entry was appended, 1 means the entry at mSelectedItemPosition was
                // replaced.
                int addOrUpdate = 0;
                if (mSelectedItem == null) {
                    mShubhWedContactDetailsDTOs.add(mShubhWedContactDetailsDTOV2);
                } else {
                    // When editing, validateForm has already changed mSelectedItem in place, so
                    // this set puts the same object back at its own index.
                    mShubhWedContactDetailsDTOs.set(mSelectedItemPosition, mShubhWedContactDetailsDTOV2);
                    addOrUpdate = 1;
                }
                toggleRecyclerViewVisibility();
                // An insert is reported at size - 1, the index where add appended the entry; for
                // example, a fourth contact is reported at index 3.
                if (addOrUpdate == 1)
                    mAdapter.notifyItemChanged(mSelectedItemPosition);
                else mAdapter.notifyItemInserted(mShubhWedContactDetailsDTOs.size() - 1);
                mSelectedItem = null;
                addContactDialog.dismiss();
            } else {
                // mErrorMsg holds the message from whichever check in validateForm failed.
                UED_Toast.showShortToast(mContext, mErrorMsg);
            }
        });
        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(mContext).setView(viewAddContactAlertDialog);
        addContactDialog = mAlertDialogBuilder.create();
        // Not cancelable, so only the Cancel and Add/Update buttons close it.
        addContactDialog.setCancelable(false);
        addContactDialog.show();
    }

    /**
     * Checks the trimmed inputs in order: the name must not be empty, and the number must pass
     * FormValidator.requiredField with 10. Remarks are not checked. On success it writes all three
     * values into a new DTO, or straight into mSelectedItem when editing.
     */
    private boolean validateForm(TextInputEditText etContactName, TextInputEditText etContactNo, TextInputEditText etRemarks) {

        String sContactName = etContactName.getText().toString().trim();
        String sContactNo = etContactNo.getText().toString().trim();
        String sRemarks = etRemarks.getText().toString().trim();
        if (sContactName.isEmpty()) {
            mErrorMsg = "Please Enter Name";
            return false;
        }
        if (!FormValidator.requiredField(sContactNo, 10)) {
            mErrorMsg = "Please Enter Valid Contact No";
            return false;
        }
        if (mSelectedItem == null) {
            mShubhWedContactDetailsDTOV2 = new ShubhWedContactDetailsDTOV2();
        } else {
            mShubhWedContactDetailsDTOV2 = mSelectedItem;
        }
        mShubhWedContactDetailsDTOV2.setName("" + sContactName);
        mShubhWedContactDetailsDTOV2.setContactNo("" + sContactNo);
        mShubhWedContactDetailsDTOV2.setRemarks("" + sRemarks);

        return true;
    }

    /**
     * Stores the tapped item and its position before showing the options fragment, since
     * onClickEdit and onClickDelete both work from these fields.
     */
    @Override
    public void onClickItemOptions(Object object, int position) {
        mSelectedItem = (ShubhWedContactDetailsDTOV2) object;
        mSelectedItemPosition = position;
        mEditDeleteOptionDialogFragment = EditDeleteOptionDialogFragment.newInstance(this, object);
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null)
            mEditDeleteOptionDialogFragment.show(fm, "Choose");
    }

    /**
     * Reuses the add dialog; mSelectedItem is still set, so the dialog prefills and updates
     * instead of adding.
     */
    @Override
    public void onClickEdit() {
        mEditDeleteOptionDialogFragment.dismiss();
        showAddContactAlertDialog();
    }

    /**
     * Works from mSelectedItem and mSelectedItemPosition, which were stored in onClickItemOptions,
     * to name the contact and find its row.
     */
    @Override
    public void onClickDelete(Object object) {
        mEditDeleteOptionDialogFragment.dismiss();
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(this, getResources().getString(R.string.delete_contact), "Are you sure you want to delete " + mSelectedItem.getName() + "'s Contacts details?", new YesCancelListener() {
            @Override
            public void onClickYes() {
                mAlertDialogDelete.dismiss();
                // The item is removed from the list before notifyItemRemoved so the adapter sees
                // the new size. Emptying the list sets isLastItemInList so the deletion can still
                // be saved.
                mShubhWedContactDetailsDTOs.remove(mSelectedItemPosition);
                if (mShubhWedContactDetailsDTOs.size() == 0)
                    isLastItemInList = true;
                mAdapter.notifyItemRemoved(mSelectedItemPosition);
                toggleRecyclerViewVisibility();
                mSelectedItem = null;
            }

            @Override
            public void onClickCancel() {
                // Clears the selection so a later add from the floating button, or from ivAddItem,
                // does not prefill this contact.
                mSelectedItem = null;
                mAlertDialogDelete.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A non-empty list, or one emptied by deletion, opens the unsaved-changes popup. This
        // activity is passed as its SaveIgnoreListener, whose onClickSave and onClickIgnore handle
        // the choice. Otherwise the screen just finishes.
        if (mShubhWedContactDetailsDTOs.size() > 0 || isLastItemInList) {
            showUnsavedProgressPopUp(this);
        } else {
            finish();
        }
    }

    /**
     * Returns true when the popup is shown, and false after finishing directly.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (mShubhWedContactDetailsDTOs.size() > 0 || isLastItemInList) {
            showUnsavedProgressPopUp(this);
            return true;
        }
        finish();
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.option_save) {
            // Uses the same condition as onClickSave. The whole list goes back as a serializable
            // extra, so an emptied list returns as an empty "LIST". Other menu items fall through
            // to the superclass.
            if (mShubhWedContactDetailsDTOs.size() > 0 || isLastItemInList) {
                Intent intent = new Intent();
                intent.putExtra("SAVED", true);
                intent.putExtra("LIST", mShubhWedContactDetailsDTOs);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showGeneralSnackbar("Add contacts to save !!");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The save choice from the unsaved-changes popup; it repeats the menu save logic.
     */
    @Override
    public void onClickSave() {
        if (mShubhWedContactDetailsDTOs.size() > 0 || isLastItemInList) {
            Intent intent = new Intent();
            intent.putExtra("SAVED", true);
            intent.putExtra("LIST", mShubhWedContactDetailsDTOs);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showGeneralSnackbar("Add contacts to save !!");
        }
    }

    /**
     * Finishes without setResult, so the caller gets no "SAVED" or "LIST" data.
     */
    @Override
    public void onClickIgnore() {
        finish();
    }
}
