/*
 * Wraps the platform's dialog builders in static calls. showProgress opens an indeterminate
 * progress dialog and keeps it in one shared static slot, which dismissProgressDialog closes and
 * clears. The two alert helpers build and show an AlertDialog at once: one has a positive button,
 * the other has positive and negative buttons, each running the listener passed for it.
 */
package com.solneren.trending.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's dialogs: a progress dialog that the next dismiss closes, and alerts whose buttons run
 * the listener given beside them.
 */
public class DialogUtils {
    /**
     * Null while no progress dialog is open; dismissProgressDialog sets it back to null, so a
     * second dismiss does nothing.
     */
    private static ProgressDialog progressDialog;

    public static void showProgress(Context context, String message) {
        // Indeterminate true and cancelable false, so back can't close it; only
        // dismissProgressDialog does.
        progressDialog = ProgressDialog.show(context, null, message, true, false);
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void alertDialog(Context context, String title, String message, String button,
                                   DialogInterface.OnClickListener listener, boolean cancelable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .setCancelable(cancelable)
                .show();
    }

    public static void alertDialog2Action(Context context, String title, String message, String button1, String button2,
                                          DialogInterface.OnClickListener listener1,
                                          DialogInterface.OnClickListener listener2, boolean cancelable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button1, listener1)
                .setNegativeButton(button2, listener2)
                .setCancelable(cancelable)
                .show();
    }
}
