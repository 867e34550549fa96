/*
 * Static table from layout tag strings to layout resource ids of the news module, filled with
 * sixteen distinct entries when the class is first initialized.
 */
package unnamed;

import java.util.HashMap;

import live.vopa.news.R;

public abstract class NewsLayoutIdMap {

    /**
     * This is a raw HashMap, so get returns Object and callers must cast the result to Integer; a
     * key that is not listed returns null.
     */
    public static final HashMap layoutIdMap = new HashMap<>(16);

    static {
        // Every key is "layout/" plus the resource name plus "_0", so "layout/fragment_news_0"
        // gives R.layout.fragment_news, while the bare name finds nothing.
        layoutIdMap.put("layout/activity_detail_activity_0", R.layout.activity_detail_activity);
        layoutIdMap.put("layout/activity_my_relation_0", R.layout.activity_my_relation);
        layoutIdMap.put("layout/fragment_message_0", R.layout.fragment_message);
        layoutIdMap.put("layout/fragment_message_relation_list_0", R.layout.fragment_message_relation_list);
        layoutIdMap.put("layout/fragment_news_0", R.layout.fragment_news);
        layoutIdMap.put("layout/layout_chat_user_info_header_0", R.layout.layout_chat_user_info_header);
        layoutIdMap.put("layout/news_activity_chat_more_0", R.layout.news_activity_chat_more);
        layoutIdMap.put("layout/news_activity_chat_report_0", R.layout.news_activity_chat_report);
        layoutIdMap.put("layout/news_activity_news_0", R.layout.news_activity_news);
        layoutIdMap.put("layout/news_item_activity_news_0", R.layout.news_item_activity_news);
        layoutIdMap.put("layout/news_recommend_anchor_dialog_image_message_view_0", R.layout.news_recommend_anchor_dialog_image_message_view);
        layoutIdMap.put("layout/news_recommend_anchor_dialog_txt_message_view_0", R.layout.news_recommend_anchor_dialog_txt_message_view);
        layoutIdMap.put("layout/news_recommend_anchor_dialog_voice_message_view_0", R.layout.news_recommend_anchor_dialog_voice_message_view);
        layoutIdMap.put("layout/news_recommend_room_dialog_txt_message_view_0", R.layout.news_recommend_room_dialog_txt_message_view);
        layoutIdMap.put("layout/news_reply_recommend_text_msg_view_0", R.layout.news_reply_recommend_text_msg_view);
        layoutIdMap.put("layout/room_dialog_fragment_message_0", R.layout.room_dialog_fragment_message);
    }
}
