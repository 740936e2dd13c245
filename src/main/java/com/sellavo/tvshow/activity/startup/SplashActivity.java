/*
 * Shows the splash layout and writes the device name and screen size into static URLServer fields.
 * A background wait started from onStart then opens MainActivity and finishes the splash. The
 * launch sits in a finally block, so it runs whether the wait ends normally or is interrupted.
 */
package com.sellavo.tvshow.activity.startup;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.BaseActivity;
import com.sellavo.tvshow.activity.main.MainActivity;
import com.sellavo.tvshow.server.URLServer;

public class SplashActivity extends BaseActivity {
	/**
	 * Number of 10 ms sleeps before launching: 50 gives about half a second.
	 */
	private int maxcount = 50;
	private Thread splashTread = null;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
		
		super.onCreate(icicle);
	    setContentView(R.layout.splash);
	    
	    getInfoScreen();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// One wait per splash: coming back before it ends does not start another
		if(splashTread != null) return;
		// The thread to wait for splash screen events
		splashTread = new Thread(){
			@Override
			public void run() {
				try {
					int waited = 0;
					while (waited < maxcount) {
						try {
							sleep(10);
							waited++;
						} catch (InterruptedException e) {
							e.printStackTrace();
							break;
						}
					}
				} finally {
					// Also runs after an interruption, so the main screen opens and the splash is
					// removed from the back stack.
					Intent intent = new Intent();
					intent.setClass(SplashActivity.this, MainActivity.class);
					startActivity(intent);
					finish();
				}
			}
		};
		splashTread.start();
	}
	
	public void getInfoScreen(){
		try{
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			// Only low, medium and high densities set the fields; any other density leaves
			// URLServer's earlier values as they were, and any exception is swallowed.
			switch (dm.densityDpi) {
			case DisplayMetrics.DENSITY_LOW:
				URLServer.NAME_DEVICE = "Android";
				URLServer.SIZE_DEVICE = SCREEN_WIDTH + "x" + SCREEN_HEIGHT;
				break;
			case DisplayMetrics.DENSITY_MEDIUM:
				URLServer.NAME_DEVICE = "Android";
				URLServer.SIZE_DEVICE = SCREEN_WIDTH + "x" + SCREEN_HEIGHT;
				break;
			case DisplayMetrics.DENSITY_HIGH:
				URLServer.NAME_DEVICE = "Android";
				URLServer.SIZE_DEVICE = SCREEN_WIDTH + "x" + SCREEN_HEIGHT;
				break;
			}
		}catch (Exception e) {
		}
	}
}
