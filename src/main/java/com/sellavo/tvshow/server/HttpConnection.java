package com.sellavo.tvshow.server;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL off the UI thread and tells the handler: 0 when it starts, then 2 with the result in
 * obj (the body as a String, or the decoded Bitmap), or 1 when it fails.
 */
public class HttpConnection implements Runnable {
	public static final int DID_START = 0;
	public static final int DID_ERROR = 1;
	public static final int DID_SUCCEED = 2;

	private final Handler handler;
	private String url;
	private boolean isBitmap;

	public HttpConnection(Handler handler) {
		this.handler = handler;
	}

	public void get(String url) {
		create(url, false);
	}

	public void bitmap(String url) {
		create(url, true);
	}

	private void create(String url, boolean isBitmap) {
		this.url = url;
		this.isBitmap = isBitmap;
		new Thread(this).start();
	}

	@Override
	public void run() {
		handler.sendMessage(Message.obtain(handler, DID_START));
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = conn.getInputStream();
			try {
				Object result;
				if (isBitmap) {
					result = BitmapFactory.decodeStream(in);
				} else {
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
					result = body.toString("UTF-8");
				}
				handler.sendMessage(Message.obtain(handler, DID_SUCCEED, result));
			} finally {
				in.close();
			}
		} catch (Exception e) {
			handler.sendMessage(Message.obtain(handler, DID_ERROR, e));
		}
	}
}
