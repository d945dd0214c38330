// Stand-in for Play Core tasks (com.google.android.play:core, not served): a finished result or failure.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/** Already complete when created; success and failure listeners run on the main thread. */
public class Task<ResultT> {
    private final ResultT mResult;
    private final Exception mException;

    public Task(ResultT result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        if (mException == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(mResult));
        }
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        if (mException != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(mException));
        }
        return this;
    }
}
