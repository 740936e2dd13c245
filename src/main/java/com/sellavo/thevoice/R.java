package com.sellavo.thevoice;

public final class R {
    public static final class anim {
        public static final int anim_hide_down=0x7f040000;
        public static final int anim_show_down=0x7f040001;
    }
    public static final class attr {
        /**  Ad size
 <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>BANNER</code></td><td>0</td><td>320x50 Mobile Marketplace banner ad</td></tr>
<tr><td><code>SMART_BANNER</code></td><td>1</td><td>Smart banner ad</td></tr>
<tr><td><code>MEDIUM_RECTANGLE</code></td><td>2</td><td>300x250 IAB medium rectangle ad</td></tr>
<tr><td><code>FULL_BANNER</code></td><td>3</td><td>468x60 IAB full-size banner ad</td></tr>
<tr><td><code>LEADERBOARD</code></td><td>4</td><td>728x90 IAB leaderboard ad</td></tr>
</table>
         */
        public static final int adSize = 0x7f010000;
        /**  Ad Unit ID 
         */
        public static final int adUnitId = 0x7f010001;
    }
    public static final class color {
        public static final int background_color=0x7f070013;
        public static final int dialog_bg_color=0x7f07000a;
        public static final int dialog_btn_color1=0x7f07000b;
        public static final int dialog_btn_color2=0x7f07000c;
        public static final int dialog_btn_focus_color1=0x7f07000d;
        public static final int dialog_btn_focus_color2=0x7f07000e;
        public static final int diliver_color_red=0x7f070012;
        public static final int tabDark=0x7f070010;
        public static final int tabMedium=0x7f07000f;
        public static final int tabTransparent=0x7f070011;
        public static final int text_color_black=0x7f070003;
        public static final int text_color_blue=0x7f070006;
        public static final int text_color_gray=0x7f070005;
        public static final int text_color_green=0x7f070008;
        public static final int text_color_hint=0x7f070001;
        public static final int text_color_pink=0x7f070007;
        public static final int text_color_red=0x7f070004;
        public static final int text_color_title=0x7f070009;
        public static final int text_color_while=0x7f070002;
        public static final int transparent=0x7f070000;
    }
    public static final class dimen {
        public static final int banner_height=0x7f080002;
        public static final int header_top_padding=0x7f080000;
        public static final int img_frame_height=0x7f08000a;
        public static final int img_frame_width=0x7f08000b;
        public static final int img_height_grid=0x7f080004;
        public static final int img_height_list=0x7f080003;
        public static final int img_newvideo_height=0x7f080006;
        public static final int img_newvideo_marginbottom=0x7f080009;
        public static final int img_newvideo_marginleft=0x7f080008;
        public static final int img_newvideo_width=0x7f080007;
        public static final int img_width_grid=0x7f080005;
        public static final int webview_height=0x7f080001;
    }
    public static final class drawable {
        public static final int bg_black_color_selector=0x7f020000;
        public static final int bg_gray_color_selector=0x7f020001;
        public static final int bg_header=0x7f020002;
        public static final int bg_pink_color_selector=0x7f020003;
        public static final int bg_text=0x7f020004;
        public static final int btn_dialog_indicator=0x7f020005;
        public static final int button_refresh=0x7f020006;
        public static final int button_search=0x7f020007;
        public static final int button_share=0x7f020008;
        public static final int frame_selector=0x7f020009;
        public static final int ic_bg=0x7f02000a;
        public static final int ic_bg_image=0x7f02000b;
        public static final int ic_down=0x7f02000c;
        public static final int ic_frame_tv=0x7f02000d;
        public static final int ic_introduce=0x7f02000e;
        public static final int ic_introduce_focus=0x7f02000f;
        public static final int ic_menu_refresh=0x7f020010;
        public static final int ic_news=0x7f020011;
        public static final int ic_news_focus=0x7f020012;
        public static final int ic_plash=0x7f020013;
        public static final int ic_play=0x7f020014;
        public static final int ic_refresh_vntalent=0x7f020015;
        public static final int ic_refresh_vntalent_focus=0x7f020016;
        public static final int ic_row_right_indicator=0x7f020017;
        public static final int ic_row_right_red=0x7f020018;
        public static final int ic_row_right_while=0x7f020019;
        public static final int ic_search=0x7f02001a;
        public static final int ic_search_vntalent=0x7f02001b;
        public static final int ic_search_vntalent_focus=0x7f02001c;
        public static final int ic_share=0x7f02001d;
        public static final int ic_share_focus=0x7f02001e;
        public static final int ic_splash=0x7f02001f;
        public static final int ic_test_list_left=0x7f020020;
        public static final int ic_tv=0x7f020021;
        public static final int ic_video=0x7f020022;
        public static final int ic_video_focus=0x7f020023;
        public static final int ic_video_new=0x7f020024;
        public static final int ic_video_new_focus=0x7f020025;
        public static final int icon=0x7f020026;
        public static final int item_list_indicator=0x7f020027;
        public static final int progressbar_green_indicator=0x7f020028;
        public static final int progressbar_pink_indicator=0x7f020029;
        public static final int scrollbar_vertical_thumb=0x7f02002a;
        public static final int style_layout=0x7f02002b;
        public static final int tab_about=0x7f02002c;
        public static final int tab_focus=0x7f02002d;
        public static final int tab_indicator=0x7f02002e;
        public static final int tab_news=0x7f02002f;
        public static final int tab_press=0x7f020030;
        public static final int tab_selected=0x7f020031;
        public static final int tab_unselected=0x7f020032;
        public static final int tab_video=0x7f020033;
        public static final int tab_video_new=0x7f020034;
        public static final int test=0x7f020035;
        public static final int text_color_bw_selector=0x7f020036;
        public static final int text_color_bw_selector_content=0x7f020037;
        public static final int text_color_wg_selector=0x7f020038;
        public static final int text_color_wp_selector=0x7f020039;
        public static final int text_color_wr_selector=0x7f02003a;
    }
    public static final class id {
        public static final int BANNER=0x7f060000;
        public static final int IAB_BANNER=0x7f060002;
        public static final int IAB_LEADERBOARD=0x7f060003;
        public static final int IAB_MRECT=0x7f060001;
        public static final int adView=0x7f060016;
        public static final int banner_icon_logo=0x7f060004;
        public static final int dg_layout=0x7f060005;
        public static final int dialog_datepicker_btncancel=0x7f06000c;
        public static final int dialog_datepicker_btnok=0x7f06000b;
        public static final int dialog_datepicker_layout_title=0x7f060006;
        public static final int dialog_datepicker_layout_title_content=0x7f060007;
        public static final int dialog_datepicker_layout_title_icon=0x7f060008;
        public static final int dialog_datepicker_line=0x7f060009;
        public static final int dialog_datepicker_picker=0x7f06000a;
        public static final int dialog_list_layoutbutton=0x7f060011;
        public static final int dialog_msg_btnCancel=0x7f060013;
        public static final int dialog_msg_btnOK=0x7f060012;
        public static final int dialog_msg_content=0x7f060010;
        public static final int dialog_msg_header=0x7f06000d;
        public static final int dialog_msg_icon=0x7f06000f;
        public static final int dialog_msg_title=0x7f06000e;
        public static final int edtValue_search=0x7f060022;
        public static final int for_us_content=0x7f060017;
        public static final int for_us_layout=0x7f060014;
        public static final int header_forus_btnShare=0x7f060019;
        public static final int header_forus_title=0x7f06001a;
        public static final int header_list_content=0x7f06001d;
        public static final int header_list_icon_Left=0x7f06001b;
        public static final int header_list_icon_Right=0x7f06001c;
        public static final int header_top_btnLeft=0x7f06001e;
        public static final int header_top_title=0x7f06001f;
        public static final int layoutSearch=0x7f060021;
        public static final int layout_heder_top=0x7f060015;
        public static final int layout_image=0x7f06002f;
        public static final int list_video_bg=0x7f060020;
        public static final int list_video_gridview=0x7f060023;
        public static final int list_video_item_content=0x7f060026;
        public static final int list_video_item_image=0x7f060024;
        public static final int list_video_item_progress=0x7f060025;
        public static final int maintab_icon=0x7f060037;
        public static final int maintab_title=0x7f060038;
        public static final int new_video_frame=0x7f060029;
        public static final int new_video_image=0x7f060028;
        public static final int news_bg=0x7f06002a;
        public static final int news_detail_bg=0x7f06002c;
        public static final int news_detail_content=0x7f06002e;
        public static final int news_detail_title=0x7f06002d;
        public static final int news_item_content=0x7f060034;
        public static final int news_item_date=0x7f060035;
        public static final int news_item_image=0x7f060031;
        public static final int news_item_image_right=0x7f060032;
        public static final int news_item_name=0x7f060033;
        public static final int news_item_progress=0x7f060030;
        public static final int news_listdata=0x7f06002b;
        public static final int newvideo_bg=0x7f060027;
        public static final int progress=0x7f060018;
        public static final int refresh=0x7f060039;
        public static final int search=0x7f06003a;
        public static final int share=0x7f06003b;
        public static final int splash_bg_image=0x7f060036;
    }
    public static final class layout {
        public static final int banner=0x7f030000;
        public static final int dialog_datepicker=0x7f030001;
        public static final int dialog_message=0x7f030002;
        public static final int for_us=0x7f030003;
        public static final int header_forus=0x7f030004;
        public static final int header_list=0x7f030005;
        public static final int header_top=0x7f030006;
        public static final int list_video=0x7f030007;
        public static final int list_video_item=0x7f030008;
        public static final int maintab=0x7f030009;
        public static final int new_video=0x7f03000a;
        public static final int news=0x7f03000b;
        public static final int news_detail=0x7f03000c;
        public static final int news_item=0x7f03000d;
        public static final int opinion=0x7f03000e;
        public static final int splash=0x7f03000f;
        public static final int tab_indicator=0x7f030010;
    }
    public static final class string {
        public static final int app_name=0x7f090000;
        public static final int com_btn_cancel=0x7f090005;
        public static final int com_btn_close=0x7f090006;
        public static final int com_btn_ok=0x7f090007;
        public static final int com_logout_cf=0x7f090008;
        public static final int error_connection=0x7f090009;
        public static final int error_no_data=0x7f09000a;
        public static final int key_admod=0x7f09000c;
        public static final int list_video_nolinkVideo=0x7f09000b;
        public static final int title_intro=0x7f090001;
        public static final int title_new_video=0x7f090004;
        public static final int title_news=0x7f090002;
        public static final int title_video=0x7f090003;
    }
    public static final class style {
        public static final int style_btn_dialog=0x7f0a0000;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_google_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_google_ads_AdView_adSize com.google.ads:adSize}</code></td><td> Ad size
 <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>BANNER</code></td><td>0</td><td>320x50 Mobile Marketplace banner ad</td></tr>
<tr><td><code>SMART_BANNER</code></td><td>1</td><td>Smart banner ad</td></tr>
<tr><td><code>MEDIUM_RECTANGLE</code></td><td>2</td><td>300x250 IAB medium rectangle ad</td></tr>
<tr><td><code>FULL_BANNER</code></td><td>3</td><td>468x60 IAB full-size banner ad</td></tr>
<tr><td><code>LEADERBOARD</code></td><td>4</td><td>728x90 IAB leaderboard ad</td></tr>
</table>
         </td></tr>
           <tr><td><code>{@link #com_google_ads_AdView_adUnitId com.google.ads:adUnitId}</code></td><td> Ad Unit ID 
         </td></tr>
           </table>
           @see #com_google_ads_AdView_adSize
           @see #com_google_ads_AdView_adUnitId
         */
        public static final int[] com_google_ads_AdView = {
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link com.google.ads.AdView}'s
          <code>adSize</code>
          attribute's value can be found in the {@link #com_google_ads_AdView} array.


          <p>May be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>BANNER</code></td><td>0</td><td>320x50 Mobile Marketplace banner ad</td></tr>
<tr><td><code>SMART_BANNER</code></td><td>1</td><td>Smart banner ad</td></tr>
<tr><td><code>MEDIUM_RECTANGLE</code></td><td>2</td><td>300x250 IAB medium rectangle ad</td></tr>
<tr><td><code>FULL_BANNER</code></td><td>3</td><td>468x60 IAB full-size banner ad</td></tr>
<tr><td><code>LEADERBOARD</code></td><td>4</td><td>728x90 IAB leaderboard ad</td></tr>
</table>

          @attr name com.google.ads:adSize
        */
        public static final int com_google_ads_AdView_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.google.ads.AdView}'s
          <code>adUnitId</code>
          attribute's value can be found in the {@link #com_google_ads_AdView} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx'.
          For more information, see Resource and Style Types.

          @attr name com.google.ads:adUnitId
        */
        public static final int com_google_ads_AdView_adUnitId = 1;
    }
    public static final class xml {
        public static final int menu=0x7f050000;
        public static final int menu_refresh=0x7f050001;
        public static final int menu_share=0x7f050002;
    }
}
