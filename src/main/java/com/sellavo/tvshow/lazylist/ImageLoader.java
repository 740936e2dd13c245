package com.sellavo.tvshow.lazylist;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.sellavo.tvshow.server.HttpConnection;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows images from URLs in list rows. Each URL is fetched once, off the UI thread, and kept; a row
 * that is reused for another URL meanwhile is not given the old one's image.
 */
public class ImageLoader {
	/** The image of each URL; a URL mapped to null is being fetched. */
	private final Map<String, Bitmap> cache = new HashMap<String, Bitmap>();
	/** The URL each view shows now, and its progress. */
	private final Map<ImageView, String> imageViews = new WeakHashMap<ImageView, String>();
	private final Map<ImageView, ProgressBar> progresses = new WeakHashMap<ImageView, ProgressBar>();

	public ImageLoader(Context context) {
	}

	public void DisplayImage(String url, ImageView imageView, ProgressBar progress) {
		imageViews.put(imageView, url);
		progresses.put(imageView, progress);
		Bitmap bitmap = cache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			progress.setVisibility(View.GONE);
			return;
		}
		progress.setVisibility(View.VISIBLE);
		if (!cache.containsKey(url)) {
			cache.put(url, null);
			fetch(url);
		}
	}

	private void fetch(final String url) {
		new HttpConnection(new Handler() {
			@Override
			public void handleMessage(Message message) {
				if (message.what == HttpConnection.DID_START) return;
				Bitmap bitmap = message.what == HttpConnection.DID_SUCCEED ? (Bitmap) message.obj : null;
				if (bitmap != null) cache.put(url, bitmap);
				else cache.remove(url);
				for (Map.Entry<ImageView, String> entry : imageViews.entrySet()) {
					if (!url.equals(entry.getValue())) continue;
					if (bitmap != null) entry.getKey().setImageBitmap(bitmap);
					progresses.get(entry.getKey()).setVisibility(View.GONE);
				}
			}
		}).bitmap(url);
	}
}
