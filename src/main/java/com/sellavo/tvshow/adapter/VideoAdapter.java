/*
 * Binds a list of VideoEntity rows to a list or grid view: getView fills each cell with the
 * entry's description and passes the thumbnail URL to this adapter's ImageLoader, which sets the
 * image and hides the cell's progress bar once the image is there.
 */
package com.sellavo.tvshow.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.entity.VideoEntity;
import com.sellavo.tvshow.lazylist.ImageLoader;

import java.util.ArrayList;

/**
 * Shows the caller's list directly, with no copy, as NewsAdapter does for news: each cell the
 * video's description and thumbnail.
 */
public class VideoAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<VideoEntity> items;
	public ImageLoader imageLoader;

	/**
	 * Each adapter makes its own ImageLoader, so its image cache lives only as long as the
	 * adapter; a reload that builds a new adapter fetches the thumbnails again.
	 */
	public VideoAdapter(Activity a, ArrayList<VideoEntity> listData) {
		items = listData;
		inflater = (LayoutInflater) a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(a.getApplicationContext());
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids move whenever the list's order or size changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled cell is reused as it is; text, image and progress are all set again below,
		// and DisplayImage records the new URL for the reused image view.
		if (convertView == null)
			vi = inflater.inflate(R.layout.list_video_item, null);

		TextView txtContent = vi.findViewById(R.id.list_video_item_content);
		ImageView imgVideo = vi.findViewById(R.id.list_video_item_image);
		ProgressBar progress = vi.findViewById(R.id.list_video_item_progress);

		VideoEntity item = items.get(position);
		txtContent.setText(item.descriptionVideo);
		imageLoader.DisplayImage(item.imageVideo, imgVideo, progress);
		return vi;
	}
}
