/*
 * Runs the whole app once under Robolectric against the local show server and prints what each
 * screen shows: the splash image and device size, then for each tab its title, screen class and
 * content. On the new-video tab it taps the image and prints the played URL; on the news tab it
 * opens the first item, prints its detail, then presses Back. The splash's own start of the tab
 * host is taken over by building MainActivity from that intent.
 */
package com.sellavo.tvshow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TabWidget;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.main.MainActivity;
import com.sellavo.tvshow.activity.startup.SplashActivity;
import com.sellavo.tvshow.server.URLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start run: the app as its host runs it, against the replacement show server, printing what
 * each screen shows. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	static String text(View root, int id) {
		return AppHost.text(root, id).trim();
	}

	/**
	 * Prints the sampled pixel's RGB as six hex digits with the alpha byte masked off; for example
	 * Color.rgb(40, 160, 80) is 0xFF28A050 and prints image #28A050.
	 */
	static String image(View root, int id) {
		int pixel = AppHost.pixel(root, id);
		return pixel == 0 ? "no image" : String.format("image #%06X", pixel & 0xFFFFFF);
	}

	/**
	 * Gives the group's current child, so after a tap opens another screen in the same tab this
	 * returns that screen.
	 */
	static Activity screen(MainActivity main) {
		return AppHost.screen(main);
	}

	@Test
	public void start() throws Exception {
		AppHost.useShowServer();
		System.out.println("Show server: " + URLServer.urlServer);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		System.out.println("Splash: " + image(splash.getWindow().getDecorView(), R.id.splash_bg_image)
				+ ", device size " + URLServer.SIZE_DEVICE);
		// Robolectric only records the splash's start of the next activity, so the run waits for
		// that record and then builds MainActivity by hand.
		AppHost.waitFor("the tab host", () -> shadowOf(splash).peekNextStartedActivity() != null);
		Intent next = shadowOf(splash).getNextStartedActivity();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		TabWidget tabs = main.getTabWidget();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			main.getTabHost().setCurrentTab(i);
			System.out.println("\n== Tab " + (i + 1) + ": " + text(tabs.getChildTabViewAt(i), android.R.id.title)
					+ " (" + screen(main).getClass().getSimpleName() + ")");
			// Gives each tab three seconds for its requests and images; waitFor keeps idling the
			// main looper all that time, and three seconds stays under its ten-second limit.
			long shown = System.currentTimeMillis() + 3000;
			AppHost.waitFor("the screen", () -> System.currentTimeMillis() > shown);
			View root = screen(main).getWindow().getDecorView();
			// Index 0 is the new-video tab, 1 the video grid, 2 the news list and 3 the intro,
			// following MainActivity's order.
			if (i == 0) {
				System.out.println(text(root, R.id.header_top_title) + ": " + image(root, R.id.new_video_image));
				root.findViewById(R.id.new_video_image).performClick();
				// The tap starts a player activity whose data string is the video's URL.
				System.out.println("Tap: plays " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
			} else if (i == 1 || i == 2) {
				AdapterView<?> list = root.findViewById(i == 1 ? R.id.list_video_gridview : R.id.news_listdata);
				System.out.println(text(root, R.id.header_top_title) + ": " + list.getCount() + " items");
				// Only the rows the list has laid out are printed, which can be fewer than
				// getCount.
				for (int k = 0; k < list.getChildCount(); k++) {
					View item = list.getChildAt(k);
					System.out.println(i == 1
							? " - " + text(item, R.id.list_video_item_content) + " [" + image(item, R.id.list_video_item_image) + "]"
							: " - " + text(item, R.id.news_item_name) + " (" + text(item, R.id.news_item_date) + ") "
									+ text(item, R.id.news_item_content) + " [" + image(item, R.id.news_item_image) + "]");
				}
				if (i == 2) {
					// Opening a news item shows its detail screen within the same tab group, so
					// screen(main) now returns that screen.
					list.performItemClick(list.getChildAt(0), 0, 0);
					WebView content = screen(main).findViewById(R.id.news_detail_content);
					// The detail body goes into the WebView through loadDataWithBaseURL, which the
					// shadow records, so a recorded call means the request has answered.
					AppHost.waitFor("the news detail", () -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
					System.out.println("Tap the first: " + text(screen(main).getWindow().getDecorView(), R.id.news_detail_title)
							+ " | " + shadowOf(content).getLastLoadDataWithBaseURL().data);
					// The printed class name shows which screen the group shows after Back.
					screen(main).onBackPressed();
					System.out.println("Back: " + screen(main).getClass().getSimpleName());
				}
			} else {
				System.out.println(text(root, R.id.header_forus_title) + ": " + text(root, R.id.for_us_content));
			}
		}
	}
}
