/*
 * Calls the plugin's static entry points inside a real activity lifecycle and checks what they
 * cause through Robolectric's records: "MimoSdk" and "Unity" log lines, toasts and dialogs. launch
 * builds a fresh activity for each test and waits for its ad thread. AdsTimer's deadline and the
 * fields resetSwitches sets outlive a test, so launch waits out the deadline and resetSwitches
 * restores the fields. passTime moves the main looper's clock, which SystemClock, and with it
 * AdsTimer, follows.
 */
package com.ixderex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Launches MainActivity as Android does, then makes the calls that the game's scripts make. */
@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private ActivityController<MainActivity> controller;
    /**
     * Everything printed to System.out during launch, including the ad thread's ready line.
     */
    private String launchOutput;

    @Before
    public void launch() {
        // printed sets capture before running this lambda, so the loop can poll what has been
        // printed so far.
        launchOutput = printed(() -> {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            // The ad thread prints its ready state after posting its views to the main looper.
            for (int i = 0; i < 100 && !capture.toString().contains("sdk ready state"); i++) {
                // At most 100 × 100 ms = 10 s.
                sleep(100);
            }
            // Runs the views and ads the ad thread posted, which produces the splash and banner
            // logs.
            shadowOf(getMainLooper()).idle();
        });
        // An earlier test's interstitial may still be blocking the next one.
        while (!AdsTimer.isPopUp()) passTime(AdsTimer.POP_UP_INTERVAL_MS);
    }

    @After
    public void resetSwitches() {
        // These are the values the tests assume on entry; toastsAndPrintsFollowTheirSwitches
        // expects toasts and prints to start off.
        S.TRIGGER_ADS = true;
        S.TRIGGER_T = false;
        S.TRIGGER_P = false;
    }

    @Test
    public void launchShowsSplashAndBannerOnceTheSdkIsReady() {
        assertTrue(launchOutput.contains("=====>sdk ready state : true"));
        assertEquals(1, ads("init YOUR_APP_ID"));
        assertEquals(1, ads("splash YOUR_SPLASH_POSITION_ID shown"));
        assertEquals(1, ads("banner YOUR_BANNER_POSITION_ID shown"));
        // The game's player and the banner; the dismissed splash's container is gone.
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void continueTypesAnswerAtOnceAndVideoAdRewardRepeatsOnlyThem() {
        // Trace: each continue type answers at once, and videoAdReward repeats the last one,
        // continue_time. After insert it sends nothing, and with TRIGGER_ADS off, continue sends
        // nothing either, which leaves three messages.
        ShowAds.adsType("continue");
        ShowAds.adsType("continue_time");
        ShowAds.videoAdReward();
        ShowAds.adsType("insert");
        ShowAds.videoAdReward();
        S.TRIGGER_ADS = false;
        ShowAds.adsType("continue");
        assertEquals(Arrays.asList("GameManager.WatchVideoSuccessed(continue)",
                "GameManager.WatchVideoSuccessed(continue_time)", "GameManager.WatchVideoSuccessed(continue_time)"),
                logs("Unity"));
    }

    @Test
    public void interstitialTypesShowOneAdAnInterval() {
        String[] types = {"Play", "Pause", "MainInsertAds", "insert"};
        for (int i = 0; i < types.length; i++) {
            // The immediate second call shows nothing, so the running total rises by one per type.
            ShowAds.adsType(types[i]);
            ShowAds.adsType(types[i]);
            assertEquals(types[i], i + 1, ads("interstitial YOUR_INTERSTITIAL_POSITION_ID shown"));
            // One millisecond short of the interval still shows nothing; the last millisecond
            // frees the next type's first call.
            passTime(AdsTimer.POP_UP_INTERVAL_MS - 1);
            ShowAds.adsType(types[i]);
            assertEquals(types[i], i + 1, ads("interstitial YOUR_INTERSTITIAL_POSITION_ID shown"));
            passTime(1);
        }
    }

    @Test
    public void gameOverShowsTwoInterstitialsThenARewardVideoAndCountsAgain() {
        for (int round = 1; round <= 2; round++) {
            for (int call = 1; call <= 3; call++) {
                // A full interval after each call keeps the timer out of play, so the call count
                // alone picks the ad: two interstitials, then a reward video, which gives 4 and 2
                // after round 2.
                ShowAds.adsType("GameOver");
                passTime(AdsTimer.POP_UP_INTERVAL_MS);
            }
            assertEquals(2 * round, ads("interstitial YOUR_INTERSTITIAL_POSITION_ID shown"));
            assertEquals(round, ads("reward video YOUR_REWARD_POSITION_ID shown"));
        }
    }

    @Test
    public void unlockShowsARewardVideo() {
        ShowAds.adsType("unlock");
        assertEquals(1, ads("reward video YOUR_REWARD_POSITION_ID shown"));
        // videoAdReward answers only the continue types.
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void backAndMiExitOpenTheExitDialogThatCancelCloses() {
        // Back is consumed, and the dialog it opens is the latest one.
        assertTrue(controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        assertEquals("确定要退出游戏吗？", shadowOf(dialog).getMessage().toString());
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // A click on the positive button followed by idling leaves the dialog hidden.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // An argument other than "mi_exit" opens no new dialog, while "mi_exit" shows one again.
        ExitGame.miExit("exit");
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        ExitGame.miExit("mi_exit");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void translatedGivesChineseBlanksDollarsAndKeepsUnknownText() {
        assertEquals("关卡完成", Translate.translated("LEVEL COMPLETE"));
        assertEquals("关卡得分", Translate.translated("Level Score"));
        assertEquals("点击解锁所有航班以解锁", Translate.translated("Unlock All Flights with 50% Off"));
        // A dollar price comes back empty, and text with no entry comes back unchanged.
        assertEquals("", Translate.translated("$0.99"));
        assertEquals("hello", Translate.translated("hello"));
    }

    @Test
    public void toastsAndPrintsFollowTheirSwitches() {
        // showToastFree shows regardless of TRIGGER_T and showToast only with it on, so the count
        // of 2 proves that "off" never showed.
        DsToast.showToastFree("free");
        DsToast.showToast("off");
        shadowOf(getMainLooper()).idle();
        assertEquals("free", ShadowToast.getTextOfLatestToast());
        S.TRIGGER_T = true;
        DsToast.showToast("on");
        shadowOf(getMainLooper()).idle();
        assertEquals("on", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());

        assertEquals("", printed(() -> DsToast.dsPrintln("quiet")));
        S.TRIGGER_P = true;
        // dsPrintln adds the "=====>" prefix and a line end, and prints only with TRIGGER_P on.
        assertEquals("=====>loud\n", printed(() -> DsToast.dsPrintln("loud")));
    }

    @Test
    public void leavingDestroysEveryAd() {
        // insert loads the interstitial so that its log carries a position id instead of null, and
        // unlock creates the reward video that destroy would otherwise skip.
        ShowAds.adsType("insert");
        ShowAds.adsType("unlock");
        controller.pause().stop().destroy();
        assertEquals(1, ads("splash YOUR_SPLASH_POSITION_ID destroyed"));
        assertEquals(1, ads("interstitial YOUR_INTERSTITIAL_POSITION_ID destroyed"));
        assertEquals(1, ads("banner YOUR_BANNER_POSITION_ID destroyed"));
        assertEquals(1, ads("reward video YOUR_REWARD_POSITION_ID destroyed"));
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static int ads(String message) {
        // Counts whole-message matches, formed as format, position id and event, e.g. "banner
        // YOUR_BANNER_POSITION_ID shown".
        return Collections.frequency(logs("MimoSdk"), message);
    }

    private static void passTime(long millis) {
        // Advances the main looper's clock and runs whatever falls due; SystemClock moves with it.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Static, so that launch's lambda can read the stream that printed is filling.
     */
    private static ByteArrayOutputStream capture;

    private static String printed(Runnable run) {
        PrintStream out = System.out;
        capture = new ByteArrayOutputStream();
        // Autoflush makes each println visible to the polling loop at once.
        System.setOut(new PrintStream(capture, true));
        try {
            run.run();
        } finally {
            // Restores the real stream even if run throws.
            System.setOut(out);
        }
        return capture.toString();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Rethrown unchecked so that sleep fits inside a Runnable lambda.
            throw new RuntimeException(e);
        }
    }
}
