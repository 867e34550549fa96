/*
 * Holds the integer IDs of drawable resources, used as keys for lookups such as
 * ContextCompat.getDrawable or ImageView.setImageResource. What gets drawn lives in the resource,
 * so changing a number here only changes which entry is loaded.
 */
package live.vopa.core.ui;

public final class R$drawable {
    /**
     * IDs are spread out, for instance arrow_right is 2131230840 and bg_common_head is 2131230871.
     * They are keys to read by name, not positions to count from.
     */
    public static int arrow_right = 2131230840;
    public static int bg_common_head = 2131230871;
    public static int bg_common_id = 2131230872;
    public static int bg_rank_first_frame = 2131231020;
    public static int bg_room_rank_number_decor_bottom = 2131231035;
    public static int bg_room_rank_number_decor_top = 2131231036;
    /**
     * core_flex_item_gap_5 and core_flex_row_gap_8 are drawable IDs, so they belong in drawable
     * calls. getDimension on them fails because the entry is not a dimension.
     */
    public static int core_flex_item_gap_5 = 2131231131;
    public static int core_flex_row_gap_8 = 2131231132;
    public static int core_ui_big_gift_avatar_bg = 2131231133;
    public static int core_ui_cp_card_left_add = 2131231134;
    /**
     * Names ending in _rtl are separate fields with their own IDs, such as
     * core_ui_cp_card_left_add at 2131231134 and core_ui_cp_card_left_add_rtl at 2131231135.
     * Nothing in this class picks between them, so whichever code loads them picks one explicitly.
     */
    public static int core_ui_cp_card_left_add_rtl = 2131231135;
    public static int core_ui_cp_card_right_add = 2131231136;
    public static int core_ui_cp_card_right_add_rtl = 2131231137;
    public static int core_ui_cp_card_right_frame = 2131231138;
    public static int core_ui_cp_card_right_frame_rtl = 2131231139;
    public static int core_ui_date_select_confirm_bg = 2131231140;
    public static int core_ui_date_select_panel_bg = 2131231141;
    public static int core_ui_dialog_action_button_bg = 2131231142;
    public static int core_ui_dialog_action_button_disabled_bg = 2131231143;
    public static int core_ui_dialog_list_panel_bg = 2131231144;
    public static int core_ui_dialog_panel_bg = 2131231145;
    public static int core_ui_dialog_search_bg = 2131231146;
    public static int core_ui_dialog_showcase_item_bg = 2131231147;
    public static int core_ui_ic_back_white = 2131231148;
    public static int core_ui_ic_close = 2131231149;
    public static int core_ui_ic_country_flag_ae = 2131231150;
    public static int core_ui_ic_lock = 2131231151;
    public static int core_ui_ic_multimedia_play = 2131231152;
    public static int core_ui_ic_search = 2131231153;
    public static int core_ui_profile_bg_gift_wall = 2131231154;
    public static int core_ui_profile_gift_count_bg = 2131231155;
    public static int core_ui_profile_gift_item_bg = 2131231156;
    public static int core_ui_profile_gift_large_bg = 2131231157;
    public static int core_ui_prompt_dialog_bg = 2131231158;
    public static int core_ui_select_country_dialog_bg = 2131231159;
    public static int core_ui_select_country_item_bg = 2131231160;
    public static int core_ui_small_gift_banner_bilateral = 2131231161;
    public static int core_ui_small_gift_banner_normal = 2131231162;
    public static int core_ui_small_gift_banner_single = 2131231163;
    public static int cp_connection = 2131231183;
    public static int cp_heart = 2131231189;
    public static int cp_rank_score_icon = 2131231251;
    public static int dialog_action_button_bg = 2131231295;
    public static int gold_coins_icon = 2131231657;
    public static int gold_ui_bg = 2131231666;
    public static int gray_ui_bg = 2131231678;
    public static int ic_dynamic_more = 2131231752;
    public static int ic_gift_tab_diamond = 2131231760;
    public static int ic_live_green = 2131231766;
    public static int ic_lucky_broadcast_gold = 2131231780;
    public static int ic_message_more = 2131231803;
    public static int ic_profile_copy = 2131231824;
    public static int ic_profile_female = 2131231829;
    public static int ic_profile_id_bg = 2131231837;
    public static int ic_profile_male = 2131231839;
    public static int ic_profile_more_action = 2131231840;
    public static int ic_profile_union = 2131231846;
    /**
     * ic_room_follow, ic_room_followed and ic_room_unfollow are three distinct IDs (2131231861,
     * 2131231862, 2131231875). Switching which one a view shows is a choice of field, with no
     * state kept here.
     */
    public static int ic_room_follow = 2131231861;
    public static int ic_room_followed = 2131231862;
    public static int ic_room_kit_out = 2131231864;
    public static int ic_room_message = 2131231865;
    public static int ic_room_mic_kit_out = 2131231866;
    public static int ic_room_mute = 2131231867;
    public static int ic_room_open_mic = 2131231868;
    public static int ic_room_send_gift = 2131231874;
    public static int ic_room_unfollow = 2131231875;
    public static int rank_charm_top1_friend_bg = 2131232317;
    public static int rank_charm_top1_friend_btn_bg = 2131232318;
    public static int rank_empty_add = 2131232328;
    public static int rank_first_bg = 2131232329;
    public static int rank_gold_icon = 2131232330;
    public static int room_cp_close = 2131232973;
    public static int room_intimacy_bg = 2131233010;
    /**
     * shape_99000000 and the other shape_ names describe nothing the int can enforce. The shape
     * and colour drawn are whatever the resource holds at run time.
     */
    public static int shape_99000000 = 2131233067;
    public static int shape_bg_r25_top_gradient_room_message = 2131233083;
    public static int shape_loading_bg = 2131233111;
    public static int shape_oval_c0c0c2 = 2131233113;
    public static int shape_oval_ffc844 = 2131233114;
    public static int shape_r14_4d000000 = 2131233135;
    public static int shape_r26_8e00f9_4828ff = 2131233156;
    public static int shape_r4_2bccff = 2131233166;
    public static int shape_r4_d439b2 = 2131233169;
    public static int shape_r9_ff3c3c = 2131233191;
    public static int shape_video_cover_default = 2131233201;

    /**
     * No instance can be made; fields are read statically.
     */
    private R$drawable() {
    }
}
