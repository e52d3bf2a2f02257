/*
 * Stand-in for Xiaomi's MiMo ad SDK, which no registry serves: no ad is fetched or drawn; each ad
 * logs under the tag "MimoSdk" what it does and answers its listener as a served ad would.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

public class MimoSdk {
    static final String TAG = "MimoSdk";
    private static boolean sdkReady;

    public static void init(Context context, String appId) {
        Log.i(TAG, "init " + appId);
        sdkReady = appId != null && !appId.isEmpty();
    }

    public static boolean isSdkReady() {
        return sdkReady;
    }
}
