/*
 * Shows a custom toast built from an inflated layout, with resources looked up by name rather than
 * through generated ids. A single lazily created instance holds the most recent Toast, and each
 * call replaces it. After building the view, reflection reaches into the Toast's internal fields
 * to set the system toast window animation. If those fields cannot be reached, the error is
 * printed and the toast still shows.
 */
package com.gv.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

public class GameToast {
    private static GameToast toastCommom;
    private Toast toast;

    private GameToast() {
    }

    /**
     * Creates the shared instance on the first call, without synchronization.
     */
    public static GameToast getInstence() {
        if (toastCommom == null) {
            toastCommom = new GameToast();
        }
        return toastCommom;
    }

    public void ToastShow(Context context, String tvString) {
        ToastShow(context, tvString, Toast.LENGTH_LONG);
    }

    public void ToastShow(final Context context, final String tvString,
                          final int Toast_Length) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout, the text view, the icon view and the logo drawable are all resolved by name
        // at runtime, so each named resource must exist in the host app.
        View layout = inflater.inflate(GameResUtils.getResId(context,"gameview_toast","layout"), null);
        TextView text = (TextView) layout.findViewById(GameResUtils.getResId(context,
                "text", "id"));
        ImageView mImageView=(ImageView) layout.findViewById(GameResUtils.getResId(context,"iv", "id"));
        mImageView.setBackgroundResource(GameResUtils.getResId(context,"gameview_logo","drawable"));
        text.setText(tvString);
        text.setTextColor(Color.parseColor("#FFFFFF"));
        toast = new Toast(context);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setDuration(Toast_Length);
        toast.setView(layout);
        // Any failure in this block (field absent, access denied, different class layout) is
        // caught, so show() below is always reached.
        try{
            Object mTN = getField(toast, "mTN");
            if(mTN != null){
                Object mParams = getField(mTN, "mParams");
                if(mParams != null && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams)mParams;
                    params.windowAnimations = android.R.style.Animation_Toast;

                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        toast.show();
    }
    /**
     * Looks only at fields declared on the object's own class, not on its superclasses, and throws
     * NoSuchFieldException when the name is absent.
     */
    private static Object getField(Object object, String fieldName)
            throws NoSuchFieldException, IllegalAccessException {
        Field field = object.getClass().getDeclaredField(fieldName);
        Object o = null;

        if (field != null) {
            field.setAccessible(true);
            o = field.get(object);
        }

        return o;
    }
}
