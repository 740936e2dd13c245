/*
 * Checks the intro tab against the show server: the introduction text arrives from the server, and
 * both the header's share button and the options menu's share item start the same chooser for the
 * app's store link.
 */
package com.sellavo.tvshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.main.tab.forus.ForUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForUsTest {

	/**
	 * The chooser wraps an ACTION_SEND whose subject is the app name and whose text begins with
	 * the store URL. getNextStartedActivity also removes the intent it returns, so the second call
	 * checks a start made by the menu item, not the first one again.
	 */
	static void assertSharesTheStoreLink(ForUsActivity screen) {
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Chia sẻ", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(screen.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/"));
	}

	@Test
	public void showsTheIntroductionAndSharesTheApp() throws Exception {
		AppHost.useShowServer();
		ForUsActivity screen = AppHost.openTab(3);
		TextView intro = screen.findViewById(R.id.for_us_content);
		AppHost.waitFor("the introduction", () -> intro.getText().length() > 0);
		assertTrue(intro.getText().toString().startsWith("A singing contest on TV: the coaches choose"));

		screen.findViewById(R.id.header_forus_btnShare).performClick();
		assertSharesTheStoreLink(screen);

		// The popup is never shown; it only supplies a Menu object that onCreateOptionsMenu can
		// fill.
		Menu menu = new PopupMenu(screen, intro).getMenu();
		screen.onCreateOptionsMenu(menu);
		screen.onOptionsItemSelected(menu.findItem(R.id.share));
		assertSharesTheStoreLink(screen);
	}
}
