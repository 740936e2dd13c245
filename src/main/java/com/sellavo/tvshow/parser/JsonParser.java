/*
 * Turns JSON responses into entity lists. Each public method expects a top-level object whose
 * "objects" array holds one record per item, reads required string keys from each record and
 * builds one entity per element. Any exception inside the parsing block is caught and printed, so
 * callers get whatever was collected before the failure rather than an exception. The video and
 * news parsers keep strings as received, while the banner and meta parsers pass values through
 * convertHtmlToText to decode entities and drop markup. Empty input yields null from three methods
 * but an empty vector from parserBanner.
 */
package com.sellavo.tvshow.parser;

import android.text.Html;

import com.sellavo.tvshow.entity.BannerEntity;
import com.sellavo.tvshow.entity.NewsEntity;
import com.sellavo.tvshow.entity.VideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonParser {

	/**
	 * Returns null for an empty string and otherwise a Vector typed as List; a null argument
	 * throws before the try block is reached.
	 */
	public List<VideoEntity> parserVideo(String strJson) {
		List<VideoEntity> lstObj = null;
		
		if (strJson.length() > 0) {
			try {
				VideoEntity _objAdd;
				// The list is created before parsing, so a failure leaves an empty or partial list
				// instead of null. For example, if the third record lacks linkVideo, the first two
				// records are returned.
				lstObj = new Vector<VideoEntity>();
				JSONTokener jsonTokener = new JSONTokener(strJson);
				// If the top-level value is an array or a scalar, the cast throws and is caught,
				// which gives an empty list.
				JSONObject jsonObj = (JSONObject) jsonTokener.nextValue();
				JSONArray jsonArray = jsonObj.getJSONArray("objects");
				
				int length = jsonArray.length();
				
				for (int i = 0; i < length; i++) {
					JSONObject jsonContArray = jsonArray.getJSONObject(i);
					
					// getString throws on a missing key, and that ends the whole loop, not just
					// this record.
					String IDVideo = jsonContArray.getString("iDVideo");
					
		            String NameVideo =jsonContArray.getString("nameVideo");
		            
		            String DateVideo =jsonContArray.getString("dateVideo");
		            
		            String DescriptionVideo =jsonContArray.getString("descriptionVideo");
		            
		            String ImageVideo =jsonContArray.getString("imageVideo");
		            
		            String LinkVideo = jsonContArray.getString("linkVideo");
		            
		            _objAdd = new VideoEntity(IDVideo, NameVideo, DateVideo, DescriptionVideo, ImageVideo, LinkVideo);
		            
		            lstObj.add(_objAdd);
					
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return lstObj;
	}
	
	/**
	 * Same contract as parserVideo: null on empty input and a partial vector on failure.
	 */
	public Vector<NewsEntity> parserNews(String strJson) {
		Vector<NewsEntity> lstObj = null;
		if (strJson.length() > 0) {
			try {
				lstObj = new Vector<NewsEntity>();
				JSONTokener jsonTokener = new JSONTokener(strJson);
				JSONObject jsonObj = (JSONObject) jsonTokener.nextValue();
				JSONArray jsonArray = jsonObj.getJSONArray("objects");
				
				int length = jsonArray.length();
				
				for (int i = 0; i < length; i++) {
					JSONObject jsonContArray = jsonArray.getJSONObject(i);
					
					String IDNews = jsonContArray.getString("iDNews");
					
		            String NameNews =jsonContArray.getString("nameNews");
		            
		            String DateNews =jsonContArray.getString("dateNews");
		            
		            // Content stays as received, HTML included; no conversion is applied here.
		            String ContentNews = jsonContArray.getString("contentNews");
		            
		            String ImageNews=jsonContArray.getString("imageNews");
		            
		            String LinkNews = jsonContArray.getString("linkNews");
		            
		            String ArtistNews = jsonContArray.getString("artistNews");
		            
		            NewsEntity _objAdd = new NewsEntity(IDNews, NameNews, DateNews, 
		            		ContentNews, ImageNews, LinkNews, ArtistNews);
		            
		            lstObj.add(_objAdd);
					
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return lstObj;
	}
	 /**
	  * Unlike the other parsers, returns an empty vector rather than null for empty input or for a
	  * failure before the first record.
	  */
	 public Vector<BannerEntity> parserBanner(String jsonObject)
	   {
	       Vector<BannerEntity> vtList = new Vector<BannerEntity>();
	       
	       int lengthJsonArr = jsonObject.length();      

	       try {   
	           if(lengthJsonArr > 0){
	        	   JSONTokener jsonTokener = new JSONTokener(jsonObject);
	   			   JSONObject jsonObj = (JSONObject) jsonTokener.nextValue();
	   			   JSONArray jArray = jsonObj.getJSONArray("objects");
	   			   
				   for (int i=0; i < jArray.length(); i++)
				   {
					    JSONObject json_data = jArray.getJSONObject(i);
					    
					    // Every banner field, including ids and URLs, goes through HTML decoding,
					    // so entities such as &amp; in a link become literal characters.
					    String Big_banner = convertHtmlToText(json_data.getString("big_banner"));
					    
					    String Country = convertHtmlToText(json_data.getString("country"));
					   
					    String Created = convertHtmlToText(json_data.getString("created"));
					    
					    String Description = convertHtmlToText(json_data.getString("description"));
					    
					    String Id = convertHtmlToText(json_data.getString("id"));
					    
					    String Keywords = convertHtmlToText(json_data.getString("keywords"));
					    
					    String Link = convertHtmlToText(json_data.getString("link"));
					    
					    String ResourceUri = convertHtmlToText(json_data.getString("resource_uri"));
					    
					    String SmallBanner = convertHtmlToText(json_data.getString("small_banner"));
					    
					    String Title = convertHtmlToText(json_data.getString("title"));
					    
					    String Updated = convertHtmlToText(json_data.getString("updated"));
					      					    
					    BannerEntity bannerItem = new BannerEntity(Big_banner, Country, Created, Description, Id, Keywords, Link,  
					    		ResourceUri, SmallBanner, Title, Updated);
					    vtList.addElement(bannerItem);
				   }
	           }
		   } catch (Exception e) {		  
			   e.printStackTrace();
		   }
		return vtList;
	   }
	 private String convertHtmlToText(String strHtml){
			// Html.fromHtml decodes entities and strips markup, and toString discards styling,
			// e.g. "Tom &amp; Jerry" becomes "Tom & Jerry".
			return Html.fromHtml(strHtml).toString();
		}
	 
	/**
	 * Maps a different record schema onto NewsEntity: id, title, created, body, image and
	 * video_link fill the id, name, date, content, image and link fields, and teaser fills
	 * artistNews. Returns null on empty input and an ArrayList otherwise.
	 */
	public List<NewsEntity> parserMeta(String jSonContent) {
		List<NewsEntity> lstObj = null;
		if (jSonContent.length() > 0) {
			try {
				NewsEntity objNews;
				lstObj = new ArrayList<NewsEntity>();
				JSONTokener jsonTokener = new JSONTokener(jSonContent);
				JSONObject jsonObj = (JSONObject) jsonTokener.nextValue();
				JSONArray jsonArray = jsonObj.getJSONArray("objects");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonContArray = jsonArray.getJSONObject(i);
					// body is kept as raw HTML, while every other field is decoded to plain text.
					String Body = jsonContArray.getString("body");
		            String Created = convertHtmlToText(jsonContArray.getString("created"));
		            String Id = convertHtmlToText(jsonContArray.getString("id"));
		            String Image = convertHtmlToText(jsonContArray.getString("image"));
		            String Teaser = convertHtmlToText(jsonContArray.getString("teaser"));
		            String Title = convertHtmlToText(jsonContArray.getString("title"));
		            String Video_link = convertHtmlToText(jsonContArray.getString("video_link"));
		            // Argument order matters, because the constructor takes id, name, date,
		            // content, image, link and artist in that order.
		            objNews = new NewsEntity(Id, Title, Created, Body, Image, Video_link,
		            		Teaser);
		            lstObj.add(objNews);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return lstObj;
	}
	
}
