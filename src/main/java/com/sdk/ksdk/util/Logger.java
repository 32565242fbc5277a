/*
 * One static switch for the whole process: setDebug flips it for every caller, and i drops
 * messages while it is off.
 */
package com.sdk.ksdk.util;

import android.util.Log;

/**
 * The SDK's log, written through android.util.Log only while debug is on.
 */
public class Logger {

    private static final String TAG = "KSDK";
    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    /**
     * Logs under the KSDK tag, which the tests filter on.
     */
    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }
}
