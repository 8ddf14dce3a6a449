/*
 * Static wrappers around the system input method service that show, hide or toggle the soft
 * keyboard and report its state. View-based methods get the service from the view's context.
 * Activity-based ones act on the currently focused view and return false when nothing has focus.
 * Each boolean result is the one reported by the input method manager.
 */
package com.dalvalix.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class IMEUtils {
    public static void toggleSoftInput(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if it is hidden and hides it if it is shown; 0 asks for no special
        // show behaviour.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static boolean showSoftInput(View view) {
        InputMethodManager inputManager = (InputMethodManager) view
                .getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made directly by the user; the manager may return
        // false when the view is not the one receiving input.
        return inputManager.showSoftInput(view,
                InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean showSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) view
                    .getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputManager.showSoftInput(view,
                    InputMethodManager.SHOW_IMPLICIT);
        }
        return false;
    }

    public static boolean hideSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so this works only while the view is attached to a window.
        return manager.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    public static boolean hideSoftInput(Activity activity) {
        boolean result = false;
        // Without a focused view there is no window token to use, so the result stays false.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            result = manager.hideSoftInputFromWindow(activity
                            .getCurrentFocus().getWindowToken(),
                    InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
        return result;
    }

    public static boolean isActive(Context context) {
        InputMethodManager manager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // True when some view is currently active in the input method.
        return manager.isActive();
    }
}
