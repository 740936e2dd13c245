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
import com.sellavo.tvshow.entity.VideoEntity;
import com.sellavo.tvshow.lazylist.ImageLoader;

import java.util.ArrayList;

public class VideoAdapter2 extends ArrayAdapter<VideoEntity>{
	/* we will use these in the filter method */
    private ArrayList<VideoEntity> items=null;
	private ArrayList<VideoEntity> filtered =null;
	private LayoutInflater layoutInflater;
	private Filter filter;
	public ImageLoader imageLoader;
	
	/**
	 * This constructor leaves items and filtered null. setListData must run before getView or the
	 * filter is used.
	 */
	public VideoAdapter2(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		//Create LayoutInflater
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(context);
	}
	
	public VideoAdapter2(Context context,ArrayList<VideoEntity> listData) {
    	
    	super(context, 0, new ArrayList<VideoEntity>(listData));
    	
    	/* create copies of data. if we modify this we don't want to
    	 *  change the original list. If we had used a new object, 
    	 *  we could just do list = new ArrayList ...
    	 */
    	items = new ArrayList<VideoEntity>();
    	items.addAll(listData);
    	filtered = new ArrayList<VideoEntity>();
    	filtered.addAll(items);
    	
    	
        //Create LayoutInflater
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(context);
    }
	
	/**
	 * Unlike NewsAdapter2, this builds new list objects instead of refilling the old ones. The
	 * adapter's own list is refilled, so getCount follows.
	 */
	public void setListData(ArrayList<VideoEntity> listData) {
		items = new ArrayList<VideoEntity>();
		items.addAll(listData);
		filtered = new ArrayList<VideoEntity>();
		filtered.addAll(items);
		clear();
		addAll(filtered);
	}
    
    /**
     * holds the views of one list row
     */
    static class ViewHolder {
    	ImageView imgView;
    	TextView txtContent;
    	ProgressBar progress;
    }
    
	
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    
    	/* get the item shown at this position */
    	VideoEntity item = filtered.get(position);
    	ViewHolder holder;
    	
    	if (convertView == null) {
    		/* there is no view that can be reused, so create a new one */
    		convertView =  layoutInflater.inflate(R.layout.list_video_item, null);
    		holder  = new ViewHolder();
    		holder.txtContent = convertView.findViewById(R.id.list_video_item_content); // title
            holder.imgView = convertView.findViewById(R.id.list_video_item_image); // thumb image
            holder.progress = convertView.findViewById(R.id.list_video_item_progress);
    		convertView.setTag(holder);
        } else {
        	holder  = (ViewHolder)convertView.getTag();
        }
        if(item!=null){
        	holder.txtContent.setText(item.descriptionVideo);
        	imageLoader.DisplayImage(item.imageVideo, holder.imgView, holder.progress);
        }
        
        return convertView;
    }
    
    /* class for creating out custom filter */
	private class ComplexFilter extends Filter {
		
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults retval = new FilterResults();
			/* if the constraint is not set, then simply return the original list */
			if (constraint == null || constraint.toString().length() <= 0) {
				/* 
				 * need to synchronize on the list object, in case it 
				 * changed in another thread.
				 */
				synchronized (this) {
					retval.values = items;
					retval.count = items.size();
				}
			} else {
				/* filter list based upon the constraint string passed in */
				String s = constraint.toString().toUpperCase();
				ArrayList<VideoEntity> filt = new ArrayList<VideoEntity>();
				
				for (int i = 0; i < items.size(); i++) {
					VideoEntity it = items.get(i);
					/* search by video description */
					if (it.descriptionVideo.toUpperCase().contains(s)) {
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
			
			filtered = (ArrayList<VideoEntity>)results.values;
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

}
