/*
 * Shows the app introduction screen with a share button, a scrollable text area and an ad banner,
 * and fills the text from the server. onCreate wires the views and calls getIntroData, which
 * passes the intro URL to requestServer unless a request is already pending. A Handler receives
 * the HttpConnection status messages: start shows the progress bar, error hides it and shows a
 * toast, and success parses the body and then hides it. The inherited isRequest flag is the state
 * these steps share to track a pending request.
 */
package com.sellavo.tvshow.activity.main.tab.forus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.BaseActivity;
import com.sellavo.tvshow.server.HttpConnection;
import com.sellavo.tvshow.util.StringUtil;

import java.util.List;

public class ForUsActivity extends BaseActivity {
	TextView txtTitle = null;
	TextView txtIntro = null;
	Button btnShare = null;
	ProgressBar progress = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Any exception here is swallowed, so a missing view id skips the rest of the setup,
		// including the data request.
		try {	
			setContentView(R.layout.for_us);
			progress = findViewById(R.id.progress);
			txtTitle = findViewById(R.id.header_forus_title);
			txtTitle.setText(getString(R.string.title_intro));
			btnShare = findViewById(R.id.header_forus_btnShare);
			btnShare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clickShare();				
				}
			});	
			txtIntro = findViewById(R.id.for_us_content);
			txtIntro.setMovementMethod(new ScrollingMovementMethod());
			AdView adView = findViewById(R.id.adView);
			adView.bringToFront();			
			AdRequest rq = new AdRequest();
			rq.setTesting(false);
			adView.loadAd(rq);		
			getIntroData();
		} catch (Exception ex) {
		}
	}
	
	private void getIntroData(){
		try {
			// isRequest only changes through showHideProgress, so a call made while the progress
			// bar is showing sends no second request.
			if(isRequest == false){
				String urlIntro = urlUtil.getIntrodurce();			
				requestServer(urlIntro);
			}
		} catch (Exception ex) {
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.share:
			clickShare();
			break;	
		}
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.xml.menu_share, menu);
		return true;
	}
	
	private void clickShare(){
		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/developer?id=Example+Studio");
			startActivity(Intent.createChooser(i, "Chia sẻ"));
		} catch (Exception ex) {
		}
	}
	
	private void showHideProgress(boolean isShow){
		// If the progress view was never found, isRequest is left unchanged, so the
		// duplicate-request guard never turns on.
		if(progress != null){
			if(isShow){
				progress.setVisibility(View.VISIBLE);
				isRequest = true;
			}else {
				progress.setVisibility(View.GONE);
				isRequest = false;
			}
		}
	}
	
	public void requestServer(String url){
		try {
			Handler handler = new Handler(){
				@Override
				public void handleMessage(Message msg) {
					switch (msg.what) {
					case HttpConnection.DID_START:
						showHideProgress(true);
						break;
					case HttpConnection.DID_ERROR:
						showHideProgress(false);
						// The toast uses getParent(), the embedding activity, rather than this
						// activity.
						msgUtil.showToast(getParent(), getString(R.string.error_connection));
						break;
					case HttpConnection.DID_SUCCEED:
						String result = msg.obj.toString();
						processDataResult(result);
						// Progress is hidden only after parsing, so isRequest stays true until the
						// text has been set.
						showHideProgress(false);
						break;
					}
				}					
			};
			new HttpConnection(handler).get(url);
		} catch (Exception ex) {		
		}
	}
	
	// The response is "|"-separated; the third field holds the intro HTML.
	private void processDataResult(String result){
		try {			
			// A one-character body is ignored; for example, "a|b|<p>Hi</p>" splits into three
			// fields, and the third is converted and shown.
			if(result.length() >1){
				List<String> vtRst =  StringUtil.split(result, "|");	
				if(vtRst != null && vtRst.size() >= 3){
					String st =vtRst.get(2);
					if(st.length()>0){
						st = StringUtil.convertHtmlToText(st);	
						txtIntro.setText(st);
					}
				}
			}			
		} catch (Exception ex) {
		}
	}
}
