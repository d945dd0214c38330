// Stand-in for Play Core in-app update (com.google.android.play:core, not served): the state of an install.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
