// Stand-in for the carrier one-key-login SDK (a sign-in service that can't be had here): it lets
// the app's code run and reports every call as unavailable, so the app falls back to SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** The SDK's success code is 1022; this is its generic failure. */
    public static final int UNAVAILABLE = 1023;
    static final String MESSAGE = "one-key login is not available";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(UNAVAILABLE, MESSAGE);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(UNAVAILABLE, MESSAGE);
    }

    /** No auth page can open: the open listener hears "unavailable" (as JSON, like the SDK's results). */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        // isFinish and loginListener are ignored here and no page opens; in the SDK, the auth page
        // reports the user's login or cancel through loginListener.
        openListener.getOpenLoginAuthStatus(UNAVAILABLE, "{\"innerCode\":" + UNAVAILABLE + ",\"innerDesc\":\"" + MESSAGE + "\"}");
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
    }
}
