/*
 * Holds layout resource ids as named public static ints, one per layout, for code that needs a
 * layout by its int id. The fields are not final, so each read fetches the value at run time and
 * none can be a switch case label. Names and values rise together, from activity_chat at
 * 2131558430 to room_emoj_dot at 2131559179.
 */
package live.vopa.news;

public final class R$layout {

    public static int activity_chat = 2131558430;
    public static int activity_detail_activity = 2131558431;
    public static int activity_my_relation = 2131558439;
    public static int chat_item_voice_message = 2131558466;
    public static int chat_voice_record_popup = 2131558467;
    public static int fragment_message = 2131558632;
    public static int fragment_message_relation_list = 2131558633;
    public static int fragment_news = 2131558637;
    public static int header_news_list = 2131558665;
    public static int im_item_conversation_list = 2131558667;
    /**
     * index_item_history at 2131558678 and news_item_history at 2131558906 are separate layouts
     * with similar names.
     */
    public static int index_item_history = 2131558678;
    public static int layout_chat_user_info_header = 2131558731;
    public static int layout_item_relation_list_message = 2131558737;
    public static int layout_safe_90dp = 2131558742;
    public static int me_item_friends = 2131558846;
    public static int new_chat_input_menu_layout = 2131558898;
    /**
     * news_activity_chat_more through news_rv_item_report_type form a gapless run of 16 ids,
     * 2131558899 to 2131558914.
     */
    public static int news_activity_chat_more = 2131558899;
    public static int news_activity_chat_report = 2131558900;
    public static int news_activity_news = 2131558901;
    public static int news_cp_header = 2131558902;
    public static int news_cp_header_card = 2131558903;
    public static int news_cp_invitation_message = 2131558904;
    public static int news_item_activity_news = 2131558905;
    public static int news_item_history = 2131558906;
    public static int news_new_rv_item_gift_pop_num = 2131558907;
    public static int news_pop_gift_num = 2131558908;
    /**
     * The three news_recommend_anchor_dialog layouts, for image, txt and voice, are separate ids,
     * 2131558909 to 2131558911.
     */
    public static int news_recommend_anchor_dialog_image_message_view = 2131558909;
    public static int news_recommend_anchor_dialog_txt_message_view = 2131558910;
    public static int news_recommend_anchor_dialog_voice_message_view = 2131558911;
    public static int news_recommend_room_dialog_txt_message_view = 2131558912;
    public static int news_reply_recommend_text_msg_view = 2131558913;
    public static int news_rv_item_report_type = 2131558914;
    public static int panel_emoji_layout = 2131558935;
    public static int rc_conversation_fragment = 2131558988;
    public static int rc_ext_emoji_grid_view = 2131559013;
    /**
     * rc_ext_emoji_item here is 2131559014, while R$id.rc_ext_emoji_item is 2131364294. Passing
     * the view id where a layout is expected names a different resource.
     */
    public static int rc_ext_emoji_item = 2131559014;
    public static int rc_image_message_item = 2131559040;
    public static int rc_item_accompany_card_message = 2131559041;
    public static int rc_item_hs_gift_message = 2131559060;
    public static int rc_item_information_notification_message = 2131559061;
    public static int rc_item_room_card_message = 2131559070;
    public static int rc_item_user_card_local_message = 2131559072;
    public static int rc_message_item_my = 2131559080;
    public static int rc_message_pop_item = 2131559081;
    public static int rc_notification_message_item = 2131559083;
    public static int rc_text_message_item = 2131559144;
    public static int room_dialog_fragment_message = 2131559166;
    public static int room_emoj_dot = 2131559179;

    /**
     * Private constructor, unused inside the class, keeps this a static-only holder.
     */
    private R$layout() {
    }
}
