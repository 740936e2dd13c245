/*
 * Builds request URLs for one server endpoint as query strings. Each getter starts a new buffer
 * from urlServer, appends a cmd value, then appId, deviceName and deviceSize taken from the public
 * static fields. The getters share no state except those static fields, which are not final, so
 * changing them alters every URL built afterward.
 */
package com.sellavo.tvshow.server;

public class URLServer {
	
	/**
	 * No leading '&' here, unlike the other prefixes, because cmd always comes right after the '?'
	 * that ends urlServer.
	 */
	private final static String cmd = "cmd=";
	private final static String appId = "&appId=";
	private final static String deviceName = "&deviceName=";
	private final static String deviceSize  = "&deviceSize=";
	
	 
	
	public static String SIZE_DEVICE = "320x480";
	public static String NAME_DEVICE = "Android";
	public static String APPID = "5";
	public static String KEYSNEWS ="NEWS";
	public static  String KEYVIDEO ="VIDEO";
	public static  String KEYNEWVIDEO ="HOME";
	public static int TAG_IMAGE =1000;
	
	/**
	 * Ends in '?' so the cmd parameter can be appended directly.
	 */
	public static String urlServer = "http://app.tvshow.example/tvshow/server.php?";
	
	
	public String getNewVideo(){
		
		StringBuffer url =new StringBuffer(urlServer);  
		url.append(cmd).append("newest") ;
		url.append(appId	).append(APPID	);
		url.append(deviceName) .append(NAME_DEVICE) ;
		url.append(deviceSize) .append(SIZE_DEVICE) ;
		return url.toString()   ; }
		
	
	public String getNews(){
		
		StringBuffer url =new StringBuffer(urlServer);  
		url.append(cmd).append("news") ;
		url.append(appId	).append(APPID	);
		url.append(deviceName) .append(NAME_DEVICE) ;
		url.append(deviceSize) .append(SIZE_DEVICE) ;
		return url.toString()   ; }
	
	
	/**
	 * getNewsDetail("12") with the defaults gives
	 * ...server.php?cmd=detailnews&id=12&appId=5&deviceName=Android&deviceSize=320x480.
	 */
	public String getNewsDetail(String idNews ){
		StringBuffer url =new StringBuffer(urlServer);  
		url.append(cmd).append("detailnews") ;
		url.append("&id=").append(idNews) ;
		url.append(appId	).append(APPID	);
		url.append(deviceName) .append(NAME_DEVICE) ;
		url.append(deviceSize) .append(SIZE_DEVICE) ;
		return url.toString()   ; }
	
	
	public String getVideo(){
		StringBuffer url =new StringBuffer(urlServer);  
		url.append(cmd).append("videos") ;
		url.append(appId	).append(APPID	);
		url.append(deviceName) .append(NAME_DEVICE) ;
		url.append(deviceSize) .append(SIZE_DEVICE) ;
		return url.toString()   ; }
	
	
	
	/**
	 * The section parameter is appended last, after deviceSize.
	 */
	public String getBanner(String key ){
		StringBuffer url =new StringBuffer(urlServer);  
		url.append(cmd).append("banner") ;
		url.append(appId	).append(APPID	);
		url.append(deviceName) .append(NAME_DEVICE) ;
		url.append(deviceSize) .append(SIZE_DEVICE) ;
		url.append("&section=").append(key);
		return url.toString()   ; }
	
	public String getIntrodurce(){
		StringBuffer url =new StringBuffer(urlServer);  
		url.append(cmd).append("intro") ;
		url.append(appId	).append(APPID	);
		url.append(deviceName) .append(NAME_DEVICE) ;
		url.append(deviceSize) .append(SIZE_DEVICE) ;
		return url.toString()   ; 
		
	}
	
 
}
