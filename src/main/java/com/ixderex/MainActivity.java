/*
 * Unity host activity that sets the toast context, creates one AdManager shared with ShowAds, and
 * starts ads from a background thread; back key and teardown go to the same AdManager.
 */
package com.ixderex;

import android.os.Bundle;
import android.view.KeyEvent;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
    private AdManager adManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("==================================");
        // Set before any toast, since DsToast posts through this activity.
        DsToast.context = this;

        adManager = new AdManager(this);
        ShowAds.adManager = adManager;
        // Runs runAd off the UI thread so the 3000 ms wait does not block startup.
        new Thread(runAd).start();
        DsToast.showToast("main activity is initiated !");
    }


    Runnable runAd = new Runnable() {
        @Override
        public void run() {
            try {
                // An interrupted sleep is only printed; ad setup still proceeds.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            adManager.initSplashAd();
            adManager.showSplashAd();
            adManager.initInterstitialAd();
            adManager.initBannerAd();
            System.out.println("=====>sdk ready state : " + MimoSdk.isSdkReady());
            DsToast.showToast("mi sdk is ready !");
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back never reaches super; the value from adManager.dispatchKey decides whether it is
        // consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return adManager.dispatchKey();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Exceptions from destroy are swallowed so super.onDestroy always runs.
        try {
            adManager.destroy();
        } catch (Exception e) {
        }
        super.onDestroy();

    }

}
