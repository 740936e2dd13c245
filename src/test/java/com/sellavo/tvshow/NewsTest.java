/*
 * Drives the news tab inside MainActivity. It waits for three rows and the first thumbnail, checks
 * the first row, and reloads with the header button. It then opens the second item's detail and
 * checks its title and WebView content. Both screens live in one ActivityGroup, and the detail
 * must have it as its parent. Back from the detail must put the list's window back into the
 * group's content view, and back from the list must finish MainActivity.
 */
package com.sellavo.tvshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityGroup;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.main.MainActivity;
import com.sellavo.tvshow.activity.main.tab.news.NewsActivity;
import com.sellavo.tvshow.activity.main.tab.news.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	@Test
	public void listsTheNewsOpensADetailAndGoesBack() throws Exception {
		AppHost.useShowServer();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tab 2 is the News tab, the third of the four tabs.
		main.getTabHost().setCurrentTab(2);
		ActivityGroup group = AppHost.group(main);
		NewsActivity news = (NewsActivity) AppHost.screen(main);
		ListView list = news.findViewById(R.id.news_listdata);
		// A child count above zero means the rows have been laid out. Only then can the first
		// thumbnail's pixel be read.
		AppHost.waitFor("three news and a thumbnail", () -> list.getCount() == 3 && list.getChildCount() > 0
				&& AppHost.pixel(list.getChildAt(0), R.id.news_item_image) == Color.rgb(30, 150, 150));
		View row = list.getChildAt(0);
		assertEquals("Live shows start this Sunday", AppHost.text(row, R.id.news_item_name));
		assertEquals("2012/08/20", AppHost.text(row, R.id.news_item_date));
		assertTrue(AppHost.text(row, R.id.news_item_content).startsWith("The live shows start this Sunday at 9 pm."));

		// The old adapter is kept so the wait can tell that a new adapter was installed, since the
		// row count stays 3 either way.
		ListAdapter shown = list.getAdapter();
		news.findViewById(R.id.header_top_btnLeft).performClick();
		AppHost.waitFor("the reload", () -> list.getAdapter() != shown && list.getAdapter().getCount() == 3);

		// Position 1 and id 1 select the second row.
		list.performItemClick(list.getChildAt(1), 1, 1);
		NewsDetailActivity detail = (NewsDetailActivity) AppHost.screen(main);
		assertEquals(group, detail.getParent());
		WebView content = detail.findViewById(R.id.news_detail_content);
		// The shadow records the last loadDataWithBaseURL call, so a non-null value means the
		// detail has been loaded.
		AppHost.waitFor("the detail", () -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
		assertEquals("Four coaches, one stage", AppHost.text(detail.getWindow().getDecorView(), R.id.news_detail_title));
		assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.endsWith("<p>Meet the <i>four coaches</i> of this season.</p>"));

		detail.onBackPressed();
		assertEquals(news, AppHost.screen(main));
		// Going back must hang the list's decor view under the group's content frame again.
		assertSame(group.findViewById(android.R.id.content), news.getWindow().getDecorView().getParent());
		news.onBackPressed();
		// Back on the first screen of the tab ends the whole MainActivity.
		assertTrue(main.isFinishing());
	}
}
