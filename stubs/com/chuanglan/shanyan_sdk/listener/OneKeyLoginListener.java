// Stand-in for the carrier one-key-login SDK (a sign-in service that can't be had here).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
