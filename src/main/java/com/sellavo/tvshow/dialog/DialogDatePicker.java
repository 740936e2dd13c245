/*
 * Shows a title-less dialog with an optional icon and caption above a date picker. OK passes the
 * picked date to the supplied callback and closes the dialog, while Cancel only closes it; every
 * view is looked up once in the constructor.
 */
package com.sellavo.tvshow.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellavo.thevoice.R;

public class DialogDatePicker extends Dialog implements android.view.View.OnClickListener {

	/**
	 * Callback that receives the chosen date with a 1-based month, so March arrives as 3.
	 */
	public abstract static class ProcessDialogPicker {
		public abstract void click_dailog_picker(int day, int month, int year);
	}
	ProcessDialogPicker process;

	TextView txtTitle;
	ImageView iconTitle;
	DatePicker datePicker;
	Button btnOk, btnCancel;


	public DialogDatePicker(Context context,int iconTitleID, String info , ProcessDialogPicker process ) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_datepicker);

		this.process = process ;

		txtTitle = findViewById(R.id.dialog_datepicker_layout_title_content);
		iconTitle = findViewById(R.id.dialog_datepicker_layout_title_icon);

		// Passing -1 keeps the layout's own icon background.
		if( iconTitleID !=-1 )iconTitle.setBackgroundResource(iconTitleID);

		datePicker = findViewById(R.id.dialog_datepicker_picker);
		btnOk = findViewById(R.id.dialog_datepicker_btnok);
		btnOk.setOnClickListener(this);
		btnCancel = findViewById(R.id.dialog_datepicker_btncancel);
		btnCancel.setOnClickListener(this);

		setInfo(info);

	}

	public void setInfo(String info)
	{
		// info must be non-null; an empty string hides the title view instead of showing blank
		// text.
		if ( info.length() > 0 )  txtTitle.setText(info);
		else txtTitle.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		if ( v ==  btnOk )
		{
			int dd = datePicker.getDayOfMonth();
			// DatePicker months run from 0 to 11, so one is added: a picked 5 March gives
			// getMonth() 2 and mm 3.
			int mm = datePicker.getMonth()+1;
			int yy = datePicker.getYear();
			process.click_dailog_picker(dd, mm, yy);
			dismiss();
		}else if ( v == btnCancel )
		{
			dismiss();
		}

	}


}
