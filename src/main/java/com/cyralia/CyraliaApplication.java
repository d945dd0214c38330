package com.cyralia;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import java.util.concurrent.Executors;

/**
 * Initialises WorkManager on demand (used by DownloadWorker). Its background executor keeps Room
 * off the main thread.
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
