/*
 * Checks the message helpers: MessageUtil's message dialog shows or hides each button and reports
 * the pressed one, its alert reuses one dialog with new text, its toast has a styled text view,
 * and DialogDatePicker reports the picked day or nothing when cancelled.
 */
package com.sellavo.tvshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.dialog.DialogDatePicker;
import com.sellavo.tvshow.dialog.DialogMessage;
import com.sellavo.tvshow.util.MessageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	/**
	 * A plain started Activity is enough as the window context for dialogs and toasts.
	 */
	static Activity activity() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void myMessageShowsItsButtonsAndCallsBackWithThePressedOne() {
		List<Boolean> pressed = new ArrayList<Boolean>();
		MessageUtil msgUtil = new MessageUtil();
		msgUtil.showMyMessage(activity(), R.drawable.btn_dialog_indicator, "Title", "Sure?", true, false,
				new DialogMessage.ProcessDialogMessage() {
					@Override
					public void click_dialog_message(boolean isOk) {
						pressed.add(isOk);
					}
				});
		// MessageUtil does not hand back its dialog, so the test reaches it through ShadowDialog.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Title", text(dialog, R.id.dialog_msg_title));
		assertEquals("Sure?", text(dialog, R.id.dialog_msg_content));
		assertEquals(View.GONE, dialog.findViewById(R.id.dialog_msg_btnCancel).getVisibility());
		dialog.findViewById(R.id.dialog_msg_btnOK).performClick();
		assertFalse(dialog.isShowing());

		msgUtil.showMyMessage(activity(), -1, "Title", "Really?", false, true, null);
		// The same dialog comes back, so MessageUtil keeps one message dialog and refills it
		// rather than building another.
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertEquals(View.GONE, dialog.findViewById(R.id.dialog_msg_btnOK).getVisibility());
		// Only the text and buttons were reset and DialogMessage fixes its callback at
		// construction, so the first callback still receives this Cancel press even though null
		// was passed; that is why pressed ends as true then false.
		dialog.findViewById(R.id.dialog_msg_btnCancel).performClick();
		assertEquals(List.of(true, false), pressed);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void myAlertReusesItsDialogWithTheNewText() {
		MessageUtil msgUtil = new MessageUtil();
		msgUtil.showMyAlert(activity(), -1, "Alert", "First", true, false);
		Dialog alert = ShadowDialog.getLatestDialog();
		alert.findViewById(R.id.dialog_msg_btnOK).performClick();
		assertFalse(alert.isShowing());

		msgUtil.showMyAlert(activity(), -1, "Alert", "Second", true, false);
		// The alert closed by OK is the same instance shown again, now with the second text.
		assertSame(alert, ShadowDialog.getLatestDialog());
		assertTrue(alert.isShowing());
		assertEquals("Second", text(alert, R.id.dialog_msg_content));
	}

	@Test
	public void toastShowsTheStyledText() {
		// The test checks the styling showToast applies: white text, long duration and centred
		// gravity.
		new MessageUtil().showToast(activity(), "Saved");
		Toast toast = ShadowToast.getLatestToast();
		TextView view = (TextView) toast.getView();
		assertEquals("Saved", view.getText().toString());
		assertEquals(Color.WHITE, view.getCurrentTextColor());
		assertEquals(Toast.LENGTH_LONG, toast.getDuration());
		assertEquals(Gravity.CENTER, toast.getGravity());
	}

	@Test
	public void datePickerReportsThePickedDayAndCancelsWithoutACall() {
		List<String> picked = new ArrayList<String>();
		DialogDatePicker.ProcessDialogPicker process = new DialogDatePicker.ProcessDialogPicker() {
			@Override
			public void click_dailog_picker(int day, int month, int year) {
				picked.add(day + "/" + month + "/" + year);
			}
		};
		// -1 keeps the layout's own icon, as in DialogMessage.setIconTitle.
		DialogDatePicker dialog = new DialogDatePicker(activity(), -1, "Pick a day", process);
		dialog.show();
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_datepicker_layout_title_content).getVisibility());
		((DatePicker) dialog.findViewById(R.id.dialog_datepicker_picker)).updateDate(2012, 2, 15);
		// The picker was set to month index 2; DatePicker months count from 0, so the reported
		// 15/3/2012 shows the dialog adds one to the month.
		dialog.findViewById(R.id.dialog_datepicker_btnok).performClick();
		assertEquals(List.of("15/3/2012"), picked);
		assertFalse(dialog.isShowing());

		// An empty title hides the whole title row.
		DialogDatePicker untitled = new DialogDatePicker(activity(), -1, "", process);
		untitled.show();
		assertEquals(View.GONE, untitled.findViewById(R.id.dialog_datepicker_layout_title_content).getVisibility());
		// Cancel closes the dialog without calling the callback, so picked keeps its single entry.
		untitled.findViewById(R.id.dialog_datepicker_btncancel).performClick();
		assertFalse(untitled.isShowing());
		assertEquals(1, picked.size());
	}
}
