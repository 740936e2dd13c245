/*
 * Hosts the new video tab by handing the inherited startChildActivity an intent for
 * NewVideoActivity under the id "NewVideo", after the parent onCreate runs.
 */
package com.sellavo.tvshow.activity.main.tab;

import android.content.Intent;
import android.os.Bundle;

import com.sellavo.tvshow.activity.TabGroupActivity;
import com.sellavo.tvshow.activity.main.tab.newvideo.NewVideoActivity;

public class TabNewVideo extends TabGroupActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		startChildActivity("NewVideo", new Intent(this, NewVideoActivity.class));
	}
}
