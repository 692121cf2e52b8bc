/*
 * Collects helpers shared by the SDK: a singleton bound to a Context drives toasts, banner popups,
 * view animations and one progress dialog. Static methods cover MD5 hashing, building HTTP
 * requests for RequestManager, and making an activity full screen. Toast calls go through
 * GameToast using the stored context. The progress dialog is created lazily on show and dropped on
 * hide, so a show and hide pair can repeat.
 */
package com.gv.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.gv.http.Request;
import com.gv.http.RequestManager;
import com.gv.http.callback.JsonCallback;
import com.gv.http.callback.StringCallback;
import com.gv.sdk.GameViewSdkCallback;
import com.gv.sdk.Logger;
import com.gv.ui.progress.GameProgrssDialog;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;

public class GameUtlis {
    private static final String TAG = "GameUtlis";
    private static GameUtlis gameutils = null;
    private Context mContext;
    private GameProgrssDialog progrssDialog;

    public GameUtlis(Context context) {
        this.mContext = context;
    }

    /**
     * Only the first call's context is kept; later calls return that instance even when a
     * different context is passed. The public constructor still allows separate instances.
     */
    public static GameUtlis getInstance(Context context) {
        if (gameutils == null) {
            gameutils = new GameUtlis(context);
        }
        return gameutils;
    }

    /**
     * Returns 32 lowercase hex characters, or "" on any exception, including a null text.
     * getBytes() uses the platform default charset, so non-ASCII input can hash differently across
     * devices.
     */
    public static String toMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(text.getBytes());
            // BigInteger with signum 1 treats the digest as positive, and toString(16) drops
            // leading zeros. A digest starting with byte 0x0a yields 31 characters, and the loop
            // pads one "0" back to 32.
            String md5 = new BigInteger(1, digest.digest()).toString(16);
            while (md5.length() < 32) {
                md5 = "0" + md5;
            }
            return md5;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void getGoogleAdsId() {
        // The advertising id lookup blocks, so it runs on a new thread. The id is only logged and
        // nothing is returned to the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AdvertisingIdClient.Info idInfo = null;
                try {
                    idInfo = AdvertisingIdClient.getAdvertisingIdInfo(mContext.getApplicationContext());
                    String advertId = idInfo.getId();
                    Logger.d(advertId);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void showToast(String msg) {
        GameToast.getInstence().ToastShow(this.mContext, msg);
    }


    public void showToast(String msg, int Toast_Length) {
        GameToast.getInstence().ToastShow(this.mContext, msg, Toast_Length);
    }


    /**
     * A null bitmap shows nothing and leaves the callback uncalled.
     */
    public void showPopuBanner(View view, Bitmap bit, GameViewSdkCallback GameViewSdkCallback) {
        if (bit != null) {
            GamePopuWindow mGamePopuWindow = new GamePopuWindow(
                    mContext, bit, GameViewSdkCallback);
            mGamePopuWindow.showBanner(view);
        }
    }

    public String getIEME() {
        return GameUUID.getUniquePsuedoID(mContext);
    }


    public void loadGameAnimate(View v, int gravity, boolean isInAnimation) {

        GameAnimateUtil gameanimte = new GameAnimateUtil(mContext);
        // GameAnimateUtil maps the gravity and the in/out flag to an animation resource id, which
        // is loaded and started on the view at once.
        Animation animation = AnimationUtils.loadAnimation(mContext, gameanimte.getAnimationResource(gravity, isInAnimation));
        v.startAnimation(animation);

    }

    /**
     * The dialog is reused across calls until it is hidden. Cancelability is applied after show on
     * every call, so each call can change it.
     */
    public void showProgrssDialog(boolean Cancelable) {
        if (progrssDialog == null) {
            progrssDialog = GameProgrssDialog.createProgrssDialog(mContext);
        }
        if (progrssDialog != null) {
            progrssDialog.show();
            progrssDialog.setCancelable(Cancelable);
        }
    }

    public void hideProgressDialog() {
        if (progrssDialog != null) {
            progrssDialog.dismiss();
            // Clearing the reference makes the next show create a fresh dialog.
            progrssDialog = null;
        }
    }


    /**
     * The three request helpers below are identical apart from the callback type accepted. Each
     * one builds a Request from the url and params, attaches the callback, and hands it to the
     * shared RequestManager.
     */
    public static void HttpgetNodata(String url, Map<String, Object> params,
                                     JsonCallback<String> jsonReaderCallback
    ) {
        Request request = new Request(url, params);
        request.setCallback(jsonReaderCallback);
        RequestManager.getInstance().performRequest(request);
    }

    public static void HttpgetWtthdata(String url, Map<String, Object> params,
                                       JsonCallback jsonReaderCallback
    ) {
        Request request = new Request(url, params);
        request.setCallback(jsonReaderCallback);
        RequestManager.getInstance().performRequest(request);
    }

    public static void HttpgetWtthdataBanner(String url, Map<String, Object> params,
                                             StringCallback jsonReaderCallback
    ) {
        Request request = new Request(url, params);
        request.setCallback(jsonReaderCallback);
        RequestManager.getInstance().performRequest(request);
    }

    public static void FullScreen(Activity activity) {
        // On Android, requestWindowFeature must run before the activity's content view is set, so
        // this method belongs before setContentView.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);                         // hide title
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
