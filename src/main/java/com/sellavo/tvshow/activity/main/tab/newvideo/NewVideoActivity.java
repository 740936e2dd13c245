package com.sellavo.tvshow.activity.main.tab.newvideo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.BaseActivity;
import com.sellavo.tvshow.entity.VideoEntity;
import com.sellavo.tvshow.server.HttpConnection;
import com.sellavo.tvshow.util.StringUtil;

import java.util.List;

/************************************************************************************
 * 
 * Life cycle : onCreate -> onStart -> onResume -> onPause -> onStop -> onDestroy
 * 
 * onCreate  : Called when the activity is first created. This is where you should do all of your normal static set up
 * 			   create views, bind data to list.
 * 
 * onStart   : Called when the activity is becoming visible to the user. Followed by onResume()
 * 			   if the activity comes to the foreground, or onStop() if it becomes hidden
 * 
 * onResume  : Called when the activity will start interacting with the user. At this point it is 
 * 		       at the top of the activity stack, with the user interacting with it
 * 
 * onPause   : Called when the system is about to start resuming another activity
 * 
 * onStop    : Called when the activity is no longer visible to the user
 * 
 * onDestroy : Called before the activity is destroyed. System either because the activity is finishing
 * 
 ****************************************************************************************/
public class NewVideoActivity extends BaseActivity {

	TextView txtTitle = null;
	Button btnRefresh = null;
	
	ImageView imgNewVideo = null;
	ProgressBar progress;
	
	private VideoEntity videoObj = null;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try{
			setContentView(R.layout.new_video);
			
			intent = this.getIntent();

			// Declare variable
			txtTitle = findViewById(R.id.header_top_title);
			txtTitle.setText(getString(R.string.title_new_video));
			// refresh button
			btnRefresh = findViewById(R.id.header_top_btnLeft);
			btnRefresh.setVisibility(View.VISIBLE);
			btnRefresh.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					clickRefresh();
				}
			});

			imgNewVideo = findViewById(R.id.new_video_image);
			//set Image
			Bitmap bmPlash = BitmapFactory.decodeResource(getResources(),R.drawable.ic_plash);
			int wPlash = getResources().getDimensionPixelOffset(R.dimen.img_newvideo_width);
			int hPlash = getResources().getDimensionPixelOffset(R.dimen.img_newvideo_height);
			bmPlash = Bitmap.createScaledBitmap(bmPlash, wPlash, hPlash, true);
			imgNewVideo.setImageBitmap(bmPlash);
			
			progress = findViewById(R.id.progress);
			//set frame
			Bitmap bmFrame = BitmapFactory.decodeResource(getResources(),R.drawable.ic_tv);
			int wFame = getResources().getDimensionPixelOffset(R.dimen.img_frame_width);
			int hFame = getResources().getDimensionPixelOffset(R.dimen.img_frame_height);
			bmFrame = Bitmap.createScaledBitmap(bmFrame, wFame, hFame, true);
			getData();
			// ad
			AdView adView = this.findViewById(R.id.adView);
			adView.bringToFront();
			AdRequest rq = new AdRequest();
			rq.setTesting(false); 
			adView.loadAd(rq);   
		}catch (Exception e) {
		}
	}
	
	/**
	 * While isRequest is set, refresh taps are ignored, so only one request runs at a time.
	 */
	private void getData(){
		if(!isRequest){
			String urlNewVideo = urlUtil.getNewVideo();
			requestServer(urlNewVideo);
		}
	}
	
	/**
	 * This shows or hides the spinner and keeps isRequest in step with it. If progress is null,
	 * the flag is never changed.
	 */
	private void showHideProgress(boolean isShow){
		if(progress != null){
			if(isShow){
				progress.setVisibility(View.VISIBLE);
				isRequest = true;
			}else{
				progress.setVisibility(View.GONE);
				isRequest = false;
			}
		}
	}
	
	public void requestServer(String url){
		try{
			//Handler
			Handler handler = new Handler() {
				public void handleMessage (Message message) {
					switch (message.what) {
					case HttpConnection.DID_START:
						showHideProgress(true);
						break;
					case HttpConnection.DID_ERROR:
						showHideProgress(false);
						msgUtil.showToast(getParent(),getString(R.string.error_connection));
						break;
					case HttpConnection.DID_SUCCEED:
						String result = message.obj.toString();
						processDataResult(result);
						break;
					}
				}

			};
			HttpConnection conn = new HttpConnection(handler);
			conn.get(url);
		}catch (Exception e) {
		}
	}
	
	private void processDataResult(String data){
		if(data!=null && data.length()>0){
				List<String> strResult = StringUtil.split(data, "|");
				// Fewer than three tokens cannot hold a count plus fields, so the response is
				// dropped.
				if(strResult!=null && strResult.size()>2){
					// A first token of "-1" means the server sent no video. Only the spinner is
					// hidden and videoObj keeps its old value.
					if(!strResult.get(0).equals("-1")){
						try{
							int numField = Integer.parseInt(strResult.get(0));
							int index = 1; // start at strResult.get(1)
							int size = strResult.size();
							// The first token is the field count and the fields start at index 1,
							// so this check needs at least numField tokens after it. For
							// "3|desc|video|image", size is 4 and numField is 3, so 1 <= 1 passes.
							// Whatever numField is, the three reads below take tokens 1, 2 and 3.
							if(index<=size-numField){
								//descriptionVideo, linkVideo, linkImage
								int i = numField;
								String descriptionVideo = strResult.get(numField - i-- + index);
								
								String linkVideo = strResult.get(numField - i-- + index);
								
								String linkImage = strResult.get(numField - i-- + index);
								//get image
								downloadImage(linkImage);
								
								videoObj = new VideoEntity("0", "new video", "", descriptionVideo, linkImage, linkVideo);
								index = index + numField;
							}else{
								this.showHideProgress(false);
							}
						}catch (Exception e) {
							this.showHideProgress(false);
						}
				}else{
					this.showHideProgress(false);
				}
			}else{
				this.showHideProgress(false);
			}
		}else{
			this.showHideProgress(false);
		}
	}
	
	public void downloadImage(String urlImage){
		try{
			//Handler
			Handler handler = new Handler() {
				public void handleMessage (Message message) {
					switch (message.what) {
			        case HttpConnection.DID_ERROR:
			        	showHideProgress(false);
			            break;
			        case HttpConnection.DID_SUCCEED:
	        			Bitmap bmResult = (Bitmap)message.obj;
	        			if (bmResult != null) {
	        				// The image is scaled to the same dimensions as the placeholder, so
	        				// swapping it in does not resize the view.
	        				int w = getResources().getDimensionPixelOffset(R.dimen.img_newvideo_width);
	        				int h = getResources().getDimensionPixelOffset(R.dimen.img_newvideo_height);
	    					bmResult = Bitmap.createScaledBitmap(bmResult, w, h, true);
	    					
	    					imgNewVideo.setImageBitmap(bmResult);
	              		}
	              		showHideProgress(false);
	              		break;
					}
				}
					
			};

			HttpConnection conn = new HttpConnection(handler);
			conn.bitmap(urlImage);
		}catch (Exception e) {
			showHideProgress(false);
			Log.e(LOGTAG, e.getMessage());
		}
	}
	
	public void clickPlay(View view){
		// nothing to play until a video has arrived
		if(videoObj == null) return;
		// create the Intent to launch the media player
		String extension = MimeTypeMap.getFileExtensionFromUrl(videoObj.linkVideo);
		String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		Intent mediaIntent = new Intent(android.content.Intent.ACTION_VIEW);
		mediaIntent.setDataAndType(Uri.parse(videoObj.linkVideo), mimeType);
		try{
			startActivity(mediaIntent);
		}catch (ActivityNotFoundException e) {
		}
	}

	/*****************************/
	/*             Option Menu                               */
	/*****************************/
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
	 
		case R.id.refresh:
            clickRefresh();
        break;
		}
		
		// Returns true for every item, so no menu selection is passed on.
		return true;

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.xml.menu_refresh, menu);
		return true;
	}
	/* reload the new video data */
	private void clickRefresh(){
		getData();
	}
}
