/*
 * Builds, at construction, a wrap-content PopupWindow from the "gv_select_pay" layout that asks
 * the user to choose Google pay or another pay method, with localized labels from LangConfig. Each
 * button dismisses the popup and then calls the DialogCallback: Google gives Yes, the other method
 * gives No, and the close button gives onCancle. setDialogCallback has to be called before a tap,
 * and showBanner centers the popup over the given view's window.
 */
package com.gv.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gv.bean.ShowButton;
import com.gv.sdk.LangConfig;

public class GameSelectPay {
	private Context mContext;
	private LayoutInflater inflater;
	PopupWindow popupWindows;
	private DialogCallback dialogCallbacks;
	public GameSelectPay(Context mContext) {
		this.mContext = mContext;
		// The layout is inflated once per object, so showBanner can be called again after a
		// dismiss and reuses the same views.
		initPopupWindow();
	}

	public void initPopupWindow() {
		inflater = LayoutInflater.from(mContext);
		View contentView = inflater.inflate(GameResUtils.getResId(mContext,  
				"gv_select_pay", "layout"), null);

		popupWindows = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindows.setTouchable(true);
		popupWindows.update();
		popupWindows.setAnimationStyle(android.R.style.Animation_Dialog);
		popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
			}
		});
		// Returning false lets every touch go on to the popup's normal handling.
		popupWindows.setTouchInterceptor(new View.OnTouchListener() {
			public boolean onTouch(View arg0, MotionEvent arg1) {
				return false;
			}
		});

		initView(contentView);
	}


	public void initView(View v) {
		Button pay_close = (Button) v.findViewById(GameResUtils.getResId(
				mContext, "pay_close", "id"));
		TextView titles = (TextView) v.findViewById(GameResUtils.getResId(mContext, "title", "id"));
		titles.setText(LangConfig.getInstance().findMessage("selectpay"));
		Button google = (Button) v.findViewById(GameResUtils.getResId(
				mContext, "google", "id"));
		google.setText(LangConfig.getInstance().findMessage("googlepay"));
		Button other = (Button) v.findViewById(GameResUtils.getResId(
				mContext, "other", "id"));
		other.setText(LangConfig.getInstance().findMessage("otherpay"));
		ImageView imageView = (ImageView) v.findViewById(GameResUtils.getResId(mContext, "gv_logo_3", "id"));
		// The flag is read only at construction, so a later change to iconVisitable does not
		// affect an existing popup.
		if (!ShowButton.iconVisitable) {
			imageView.setVisibility(View.GONE);
		}
		pay_close.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				popupWindows.dismiss();
				dialogCallbacks.onCancle();
			}
		});

		google.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
			
				popupWindows.dismiss();
				dialogCallbacks.Yes(null);

			}
		});

		other.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				popupWindows.dismiss();
				dialogCallbacks.No(null);
			}
		});

	}

	public void showBanner(View v) {
		popupWindows.showAtLocation(v, Gravity.CENTER, 0, 0);// 显示自定义位置
	}

	public void setDialogCallback(DialogCallback dialogCallback) {
		this.dialogCallbacks = dialogCallback;
	}
}
