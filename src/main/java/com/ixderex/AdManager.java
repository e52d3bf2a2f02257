/*
 * Creates, loads, shows and finally destroys the MiMo splash, banner, interstitial and
 * reward-video ads of one activity. The constructor starts the SDK on the caller's thread; every
 * other method only posts its work, so fields are set inside posted runnables and read by later
 * ones. showSplashAd reads splashAd and splashContainer, so initSplashAd must be called first;
 * runnables posted from one thread keep their order. Rewards go back through
 * ShowAds.videoAdReward, and the exit dialog goes through ExitGame.
 */
package com.ixderex;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.miui.zeus.mimo.sdk.SplashAd;

/**
 * The MiMo ads of the game's activity. MainActivity calls it from its own thread and Unity calls
 * ShowAds from the game's thread, so every view and ad call runs through runOnUiThread.
 */
public class AdManager {
    /**
     * Hosts the ad views and supplies the UI thread that every method posts to.
     */
    private final Activity activity;
    /**
     * Full-screen layer over the game, kept in a field so that the splash's dismissal can detach
     * it.
     */
    private FrameLayout splashContainer;
    private SplashAd splashAd;
    private InterstitialAd interstitialAd;
    private BannerAd bannerAd;
    private RewardVideoAd rewardVideoAd;

    public AdManager(Activity activity) {
        this.activity = activity;
        MimoSdk.init(activity, S.APP_ID);
    }

    public void initSplashAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                splashContainer = new FrameLayout(activity);
                // addContentView stacks the layer above the existing content instead of replacing
                // it.
                activity.addContentView(splashContainer, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                splashAd = new SplashAd();
            }
        });
    }

    public void showSplashAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                splashAd.loadAndShow(splashContainer, S.POSITION_ID_SPLASH, new SplashAd.SplashAdListener() {
                    @Override
                    public void onAdShow() {
                        DsToast.dsPrintln("显示开屏广告");
                    }

                    // Detaching the layer uncovers the game; PluginTest expects two children of
                    // the content view afterward.
                    @Override
                    public void onAdDismissed() {
                        ((ViewGroup) splashContainer.getParent()).removeView(splashContainer);
                    }
                });
            }
        });
    }

    public void initInterstitialAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAd = new InterstitialAd();
            }
        });
    }

    public void loadInterstitialAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unity may ask before the ad thread of MainActivity has prepared the interstitial.
                if (interstitialAd == null) return;
                // Every call starts a new load on the same object and shows the ad as soon as it
                // loads; nothing here limits how often.
                interstitialAd.load(S.POSITION_ID_INTERSTITIAL, new InterstitialAd.InterstitialAdListener() {
                    @Override
                    public void onAdLoaded() {
                        interstitialAd.show();
                    }
                });
            }
        });
    }

    public void initBannerAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Held only in a local, so nothing here removes the banner later; Gravity.BOTTOM
                // pins the container to the bottom edge.
                FrameLayout bannerContainer = new FrameLayout(activity);
                activity.addContentView(bannerContainer, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                bannerAd = new BannerAd();
                bannerAd.loadAndShow(bannerContainer, S.POSITION_ID_BANNER);
            }
        });
    }

    public void showRewardAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Made on first use and then reused; each call loads again with a fresh listener.
                if (rewardVideoAd == null) rewardVideoAd = new RewardVideoAd();
                rewardVideoAd.load(S.POSITION_ID_REWARD, new RewardVideoAd.RewardVideoListener() {
                    @Override
                    public void onAdLoaded() {
                        rewardVideoAd.show();
                    }

                    @Override
                    public void onReward() {
                        // Per PluginTest, this reaches the game only after a continue-type
                        // request; after unlock it sends nothing.
                        ShowAds.videoAdReward();
                    }

                    @Override
                    public void onAdClosed() {
                        DsToast.dsPrintln("激励视频广告关闭");
                    }
                });
            }
        });
    }

    /** Back opens the exit confirmation and is consumed. */
    public boolean dispatchKey() {
        // "mi_exit" opens the exit dialog, while PluginTest shows that "exit" opens none; no key
        // is examined here.
        ExitGame.miExit("mi_exit");
        return true;
    }

    public void destroy() {
        // Each ad exists only after its init has run, or for the reward video after its first
        // show, hence the null checks.
        if (splashAd != null) splashAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        if (bannerAd != null) bannerAd.destroy();
        if (rewardVideoAd != null) rewardVideoAd.destroy();
    }
}
