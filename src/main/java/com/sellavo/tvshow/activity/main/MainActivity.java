/*
 * Builds the app's main screen as a tab host whose four tabs each start their own group activity
 * class through an intent, with the tab's title string as its indicator.
 */
package com.sellavo.tvshow.activity.main;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.main.tab.TabForUs;
import com.sellavo.tvshow.activity.main.tab.TabListVideo;
import com.sellavo.tvshow.activity.main.tab.TabNewVideo;
import com.sellavo.tvshow.activity.main.tab.TabNews;

/**
 * The tab host: one tab group a tab, each tab's indicator its title.
 */
public class MainActivity extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order of these calls fixes the tab indices 0 to 3 that AppHost.openTab, StartApp and
		// the tests rely on.
		addTab("NewVideo", R.string.title_new_video, TabNewVideo.class);
		addTab("ListVideo", R.string.title_video, TabListVideo.class);
		addTab("News", R.string.title_news, TabNews.class);
		addTab("ForUs", R.string.title_intro, TabForUs.class);
	}

	/**
	 * Each call adds one tab; StartApp reads the indicator's text back through android.R.id.title.
	 */
	private void addTab(String tag, int titleId, Class<?> group) {
		TabHost tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(getString(titleId))
				.setContent(new Intent(this, group)));
	}
}
