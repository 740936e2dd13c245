/*
 * Shows a grid of videos fetched from the server and hands a tapped video's link to an app that
 * can view it. Records are kept in the static listData, so a recreated activity reuses them unless
 * Settings.isLauchFirst is set, and only an empty list triggers a fetch on start. A fetch goes
 * through requestServer. Its Handler receives HttpConnection's start, error and success messages,
 * toggles the progress bar and the inherited isRequest flag, and passes the response text to
 * processDataResult, which rebuilds the list and the adapter.
 */
package com.sellavo.tvshow.activity.main.tab.listvideo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.BaseActivity;
import com.sellavo.tvshow.adapter.VideoAdapter;
import com.sellavo.tvshow.entity.VideoEntity;
import com.sellavo.tvshow.server.HttpConnection;
import com.sellavo.tvshow.util.Settings;
import com.sellavo.tvshow.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ListVideoActivity extends BaseActivity{
	/**
	 * Static, so it outlives a single activity instance; the grid adapter wraps this same list and
	 * item taps index into it by position, so the two must stay in step.
	 */
	public static ArrayList<VideoEntity> listData = new ArrayList<VideoEntity>();
	TextView txtTitle = null;
	Button btnRefresh = null;
	ProgressBar progress = null;
	GridView gridVideo = null;
	VideoAdapter videoAdapter = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
			setContentView(R.layout.list_video);
			intent = getIntent();
			// Emptying the cache here makes the size check further down start a fresh fetch.
			if(Settings.isLauchFirst) listData.clear();
			
			txtTitle = findViewById(R.id.header_top_title);
			txtTitle.setText(getString(R.string.title_video));
			btnRefresh = findViewById(R.id.header_top_btnLeft);
			btnRefresh.setVisibility(View.VISIBLE);
			btnRefresh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Refresh goes through getVideoData, so it does nothing while a request is
					// already in flight.
					getVideoData();
				}
			});
			
			gridVideo = findViewById(R.id.list_video_gridview);
			gridVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {
					// pos indexes listData directly because the adapter was built over this very
					// list.
					VideoEntity videoObj = listData.get(pos);
					
					String linkVideo = videoObj.linkVideo;
					// An empty link shows a toast instead of firing an intent.
					if(linkVideo.length() > 0){
						String extension = MimeTypeMap.getFileExtensionFromUrl(linkVideo);
						// Null when the extension is missing or unknown, in which case the intent
						// carries the URI with a null type.
						String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
						
						// let an external player handle the video; with none installed, nothing plays
						Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
						mediaIntent.setDataAndType(Uri.parse(linkVideo), mimeType);
						try{
							startActivity(mediaIntent);
						}catch (ActivityNotFoundException e) {
						}
					}
					else msgUtil.showToast(getParent(), getString(R.string.list_video_nolinkVideo));
				}
			});
			
			progress = findViewById(R.id.progress);
			
			// Only an empty cache costs a network call; otherwise the cached records are shown at
			// once.
			if(listData.size() <= 0){
				getVideoData();
			}
			else{
				videoAdapter = new VideoAdapter(getParent(), listData);
				if(gridVideo.getAdapter() == null) gridVideo.setAdapter(videoAdapter);
			}
			
			//----------------Ad --------------
			AdView adView = this.findViewById(R.id.adView);
			// Moves the banner to the top of its parent's drawing order so overlapping siblings do
			// not cover it.
			adView.bringToFront();
			AdRequest rq = new AdRequest();
			rq.setTesting(false);
			adView.loadAd(rq);
			//----------------End Ad--------------
			
		}catch (Exception e) {
		}
	}
	
	private void getVideoData(){
		// isRequest is set when HttpConnection reports DID_START and cleared on error or success,
		// so repeated taps cannot stack requests once one has started.
		if(!isRequest){
			String urlVideo = urlUtil.getVideo();
			requestServer(urlVideo);
		}
	}
	
	private void showHideProgress(boolean isShow){
		// The flag is only touched when the progress view was found, so without that view
		// isRequest never changes here.
		if(progress != null){
			if(isShow){
				progress.setVisibility(View.VISIBLE);
				isRequest = true;
			}
			else{
				progress.setVisibility(View.GONE);
				isRequest = false;
			}
		}
	}
	
	public void requestServer(String url) {
		try {
			// A Handler built with no Looper binds to the creating thread, here the UI thread, so
			// handleMessage can update views and the adapter directly.
			Handler handler = new Handler() {
				@Override
				public void handleMessage(Message message) {
					switch (message.what) {
						case HttpConnection.DID_START:
							showHideProgress(true);
							break;
						case HttpConnection.DID_ERROR:
							showHideProgress(false);
							msgUtil.showToast(getParent() ,getString(R.string.error_connection));
							break;
						case HttpConnection.DID_SUCCEED:
							String result = message.obj.toString();
							// Parsing runs before the progress bar hides, so isRequest stays set
							// until the new list is in place.
							processDataResult(result);
							showHideProgress(false);
							break;
					}
				}
			};
			HttpConnection conn = new HttpConnection(handler);
			conn.get(url);
		} 
		catch (Exception ex) {
		}
	}

	//numField|id1|description1|linkVideo1|linkImage1|id2|description2|linkVideo2|linkImage2|...
	private void processDataResult(String data) {
		if(data != null && data.length() > 0){
			List<String> strResult = StringUtil.split(data, "|");
			// A first token of -1 means no data, and the current list is then kept as is.
			if(strResult != null && strResult.size() > 0 && !strResult.get(0).equals("-1")){
				
				try{
					int index = 1, index2 = 0;
					int numField = 0;
					int total = 0;
					String idVideo = "", description = "", linkImage = "", linkVideo = "",nameVideo = "new video", dateVideo = "01/01/2012";
					VideoEntity videoItem = null;
					
					// A count that is not a number keeps the current list.
					numField = Integer.parseInt(strResult.get(0));
					
					// The list is cleared and rebound only after the count has parsed.
					if(listData != null) listData.clear();
					videoAdapter = new VideoAdapter(getParent(), listData);
					gridVideo.setAdapter(videoAdapter);
					
					total = strResult.size();
					
					// Each record spans numField tokens after the count, and only its first four
					// are read as id, description, video link and image link. For
					// 4|a|b|c|d|e|f|g|h, total is 9: index 1 reads tokens 1 to 4, index 5 reads 5
					// to 8, then 9 exceeds 9-4 and the loop ends with two items.
					for (index = 1; index <= total-numField; ) {
						// numField-index2+index starts at index and rises by one each time index2
						// falls, so it steps through the record's tokens in order.
						index2 = numField; 			idVideo = strResult.get(numField-index2+index);
						index2--; 					description = strResult.get(numField-index2+index);
						index2--;					linkVideo = strResult.get(numField-index2+index);
						index2--;					linkImage = strResult.get(numField-index2+index);
						
						// Every item gets the same fixed name and date, since the response carries
						// neither.
						videoItem = new VideoEntity(idVideo, nameVideo, dateVideo, description, linkImage, linkVideo);
						// The adapter is notified after each add so the grid stays in step with
						// the shared list.
						listData.add(videoItem); videoAdapter.notifyDataSetChanged();
						
						index = index + numField;
					}
				}
				catch (Exception e) {
				}
			}
		}
	}
}
