package com.cyralia.helpers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide holder that lets the background download worker report progress and errors to any
 * observer.
 */
public class LiveDataHelper {
    private static LiveDataHelper liveDataHelper;
    private MutableLiveData<Integer> _percent = new MutableLiveData<>();
    private MutableLiveData<String> _fileNotFound = new MutableLiveData<>();

    private LiveDataHelper() {
    }

    public static synchronized LiveDataHelper getInstance() {
        if (liveDataHelper == null)
            liveDataHelper = new LiveDataHelper();
        return liveDataHelper;
    }

    /**
     * Call before enqueueing a download: a fresh LiveData, so observers of an earlier download and
     * its last percentage (100) stay with the old one. The worker posts to the field as it is then.
     */
    public void reset() {
        _percent = new MutableLiveData<>();
    }

    public void updatePercentage(int percentage) {
        _percent.postValue(percentage);
    }

    public LiveData<Integer> observePercentage() {
        return _percent;
    }

    public void updateFileNotFound(String message) {
        _fileNotFound.postValue(message);
    }

    public LiveData<String> observeForFileNotFound() {
        return _fileNotFound;
    }
}
