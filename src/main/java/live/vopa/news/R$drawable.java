/*
 * Maps drawable names to int resource ids, one public static field each, for code that needs a
 * background or icon by id. The fields are not final, so they are not compile-time constants.
 * Readers fetch the current value at run time instead of having it copied into their own class.
 * None of these ids can serve as a switch case label. Names and values rise together through the
 * table, from bg_chat_header_handle at 2131230859 to shape_r9_7f08ee_271541 at 2131233190.
 */
package live.vopa.news;

public final class R$drawable {

    public static int bg_chat_header_handle = 2131230859;
    public static int bg_chat_in_room = 2131230860;
    public static int bg_chat_in_room_join = 2131230861;
    public static int bg_chat_input = 2131230862;
    public static int bg_chat_user_header = 2131230865;
    /**
     * The four bg_r4_gradient ids are consecutive, 2131230978 to 2131230981, but each field stands
     * alone and can be reassigned separately. Nothing in this class ties one to another, so
     * reaching one by adding an offset to another is not backed by anything here.
     */
    public static int bg_r4_gradient_family = 2131230978;
    public static int bg_r4_gradient_language = 2131230979;
    public static int bg_r4_gradient_level = 2131230980;
    public static int bg_r4_gradient_shipping = 2131230981;
    public static int ic_arrow_up = 2131231708;
    public static int ic_chat_badge_family = 2131231718;
    public static int ic_chat_badge_shipping = 2131231719;
    public static int ic_chat_bg = 2131231720;
    public static int ic_chat_emoji = 2131231721;
    public static int ic_chat_follow = 2131231722;
    public static int ic_chat_gift = 2131231723;
    public static int ic_chat_gift_coin = 2131231724;
    public static int ic_message_camera = 2131231800;
    public static int ic_message_clear = 2131231801;
    public static int ic_message_keyborad = 2131231802;
    public static int ic_message_pop_copy = 2131231804;
    public static int ic_message_pop_delete = 2131231805;
    public static int ic_message_send_failure = 2131231806;
    public static int ic_message_share_home_icon = 2131231807;
    /**
     * This iv_friends, 2131231914, is a drawable id. R$id.iv_friends is 2131363294, so passing one
     * where the other is expected names a different resource.
     */
    public static int iv_friends = 2131231914;
    public static int new_cp_rank_score_bg = 2131232180;
    public static int news_bg_online_status = 2131232183;
    /**
     * From news_cp_avatar_border to news_message_popup_background the ids form a gapless block,
     * 2131232185 through 2131232202, each state drawable with its own field.
     */
    public static int news_cp_avatar_border = 2131232185;
    public static int news_cp_avatar_ring = 2131232186;
    public static int news_cp_connection = 2131232187;
    public static int news_cp_days_background = 2131232188;
    public static int news_cp_header_art = 2131232189;
    public static int news_cp_header_background = 2131232190;
    public static int news_cp_level_badge_background = 2131232191;
    public static int news_cp_message_accepted = 2131232192;
    public static int news_cp_message_closed = 2131232193;
    public static int news_cp_message_closed_seal_shadow = 2131232194;
    public static int news_cp_message_closed_top_shadow = 2131232195;
    public static int news_cp_message_created = 2131232196;
    public static int news_cp_message_flourish = 2131232197;
    public static int news_cp_message_name_background = 2131232198;
    public static int news_cp_message_seal_shadow = 2131232199;
    public static int news_cp_message_unbound = 2131232200;
    public static int news_cp_message_unbound_ornament = 2131232201;
    public static int news_message_popup_background = 2131232202;
    public static int rc_message_bubble_left = 2131232787;
    public static int rc_message_bubble_right = 2131232788;
    public static int shape_bg_time_pill = 2131233094;
    public static int shape_bubble_official_message = 2131233095;
    public static int shape_r16_e066e0_4864d8 = 2131233141;
    public static int shape_r16_e5242738 = 2131233142;
    public static int shape_r25_33ffffff = 2131233152;
    public static int shape_r25_650a66_162566 = 2131233153;
    public static int shape_r25_top_33ffffff = 2131233155;
    public static int shape_r4_1c1d22 = 2131233164;
    public static int shape_r4_222327 = 2131233165;
    public static int shape_r4_cb9439 = 2131233168;
    public static int shape_r8_232133_left = 2131233180;
    public static int shape_r8_26075c_right = 2131233181;
    public static int shape_r9_7f08ee_271541 = 2131233190;

    /**
     * Private and empty, so other classes cannot create an instance; every member is static.
     */
    private R$drawable() {
    }
}
