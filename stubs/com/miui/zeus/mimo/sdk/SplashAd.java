/* Stand-in for the MiMo SDK's splash ad: shown at once, then dismissed. */
package com.miui.zeus.mimo.sdk;

import android.view.ViewGroup;

public class SplashAd extends MimoAd {
    public interface SplashAdListener {
        void onAdShow();

        void onAdDismissed();
    }

    public SplashAd() {
        super("splash");
    }

    public void loadAndShow(ViewGroup container, String positionId, SplashAdListener listener) {
        this.positionId = positionId;
        log("shown");
        listener.onAdShow();
        listener.onAdDismissed();
    }
}
