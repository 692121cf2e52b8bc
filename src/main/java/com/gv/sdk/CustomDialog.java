/*
 * Builder collects a title, up to two button texts with their listeners and an optional image.
 * create then inflates gameview_dialog_normal, fills the views it finds by resource name, and
 * returns a dialog that has not yet been shown. Every button, including the close button,
 * dismisses the dialog before calling its listener.
 */
package com.gv.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gv.utils.GameResUtils;

/**
 * The exit dialog: a title, an optional ad image and two buttons. The close button (click1) leaves
 * without a choice and calls the CannelCallback.
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Holds the activity used both for the resource lookups and as the dialog's context. Every
	 * setter is optional.
	 */
	public static class Builder {
		private Activity activity;
		private String title;
		private String positiveText;
		private String negativeText;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;
		private Bitmap image;
		private View.OnClickListener imageListener;
		private int imageWidth;

		public Builder(Activity activity) {
			this.activity = activity;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		/**
		 * width is in pixels. It sets the image's width directly and, through the bitmap's aspect
		 * ratio, its height.
		 */
		public Builder setImageContent(Bitmap bitmap, View.OnClickListener listener, int width) {
			this.image = bitmap;
			this.imageListener = listener;
			this.imageWidth = width;
			return this;
		}

		/**
		 * cannelCallback may be null. The caller still has to call show on the result.
		 */
		public CustomDialog create(final CannelCallback cannelCallback) {
			final CustomDialog dialog = new CustomDialog(activity,
					GameResUtils.getResId(activity, "MyDialogStyle", "style"));
			View layout = LayoutInflater.from(activity).inflate(
					GameResUtils.getResId(activity, "gameview_dialog_normal", "layout"), null);
			((TextView) layout.findViewById(id("title"))).setText(title);
			layout.findViewById(id("click1")).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Dismissing first means the callback runs after the dialog is gone.
					dialog.dismiss();
					if (cannelCallback != null) {
						cannelCallback.cannel(activity);
					}
				}
			});
			ImageView adImg = (ImageView) layout.findViewById(id("adImg"));
			// For example, a 600×300 bitmap with width 900 is shown at 900×450. Math.max keeps a
			// zero-width bitmap from dividing by zero.
			if (image != null) {
				adImg.setImageBitmap(image);
				// Full dialog width, height kept in the image's proportion.
				adImg.setLayoutParams(new LinearLayout.LayoutParams(imageWidth,
						imageWidth * image.getHeight() / Math.max(1, image.getWidth())));
				adImg.setOnClickListener(imageListener);
			} else {
				// GONE, so a dialog without an image takes no space for it.
				adImg.setVisibility(View.GONE);
			}
			initButton(dialog, (Button) layout.findViewById(id("positiveButton")), positiveText,
					positiveListener, DialogInterface.BUTTON_POSITIVE);
			initButton(dialog, (Button) layout.findViewById(id("negativeButton")), negativeText,
					negativeListener, DialogInterface.BUTTON_NEGATIVE);
			dialog.setContentView(layout);
			return dialog;
		}

		private void initButton(final CustomDialog dialog, Button button, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			// A button with null text is hidden, which lets a dialog show just one button.
			if (text == null) {
				button.setVisibility(View.GONE);
				return;
			}
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					if (listener != null) {
						// which is BUTTON_POSITIVE or BUTTON_NEGATIVE, as standard DialogInterface
						// listeners expect.
						listener.onClick(dialog, which);
					}
				}
			});
		}

		/**
		 * Ids are looked up by name at run time rather than through compiled R constants.
		 */
		private int id(String name) {
			return GameResUtils.getResId(activity, name, "id");
		}
	}
}
