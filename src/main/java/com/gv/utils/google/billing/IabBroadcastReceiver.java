/*
 * Declares a receiver for purchase update broadcasts and the action string used to match them. The
 * constructor ignores its context.
 */
package com.gv.utils.google.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gv.sdk.Logger;

/** Broadcast receiver for purchase update messages; it only logs them. */
public class IabBroadcastReceiver extends BroadcastReceiver {
    /**
     * Intent action under which purchase update broadcasts are sent. The registering code must use
     * it in its filter.
     */
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    public IabBroadcastReceiver(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("onReceive");
    }
}
