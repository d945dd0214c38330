// Stand-in for Play Core tasks (com.google.android.play:core, not served): called with a task's failure.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
