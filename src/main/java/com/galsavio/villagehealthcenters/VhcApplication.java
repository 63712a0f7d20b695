package com.galsavio.villagehealthcenters;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

/**
 * The app's Application. WorkManager initialises itself from this configuration on first use, so
 * SyncService is scheduled even where no content provider runs.
 */
public class VhcApplication extends Application implements Configuration.Provider {
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }
}
