/*
 * Forwards to android.util.Log.e and returns its result.
 */
package io.rong.common;

import android.util.Log;

/** Stand-in for the RongCloud SDK's log helper (replaces io.rong.common.RLog): writes to logcat. */
public class RLog {
    public static int e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int e(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }
}
