/*
 * Shows one news article, with its title in a TextView and its body as HTML in a WebView. onCreate
 * reads the NewsEntity passed under the news extra, builds its detail URL from iDNews and, unless
 * a request is already running, calls requestServer. The Handler given to HttpConnection toggles
 * the progress bar and isRequest, and on success passes the response to processDataResult, which
 * writes the title and content into the views.
 */
package com.sellavo.tvshow.activity.main.tab.news;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.BaseActivity;
import com.sellavo.tvshow.entity.NewsEntity;
import com.sellavo.tvshow.server.HttpConnection;
import com.sellavo.tvshow.util.StringUtil;

import java.util.List;

public class NewsDetailActivity extends BaseActivity{
	Button btnRefresh;
	TextView txtTitle = null;
	TextView txtNewsTitle = null;
	WebView txtNewsContent = null;
	ProgressBar progress = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_detail);
		intent = getIntent();
		try{
			progress = findViewById(R.id.progress);
			btnRefresh = findViewById(R.id.header_top_btnLeft);
			btnRefresh.setVisibility(View.GONE);
			
			txtTitle = findViewById(R.id.header_top_title);
			txtTitle.setText(getString(R.string.title_news));
			txtNewsTitle = findViewById(R.id.news_detail_title);
			txtNewsContent = findViewById(R.id.news_detail_content);
			// The transparent background pairs with the white font tag that processDataResult
			// prepends to the content.
			txtNewsContent.setBackgroundColor(Color.TRANSPARENT);
			// Scroll bars sit over the content at the view's outer edge instead of taking layout
			// space.
			txtNewsContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			
			NewsEntity newsObj = intent.getParcelableExtra("news");
			// Without the extra no request is made and the title and content stay empty.
			if(newsObj != null){
				String urlNewsDetail = urlUtil.getNewsDetail(newsObj.iDNews);
				if(!isRequest) requestServer(urlNewsDetail);
			}

			
			//----------------Ad --------------
			AdView adView = this.findViewById(R.id.adView);
			adView.bringToFront();
			AdRequest rq = new AdRequest();
			rq.setTesting(false);
			adView.loadAd(rq);
			//----------------End Ad--------------
		}catch (Exception e) {
			
		}
	}
	
	private void showHideProgress(boolean isShow){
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
			// Bound to the UI thread that creates it, so the progress bar and views can be changed
			// inside handleMessage.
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
							// Content is loaded before the progress bar hides, so isRequest stays
							// set until the article is shown.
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

	//numField|name news|date|content
	private void processDataResult(String data) {
		if(data != null && data.length() > 0){
			List<String> strResult = StringUtil.split(data, "|");
			if(strResult != null && strResult.size() > 0){
				// A first token of -1 means no article, and the views are left untouched.
				if(!strResult.get(0).equals("-1")){
					try{
						int index = 1, index2 = 0;
						int numField = 0;
						int total = 0;
						String nameNews = "", dateNews = "", contentNews = "";
						
						numField = Integer.parseInt(strResult.get(0));
						total = strResult.size();
						
						// Every record of numField tokens overwrites the same title and content
						// views, so the last record is what stays visible. With 3|T|D|C, total is
						// 4: index 1 reads tokens 1 to 3, then 4 exceeds 4-3 and the loop ends.
						for (index = 1; index <= total-numField; ) {
							index2 = numField; 	nameNews = strResult.get(numField-index2+index);
							if(txtNewsTitle != null) txtNewsTitle.setText(nameNews);
							
							index2--; 			dateNews = strResult.get(numField-index2+index);
							index2--;			contentNews = strResult.get(numField-index2+index);
							// Prepending the font tag makes the body text white against the
							// transparent background set in onCreate; the content is then loaded
							// as UTF-8 HTML.
							if(txtNewsContent != null) {contentNews = "<font color='white'>" + contentNews;
								txtNewsContent.loadDataWithBaseURL("fake://not/needed", contentNews, "text/html", "UTF-8", "");
							}
							
							index = index + numField;
						}
					}
					catch (Exception e) {
					}
				}
			}
		}
	}
	
}
