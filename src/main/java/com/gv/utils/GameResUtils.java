package com.gv.utils;

import android.content.Context;

/** Finds the SDK's resources by name in the app's own package. */
public class GameResUtils {

    public static int getResId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
