package net.adxmi.android.video;

/** Stand-in for Adxmi's video listener: how a video play ended. */
public interface VideoAdListener {

    void onVideoPlayInterrupt();

    void onVideoPlayFail();

    void onVideoPlayComplete();

    void onVideoCallback(boolean callbackResult);
}
