/* Stand-in for the MiMo SDK's banner ad: loaded and shown in its container at once. */
package com.miui.zeus.mimo.sdk;

import android.view.ViewGroup;

public class BannerAd extends MimoAd {
    public BannerAd() {
        super("banner");
    }

    public void loadAndShow(ViewGroup container, String positionId) {
        this.positionId = positionId;
        log("shown");
    }
}
