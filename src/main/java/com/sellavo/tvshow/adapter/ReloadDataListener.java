/*
 * Lets a caller replace an adapter's news items with a new list.
 */
package com.sellavo.tvshow.adapter;

import com.sellavo.tvshow.entity.NewsEntity;

import java.util.ArrayList;

public interface ReloadDataListener {
	public void setListData(ArrayList<NewsEntity> listData);
}
