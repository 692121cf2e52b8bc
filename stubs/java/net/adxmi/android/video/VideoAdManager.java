package net.adxmi.android.video;

import android.content.Context;

/**
 * Stand-in for Adxmi's video ads. A video can be played once one was requested; it plays through at
 * once and its listener hears the outcome: complete, or interrupted when a test set interruptNext.
 * Without a requested video the play fails. With server callbacks on, a completed video also reports
 * whether the reward could be credited to a custom user id.
 */
public class VideoAdManager {

    /** Test hook: the next video is broken off by the user instead of watched to the end. */
    public static boolean interruptNext;

    private static VideoAdManager instance;
    private static boolean usingServerCallBack;
    private boolean requested;
    private String customUserId;

    public static synchronized VideoAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoAdManager();
        }
        return instance;
    }

    public static void setUsingServerCallBack(boolean on) {
        usingServerCallBack = on;
    }

    public void requestVideoAd() {
        requested = true;
    }

    public void setCustomUserId(String userId) {
        customUserId = userId;
    }

    public void showVideo(Context context, VideoAdListener listener) {
        if (!requested) {
            listener.onVideoPlayFail();
            return;
        }
        boolean interrupted = interruptNext;
        interruptNext = false;
        if (interrupted) {
            listener.onVideoPlayInterrupt();
        } else {
            listener.onVideoPlayComplete();
            if (usingServerCallBack) {
                // the reward callback can only name the user when the game set one
                listener.onVideoCallback(customUserId != null);
            }
        }
    }
}
