package com.gv.utils;

import android.content.Context;
import android.view.Gravity;

/**
 * Picks the in/out animation for a view shown at the top, at the bottom or in the centre.
 */
public class GameAnimateUtil {
	private Context mContext;

	public GameAnimateUtil(Context mContext) {
		this.mContext = mContext;
	}

	public int getAnimationResource(int gravity, boolean isInAnimation) {
		String name;
		switch (gravity) {
			case Gravity.TOP:
				name = isInAnimation ? "lide_in_top" : "lide_out_top";
				break;
			case Gravity.BOTTOM:
				name = isInAnimation ? "lide_in_bottom" : "lide_out_bottom";
				break;
			default:
				name = isInAnimation ? "svfade_in_center" : "svfade_out_center";
		}
		return GameResUtils.getResId(mContext, name, "anim");
	}
}
