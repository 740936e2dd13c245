/*
 * Hosts the introduction tab by handing the inherited startChildActivity an intent for
 * ForUsActivity under the id "Introduce", after the parent onCreate runs.
 */
package com.sellavo.tvshow.activity.main.tab;

import android.content.Intent;
import android.os.Bundle;

import com.sellavo.tvshow.activity.TabGroupActivity;
import com.sellavo.tvshow.activity.main.tab.forus.ForUsActivity;

public class TabForUs extends TabGroupActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		startChildActivity("Introduce", new Intent(this, ForUsActivity.class));
	}
}
