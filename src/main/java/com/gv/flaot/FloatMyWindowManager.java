/*
 * Keeps at most one floating button window. createSmallWindow adds it through the WindowManager
 * and records it in the static field; removeSmallWindow removes it and clears the field;
 * isWindowShowing reports whether one is recorded. Calls that add or remove the view belong on the
 * main thread.
 */
package com.gv.flaot;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Adds and removes the small floating window (GameViewFloatButton) at the left edge, half way down.
 */
public class FloatMyWindowManager {

	/** Read by FloatWindowService's timer thread, changed on the main thread. */
	private static volatile GameViewFloatButton smallWindow;

	public static void createSmallWindow(Context context) {
		// A second create while a window is recorded does nothing, so repeated calls never stack
		// windows.
		if (smallWindow != null) {
			return;
		}
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		// TYPE_PHONE puts the window above other apps, which needs the system overlay permission.
		params.type = WindowManager.LayoutParams.TYPE_PHONE;
		params.format = PixelFormat.RGBA_8888;
		// Touches outside the button pass through to what lies below, and the button never takes
		// key focus.
		params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		params.gravity = Gravity.LEFT | Gravity.TOP;
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.x = 0;
		// The top of the button sits at half the screen height: for example, y = 960 on a screen
		// 1920 pixels tall.
		params.y = context.getResources().getDisplayMetrics().heightPixels / 2;
		GameViewFloatButton window = new GameViewFloatButton(context);
		windowManager.addView(window, params);
		// The window is recorded only after addView returns. If the add throws, the field stays
		// null and a later call can try again.
		smallWindow = window;
	}

	public static void removeSmallWindow(Context context) {
		if (smallWindow != null) {
			WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			windowManager.removeView(smallWindow);
			smallWindow = null;
		}
	}

	public static boolean isWindowShowing() {
		return smallWindow != null;
	}
}
