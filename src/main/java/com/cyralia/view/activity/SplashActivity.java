/*
 * Shows the splash layout and, after 800 ms, asks the in-app update API whether an immediate
 * update is available and allowed. If so it starts that flow; otherwise it routes to HomeActivity
 * when LOGIN_STAGE is set, or to LoginActivityV2 with a shared-element logo transition. Update
 * flow results return in onActivityResult, where a cancel re-runs the check and an immediate
 * failure routes onward. onResume restarts an update that is already in progress and offers a
 * restart snackbar once an update is downloaded. The flexible check registers this activity as
 * install listener and is started here only when a flexible flow returns cancelled.
 */
package com.cyralia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.cyralia.R;
import com.cyralia.constants.IntentExtraConstants;
import com.cyralia.helpers.ued_functions.UED_Log;
import com.cyralia.view.ParentAppCompatActivity;

/**
 * Implements InstallStateUpdatedListener so it can receive install progress once
 * checkForFlexibleUpdate registers it.
 */
public class SplashActivity extends ParentAppCompatActivity implements InstallStateUpdatedListener {
    private String TAG_UPDATE = "UPDATE_MNGR";
    /**
     * Stays null until the first check runs after the delay, which is why onResume and onDestroy
     * test it first. Each check replaces it with a new manager.
     */
    private AppUpdateManager appUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The no-argument Handler posts to the current thread's looper, which here is the main
        // thread, so the check starts 800 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkForImmediateUpdate(); //Chk for new Update

            }
        }, 800);


    }

    /**
     * Does not finish the splash, so it stays on the back stack behind the login screen.
     */
    private void startLoginActivity() {
        Intent intent = new Intent(mContext, LoginActivityV2.class);

        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(this, Pair.create((View) findViewById(R.id.iv_logo), getResources().getString(R.string.transition_logo)));
        startActivity(intent, options.toBundle());
    }

    private void checkForImmediateUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(mContext);

        // If fetching update info fails, the app goes on as when no update is available.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {

            // Both conditions are needed. An update that is available but does not allow the
            // immediate type routes onward like no update.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {


                try {
                    // The flow's outcome comes back to onActivityResult with
                    // REQ_CODE_UPDATE_IMMEDIATE.
                    appUpdateManager.startUpdateFlowForResult(

                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            IntentExtraConstants.REQ_CODE_UPDATE_IMMEDIATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    // If the flow cannot be launched, the app moves on instead of staying on the
                    // splash.
                    startNextActivity();
                }

            } else {
                startNextActivity();
            }
        }).addOnFailureListener(e -> startNextActivity());
    } // checkForImmediateUpdate() close

    /**
     * A logged-in user goes to HomeActivity and the splash is finished. Otherwise the login screen
     * opens through startLoginActivity.
     */
    private void startNextActivity() {
        if (getSharedPreferenceManager().getBooleanPreference("LOGIN_STAGE")) {
            startActivity(new Intent(mContext, HomeActivity.class));
            finish();
        } else {
            startLoginActivity();
        }
    }

    /**
     * The listener is registered before the flow starts, so onStateUpdate can report DOWNLOADED.
     * With no flexible update, only a logged-in user is routed onward; there is no failure
     * listener here.
     */
    private void checkForFlexibleUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(mContext);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {

                appUpdateManager.registerListener(this);

                try {
                    appUpdateManager.startUpdateFlowForResult(

                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            this,
                            IntentExtraConstants.REQ_CODE_UPDATE_FLEXIBLE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }

            } else {
                if (getSharedPreferenceManager().getBooleanPreference("LOGIN_STAGE")) {
                    startActivity(new Intent(mContext, HomeActivity.class));
                    finish();
                }
            }
        });
    }

    //After checkForImmediateUpdate() / checkForFlexibleUpdate()
//This is the method where we used the request code of our update. It will help us when the update ends.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The two request codes are checked in separate ifs, and each handles its own result
        // codes.
        if (requestCode == IntentExtraConstants.REQ_CODE_UPDATE_IMMEDIATE) {

            switch (resultCode) {
                case Activity.RESULT_OK:
                    UED_Log.printLogE(TAG_UPDATE, "Result OK - IMMEDIATE");
                    break;

                case Activity.RESULT_CANCELED:
                    UED_Log.printLogE(TAG_UPDATE, "Result CANCELLED - IMMEDIATE");
                    // A cancelled immediate update is checked again, so it is offered again while
                    // it is available. The app moves on only when no update is found or the flow
                    // fails.
                    checkForImmediateUpdate();

                    break;

                // A failed update lets the app go on, as when no update is available.
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    UED_Log.printLogE(TAG_UPDATE, "IMMEDIATE Update flow failed! " + "Result code: " + resultCode);
                    startNextActivity();
                    break;
            }

        }

        if (requestCode == IntentExtraConstants.REQ_CODE_UPDATE_FLEXIBLE) {

            switch (resultCode) {
                case Activity.RESULT_OK:
                    UED_Log.printLogE(TAG_UPDATE, "Result OK - FLEXIBLE");
                    break;

                case Activity.RESULT_CANCELED:
                    UED_Log.printLogE(TAG_UPDATE, "Result CANCELLED - FLEXIBLE");
                    // A cancelled flexible flow starts a fresh flexible check, which registers the
                    // listener again.
                    checkForFlexibleUpdate();

                    break;

                // A failed flexible flow is only logged, and no routing happens from here.
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    UED_Log.printLogE(TAG_UPDATE, "FLEXIBLE Update flow failed! " + "Result code: " + resultCode);
                    break;
            }

        }


    } // onActivityResult() close


    @Override
    protected void onResume() {
        super.onResume();

        // Skipped until the first check has created the manager. After that it runs on every
        // resume, for example when returning from the update screen.
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                        // An update started by the app that is still in progress is resumed as an
                        // immediate flow, so the user comes back to it.
                        if (appUpdateInfo.updateAvailability()
                                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                            try {
                                appUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        AppUpdateType.IMMEDIATE,
                                        this,
                                        IntentExtraConstants.REQ_CODE_UPDATE_IMMEDIATE);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        }

                        // A download that finished while the activity was away is announced here
                        // as well as through onStateUpdate.
                        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                            popupSnackbarForCompleteUpdate();
                        }

                    }
            );
        }
    }

    private void popupSnackbarForCompleteUpdate() {

        // The view with id R.id.content must exist in this layout. The snackbar stays shown until
        // its action is tapped or it is dismissed.
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.content),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);

        // completeUpdate installs the downloaded update, which restarts the app.
        snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());

        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

//we use an InstallStateUpdatedListener to update the user when the download is complete.
    @Override
    public void onStateUpdate(InstallState state) {

        // Only the DOWNLOADED state is handled; all other install states are ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only when no update check ever ran, for example if the activity is destroyed within
        // the 800 ms delay.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(this);
        }
    }
}
