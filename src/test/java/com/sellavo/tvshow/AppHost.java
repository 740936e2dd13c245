package com.sellavo.tvshow;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellavo.tvshow.activity.main.MainActivity;
import com.sellavo.tvshow.server.URLServer;

import org.robolectric.Robolectric;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import showserver.ShowServer;

/** Starts the replacement show server for the tests and the start run, and drives the tab host. */
public class AppHost {
	private static String serverUrl;

	/** Starts the server once, on a free port, and points URLServer.urlServer at it. */
	public static void useShowServer() throws Exception {
		if (serverUrl == null) serverUrl = new ShowServer(new File("stubs/showserver")).start();
		URLServer.urlServer = serverUrl;
	}

	/** Points URLServer.urlServer at a free port of this machine where nothing listens. */
	public static void useRefusingServer() throws Exception {
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		closed.close();
		URLServer.urlServer = "http://127.0.0.1:" + closed.getLocalPort() + "/server.php?";
	}

	/** Runs the main thread's messages until the condition holds, for ten seconds at the most. */
	public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
			Thread.sleep(20);
		}
	}

	/** Starts the tab host, opens the tab and gives the screen that its tab group shows. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T openTab(int tab) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getTabHost().setCurrentTab(tab);
		return (T) screen(main);
	}

	public static ActivityGroup group(MainActivity main) {
		return (ActivityGroup) main.getLocalActivityManager().getCurrentActivity();
	}

	/** The screen that the current tab's group shows. */
	public static Activity screen(MainActivity main) {
		return group(main).getLocalActivityManager().getCurrentActivity();
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The colour of an image view's image, 0 while it has none. */
	public static int pixel(View root, int imageId) {
		BitmapDrawable image = (BitmapDrawable) ((ImageView) root.findViewById(imageId)).getDrawable();
		return image == null ? 0 : image.getBitmap().getPixel(5, 5);
	}
}
