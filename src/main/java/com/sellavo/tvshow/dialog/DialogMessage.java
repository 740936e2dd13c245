/*
 * Shows a custom message dialog with no system title bar. The constructor inflates the layout,
 * sends both buttons' clicks to onClick and fills the texts through setInfo, which can be called
 * again later to reuse the dialog for another message. The callback is fixed at construction.
 */
package com.sellavo.tvshow.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellavo.thevoice.R;

/**
 * Message dialog with a title, a message and OK and Cancel buttons. Either button closes it and
 * tells the callback, if there is one, which was pressed.
 */
public class DialogMessage extends Dialog implements android.view.View.OnClickListener {

	/**
	 * Callers subclass this anonymously; it gets true for OK and false for Cancel.
	 */
	public abstract static class ProcessDialogMessage {
		public abstract void click_dialog_message(boolean isOk);
	}
	ProcessDialogMessage process;

	TextView txtTitle, txtContent;
	ImageView iconTitle;
	Button btnOk, btnCancel;

	public DialogMessage(Context context, String title, String message, boolean isShowOk,
			boolean isShowCancel) {
		this(context, title, message, isShowOk, isShowCancel, null);
	}

	public DialogMessage(Context context, String title, String message, boolean isShowOk,
			boolean isShowCancel, ProcessDialogMessage process) {
		super(context);
		// The window feature has to be requested before setContentView, since Android rejects
		// feature requests once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_message);

		this.process = process;

		iconTitle = findViewById(R.id.dialog_msg_icon);
		txtTitle = findViewById(R.id.dialog_msg_title);
		txtContent = findViewById(R.id.dialog_msg_content);
		btnOk = findViewById(R.id.dialog_msg_btnOK);
		btnOk.setOnClickListener(this);
		btnCancel = findViewById(R.id.dialog_msg_btnCancel);
		btnCancel.setOnClickListener(this);

		setInfo(title, message, isShowOk, isShowCancel);
	}

	/** -1 means no icon, so the layout's own icon stays, as in DialogDatePicker. */
	public void setIconTitle(int iconTitleID) {
		if (iconTitleID != -1) iconTitle.setBackgroundResource(iconTitleID);
	}

	public void setInfo(String title, String message, boolean isShowOk, boolean isShowCancel) {
		txtTitle.setText(title);
		txtContent.setText(message);
		// GONE rather than INVISIBLE, so a hidden button takes no room in the layout.
		btnOk.setVisibility(isShowOk ? View.VISIBLE : View.GONE);
		btnCancel.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		// The dismiss comes first, so a callback that fills the dialog again and shows it is not
		// closed straight after.
		dismiss();
		// Any view other than btnOk counts as Cancel; with a null callback a press only closes the
		// dialog.
		if (process != null) process.click_dialog_message(v == btnOk);
	}
}
