/* Stand-in for the MiMo SDK's reward video: a load succeeds at once; a show rewards, then closes. */
package com.miui.zeus.mimo.sdk;

public class RewardVideoAd extends MimoAd {
    public interface RewardVideoListener {
        void onAdLoaded();

        void onReward();

        void onAdClosed();
    }

    private RewardVideoListener listener;

    public RewardVideoAd() {
        super("reward video");
    }

    public void load(String positionId, RewardVideoListener listener) {
        this.positionId = positionId;
        this.listener = listener;
        listener.onAdLoaded();
    }

    public void show() {
        log("shown");
        listener.onReward();
        listener.onAdClosed();
    }
}
