/*
 * Stand-in for the Unity engine's UnityPlayer, which no registry serves: the game's view, the
 * activity it runs in, and the messages sent to the game's scripts, which are only logged here.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    /** Logs under the tag "Unity" what the game's scripts would receive: GameObject.method(message). */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
