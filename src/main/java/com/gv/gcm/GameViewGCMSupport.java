package com.gv.gcm;

import android.app.Activity;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.gv.http.callback.StringCallback;
import com.gv.http.error.AppException;
import com.gv.sdk.GameViewSDK;
import com.gv.sdk.Logger;
import com.gv.utils.CommonUtilitie;

import java.io.IOException;

/**
 * Registers for push with the sender id (off the main thread, as the registration call requires) and
 * hands the registration id and the app's Google API key to the platform server.
 */
public class GameViewGCMSupport {

	public GameViewGCMSupport(final Activity activity, final String senderId, final String apiKey) {
		CommonUtilitie.getInstance().setSenderid(senderId);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final String regId = GoogleCloudMessaging.getInstance(activity).register(senderId);
					Logger.d("GCM regId " + regId);
					GameViewSDK.getInstance().getGCM(apiKey, regId, new StringCallback() {
						@Override
						public void onSuccess(String result) {
							Logger.d("GCM sent " + result);
						}

						@Override
						public void onFailure(AppException e) {
							Logger.d("GCM send failed " + e.getMessage());
						}
					});
				} catch (IOException e) {
					Logger.d("GCM register failed " + e.getMessage());
				}
			}
		}).start();
	}
}
