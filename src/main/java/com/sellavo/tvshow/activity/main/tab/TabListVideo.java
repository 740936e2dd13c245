/*
 * Hosts the video list tab by handing the inherited startChildActivity an intent for
 * ListVideoActivity under the id "List_Video", after the parent onCreate runs.
 */
package com.sellavo.tvshow.activity.main.tab;

import android.content.Intent;
import android.os.Bundle;

import com.sellavo.tvshow.activity.TabGroupActivity;
import com.sellavo.tvshow.activity.main.tab.listvideo.ListVideoActivity;

public class TabListVideo extends TabGroupActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		startChildActivity("List_Video", new Intent(this, ListVideoActivity.class));
	}
}
