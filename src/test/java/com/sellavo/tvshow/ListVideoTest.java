/*
 * Drives the video grid tab against the show server: three cells with descriptions and thumbnails,
 * a reload from the header's left button that installs a new adapter, taps that play a video
 * through ACTION_VIEW or start nothing when no player can handle it, and a toast for an empty
 * link. The second test checks ImageLoader's cache and its failure path.
 */
package com.sellavo.tvshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.main.tab.listvideo.ListVideoActivity;
import com.sellavo.tvshow.lazylist.ImageLoader;
import com.sellavo.tvshow.server.URLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListVideoTest {

	@Test
	public void showsTheVideosReloadsAndPlaysThem() throws Exception {
		AppHost.useShowServer();
		ListVideoActivity screen = AppHost.openTab(1);
		GridView grid = screen.findViewById(R.id.list_video_gridview);
		// Images arrive after the list itself, so the wait includes the third cell's thumbnail and
		// not only the cell count.
		AppHost.waitFor("three videos and their thumbnails", () -> grid.getChildCount() == 3
				&& AppHost.pixel(grid.getChildAt(2), R.id.list_video_item_image) == Color.rgb(200, 40, 60));
		View cell = grid.getChildAt(0);
		assertEquals("Episode 3: the battle rounds begin", AppHost.text(cell, R.id.list_video_item_content));
		assertEquals(Color.rgb(40, 160, 80), AppHost.pixel(cell, R.id.list_video_item_image));
		assertEquals(View.GONE, cell.findViewById(R.id.list_video_item_progress).getVisibility());

		ListAdapter shown = grid.getAdapter();
		screen.findViewById(R.id.header_top_btnLeft).performClick();
		// The wait counts only once the adapter object has changed, so the old adapter, which also
		// has three items, does not end it.
		AppHost.waitFor("the reload", () -> grid.getAdapter() != shown && grid.getAdapter().getCount() == 3);

		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		// The played URL is the server base with its script part replaced by the video path, so
		// the second cell plays video/2.mp4.
		assertEquals(URLServer.urlServer.replace("server.php?", "video/2.mp4"), play.getDataString());
		// From here Robolectric refuses starts that no installed activity can handle, so the next
		// tap starts nothing and the screen carries on without an exception.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no player installed
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// listData is static on the screen, so editing its first entry changes what the next tap
		// reads without any reload.
		ListVideoActivity.listData.get(0).linkVideo = "";
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals(screen.getString(R.string.list_video_nolinkVideo),
				((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
	}

	@Test
	public void imageLoaderKeepsImagesAndLeavesAViewWhoseImageFails() throws Exception {
		AppHost.useShowServer();
		ImageLoader loader = new ImageLoader(RuntimeEnvironment.getApplication());
		String image = URLServer.urlServer.replace("server.php?", "img/news10.png");
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		ProgressBar progress = new ProgressBar(RuntimeEnvironment.getApplication());
		// Nothing is cached yet, so the call shows the progress and starts a fetch.
		loader.DisplayImage(image, view, progress);
		assertEquals(View.VISIBLE, progress.getVisibility());
		AppHost.waitFor("the image", () -> progress.getVisibility() == View.GONE);
		BitmapDrawable shown = (BitmapDrawable) view.getDrawable();
		assertEquals(Color.rgb(230, 150, 30), shown.getBitmap().getPixel(1, 1));

		ImageView again = new ImageView(RuntimeEnvironment.getApplication());
		// The URL is cached now, so the second view gets the very same Bitmap at once, with no
		// wait.
		loader.DisplayImage(image, again, progress);
		assertSame(shown.getBitmap(), ((BitmapDrawable) again.getDrawable()).getBitmap());

		// On a failed fetch the loader drops the URL from its cache and only hides the progress,
		// so the view keeps its earlier drawable.
		loader.DisplayImage(image.replace("news10", "missing"), view, progress);
		AppHost.waitFor("the failed fetch", () -> progress.getVisibility() == View.GONE);
		assertSame(shown, view.getDrawable());
	}
}
