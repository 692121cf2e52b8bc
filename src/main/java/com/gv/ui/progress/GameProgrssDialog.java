/*
 * Builds the centred loading dialog from a style and a layout looked up by name in the app's
 * package, and keeps it open when the user taps outside it.
 */
package com.gv.ui.progress;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.gv.utils.GameResUtils;

/**
 * A small loading spinner shown while a request runs.
 */
public class GameProgrssDialog extends Dialog {

	public GameProgrssDialog(Context context, int theme) {
		super(context, theme);
	}

	public static GameProgrssDialog createProgrssDialog(Context context) {
		GameProgrssDialog dialog = new GameProgrssDialog(context,
				GameResUtils.getResId(context, "MyDialogStyle", "style"));
		// The lookup returns 0 when the name is missing, so the "gameview_dialog" layout must
		// exist in the app.
		dialog.setContentView(GameResUtils.getResId(context, "gameview_dialog", "layout"));
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
}
