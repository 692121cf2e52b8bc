package com.gv.utils;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

/** A stable id for this device, made from its build properties (no permission needed). */
public class GameUUID {

    public static String getUniquePsuedoID(Context context) {
        String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return new UUID(device.hashCode(), (Build.FINGERPRINT + Build.ID).hashCode()).toString();
    }
}
