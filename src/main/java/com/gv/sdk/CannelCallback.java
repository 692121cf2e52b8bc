package com.gv.sdk;

import android.app.Activity;

/** Called when the player closes the exit dialog without leaving. */
public interface CannelCallback {

    void cannel(Activity activity);
}
