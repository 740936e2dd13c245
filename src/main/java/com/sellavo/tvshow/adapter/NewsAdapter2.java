package com.sellavo.tvshow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.entity.NewsEntity;
import com.sellavo.tvshow.lazylist.ImageLoader;

import java.util.ArrayList;

/**
 * Keeps three lists: ArrayAdapter's own, which sets getCount; items, the full data; and filtered,
 * which getView reads. filtered must be at least as long as getCount.
 */
public class NewsAdapter2 extends ArrayAdapter<NewsEntity> implements ReloadDataListener {
    private LayoutInflater layoutInflater;
	
	/* we will use these in the filter method */
    private ArrayList<NewsEntity> items=null;
	private ArrayList<NewsEntity> filtered =null;
	private ListenerLoadContinue loadnext;
	
	private Filter filter;
	public ImageLoader imageLoader;

	
    public NewsAdapter2(Context context,ArrayList<NewsEntity> listData, ListenerLoadContinue loadnext) {
    	
    	super(context, 0, new ArrayList<NewsEntity>(listData));
    	this.loadnext=loadnext;
    	/* create copies of data. if we modify this we don't want to
    	 *  change the original list. If we had used a new object, 
    	 *  we could just do list = new ArrayList ...
    	 */
    	items = new ArrayList<NewsEntity>();
    	// The data is copied so that filtering never changes the caller's list.
    	items.addAll(listData);
    	
    	filtered = new ArrayList<NewsEntity>();
    	filtered.addAll(items);
    	
    	
        //Create LayoutInflater
        layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //Create ImageLoader
        imageLoader = new ImageLoader(context);
    }
    
    /**
     * holds the views of one list row
     */
    static class ViewHolder {
    	TextView txtName;
    	TextView txtContent;
    	TextView txtDate;
    	ImageView imgLogo;
    	ProgressBar progress;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    
    	/* get the item shown at this position */
    	NewsEntity item = filtered.get(position);
    	ViewHolder holder;
    	
    	if (convertView == null) {
    		/* there is no view that can be reused, so create a new one */
    		convertView =  layoutInflater.inflate(R.layout.news_item, null);
    		holder  = new ViewHolder();
    		holder.txtName = convertView.findViewById(R.id.news_item_name); // title
            holder.txtContent = convertView.findViewById(R.id.news_item_content); // content
            holder.txtDate = convertView.findViewById(R.id.news_item_date); // date
            holder.imgLogo = convertView.findViewById(R.id.news_item_image); // thumb image
            holder.progress = convertView.findViewById(R.id.news_item_progress);
    		convertView.setTag(holder);
        } else {
        	holder  = (ViewHolder)convertView.getTag();
        }
        // A null item leaves a reused row showing its previous text.
        if(item!=null){
        	// Setting all values in listView
        	holder.txtName.setText(item.nameNews);
        	holder.txtContent.setText(item.contentNews);
        	holder.txtDate.setText(item.dateNews);
        	imageLoader.DisplayImage(item.imageNews, holder.imgLogo, holder.progress);
        }
    	

        // last row reached: load the next page
        if(position==getCount()-1){
        	loadnext.loadContinue();
        }
       
        return convertView;
    }
    
    /* class for creating out custom filter */
	private class ComplexFilter extends Filter {
		
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults retval = new FilterResults();
			/* if the constraint is not set, then simply return a copy of the original list */
			if (constraint == null || constraint.toString().length() <= 0) {
				/* 
				 * need to synchronize on the list object, in case it 
				 * changed in another thread.
				 */
				synchronized (this) {
					retval.values = new ArrayList<NewsEntity>(items);
					retval.count = items.size();
				}
			} else {
				/* filter list based upon the constraint string passed in */
				String s = constraint.toString().toUpperCase();
				ArrayList<NewsEntity> filt = new ArrayList<NewsEntity>();
				
				for (int i = 0; i < items.size(); i++) {
					NewsEntity it = items.get(i);
					/* search by news name */
					if (it.nameNews.toUpperCase().contains(s)) {
						filt.add( it);
					}
				}
				retval.count = filt.size();
				retval.values = filt;
			}
			
			return retval;
		}
		@Override
		protected void publishResults(CharSequence constraint,
			FilterResults results) {
			
			/* 
			 * need to process results on UI thread, 
			 * so call notifyxxxx methods 
			 */
			
			filtered = (ArrayList<NewsEntity>)results.values;
			notifyDataSetChanged();
			clear();
			int l = filtered.size();
			for (int i = 0; i < l; i++){
				add(  filtered.get(i));
			}
			notifyDataSetInvalidated();
			
		}
		
	}
	
	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new ComplexFilter();
		}
		return filter;
	}

	@Override
	public void setListData(ArrayList<NewsEntity> listData) {
		// The contents are replaced in place, so both list objects stay the same. The adapter's
		// own list is refilled too, so getCount follows.
		items.clear();
		items.addAll(listData);
		filtered.clear();
		filtered.addAll(items);
		clear();
		addAll(filtered);
	}
	
	
}
