/*
 * Hosts the news tab by handing the inherited startChildActivity an intent for NewsActivity under
 * the id "News", after the parent onCreate runs.
 */
package com.sellavo.tvshow.activity.main.tab;

import android.content.Intent;
import android.os.Bundle;

import com.sellavo.tvshow.activity.TabGroupActivity;
import com.sellavo.tvshow.activity.main.tab.news.NewsActivity;

public class TabNews extends TabGroupActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		startChildActivity("News", new Intent(this, NewsActivity.class));
	}
	
}
