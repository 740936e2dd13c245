/*
 * Two startup checks. SplashActivity writes the display size into URLServer.SIZE_DEVICE, then
 * starts MainActivity and finishes. MainActivity shows four tabs with fixed titles, and the first
 * tab is a TabNewVideo group hosting NewVideoActivity as its current screen.
 */
package com.sellavo.tvshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.TabHost;
import android.widget.TextView;

import com.sellavo.tvshow.activity.TabGroupActivity;
import com.sellavo.tvshow.activity.main.MainActivity;
import com.sellavo.tvshow.activity.main.tab.TabNewVideo;
import com.sellavo.tvshow.activity.main.tab.newvideo.NewVideoActivity;
import com.sellavo.tvshow.activity.startup.SplashActivity;
import com.sellavo.tvshow.server.URLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

	@Test
	public void splashTakesTheScreenSizeAndOpensTheTabs() throws Exception {
		// Presetting the field means the following assertion can only pass if the splash overwrote
		// it.
		URLServer.SIZE_DEVICE = "0x0";
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		DisplayMetrics dm = splash.getResources().getDisplayMetrics();
		// The format is width, "x", height; for example, a 320 by 480 display gives "320x480".
		assertEquals(dm.widthPixels + "x" + dm.heightPixels, URLServer.SIZE_DEVICE);

		// The wait is needed because MainActivity is not yet started when setup returns. peek
		// leaves the intent queued, so getNextStartedActivity can still take it.
		AppHost.waitFor("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainShowsFourTabsWithNewVideoFirst() throws Exception {
		AppHost.useShowServer();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost tabs = main.getTabHost();
		assertEquals(4, tabs.getTabWidget().getTabCount());
		String[] titles = { "New video", "Videos", "News", "About us" };
		for (int i = 0; i < 4; i++) {
			TextView title = tabs.getTabWidget().getChildTabViewAt(i).findViewById(android.R.id.title);
			assertEquals(titles[i], title.getText().toString());
		}
		// AppHost.group returns the group for the current tab, which right after setup is tab 0.
		TabGroupActivity group = (TabGroupActivity) AppHost.group(main);
		assertTrue(group instanceof TabNewVideo);
		NewVideoActivity screen = (NewVideoActivity) AppHost.screen(main);
		// The new-video screen must run as a child of that group.
		assertSame(group, screen.getParent());
	}
}
