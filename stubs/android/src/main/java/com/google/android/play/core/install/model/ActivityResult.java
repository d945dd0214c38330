// Stand-in for Play Core in-app update (com.google.android.play:core, not served): the update flow's own result code.
package com.google.android.play.core.install.model;

public final class ActivityResult {
    /** -1 and 0 are RESULT_OK and RESULT_CANCELED. */
    public static final int RESULT_IN_APP_UPDATE_FAILED = 1;

    private ActivityResult() {
    }
}
