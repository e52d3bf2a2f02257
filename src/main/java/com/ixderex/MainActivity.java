package com.ixderex;

import android.os.Bundle;
import android.view.KeyEvent;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
    private AdManager adManger;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("==================================");
        // Set before any DsToast call, including the one below.
        DsToast.context = this;

        adManger = new AdManager(this);
        // ShowAds reads this static field, so it is set before the ad thread starts.
        ShowAds.adManager = adManger;
        new Thread(runAd).start();
        DsToast.showToast("main activity is initiated !");
    }


    Runnable runAd = new Runnable() {
        @Override
        public void run() {
            try {
                // Waits 3000 ms off the UI thread; an interrupt only ends the wait early, and
                // setup still runs.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            adManger.initSplashAd();
            adManger.showSplashAd();
            adManger.initInterstitialAd();
            adManger.initBannerAd();
            boolean b = MimoSdk.isSdkReady();
            System.out.println("=====>sdk ready state : " + b);
            DsToast.showToast("mi sdk is ready !");
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back never reaches super; the value from adManger.dispatchKey decides whether it is
        // consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return adManger.dispatchKey();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        try {
            // Exceptions are dropped so super.onDestroy always runs.
            adManger.destory();
        } catch (Exception e) {
        }
        super.onDestroy();

    }

}
