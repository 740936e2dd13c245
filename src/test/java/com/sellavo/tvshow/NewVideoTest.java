/*
 * Tests the new-video tab. The first test waits until the image shows the newest video, which it
 * judges by one pixel. It then blanks the image with a placeholder and checks that both the
 * header's left button and the menu's refresh item load the video again. A tap on the image must
 * then start a view intent for the video's URL. Once activity resolution is checked and no player
 * answers, a tap must start nothing. The second test uses a refusing server and checks that a tap
 * with nothing loaded starts nothing.
 */
package com.sellavo.tvshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.main.tab.newvideo.NewVideoActivity;
import com.sellavo.tvshow.server.URLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewVideoTest {
	static final int NEWEST = Color.rgb(40, 160, 80); // img/video3.png, the newest video's image

	/**
	 * Samples the pixel at (5, 5). This only works while the view holds a BitmapDrawable, which is
	 * true of both the loaded picture and a bitmap set through setImageBitmap.
	 */
	static boolean showsNewest(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5) == NEWEST;
	}

	@Test
	public void showsTheNewestVideoRefreshesAndPlaysIt() throws Exception {
		AppHost.useShowServer();
		NewVideoActivity screen = AppHost.openTab(0);
		ImageView image = screen.findViewById(R.id.new_video_image);
		AppHost.waitFor("the newest video's image", () -> showsNewest(image));
		// The progress view must be hidden once the picture has arrived.
		assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());

		// A new ARGB_8888 bitmap is fully transparent, so its pixel value is 0 and never equals
		// NEWEST. Each wait that follows can only pass after a real reload replaces it.
		Bitmap placeholder = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		image.setImageBitmap(placeholder);
		screen.findViewById(R.id.header_top_btnLeft).performClick();
		AppHost.waitFor("the refresh button's reload", () -> showsNewest(image));

		image.setImageBitmap(placeholder);
		// The PopupMenu only supplies an empty Menu. onCreateOptionsMenu fills it, so the refresh
		// item can be looked up and selected directly.
		Menu menu = new PopupMenu(screen, image).getMenu();
		screen.onCreateOptionsMenu(menu);
		screen.onOptionsItemSelected(menu.findItem(R.id.refresh));
		AppHost.waitFor("the menu's reload", () -> showsNewest(image));

		image.performClick();
		// getNextStartedActivity removes the intent from the queue, so the later assertNull only
		// sees what the second tap started.
		Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		// The expected link is the server URL with its server.php? tail replaced by video/3.mp4.
		assertEquals(URLServer.urlServer.replace("server.php?", "video/3.mp4"), play.getDataString());

		// With resolution checking on, startActivity throws ActivityNotFoundException for an
		// intent that no activity answers. The test still passing shows that the tap swallowed
		// that exception.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no player installed
		image.performClick();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void aTapWithNoVideoLoadedPlaysNothing() throws Exception {
		AppHost.useRefusingServer();
		NewVideoActivity screen = AppHost.openTab(0);
		// The toast shows the load has failed before the tap, so the image has no video behind it.
		AppHost.waitFor("the error toast", () -> ShadowToast.getLatestToast() != null);
		screen.findViewById(R.id.new_video_image).performClick();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
