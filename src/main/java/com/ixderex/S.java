/*
 * Holds global switches and ID strings: TRIGGER_ADS gates ShowAds.adsType, TRIGGER_P gates
 * DsToast.dsPrintln and TRIGGER_T gates DsToast.showToast; the switches and APP_ID are mutable.
 */
package com.ixderex;

public class S {

    public static boolean TRIGGER_ADS = true;
    public static boolean TRIGGER_P = false;
    public static boolean TRIGGER_T = false;
    public static final String POSITION_ID_BANNER = "YOUR_BANNER_POSITION_ID";
    public static final String POSITION_ID_INTERSTITIAL = "YOUR_INTERSTITIAL_POSITION_ID";
    public static final String POSITION_ID_REWARD = "YOUR_REWARD_POSITION_ID";
    public static final String POSITION_ID_SPLASH = "YOUR_SPLASH_POSITION_ID";
    public static String APP_ID = "YOUR_APP_ID";

}
