/*
 * Offers edit and delete actions for one item in a bottom sheet. Each tap is forwarded to the
 * listener set by newInstance: delete passes the stored item back and edit passes nothing, so the
 * caller must remember which item edit refers to.
 */
package com.cyralia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyralia.R;

public class EditDeleteOptionDialogFragment extends BottomSheetDialogFragment {

    private ItemClickListner listener;
    private Object mItem;

    /**
     * The item is kept as an Object and handed back as is to onClickDelete; neither it nor the
     * listener is saved in the fragment's arguments.
     */
    public static EditDeleteOptionDialogFragment newInstance(ItemClickListner listener, Object item) {
        EditDeleteOptionDialogFragment frag = new EditDeleteOptionDialogFragment();
        frag.listener = listener;
        frag.mItem = item;
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_edit_delete, container);

        initializeValues(view);

        return view;
    }

    private void initializeValues(View view) {
        LinearLayout ll_edit = view.findViewById(R.id.ll_edit);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);

        ll_edit.setOnClickListener(v -> listener.onClickEdit());
        ll_delete.setOnClickListener(v -> listener.onClickDelete(mItem));
    }

    public interface ItemClickListner {
        void onClickEdit();

        void onClickDelete(Object obj);
    }
}
