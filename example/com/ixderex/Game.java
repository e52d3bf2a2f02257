/*
 * Drives MainActivity by hand under Robolectric, with the run method as a single JUnit test so
 * that the RunWith runner supplies Android. run starts the activity and waits for the ad thread's
 * banner log. It then turns each input line into a Back key, a dialog button click, a clock
 * advance or a reflective static call into com.ixderex. After each command it runs the main
 * looper's due work and prints any new toast and newly latest dialog, while ShadowLog echoes every
 * log line to standard output as it happens. The last dialog seen is kept between commands so that
 * tap can reach its buttons.
 */
package com.ixderex;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.Button;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the Unity game's part around MainActivity, with Robolectric as Android. Reads one call a
 * line from standard input: "Class.method [argument]", "back", "tap <button text>" or
 * "wait <seconds>", and prints what the app logs and shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Game {
    /**
     * Negative first, then positive: the order in which button labels are printed for a dialog and
     * searched by tap.
     */
    private static final int[] BUTTONS = {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE};

    public static void main(String[] args) {
        // Request.method limits the run to run(), and the exit code is 0 only if that test passed;
        // failure traces go to standard error.
        Result result = new JUnitCore().run(Request.method(Game.class, "run"));
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity starts its ads after 3 seconds on a thread of its own.
        for (int i = 0; i < 100 && !ShadowLog.getLogsForTag("MimoSdk").stream().anyMatch(l -> l.msg.startsWith("banner")); i++) {
            // Polls for at most 100 × 100 ms = 10 s; idling lets the views the ad thread posted
            // run, which is when the banner log appears. If it never does, input is read anyway.
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        AlertDialog dialog = null;
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty()) continue;
            System.out.println("> " + line);
            // Limit 2 keeps the rest of the line as one argument, so "Translate.translated LEVEL
            // COMPLETE" gives the method name and "LEVEL COMPLETE".
            String[] words = line.trim().split(" ", 2);
            String argument = words.length > 1 ? words[1] : null;
            // Counting before the command means only toasts it caused are printed, and then only
            // the newest text.
            int toasts = ShadowToast.shownToastCount();
            try {
                if (words[0].equals("back")) {
                    controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                } else if (words[0].equals("tap")) {
                    // Clicks every button whose label equals the argument; before any dialog has
                    // appeared, dialog is null and the command ends in an error line.
                    for (int which : BUTTONS) {
                        Button button = dialog.getButton(which);
                        if (button.getText().toString().equals(argument)) button.performClick();
                    }
                } else if (words[0].equals("wait")) {
                    // Advances the shadow clock, which SystemClock follows, and runs what falls
                    // due; a missing or non-numeric argument gives an error line.
                    ShadowLooper.idleMainLooper(Long.parseLong(argument), TimeUnit.SECONDS);
                } else {
                    int dot = words[0].indexOf('.');
                    Class<?> type = Class.forName("com.ixderex." + words[0].substring(0, dot));
                    String name = words[0].substring(dot + 1);
                    // invoke gets a null receiver, so only public static methods that take nothing
                    // or one String can be reached; a command with no dot makes substring throw
                    // and prints an error.
                    Object value = argument == null ? type.getMethod(name).invoke(null)
                            : type.getMethod(name, String.class).invoke(null, argument);
                    if (value != null) System.out.println("returns: " + value);
                }
            } catch (Exception e) {
                // getCause unwraps the InvocationTargetException from invoke, so the called
                // method's own exception is shown.
                System.out.println("error: " + (e.getCause() != null ? e.getCause() : e));
            }
            // Runs what the command posted to the main looper before toasts and dialogs are
            // checked.
            shadowOf(getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // Compared by identity, so each dialog is announced once, when it first becomes the
            // latest.
            if (ShadowDialog.getLatestDialog() != dialog) {
                dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                System.out.print("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
                for (int which : BUTTONS) System.out.print(" [" + dialog.getButton(which).getText() + "]");
                System.out.println();
            }
        }
        controller.pause().stop().destroy();
    }
}
