/*
 * Stand-in for the ad SDK's entry point, which no registry here serves. A plain stand-in of the
 * ad service: init succeeds for any app id that is not empty.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static boolean initSuccess;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        String appId = adConfig.getAppId();
        if (appId == null || appId.isEmpty()) {
            callback.fail(4000, "app id is empty");
            return;
        }
        initSuccess = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
