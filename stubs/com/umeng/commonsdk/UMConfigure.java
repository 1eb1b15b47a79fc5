// Stand-in for UMeng's analytics SDK (com.umeng.umsdk:common): the served jar fails Robolectric's
// bytecode verification, so this keeps the configuration it is given and reports to no server.
package com.umeng.commonsdk;

import android.content.Context;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static String appKey;
    public static String channel;
    public static boolean preInitDone;
    public static boolean initDone;
    public static boolean logEnabled;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        preInitDone = true;
    }

    /**
     * The deviceType and pushSecret arguments are dropped, and logEnabled changes no logging.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        initDone = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** No device here offers an OAID: the listener gets null, as on a phone without one. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }
}
