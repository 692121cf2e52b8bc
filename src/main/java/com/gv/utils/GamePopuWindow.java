/*
 * Inflates the banner layout into a full-screen, focusable popup and wires its image, "not today"
 * text and close button to the callback. The chosen flag is shared between the buttons and the
 * dismiss listener. It lets the listener report onCancel only when no button has already given an
 * answer.
 */
package com.gv.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gv.sdk.GameViewSdkCallback;
import com.gv.sdk.LangConfig;

/**
 * The banner popup: the image opens its link (onSucess) and then moves on as a close does,
 * "not today" hides it for the day (onFial), the close button moves on (onCancel).
 * A dismiss without a choice (image tap, back key) counts as a close.
 */
public class GamePopuWindow {
	private Context mContext;
	private GameViewSdkCallback callback;
	private PopupWindow popupWindows;
	/**
	 * Set before dismissing by the two buttons that report their own outcome, so the dismiss
	 * listener stays silent for them.
	 */
	private boolean chosen;

	public GamePopuWindow(Context mContext, Bitmap bitmap, GameViewSdkCallback callback) {
		this.mContext = mContext;
		this.callback = callback;
		View contentView = LayoutInflater.from(mContext).inflate(GameResUtils.getResId(
				mContext, "gameview_banner", "layout"), null);
		// -1 is MATCH_PARENT for both sizes, and focusable true lets the back key dismiss the
		// popup.
		popupWindows = new PopupWindow(contentView, -1, -1, true);
		popupWindows.setTouchable(true);
		popupWindows.setAnimationStyle(android.R.style.Animation_Dialog);
		popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				if (!chosen) {
					// Set here too, so a second dismiss cannot report onCancel again.
					chosen = true;
					GamePopuWindow.this.callback.onCancel();
				}
			}
		});
		initView(contentView, bitmap);
	}

	private void initView(View v, Bitmap bitmap) {
		ImageView img = (ImageView) v.findViewById(GameResUtils.getResId(mContext, "banner_img", "id"));
		img.setImageBitmap(bitmap);
		TextView noPlay = (TextView) v.findViewById(GameResUtils.getResId(mContext, "no_play", "id"));
		noPlay.setText(LangConfig.getInstance().findMessage("gameview.banner.noplay"));
		View close = v.findViewById(GameResUtils.getResId(mContext, "banner_close", "id"));

		img.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// chosen stays false, so the dismiss that follows also reports onCancel after
				// onSucess.
				callback.onSucess(null);
				popupWindows.dismiss();
			}
		});
		noPlay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The popup is dismissed before onFial runs, and the listener skips because chosen
				// is already true.
				choose();
				callback.onFial();
			}
		});
		close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				choose();
				callback.onCancel();
			}
		});
	}

	private void choose() {
		chosen = true;
		popupWindows.dismiss();
	}

	public void showBanner(View v) {
		popupWindows.showAtLocation(v, Gravity.CENTER, 0, 0);
	}
}
