/*
 * Binds news items to rows of the news_item layout, filling the title, content and date texts and
 * passing each thumbnail URL and its progress bar to an ImageLoader. The adapter reads the
 * caller's list object directly rather than a copy, so its size and contents are whatever that
 * list holds when the list view asks for them.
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
import com.sellavo.tvshow.entity.NewsEntity;
import com.sellavo.tvshow.lazylist.ImageLoader;

import java.util.ArrayList;

public class NewsAdapter extends BaseAdapter {
	/**
	 * Static, so it is shared by every instance and replaced in each new adapter's constructor.
	 */
	private static LayoutInflater inflater = null;
    private Activity activity;
    private ArrayList<NewsEntity> items=null;
    
    public ImageLoader imageLoader;

    public NewsAdapter(Activity a, ArrayList<NewsEntity> listData) {
        activity = a;
        items = listData;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        //Create ImageLoader
        imageLoader = new ImageLoader(activity.getApplicationContext());
    }

   
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the NewsEntity; callers must look items up by index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        // Reuses a recycled row when one is given and inflates only when none exists; child views
        // are looked up again on every call because no holder is kept.
        if(convertView==null)
            vi = inflater.inflate(R.layout.news_item, null);

       
        TextView txtName = vi.findViewById(R.id.news_item_name); // title
        TextView txtContent = vi.findViewById(R.id.news_item_content); // content
        TextView txtDate = vi.findViewById(R.id.news_item_date); // date
        ProgressBar progress = vi.findViewById(R.id.news_item_progress);
        ImageView imgLogo = vi.findViewById(R.id.news_item_image); // thumb image
        
        if(items!=null){
        	// Setting all values in listView
        	txtName.setText(items.get(position).nameNews);
        	txtContent.setText(items.get(position).contentNews);
        	txtDate.setText(items.get(position).dateNews);
        	imageLoader.DisplayImage(items.get(position).imageNews, imgLogo,progress);
        }
        return vi;
    }
}
