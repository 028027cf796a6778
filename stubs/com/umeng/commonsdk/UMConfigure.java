// Stand-in for the Umeng analytics SDK (an analytics service: its reporting would reach outside
// hosts). It keeps the calls the app makes and reports nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        log("preInit channel=" + channel);
    }

    /**
     * Only logs here; Umeng starts its SDK with the key.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        log("init channel=" + channel + " deviceType=" + deviceType);
    }

    static void log(String message) {
        if (logEnabled) {
            Log.d("UMConfigure", message);
        }
    }
}
