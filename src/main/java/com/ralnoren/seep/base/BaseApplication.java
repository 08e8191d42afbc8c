/*
 * Sets up logging when the process starts by planting Timber's debug tree and adding Logger's
 * Android adapter.
 */
package com.ralnoren.seep.base;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import timber.log.Timber;

/**
 * @description: Application基类，初始化日志.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The log trees are planted once per process.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
            // This sits under the same check as the Timber tree, so Logger gets its adapter only
            // when Timber had no tree yet.
            Logger.addLogAdapter(new AndroidLogAdapter());
        }
    }
}
