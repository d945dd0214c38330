// Stand-in for Play Core in-app update (com.google.android.play:core, not served): what the store says about an update.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    private final int mUpdateAvailability;
    private final int mInstallStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        mUpdateAvailability = updateAvailability;
        mInstallStatus = installStatus;
    }

    public int updateAvailability() {
        return mUpdateAvailability;
    }

    public int installStatus() {
        return mInstallStatus;
    }

    /** No update type can be started unless an update is available. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return mUpdateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
