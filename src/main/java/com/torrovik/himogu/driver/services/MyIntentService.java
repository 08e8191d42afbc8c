/*
 * Creates the app's directories in the background. IntentService runs onHandleIntent for each
 * start intent in turn on its worker thread. Only a TYPE extra equal to CREATE_FILE calls
 * FileUtil.createAppDir.
 */
package com.torrovik.himogu.driver.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.utils.FileUtil;

/**
 * 目录创建后台服务
 */


public class MyIntentService extends IntentService {

    public MyIntentService() {
        super("MyIntentService");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (null != intent) {
            final String type = intent.getStringExtra("TYPE");

            if ("CREATE_FILE".equals(type)) {

                FileUtil.createAppDir(MyIntentService.this);
            }

        }
    }
}
