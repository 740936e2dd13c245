package com.sellavo.tvshow.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.sellavo.tvshow.server.URLServer;
import com.sellavo.tvshow.util.MessageUtil;

/**
 * What every screen shares: the URL builders, the messages, the request flag and the screen size.
 */
public class BaseActivity extends Activity {
	/** The display's size in pixels, set by each screen's onCreate. */
	public static int SCREEN_WIDTH = 0;
	public static int SCREEN_HEIGHT = 0;

	protected final String LOGTAG = getClass().getSimpleName();
	protected URLServer urlUtil = new URLServer();
	protected MessageUtil msgUtil = new MessageUtil();
	/** True while a request of this screen runs. */
	protected boolean isRequest = false;
	protected Intent intent = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		SCREEN_WIDTH = dm.widthPixels;
		SCREEN_HEIGHT = dm.heightPixels;
	}
}
