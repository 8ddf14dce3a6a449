/*
 * A static holder for one SharedPreferences file with boolean and int getters and setters. init
 * must run before getInstance, which otherwise returns null, and each init replaces the held
 * instance.
 */
package com.dalvalix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, opened once by the Application.
 */
public class SharedPreferencesUtil {

    private static SharedPreferencesUtil prefsUtil;
    private SharedPreferences prefs;

    public static void init(Context context, String prefsName, int mode) {
        prefsUtil = new SharedPreferencesUtil();
        prefsUtil.prefs = context.getSharedPreferences(prefsName, mode);
    }

    public static SharedPreferencesUtil getInstance() {
        return prefsUtil;
    }

    public boolean getBoolean(String key, boolean defaultVal) {
        return prefs.getBoolean(key, defaultVal);
    }

    public void putBoolean(String key, boolean value) {
        // apply() writes to disk asynchronously, but the next get on these preferences already
        // sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultVal) {
        return prefs.getInt(key, defaultVal);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
