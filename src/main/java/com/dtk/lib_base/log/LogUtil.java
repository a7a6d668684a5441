/*
 * Sends messages to the Android debug log under one fixed tag.
 */
package com.dtk.lib_base.log;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "dtk";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
