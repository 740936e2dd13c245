package com.sellavo.tvshow.activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;

import java.util.ArrayList;

/**
 * A tab's group: its screens run as children of its LocalActivityManager, the newest one shown.
 */
public class TabGroupActivity extends ActivityGroup {
	private ArrayList<String> idList = new ArrayList<String>();

	/** Starts the child under the id and shows its window in place of the one before it. */
	public void startChildActivity(String id, Intent intent) {
		Window window = getLocalActivityManager().startActivity(id, intent);
		if (window != null) {
			idList.add(id);
			setContentView(window.getDecorView());
		}
	}

	/** A stacked child that finishes gives way to the one before it; the first one closes the group. */
	@Override
	public void finishFromChild(Activity child) {
		int last = idList.size() - 1;
		if (last < 1) {
			super.finishFromChild(child);
			return;
		}
		LocalActivityManager manager = getLocalActivityManager();
		manager.destroyActivity(idList.remove(last), true);
		String id = idList.get(last - 1);
		setContentView(manager.startActivity(id, manager.getActivity(id).getIntent()).getDecorView());
	}
}
