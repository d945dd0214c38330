/*
 * Base activity that other screens extend to share a toolbar, snackbars, a full-screen loader,
 * keyboard hiding, permission-result handling and reading of the stored user record. onCreate sets
 * mContext, builds the loader view and hooks a UserViewModel's error and loading streams to the
 * snackbar and loader handlers. Subclasses can pass their own ParentViewModel to attachObserver
 * the same way. The loader is added to and removed from the window's content view, and
 * progressShown keeps it there at most once. The user getters all read one stored preference and
 * parse it into either LoginDTO or ShubhUserDetailsDTOV2.
 */
package com.cyralia.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.cyralia.R;
import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v1.LoginDTO;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.listners.SaveIgnoreListener;
import com.cyralia.bl.managers.PermissionsManager;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.bl.viewmodel.ParentViewModel;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.helpers.ued_functions.UED_Log;
import com.cyralia.view.customviews.SnackbarGenerator;

import java.lang.reflect.Type;

public class ParentAppCompatActivity extends AppCompatActivity {
	private String TAG = "ParentAppCompatAactvity";
	public android.content.Context mContext;
	public Toolbar mtoolbar;
	protected boolean isPermissionGranted;
	private ViewGroup mBaseView;
	private View mLoaderView;
	/**
	 * True while mLoaderView is a child of mBaseView. It guards against adding the same view
	 * twice, which a ViewGroup rejects for a view that already has a parent.
	 */
	private boolean progressShown = false;
	private UserViewModel userViewModel;

	// -----------------------------------------------------------------------------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// The content container is looked up here, before subclasses set their layout, and the
		// loader is later added to that same container.
		initProgressVIew();
		// Initialize ViewModel
		userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
		// From here on, any error or loading change posted by the shared user view model reaches
		// handleErrorResponse and handleProgressView.
		attachObserver(userViewModel);

	}

	private void initProgressVIew() {
		mBaseView = findViewById(android.R.id.content);
		mLoaderView = View.inflate(this, R.layout.loader, null);
		// Consumes every touch, so while the loader is attached, taps on it never reach the views
		// beneath.
		mLoaderView.setOnTouchListener((v, event) -> true);
	}

	/**
	 * Expects a view with id toolbar in the current layout, so call it after setting the content
	 * view. Any failure, such as a missing toolbar leaving getSupportActionBar null, is only
	 * logged, and the screen goes on without the up button.
	 */
	public void setupToolBar(String toolbarTitle) {
		try {
			mtoolbar = findViewById(R.id.toolbar);
			setSupportActionBar(mtoolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			// Concatenating with an empty string shows a null title as the text "null" instead of
			// passing null.
			getSupportActionBar().setTitle("" + toolbarTitle);
		} catch (Exception e) {
			Log.e("TOOLBAR ERROR", " " + e.getMessage());
		}
	}

	public void showGeneralSnackbar(String msg) {
		SnackbarGenerator.generateAndShowCustomSnackbar(this, msg, findViewById(android.R.id.content), R.color.black,
				R.color.white);
	}

	public void showErrorSnackbar(String msg) {
		SnackbarGenerator.generateAndShowCustomSnackbar(this, msg, findViewById(android.R.id.content), R.color.red,
				R.color.white);
	}

	/**
	 * Returns the red snackbar without showing it, so the caller can add an action before calling
	 * show.
	 */
	public Snackbar getErrorSnackbar(String msg) {
		return SnackbarGenerator.generateCustomSnackbar(this, msg, findViewById(android.R.id.content), R.color.red,
				R.color.white);
	}

	public UED_SharedPreferenceManager getSharedPreferenceManager() {
		return UED_SharedPreferenceManager.getInstance(getApplicationContext());
	}

	public void hideKeyboard() {
		try {
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			View view = getCurrentFocus();
			// getCurrentFocus returns null when nothing has focus; a new View is used so the call
			// below never dereferences null.
			if (view == null) {
				view = new View(this);
			}
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Up navigation closes this activity directly. The value from super is still returned.
		finish();
		return super.onSupportNavigateUp();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		// Only results for PermissionsManager's request code are handled; results for any other
		// code are ignored here.
		if (requestCode == PermissionsManager.PERMISSION_REQUEST_CODE) {
			// isPermissionGranted ends true only if every entry is granted. For example, [granted,
			// denied] first sets it true and then the loop sets it false. If the first entry is
			// denied or the array is empty, the denial snackbar is shown and the flag keeps its
			// old value.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				isPermissionGranted = true;
				for (int result : grantResults) {
					if (result != PackageManager.PERMISSION_GRANTED) {
						isPermissionGranted = false;
					}
				}
			} else {
				handleDeniedPermissionRequest(permissions);
			}
		}
	}

	/**
	 * Shows a snackbar that stays until dismissed. Its RETRY action asks again for the same
	 * permissions through PermissionsManager.
	 */
	public void handleDeniedPermissionRequest(String[] permissions) {
		Snackbar.make(findViewById(android.R.id.content), "Permission request was denied.", Snackbar.LENGTH_INDEFINITE)
				.setAction("RETRY", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Runtime permissions exist only from API 23, so below that RETRY does
						// nothing.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							PermissionsManager.checkPermission(mContext, PermissionsManager.PERMISSION_REQUEST_CODE, permissions);
						}
					}
				}).show();
	}

//-----------------------------------------------------------------------------------------------------------------

	public void attachObserver(ParentViewModel parentViewModel) {
		// Both observers are bound to this activity's lifecycle, so they stop delivering once it
		// is destroyed.
		parentViewModel.getErrorModelLiveData().observe(this, errorMessage -> {
			UED_Log.printLogD(TAG, "ViewModelError");
			handleErrorResponse(errorMessage);
		});
		parentViewModel.getIsLoading().observe(this, isLoading -> handleProgressView(isLoading));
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

	public void showProgress() {
		// The keyboard is hidden on every call, even when the loader is already showing.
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
	 * The dialog cannot be closed by back or an outside touch, so the user must choose. Save calls
	 * onClickSave and Ignore calls onClickIgnore on the listener before the dialog closes.
	 */
	public void showUnsavedProgressPopUp(final SaveIgnoreListener mListener) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Confirmation Message");
		alertDialog.setMessage("Save the details before leaving the screen or all your data will be lost.");
		alertDialog.setCancelable(false);
		// On pressing Save button
		alertDialog.setPositiveButton("Save", (dialog, which) -> {
			mListener.onClickSave();
			dialog.dismiss();
		});
		// On pressing Ignore button
		alertDialog.setNegativeButton("Ignore", (dialog, which) -> {
			mListener.onClickIgnore();
			dialog.cancel();
		});
		// Showing Alert Message
		alertDialog.create().show();
	}

	/**
	 * Reads the JSON stored under USER_DETAILS_MODEL and parses it as LoginDTO. Unlike
	 * getLoggedInUserDTOV1, nothing here catches an exception from the parse.
	 */
	public LoginDTO getLoginDto() {
		String userBits = getSharedPreferenceManager().getPreference("USER_DETAILS_MODEL");
		// The anonymous TypeToken subclass keeps the generic type at runtime, so the parser
		// receives LoginDTO rather than a raw type.
		Type responseType = new TypeToken<LoginDTO>() {
		}.getType();
		return (LoginDTO) ApiResponseSingleObject.parse(userBits, responseType);
	}

	/**
	 * Uses the same stored string as getLoginDto but parses it as ShubhUserDetailsDTOV2.
	 */
	public ShubhUserDetailsDTOV2 getLoggedInUserDTO() {
		String userBits = getSharedPreferenceManager().getPreference("USER_DETAILS_MODEL");
		Type responseType = new TypeToken<ShubhUserDetailsDTOV2>() {
		}.getType();
		return (ShubhUserDetailsDTOV2) ApiResponseSingleObject.parse(userBits, responseType);
	}

	/**
	 * Does the same parse as getLoginDto, but any exception yields null, so callers must handle
	 * null.
	 */
	public LoginDTO getLoggedInUserDTOV1() {
		try {
			String userBits = getSharedPreferenceManager().getPreference("USER_DETAILS_MODEL");
			Type responseType = new TypeToken<LoginDTO>() {
			}.getType();
			return (LoginDTO) ApiResponseSingleObject.parse(userBits, responseType);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * findItem returns null for an id not in this menu, so menuId must belong to it or the call
	 * throws.
	 */
	public void hideMenuOption(Menu menu, int menuId) {
		menu.findItem(menuId).setVisible(false);
	}

	public void showMenuOption(Menu menu, int menuId) {
		menu.findItem(menuId).setVisible(true);
	}

}
