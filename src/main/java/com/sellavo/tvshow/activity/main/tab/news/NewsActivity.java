/*
 * Lists news items fetched from the server and opens a tapped item's detail screen through the
 * hosting tab group. Items are cached in the static listData across instances, cleared when
 * Settings.isLauchFirst is set, and fetched only when that list is empty. requestServer gives
 * HttpConnection a Handler that drives the progress bar and the inherited isRequest flag, then
 * feeds the response to processDataResult, which rebuilds listData and the adapter from
 * pipe-separated records.
 */
package com.sellavo.tvshow.activity.main.tab.news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.sellavo.thevoice.R;
import com.sellavo.tvshow.activity.BaseActivity;
import com.sellavo.tvshow.activity.TabGroupActivity;
import com.sellavo.tvshow.adapter.NewsAdapter;
import com.sellavo.tvshow.entity.NewsEntity;
import com.sellavo.tvshow.server.HttpConnection;
import com.sellavo.tvshow.util.Settings;
import com.sellavo.tvshow.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity{
	/**
	 * Static cache that lives beyond a single instance; the list adapter wraps it and taps index
	 * it by position.
	 */
	public static ArrayList<NewsEntity> listData = new ArrayList<NewsEntity>();
	TextView txtTitle = null;
	Button btnRefresh = null;
	ListView listView = null;
	EditText edtSearch = null;
	NewsAdapter newsAdapter = null;
	ProgressBar progress = null;
	//--------------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
			setContentView(R.layout.news);
			intent = getIntent();
			if(Settings.isLauchFirst) listData.clear();
			
			txtTitle = findViewById(R.id.header_top_title);
			txtTitle.setText(getString(R.string.title_news));
			btnRefresh = findViewById(R.id.header_top_btnLeft);
			btnRefresh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Refresh and the first load share getNewsData, so both respect the isRequest
					// guard.
					refresh();
				}
			});
			
			listView = findViewById(R.id.news_listdata);
			listView.setOnItemClickListener(new ListView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {
					try{
						// Position maps straight onto listData since the adapter was built over
						// it.
						NewsEntity itemSelected  = listData.get(pos);
						if(itemSelected != null){
							// Requires the parent to be a TabGroupActivity; any other parent makes
							// the cast throw, the catch below takes it and the tap has no effect.
							TabGroupActivity parent = (TabGroupActivity)getParent();
							intent = new Intent(parent, NewsDetailActivity.class);
							// The entity travels as a parcelable extra under the key news, which
							// NewsDetailActivity reads back.
							intent.putExtra("news", itemSelected);
							parent.startChildActivity("news_detail", intent);
						}
					}catch (Exception e) {
					}
				}
			});
			
			progress = findViewById(R.id.progress);
			
			// A network fetch happens only when the cache is empty.
			if(listData.size() <= 0){
				getNewsData();
			}
			else{
				newsAdapter = new NewsAdapter(getParent(), listData);
				if(listView.getAdapter() == null) listView.setAdapter(newsAdapter);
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
	
	private void getNewsData(){
		try{
			// Skipped while a request is outstanding, which showHideProgress tracks through
			// isRequest.
			if(!isRequest){
				String urlNews = urlUtil.getNews();
				requestServer(urlNews);
			}
		}catch (Exception e) {
		}
	}
	
	private void refresh(){
		getNewsData();
	}
	
	private void showHideProgress(boolean isShow){
		if(progress != null){
			if(isShow){
				progress.setVisibility(View.VISIBLE);
				// isRequest goes true on DID_START and false on error or success.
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
			// Created without a Looper, so it runs handleMessage on the UI thread that built it
			// and can update views directly.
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
							// processDataResult runs before the flag clears, so another refresh
							// cannot start during the rebuild.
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
	
	//numField|id1|tên tin 1|năm/tháng/ngày|url ảnh minh họa|mô tả nội dung 1|id2|tên tin 2|năm/tháng/ngày|...
	private void processDataResult(String data) {
		try{
			if(data != null && data.length() > 0){
				List<String> strResult = StringUtil.split(data, "|");
				if(strResult != null && strResult.size() > 0 && !strResult.get(0).equals("-1")){
					int index = 1, index2 = 0;
					int numField = 0; 		// 1 loại => cứ numField dòng code điền 1 lần
					int total = 0;	// total: tổng số field
					String iDNews = "", nameNews = "", dateNews = "", contentNews = "", linkImageNews = ""; 		// để lưu dữ liệu dòng
					NewsEntity newsObj = null;
					
					// The list is emptied and rebound before the count is parsed, so a non-numeric
					// count leaves an empty list on screen.
					if(listData != null) listData.clear();
					newsAdapter = new NewsAdapter(getParent(), listData);
					listView.setAdapter(newsAdapter);
					
					numField = Integer.parseInt(strResult.get(0));
					total = strResult.size();
					
					// Each record spans numField tokens, and its first five are read as id, name,
					// date, image link and content. With numField 5 and 11 tokens, index 1 reads
					// tokens 1 to 5, index 6 reads 6 to 10, then 11 exceeds 11-5 and the loop ends
					// with two items.
					for (index = 1; index <= total-numField; ) {
						index2 = numField; 			iDNews = strResult.get(numField-index2+index);
						index2--; 					nameNews = strResult.get(numField-index2+index);
						index2--;					dateNews = strResult.get(numField-index2+index);
						index2--;					linkImageNews = strResult.get(numField-index2+index);
						index2--;					contentNews = strResult.get(numField-index2+index);
						
						// Content is converted from HTML to text before it is stored; the two
						// trailing fields are left empty.
						newsObj = new NewsEntity(iDNews, nameNews, dateNews, StringUtil.convertHtmlToText(contentNews), linkImageNews, "", "");
						listData.add(newsObj); newsAdapter.notifyDataSetChanged();
						index = index + numField;
					}
				}
			}
		}
		catch (Exception e) {
		}
	}
}
