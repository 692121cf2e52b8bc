package com.gv.flaot;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gv.utils.GameResUtils;

/**
 * The small floating window's view: layout float_windowa_small; float_lin is its root layout.
 */
public class GameViewFloatButton extends LinearLayout {

	public static LinearLayout float_lin;

	public GameViewFloatButton(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(GameResUtils.getResId(context, "float_windowa_small", "layout"), this);
		float_lin = (LinearLayout) findViewById(GameResUtils.getResId(context, "small_window_layout", "id"));
	}
}
