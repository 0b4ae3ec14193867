/*
 * Stand-in for Umeng's UMConfigure. The served jar (com.umeng.umsdk:common:9.4.4) can't run on a
 * JVM host: its obfuscated bytecode lacks the stack map frames that the JVM's verifier requires
 * (VerifyError in UMConfigure.checkShareSdk). A plain stand-in of the analytics service: init only
 * logs what it was given.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "analytics stand-in: init " + appkey + " on channel " + channel);
    }
}
