/*
 * Bottom sheet offering two choices, wish or invite. The caller gets an instance from newInstance,
 * which stores the listener. Each option row calls the matching listener method and then dismisses
 * the sheet.
 */
package com.cyralia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyralia.R;

public class WishInviteOptionDialogFragment extends BottomSheetDialogFragment {


    /**
     * Held only in this field and not in the fragment arguments, so only instances made by
     * newInstance have it.
     */
    private ItemClickListner listener;


    /**
     * The listener is set on the new instance directly, with no Bundle involved.
     */
    public static WishInviteOptionDialogFragment newInstance(ItemClickListner listener) {
        WishInviteOptionDialogFragment f = new WishInviteOptionDialogFragment();

        f.listener = listener;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Recreated by the system, the sheet has no listener to answer, so it closes.
        if (listener == null) {
            dismiss();
        }
        View rootView = inflater
                .inflate(R.layout.layout_wish_invite, container);
        initializeValues(rootView);
        return rootView;
    }


    private void initializeValues(View rootView) {

        LinearLayout llWish = rootView.findViewById(R.id.ll_wish);
        LinearLayout llInvite = rootView.findViewById(R.id.ll_invite);

        // The listener is called first and the sheet is dismissed after, for both rows.
        llWish.setOnClickListener(view -> {

            listener.onClickWish();
            dismiss();
        });

        llInvite.setOnClickListener(view -> {
            listener.onClickInvite();
            dismiss();
        });

    }

    public interface ItemClickListner {

        public void onClickWish();

        public void onClickInvite();
    }
}
