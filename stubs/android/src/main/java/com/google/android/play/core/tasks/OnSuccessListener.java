// Stand-in for Play Core tasks (com.google.android.play:core, not served): called with a task's result.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
