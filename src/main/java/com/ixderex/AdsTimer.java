/*
 * Keeps one static deadline for the whole process, measured on SystemClock.elapsedRealtime.
 */
package com.ixderex;

import android.os.SystemClock;

/** Spaces the interstitials: after triggerAdsTimer(), isPopUp() is false for POP_UP_INTERVAL_MS. */
public class AdsTimer {
    public static final long POP_UP_INTERVAL_MS = 30 * 1000;
    /**
     * Zero lets the first isPopUp pass; a trigger at 5000 ms blocks until 35000.
     */
    private static long blockedUntil = 0;

    public static boolean isPopUp() {
        return SystemClock.elapsedRealtime() >= blockedUntil;
    }

    public static void triggerAdsTimer() {
        blockedUntil = SystemClock.elapsedRealtime() + POP_UP_INTERVAL_MS;
    }
}
