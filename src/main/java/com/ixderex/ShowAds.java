/*
 * Maps game event names to ad actions through the shared adManager, which MainActivity must set
 * first: adsType records the type, then sends Unity a WatchVideoSuccessed message, shows an
 * interstitial or starts a reward ad. videoAdReward later resends the message for a recorded
 * continue type.
 */
package com.ixderex;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class ShowAds {
    public static AdManager adManager;
    /**
     * Counts GameOver events since the last reward ad.
     */
    private static int videoCount = 0;
    private static String adsTypeStr = "";

    public static void adsType(String type) {
        if (!S.TRIGGER_ADS) return;
        Log.i("adsType", "adsType==" + type);
        // Recorded before the switch, so unknown types are stored too for videoAdReward.
        adsTypeStr = type;
        switch (type) {
            case "continue":
                UnityPlayer.UnitySendMessage("GameManager", "WatchVideoSuccessed", "continue");

                break;
            case "unlock":
                adsReward();
                break;
            case "continue_time":
                UnityPlayer.UnitySendMessage("GameManager", "WatchVideoSuccessed", "continue_time");
                break;
            case "Play":
                DsToast.showToast("开始游戏");
                adsInterstitial();
                break;
            case "Pause":
                DsToast.showToast("点击暂停按钮");
                adsInterstitial();
                break;
            case "GameOver":
                // Trace: the first and second GameOver give interstitials (count 1, 2); the third
                // reaches 3 > 2, plays a reward ad and resets to 0.
                videoCount++;
                DsToast.showToast("游戏结束");
                if (videoCount > 2) {
                    DsToast.showToast("游戏结束超过两次,弹出视频广告");
                    adsReward();
                    videoCount = 0;
                } else {
                    DsToast.showToast("游戏结束不足两次,弹出插屏广告");
                    adsInterstitial();
                }
                break;
            case "MainInsertAds":
                DsToast.showToast("游戏首页插屏");
                adsInterstitial();
                break;
            case "insert":
                adsInterstitial();
                break;
            case "splash":
                break;
        }
    }

    public static void videoAdReward() {
        // Empty means no type has been recorded; types other than the two continue ones send
        // nothing.
        if (adsTypeStr.equals("")) return;
        switch (adsTypeStr) {
            case "continue_time":
                UnityPlayer.UnitySendMessage("GameManager", "WatchVideoSuccessed", "continue_time");
                break;
            case "continue":
                UnityPlayer.UnitySendMessage("GameManager", "WatchVideoSuccessed", "continue");
                break;
        }
    }

    private static void adsInterstitial() {
        // AdsTimer.isPopUp gates the interstitial; the timer is triggered only after a load is
        // requested.
        if (!AdsTimer.isPopUp()) return;
        adManager.loadInterstitialAd();
        DsToast.dsPrintln("显示插屏广告");
        AdsTimer.triggerAdsTimer();
    }

    private static void adsReward() {
        adManager.showRewardAd();
        DsToast.dsPrintln("显示激励视频广告");
    }
}
