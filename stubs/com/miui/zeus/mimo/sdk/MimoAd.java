/* Part of the stand-in for Xiaomi's MiMo ad SDK: what every ad format of the stand-in shares. */
package com.miui.zeus.mimo.sdk;

import android.util.Log;

abstract class MimoAd {
    private final String format;
    String positionId;

    MimoAd(String format) {
        this.format = format;
    }

    void log(String what) {
        Log.i(MimoSdk.TAG, format + " " + positionId + " " + what);
    }

    public void destroy() {
        log("destroyed");
    }
}
