// Stand-in for the carrier one-key-login SDK (a sign-in service that can't be had here): the look
// of its auth page, which never opens here.
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
    public static class Builder {
        /**
         * This gives an empty config; the SDK's builder sets the auth page's look.
         */
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
