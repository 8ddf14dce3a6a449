/*
 * A fluent wrapper that stores the title, view, one positive button and outside-touch cancelling
 * on an AlertDialog.Builder and builds the dialog only in show(); dismiss does nothing before
 * show.
 */
package com.dalvalix.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog with a title, a content view and one button, set up before show().
 */
public class MaterialDialog {

    private final AlertDialog.Builder builder;
    private AlertDialog dialog;
    private View.OnClickListener positiveListener;
    private boolean canceledOnTouchOutside;

    public MaterialDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public MaterialDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public MaterialDialog setView(View view) {
        builder.setView(view);
        return this;
    }

    public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        // A null listener here, together with the click listener set on the button after show(),
        // makes a press run positiveListener without the dialog closing itself.
        builder.setPositiveButton(text, null);
        positiveListener = listener;
        return this;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void show() {
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        // getButton returns the button only once show() has created the dialog's views, so this
        // must stay after dialog.show().
        if (positiveListener != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(positiveListener);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
