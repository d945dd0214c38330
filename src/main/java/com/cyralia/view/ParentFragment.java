/*
 * Base fragment with the same helpers as the base activity: a full-screen loader placed in the
 * host activity's content view, snackbars for error strings, keyboard hiding, fragment replacement
 * and reading of the stored user details. The loader view is built in onViewCreated and detached
 * in onDestroyView. A view model passed to attachObserver drives the loader and snackbar through
 * observers bound to the view's lifecycle. progressShown keeps the loader added at most once.
 */
package com.cyralia.view;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.cyralia.R;
import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.bl.viewmodel.ParentViewModel;
import com.cyralia.helpers.ued_functions.UED_Log;

import java.lang.reflect.Type;

public class ParentFragment extends Fragment {
    private String TAG = "ParentFragment";
    private View mLoaderView;
    private ViewGroup mBaseView;
    private boolean progressShown = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs an attached activity, since the loader goes into that activity's content view.
        // showProgress and hideProgress rely on this having run for the current view.
        initProgressVIew();
    }

    @Override
    public void onDestroyView() {
        // The loader lives in the activity's content view, so it goes with this fragment's view.
        hideProgress();
        super.onDestroyView();
    }

    private void initProgressVIew() {
        mBaseView = getActivity().findViewById(android.R.id.content);
        mLoaderView = View.inflate(getContext(), R.layout.loader, null);
        mLoaderView.setOnTouchListener((v, event) -> true);
    }

    /**
     * Call it from onViewCreated or later, because getViewLifecycleOwner throws while the fragment
     * has no view.
     */
    public void attachObserver(ParentViewModel parentViewModel) {
        // Tied to the view, so a view made again does not add a second observer.
        parentViewModel.getErrorModelLiveData().observe(getViewLifecycleOwner(), errorMessage -> {
            UED_Log.printLogD(TAG, "ViewModelError");
            handleErrorResponse(errorMessage);
        });
        parentViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            handleProgressView(isLoading);
        });
    }

    public UED_SharedPreferenceManager getSharedPreferenceManager() {
        return UED_SharedPreferenceManager.getInstance(getContext());
    }

    /**
     * Builds the snackbar inline on the activity's content view with a black background, white
     * text and long duration. R.id.snackbar_text is the material library's message view.
     */
    public void showGeneralSnackbar(String msg) {
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), builder, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
        TextView tv = snackBarView.findViewById(R.id.snackbar_text);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        snackbar.show();
    }

    public void handleErrorResponse(String errorMessage) {
        // A null or empty message falls back to a generic text.
        if (errorMessage != null && errorMessage.length() > 0) {
            showGeneralSnackbar(errorMessage);
        } else {
            showGeneralSnackbar("Something went wrong.");
        }
    }

    public void handleProgressView(boolean show) {
        if (show) {
           showProgress();
        } else {
            hideProgress();
        }
    }

    public void hideKeyboard() {
        try {
            // Needs an attached activity; any exception, including one from a null activity, is
            // only printed.
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (view == null) {
                view = new View(getContext());
            }
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showProgress() {
        // The keyboard is hidden on every call; the loader is added only when it is not already
        // shown.
        hideKeyboard();
        if (!progressShown) {
            mBaseView.addView(mLoaderView);
            progressShown = true;
        }
    }

    public void hideProgress() {
        if (progressShown) {
            mBaseView.removeView(mLoaderView);
            progressShown = false;
        }
    }

    /**
     * Swaps in mFragment in the container with id content of the given activity and records the
     * step on the back stack under tag, so back restores the previous fragment.
     */
    public void replaceFragment(Fragment mFragment, String tag, FragmentActivity mFragmentActivity) {
        FragmentTransaction mFragmentTransaction = mFragmentActivity.getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.replace(R.id.content, mFragment, tag);
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        mFragmentTransaction.addToBackStack(tag);
        mFragmentTransaction.commit();
    }

    /**
     * Reads the JSON stored under USER_DETAILS_MODEL and parses it as ShubhUserDetailsDTOV2, with
     * nothing catching a parse exception.
     */
    public ShubhUserDetailsDTOV2 getLoggedInUserDTO() {
        String userBits = getSharedPreferenceManager().getPreference("USER_DETAILS_MODEL");
        Type responseType = new TypeToken<ShubhUserDetailsDTOV2>() {
        }.getType();
        return (ShubhUserDetailsDTOV2) ApiResponseSingleObject.parse(userBits, responseType);
    }
}
