/* Stand-in for the MiMo SDK's interstitial ad: a load succeeds at once; show logs it. */
package com.miui.zeus.mimo.sdk;

public class InterstitialAd extends MimoAd {
    public interface InterstitialAdListener {
        void onAdLoaded();
    }

    public InterstitialAd() {
        super("interstitial");
    }

    public void load(String positionId, InterstitialAdListener listener) {
        this.positionId = positionId;
        listener.onAdLoaded();
    }

    public void show() {
        log("shown");
    }
}
