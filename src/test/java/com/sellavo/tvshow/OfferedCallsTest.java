/*
 * Calls the adapters, the JSON parser and StringUtil.split directly, without opening any screen.
 * The adapters get the application context and a bare ListView as parent. Each filter call
 * publishes its result through the main looper, so every test idles that looper before reading
 * getCount. The parser tests build their input with json(), and they compare entity fields joined
 * with "|" in a single assertion.
 */
package com.sellavo.tvshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.sellavo.thevoice.R;
import com.sellavo.tvshow.adapter.ListenerLoadContinue;
import com.sellavo.tvshow.adapter.NewsAdapter2;
import com.sellavo.tvshow.adapter.ReloadDataListener;
import com.sellavo.tvshow.adapter.VideoAdapter2;
import com.sellavo.tvshow.entity.BannerEntity;
import com.sellavo.tvshow.entity.NewsEntity;
import com.sellavo.tvshow.entity.VideoEntity;
import com.sellavo.tvshow.parser.JsonParser;
import com.sellavo.tvshow.server.URLServer;
import com.sellavo.tvshow.util.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfferedCallsTest {
	final Context context = RuntimeEnvironment.getApplication();
	final ListView parent = new ListView(context);

	/**
	 * Reads URLServer.urlServer at call time, so it is only called from inside the tests after
	 * useShowServer. For example, "video1" turns the server.php? tail into img/video1.png.
	 */
	static String image(String name) {
		return URLServer.urlServer.replace("server.php?", "img/" + name + ".png");
	}

	/**
	 * Only the name varies between these records; every one uses the news10 thumbnail.
	 */
	static NewsEntity news(String name) {
		return new NewsEntity("1", name, "2012/08/20", "text", image("news10"), "", "");
	}

	static VideoEntity video(String description) {
		return new VideoEntity("1", "new video", "", description, image("video1"), "link");
	}

	/**
	 * Wraps the records in an "objects" array and swaps ' for ", so test strings need no escapes.
	 * For example, json("{'a':'1'}") gives {"objects":[{"a":"1"}]}.
	 */
	static String json(String records) {
		return ("{'objects':[" + records + "]}").replace('\'', '"');
	}

	@Test
	public void newsAdapter2FiltersByNameLoadsOnTheLastRowAndTakesNewData() throws Exception {
		AppHost.useShowServer();
		// A one-element array lets the anonymous listener count calls, since a captured local
		// cannot be reassigned.
		int[] loads = { 0 };
		ArrayList<NewsEntity> items = new ArrayList<NewsEntity>(List.of(news("Live shows"), news("Four coaches")));
		NewsAdapter2 adapter = new NewsAdapter2(context, items, new ListenerLoadContinue() {
			@Override
			public void loadContinue() {
				loads[0]++;
			}
		});
		View row = adapter.getView(0, null, parent);
		assertEquals("Live shows", AppHost.text(row, R.id.news_item_name));
		AppHost.waitFor("the news thumbnail", () -> AppHost.pixel(row, R.id.news_item_image) == Color.rgb(230, 150, 30));
		// Row 0 of two is not the last row, so no further load has been asked for.
		assertEquals(0, loads[0]);
		adapter.getView(1, null, parent);
		// Building row 1, the last row, calls loadContinue exactly once.
		assertEquals(1, loads[0]);

		// The upper-case query still matches "Four coaches", which shows the name filter ignores
		// case.
		adapter.getFilter().filter("COACH");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, adapter.getCount());
		assertEquals("Four coaches", AppHost.text(adapter.getView(0, null, parent), R.id.news_item_name));

		// The empty filter is cleared and idled first. After that, getCount reflects only the list
		// passed to setListData.
		adapter.getFilter().filter("");
		shadowOf(Looper.getMainLooper()).idle();
		((ReloadDataListener) adapter).setListData(new ArrayList<NewsEntity>(List.of(news("Auditions open"))));
		assertEquals(1, adapter.getCount());
		assertEquals("Auditions open", AppHost.text(adapter.getView(0, null, parent), R.id.news_item_name));
	}

	@Test
	public void videoAdapter2FillsRowsFiltersByDescriptionAndTakesNewData() throws Exception {
		AppHost.useShowServer();
		ArrayList<VideoEntity> items = new ArrayList<VideoEntity>(List.of(video("Blind auditions"), video("Battle rounds")));
		VideoAdapter2 adapter = new VideoAdapter2(context, items);
		// Row 1 shows its description, "Battle rounds", in the content view.
		View row = adapter.getView(1, null, parent);
		assertEquals("Battle rounds", AppHost.text(row, R.id.list_video_item_content));
		AppHost.waitFor("the video thumbnail", () -> AppHost.pixel(row, R.id.list_video_item_image) == Color.rgb(200, 40, 60));
		// The lower-case "blind" matches "Blind auditions", so the description filter ignores case
		// too.
		adapter.getFilter().filter("blind");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, adapter.getCount());
		assertEquals("Blind auditions", AppHost.text(adapter.getView(0, null, parent), R.id.list_video_item_content));

		// This adapter starts from only a layout and gets its data afterwards. The empty filter
		// must keep both records.
		VideoAdapter2 later = new VideoAdapter2(context, R.layout.list_video_item);
		later.setListData(new ArrayList<VideoEntity>(List.of(video("Live"), video("Final"))));
		assertEquals(2, later.getCount());
		later.getFilter().filter("");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, later.getCount());
	}

	@Test
	public void jsonParserReadsEachKindOfRecord() {
		JsonParser parser = new JsonParser();
		VideoEntity video = parser.parserVideo(json("{'iDVideo':'7','nameVideo':'Ep 7','dateVideo':'2012/08/01',"
				+ "'descriptionVideo':'Battles','imageVideo':'i.png','linkVideo':'v.mp4'}")).get(0);
		// Every video key lands unchanged in the field of the same name.
		assertEquals("7|Ep 7|2012/08/01|Battles|i.png|v.mp4", String.join("|", video.iDVideo, video.nameVideo,
				video.dateVideo, video.descriptionVideo, video.imageVideo, video.linkVideo));

		NewsEntity news = parser.parserNews(json("{'iDNews':'3','nameNews':'Live','dateNews':'2012/08/20',"
				+ "'contentNews':'<p>Go</p>','imageNews':'n.png','linkNews':'l','artistNews':'Coach'}")).get(0);
		assertEquals("3|Live|2012/08/20|<p>Go</p>|n.png|l|Coach", String.join("|", news.iDNews, news.nameNews,
				news.dateNews, news.contentNews, news.imageNews, news.linkNews, news.artistNews));

		BannerEntity banner = parser.parserBanner(json("{'big_banner':'b.png','country':'vn','created':'2012',"
				+ "'description':'<b>Big</b>','id':'9','keywords':'k','link':'l','resource_uri':'r',"
				+ "'small_banner':'s.png','title':'Tom &amp; Jerry','updated':'2013'}")).get(0);
		// The banner title has its HTML entities decoded, so "&amp;" becomes "&".
		assertEquals("Tom & Jerry", banner.title);
		// The banner description has its tags removed.
		assertEquals("Big", banner.description);
		assertEquals("s.png", banner.small_banner);

		NewsEntity meta = parser.parserMeta(json("{'body':'<p>Body</p>','created':'2012','id':'5','image':'m.png',"
				+ "'teaser':'Short','title':'A &amp; B','video_link':'v.mp4'}")).get(0);
		// parserMeta fills NewsEntity from different keys: id, title, created, body, image,
		// video_link and teaser become id, name, date, content, image, link and artist. The body
		// keeps its tags, and the title has its entities decoded.
		assertEquals("5|A & B|2012|<p>Body</p>|m.png|v.mp4|Short", String.join("|", meta.iDNews, meta.nameNews,
				meta.dateNews, meta.contentNews, meta.imageNews, meta.linkNews, meta.artistNews));
	}

	@Test
	public void jsonParserKeepsTheRecordsBeforeAMissingKeyAndAnswersEmptyInput() {
		JsonParser parser = new JsonParser();
		String whole = "{'iDNews':'1','nameNews':'A','dateNews':'d','contentNews':'c','imageNews':'i','linkNews':'l','artistNews':'x'}";
		// The second of three records lacks linkNews. A result of 1 shows parsing stops at that
		// record and keeps only the one before it.
		assertEquals(1, parser.parserNews(json(whole + "," + whole.replace(",'linkNews':'l'", "") + "," + whole)).size());
		assertNull(parser.parserVideo(""));
		assertNull(parser.parserNews(""));
		assertNull(parser.parserMeta(""));
		// Empty input gives null from three of the parsers but an empty list from parserBanner.
		assertTrue(parser.parserBanner("").isEmpty());
	}

	@Test
	public void splitDropsEmptyParts() {
		// Empty pieces between, before and after separators are dropped. The separator can be more
		// than one character: "::a::::b" gives a and b.
		assertEquals(List.of("a", "b"), StringUtil.split("|a||b|", "|"));
		assertEquals(List.of("a", "b"), StringUtil.split("::a::::b", "::"));
		assertTrue(StringUtil.split("", "|").isEmpty());
	}
}
