/*
 * Tests HttpConnection directly and through a screen: a GET delivers the start message and then
 * the body, and a connection nothing accepts ends with the connection error toast and the progress
 * hidden.
 */
package com.sellavo.tvshow;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.main.tab.forus.ForUsActivity;
import com.sellavo.tvshow.server.HttpConnection;
import com.sellavo.tvshow.server.URLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HttpConnectionTest {

	@Test
	public void theAnswerReachesTheHandlerAfterTheStart() throws Exception {
		AppHost.useShowServer();
		List<Message> got = new ArrayList<Message>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				// The copy is needed because the looper recycles the message after handleMessage
				// returns.
				got.add(Message.obtain(message));
			}
		};
		new HttpConnection(handler).get(new URLServer().getNewsDetail("11"));
		// The handler runs on the main looper, so the idling inside waitFor is what delivers both
		// messages.
		AppHost.waitFor("the answer", () -> got.size() == 2);
		assertEquals(0, got.get(0).what);
		assertEquals(2, got.get(1).what);
		assertEquals("3|Four coaches, one stage|2012/08/12|<p>Meet the <i>four coaches</i> of this season.</p>",
				got.get(1).obj);
	}

	@Test
	public void aRefusedConnectionShowsTheErrorToast() throws Exception {
		// The port was bound and then closed, so the connection is refused at once instead of
		// waiting for a timeout.
		AppHost.useRefusingServer();
		ForUsActivity screen = AppHost.openTab(3);
		AppHost.waitFor("the error toast", () -> ShadowToast.getLatestToast() != null);
		assertEquals(screen.getString(R.string.error_connection),
				((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
		assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
	}
}
