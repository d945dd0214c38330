// Stand-in for Play Core in-app update (com.google.android.play:core, not served): hears install state changes.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
