package com.sellavo.tvshow.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.dialog.DialogMessage;

/**
 * Keeps one reusable dialog for messages and one for alerts, rather than building a new one on
 * each call.
 */
public class MessageUtil {

	private DialogMessage myMessage = null;
	
	private DialogMessage myAlert = null;

	/**
	 * show message.
	 * 
	 * @param context
	 * @param resourceId
	 * @param title
	 * @param message
	 * @param isShowOk
	 * @param isShowCancel
	 * @param processLisdener
	 */
	public void showMyMessage(final Context context, final int resourceId,
			final String title, final String message,
			final boolean isShowOk, final boolean isShowCancel,
			final DialogMessage.ProcessDialogMessage processLisdener) {
		// The context and listener are only used when the dialog is first built. Later calls keep
		// the first context and listener and only refresh the text, buttons and icon.
		if (myMessage == null) {
			myMessage = new DialogMessage(context, title, message, isShowOk,
					isShowCancel, processLisdener);
			myMessage.setIconTitle(resourceId);
		} else {
			myMessage.setInfo(title, message, isShowOk, isShowCancel);
			myMessage.setIconTitle(resourceId);
		}
		myMessage.show();
	}
	
	
	public void showMyAlert(final Context context, final int resourceId,
			final String title, final String message,
			final boolean isShowOk, final boolean isShowCancel) {
		// The same reuse rule applies here: the context passed on later calls is ignored.
		if (myAlert == null) {
			myAlert = new DialogMessage(context, title, message, isShowOk, isShowCancel);
			myAlert.setIconTitle(resourceId);
		} else {
			myAlert.setInfo(title, message, isShowOk, isShowCancel);
			myAlert.setIconTitle(resourceId);
		}
		myAlert.show();
	}
	
	/**
	 * Hien thi thong bao
	 * 
	 * @param context
	 * @param info
	 */
	public void showToast(final Context context, final String info) {

		// Uses a custom styled view, so the toast is shown centered and long.
		TextView tv = new TextView(context);

		// set the background drawable
		tv.setBackgroundResource(R.drawable.btn_dialog_indicator);

		// set the text color
		tv.setTextColor(Color.WHITE);

		// set left, top, right, and bottom padding
		tv.setPadding(20, 10, 20, 10);

		// sets the text content
		tv.setText(info);

		// create the toast
		Toast toast = new Toast(context);
		toast.setView(tv);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		// display the toast
		toast.show();

	}

}
