// Stand-in for the Umeng analytics SDK (an analytics service: its reporting would reach outside
// hosts). It keeps the calls the app makes and reports nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    /** An analytics event: nothing is reported. */
    public static void onEvent(Context context, String eventId, String label) {
    }

    /**
     * Empty here; Umeng saves its data first.
     */
    public static void onKillProcess(Context context) {
    }
}
