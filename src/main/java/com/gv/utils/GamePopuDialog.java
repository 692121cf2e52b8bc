/*
 * Shows a two-button alert in a full-screen, focusable PopupWindow inflated from the
 * "gameview_alertdialog" layout and reports clicks to a DialogCallback. initPopupWindow must run
 * before showDialog, and setDialogCallback must run before any button is tapped, since the click
 * handlers call the callback directly. Passing "jackzpp" as message1 turns the alert into a
 * password prompt that the cancel button checks against ShowButton.InfoPassword.
 */
package com.gv.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gv.bean.ShowButton;

public class GamePopuDialog {
	private Context mContext;
	private LayoutInflater inflater;
	private DialogCallback dialogCallbacks;
	private View contentView;
	PopupWindow popupWindows;
	public GamePopuDialog(Context mContext) {
		this.mContext = mContext;
	}

	public void initPopupWindow(String title,String message1,String message2) {

		inflater = LayoutInflater.from(mContext);

		contentView = inflater.inflate(GameResUtils.getResId(
				mContext, "gameview_alertdialog", "layout"), null);

		// MATCH_PARENT on both sides fills the window, and the true flag makes the popup focusable
		// so the password field can take keyboard input.
		popupWindows = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindows.setTouchable(true);
		popupWindows.update();
		popupWindows.setAnimationStyle(android.R.style.Animation_Dialog);
		popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {

			public void onDismiss() {

			}
		});

		popupWindows.setTouchInterceptor(new View.OnTouchListener() {

			public boolean onTouch(View arg0, MotionEvent arg1) {

				return false;
			}
		});

		initView(contentView,title,message1,message2);

	}
	public void initView(final View v,String title, String message1, String message2) {
		final TextView tv_title = (TextView) v.findViewById(GameResUtils.getResId(
				mContext, "txt_msg", "id"));
		
		tv_title.setText(title);
		// The confirm button is the "btn_neg" view and the cancel button is the "btn_pos" view.
		Button tv_confirm = (Button) v.findViewById(GameResUtils.getResId(
				mContext, "btn_neg", "id"));
		Button tv_cancel = (Button) v.findViewById(GameResUtils.getResId(
				mContext, "btn_pos", "id"));
		final EditText pw = (EditText) v.findViewById(GameResUtils.getResId(mContext, "info_pw", "id"));
		// message1 must be non-null. In this mode the password field shows while the confirm
		// button and title hide; the gravity and padding set here take effect when the title is
		// shown again after a correct password.
		if(message1.equals("jackzpp")) {
			pw.setVisibility(View.VISIBLE);
			tv_confirm.setVisibility(View.GONE);
			tv_title.setVisibility(View.GONE);
			tv_title.setGravity(Gravity.LEFT);
			tv_title.setPadding(10, 0, 0, 0);			
		}
		
		tv_confirm.setText(message1);
		 Button button = (Button) v.findViewById(GameResUtils.getResId(
				mContext, "guest_close", "id"));
		tv_cancel.setText(message2);
		
		button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				popupWindows.dismiss();
				dialogCallbacks.onCancle();
			}
		});
		
		tv_confirm.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				popupWindows.dismiss();
				dialogCallbacks.Yes(null);
			}

		});

		tv_cancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// A matching password keeps the popup open, swaps the field for the title and
				// resizes the layout to wrap its content; any other text closes the popup. No is
				// reported in both cases.
				if(pw.getEditableText().toString().equals(ShowButton.InfoPassword)) {
					pw.setText("123");
					pw.setVisibility(View.GONE);
					tv_title.setVisibility(View.VISIBLE);
					LinearLayout myDilaogs = (LinearLayout) v.findViewById(GameResUtils.getResId(mContext, "myDilaogs", "id"));
					myDilaogs.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				
				} else {
					popupWindows.dismiss();
				}
				dialogCallbacks.No(null);
			}

		});

	}
	public void showDialog(View v) {
		popupWindows.showAtLocation(v, Gravity.CENTER, 0, 0);// 显示自定义位置
	}

	public void setDialogCallback(DialogCallback dialogCallback) {
		this.dialogCallbacks = dialogCallback;
	}
}
