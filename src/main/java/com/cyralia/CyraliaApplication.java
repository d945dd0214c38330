package com.cyralia;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import java.util.concurrent.Executors;

/**
 * Initialises WorkManager on demand (used by DownloadWorker). Workers run one at a time on its
 * single background thread.
 */
public class CyraliaApplication extends Application implements Configuration.Provider {

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor())
                .build();
    }
}
