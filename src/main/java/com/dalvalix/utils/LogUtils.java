/*
 * Error logging under one fixed tag, where the Object overload turns any value, null included,
 * into text via String.valueOf.
 */
package com.dalvalix.utils;

import android.util.Log;

import com.dalvalix.BuildConfig;

/**
 * Debug logging; silent in release builds.
 */
public class LogUtils {
    private static final String TAG = "dalvalix";

    public static void e(Object msg) {
        e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, msg);
        }
    }
}
