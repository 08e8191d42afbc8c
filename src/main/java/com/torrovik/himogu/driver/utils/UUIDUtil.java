package com.torrovik.himogu.driver.utils;

import android.content.Context;

import java.util.UUID;

/**
 * Ids for the push socket's messages (dataId).
 */
public class UUIDUtil {

    /**
     * A new random id on every call, so every message gets its own dataId.
     */
    public static String getID(Context context) {
        return UUID.randomUUID().toString();
    }
}
