package com.dalvalix.utils;

import android.widget.Toast;

import com.dalvalix.ReaderApplication;

/**
 * One toast at a time: a new one replaces the one showing.
 */
public class ToastUtils {
    private static Toast sToast;

    public static void showSingleToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (sToast != null) {
            // The showing toast is cancelled so that toasts do not queue up behind each other.
            sToast.cancel();
        }
        // Uses the application context so that the toast keeps no activity alive.
        sToast = Toast.makeText(ReaderApplication.getsInstance(), msg, duration);
        sToast.show();
    }
}
