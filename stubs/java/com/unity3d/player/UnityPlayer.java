package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player view. The game itself is not here: this view only holds
 * the place of the engine, and UnitySendMessage prints each message meant for a Unity GameObject
 * as one line on standard output.
 */
public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;

    private boolean paused;

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String obj, String method, String text) {
        System.out.println("UnitySendMessage " + obj + " " + method + " " + text);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
