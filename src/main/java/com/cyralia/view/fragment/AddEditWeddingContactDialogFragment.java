/*
 * Shows a bottom sheet form for adding or editing a wedding contact's name, number and message. A
 * null DTO from newInstance starts an empty form with a fresh DTO, while a given one prefills the
 * fields and relabels the button. On the button, validateForm checks the input and writes it into
 * the DTO, then the form clears and the DTO goes to the listener. On failure a toast shows the
 * message validateForm recorded, and the sheet stays open either way.
 */
package com.cyralia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.cyralia.R;
import com.cyralia.bl.dto.v1.WedContactDetailsDTO;
import com.cyralia.helpers.FormValidator;

public class AddEditWeddingContactDialogFragment extends BottomSheetDialogFragment {

    private ItemClickListner listener;
    private TextInputEditText et_message;
    private TextInputEditText et_contact_no;
    private TextInputEditText et_contact_name;
    private WedContactDetailsDTO mContactDTO;
    private LinearLayout ll_btn_go;
    private TextView tv_btn_name;
    private LinearLayout ll_delete;
    private LinearLayout ll_edit;
    /**
     * Set by each failed validateForm call and read by the toast; it is not cleared on success, so
     * it only means something right after a false return.
     */
    private String mErrorMsg = "";

    public static AddEditWeddingContactDialogFragment newInstance(ItemClickListner listener, WedContactDetailsDTO mContactDTO) {
        AddEditWeddingContactDialogFragment frag = new AddEditWeddingContactDialogFragment();
        frag.listener = listener;
        // The DTO is kept by reference, so for an edit validateForm writes the new values into the
        // caller's own object.
        frag.mContactDTO = mContactDTO;
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Recreated by the system, the sheet has no listener to answer, so it closes.
        if (listener == null) {
            dismiss();
        }
        View view = inflater.inflate(R.layout.layout_add_edit_contact, container);

        initializeValues(view);

        return view;
    }

    private void initializeValues(View view) {

        et_contact_name = view.findViewById(R.id.et_contact_name);
        et_contact_no = view.findViewById(R.id.et_contact_no);

        et_message = view.findViewById(R.id.et_message);
        tv_btn_name = view.findViewById(R.id.tv_btn_name);

        ll_btn_go = view.findViewById(R.id.ll_btn_go);

        if (mContactDTO == null) {
            mContactDTO = new WedContactDetailsDTO();
        } else {
            tv_btn_name.setText("Update Contact");
            et_contact_name.setText(mContactDTO.getName());
            et_contact_no.setText(mContactDTO.getContactNo());
            et_message.setText(mContactDTO.getMessage());
        }

        // validateForm copies the fields into the DTO before reset() clears them. Swapping these
        // steps would store empty text. The form then adds a new contact, in a DTO of its own.
        ll_btn_go.setOnClickListener(v -> {
            if (validateForm()) {
                reset();
                listener.onClickAddUpdateContact(mContactDTO);
                mContactDTO = new WedContactDetailsDTO();
            } else {
                Toast.makeText(getContext(),  "" + mErrorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void reset() {
        et_message.setText("");
        et_contact_no.setText("");
        et_contact_name.setText("");
        tv_btn_name.setText("Add Contact");
    }

    private boolean validateForm() {
        String name = et_contact_name.getText().toString().trim();
        String contactNo = et_contact_no.getText().toString().trim();

        // Name is checked before number, so a form missing both reports only the name.
        if (name.length() == 0) {
            mErrorMsg = "Please Enter Name";
            return false;
        }
        // The number must pass FormValidator.requiredField with the argument 10, and this message
        // is shown when that returns false.
        if (!FormValidator.requiredField(contactNo, 10)) {
            mErrorMsg = "Please Enter Contact No";
            return false;
        }

        // Values are stored as typed, without the trim used for the checks, so surrounding spaces
        // stay in the DTO.
        mContactDTO.setName("" + et_contact_name.getText().toString());
        mContactDTO.setContactNo("" + et_contact_no.getText().toString());
        mContactDTO.setMessage("" + et_message.getText().toString());

        return true;
    }

    /**
     * Receives the filled DTO typed as Object, so the implementer must cast it to
     * WedContactDetailsDTO.
     */
    public interface ItemClickListner {
        void onClickAddUpdateContact(Object data);
    }
}
