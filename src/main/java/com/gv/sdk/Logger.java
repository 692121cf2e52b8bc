/*
 * Debug-gated wrappers around android.util.Log that use the tag "GameViewSDK" unless a tag is
 * passed in.
 */
package com.gv.sdk;

import android.util.Log;

public class Logger {
	private static final String TAG = "GameViewSDK";
	/**
	 * Read once when the class loads, so a later change to the SDKConfig debug flag is not seen
	 * unless this field is reassigned.
	 */
	public static  boolean isDebug = SDKConfig.isGv_debugAble(); 
	public static void e(String msg) {
		if(isDebug)
			{
			Log.e(TAG, "" + msg);
		}
	}

	public static void i(String msg) {
		if(isDebug)
			{
			Log.i(TAG, "" + msg);
		}
	}

	public static void w(String msg) {
		if( isDebug) {
			Log.w(TAG, "" + msg);
		}
	}

	public static void d(String msg) {
		if( isDebug) {
			Log.d(TAG, "" + msg);
		}
	}

	public static void d(String TAG,String msg) {
		if( isDebug) {
			Log.d(TAG, "" + msg);
		}
	}
}
