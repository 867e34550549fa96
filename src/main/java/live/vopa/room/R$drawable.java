/*
 * Maps each drawable resource name of this package to an integer ID held in a public static int
 * field, which the static block fills in the first time the class is initialized. Nothing here
 * computes an ID: every value is a literal, all of them share the high half 0x7F08, and they
 * ascend in the character order of the names. The fields are not final, so readers fetch them at
 * run time and any code with access could overwrite one. The private constructor leaves the class
 * usable only through its static members.
 */
package live.vopa.room;

public final class R$drawable {
    /**
     * The 23 bg_customized_* IDs run from 0x7F08009B to 0x7F0800B1 without a gap, so within this
     * group each field is exactly one above the one declared before it; the eleven upload_*
     * entries close the run.
     */
    public static int bg_customized_gifts;
    public static int bg_customized_indicator;
    public static int bg_customized_indicator_widget;
    public static int bg_customized_period_end;
    public static int bg_customized_period_start;
    public static int bg_customized_rank_gift;
    public static int bg_customized_rank_item;
    public static int bg_customized_rank_period_info;
    public static int bg_customized_rank_refresh;
    public static int bg_customized_rank_top1;
    public static int bg_customized_rank_top2;
    public static int bg_customized_rank_top3;
    public static int bg_customized_upload_action;
    public static int bg_customized_upload_divider;
    public static int bg_customized_upload_entitlement_panel;
    public static int bg_customized_upload_field;
    public static int bg_customized_upload_form;
    public static int bg_customized_upload_gift_preview;
    public static int bg_customized_upload_locked;
    public static int bg_customized_upload_media_empty;
    public static int bg_customized_upload_replace;
    public static int bg_customized_upload_status;
    public static int bg_customized_upload_submit;
    /**
     * bg_mic is 0x7F0800BD, twelve above bg_customized_upload_submit at 0x7F0800B1, so outside a
     * gap-free run neighboring fields are not one apart and no ID can be computed from another by
     * offset.
     */
    public static int bg_mic;
    /**
     * The eleven bg_pk_* IDs are consecutive from 0x7F0800BF to 0x7F0800C9 in name order, which
     * puts duration_selected before duration_unselected and both progress_* entries before
     * bg_pk_red.
     */
    public static int bg_pk_blue;
    public static int bg_pk_dialog;
    public static int bg_pk_duration_selected;
    public static int bg_pk_duration_unselected;
    public static int bg_pk_end;
    public static int bg_pk_progress_blue;
    public static int bg_pk_progress_red;
    public static int bg_pk_red;
    public static int bg_pk_start;
    public static int bg_pk_status;
    public static int bg_pk_switch;
    /**
     * bg_room_chat_tab_indicator jumps to 0x7F08012F after bg_pk_switch at 0x7F0800C9, and the
     * bg_room_rank_* entries that follow have holes, for example list_wealth at 0x7F08013A and
     * then score_pill at 0x7F08013D.
     */
    public static int bg_room_chat_tab_indicator;
    public static int bg_room_rank_btn;
    public static int bg_room_rank_charm_daily_1;
    public static int bg_room_rank_charm_daily_2;
    public static int bg_room_rank_charm_daily_3;
    public static int bg_room_rank_group_charm;
    public static int bg_room_rank_group_wealth;
    public static int bg_room_rank_id_pill;
    public static int bg_room_rank_list_charm;
    public static int bg_room_rank_list_wealth;
    public static int bg_room_rank_score_pill;
    public static int bg_room_rank_tab_indicator;
    public static int bg_room_rank_wealth;
    /**
     * bg_seat_normal and bg_seat_selected are one apart, at 0x7F080141 and 0x7F080142; the three
     * bg_top* IDs come next, at 0x7F080148 to 0x7F08014A.
     */
    public static int bg_seat_normal;
    public static int bg_seat_selected;
    public static int bg_top1;
    public static int bg_top2;
    public static int bg_top3;
    /**
     * charm_level_bg at 0x7F08016C and the gradient_* pair at 0x7F0803B8 and 0x7F0803B9 show how
     * wide the gaps between name groups get: 0x3B8 minus 0x16C is 0x24C, or 588.
     */
    public static int charm_level_bg;
    public static int gradient_561386_9535d8_551284;
    public static int gradient_ffc978_ffffff;
    public static int ic_apply_lock;
    public static int ic_arrow_back_white_6dp;
    public static int ic_arrow_right_purple_small;
    /**
     * ic_* fields sort by their full text, so ic_close_pk at 0x7F0803F4 lands directly before
     * ic_common_close at 0x7F0803F5, even though only ic_c is common to both names.
     */
    public static int ic_close_pk;
    public static int ic_common_close;
    /**
     * The ten ic_customized_* IDs run gap-free from 0x7F0803F7 to 0x7F080400; among them the four
     * tab icons go selected_left, selected_right, unselected_left, unselected_right, from
     * 0x7F0803FC to 0x7F0803FF.
     */
    public static int ic_customized_frame_top1;
    public static int ic_customized_gifts;
    public static int ic_customized_label_top1;
    public static int ic_customized_label_top2;
    public static int ic_customized_label_top3;
    public static int ic_customized_tab_selected_left;
    public static int ic_customized_tab_selected_right;
    public static int ic_customized_tab_unselected_left;
    public static int ic_customized_tab_unselected_right;
    public static int ic_customized_upload_add;
    public static int ic_dynamic_gold;
    public static int ic_game_level_select;
    /**
     * ic_gift_tab_gold at 0x7F080411 sits between ic_gift_select_owner at 0x7F08040F and
     * ic_gift_unselect_owner at 0x7F080412 because tab sorts between select and unselect; no field
     * here holds 0x7F080410.
     */
    public static int ic_gift_select_owner;
    public static int ic_gift_tab_gold;
    public static int ic_gift_unselect_owner;
    /**
     * The sixteen ic_lucky_* IDs form one unbroken run from ic_lucky_card_introduce at 0x7F080425
     * to ic_lucky_gift_card_btn at 0x7F080434, with the card, eagle_card, entry and gift names in
     * that order.
     */
    public static int ic_lucky_card_introduce;
    public static int ic_lucky_card_item_bg;
    public static int ic_lucky_card_message;
    public static int ic_lucky_card_one_bg;
    public static int ic_lucky_card_ten_bg;
    public static int ic_lucky_card_tips_bg;
    public static int ic_lucky_eagle_card_bg;
    public static int ic_lucky_eagle_card_cancel;
    public static int ic_lucky_eagle_card_combo;
    public static int ic_lucky_eagle_card_combo_bg;
    public static int ic_lucky_eagle_card_combo_title_bg;
    public static int ic_lucky_entry;
    public static int ic_lucky_gift_banner;
    public static int ic_lucky_gift_banner_bg;
    public static int ic_lucky_gift_card_bg;
    public static int ic_lucky_gift_card_btn;
    /**
     * ic_open_pk is 0x7F080446, and the five ic_pk_* IDs follow at 0x7F080448 to 0x7F08044C, so
     * the result icons equal, loss and win are 0x7F08044A, 0x7F08044B and 0x7F08044C.
     */
    public static int ic_open_pk;
    public static int ic_pk_progress_blue;
    public static int ic_pk_progress_red;
    public static int ic_pk_result_equal;
    public static int ic_pk_result_loss;
    public static int ic_pk_result_win;
    public static int ic_rank_score_coin;
    /**
     * ic_room_customized_back and ic_room_customized_rules are 0x7F080473 and 0x7F080474, while
     * ic_room_hot_icon skips to 0x7F080477 and the five ic_room_rank_* IDs run from 0x7F08047D to
     * 0x7F080481.
     */
    public static int ic_room_customized_back;
    public static int ic_room_customized_rules;
    public static int ic_room_hot_icon;
    public static int ic_room_rank_close;
    public static int ic_room_rank_info;
    public static int ic_room_rank_top_1;
    public static int ic_room_rank_top_2;
    public static int ic_room_rank_top_3;
    /**
     * ic_select_all_mic_bg at 0x7F080486 and ic_unselect_all_mic_bg at 0x7F08049A are twenty
     * apart, because unselect sorts after ic_stop_pk and after every ic_tool* and ic_tools* name.
     */
    public static int ic_select_all_mic_bg;
    public static int ic_stop_pk;
    /**
     * The ic_tool_room_* IDs are not contiguous, and open/close pairs are not neighbors:
     * close_music is 0x7F08048A but open_music is 0x7F080491, seven higher, so each state's icon
     * has to be read from its own field.
     */
    public static int ic_tool_room_charm;
    public static int ic_tool_room_clear_screen;
    public static int ic_tool_room_close_music;
    public static int ic_tool_room_close_special_effeft;
    public static int ic_tool_room_close_vibrate;
    public static int ic_tool_room_diamond_counter;
    public static int ic_tool_room_freedom_wheat_model;
    public static int ic_tool_room_manager;
    public static int ic_tool_room_open_music;
    public static int ic_tool_room_open_special_effeft;
    public static int ic_tool_room_open_vibrate;
    public static int ic_tool_room_report;
    public static int ic_tool_room_row_wheat_model;
    public static int ic_tool_room_screen;
    /**
     * ic_tools_room_close_ride and ic_tools_room_open_ride use the prefix ic_tools_room_, not
     * ic_tool_room_, so they sort after that whole set, at 0x7F080498 and 0x7F080499.
     */
    public static int ic_tools_room_close_ride;
    public static int ic_tools_room_open_ride;
    public static int ic_unselect_all_mic_bg;
    /**
     * The nine charm frame IDs run from 0x7F0804A1 to 0x7F0804A9 as daily, monthly, weekly, each
     * numbered 1 to 3, so iv_charm_avatar_frame_rank_monthly_2 is 0x7F0804A5.
     */
    public static int iv_charm_avatar_frame_rank_daily_1;
    public static int iv_charm_avatar_frame_rank_daily_2;
    public static int iv_charm_avatar_frame_rank_daily_3;
    public static int iv_charm_avatar_frame_rank_monthly_1;
    public static int iv_charm_avatar_frame_rank_monthly_2;
    public static int iv_charm_avatar_frame_rank_monthly_3;
    public static int iv_charm_avatar_frame_rank_weekly_1;
    public static int iv_charm_avatar_frame_rank_weekly_2;
    public static int iv_charm_avatar_frame_rank_weekly_3;
    public static int iv_wealth_avatar_frame_rank_daily_1;
    public static int iv_wealth_avatar_frame_rank_daily_2;
    public static int iv_wealth_avatar_frame_rank_daily_3;
    /**
     * The weekly wealth frames are spelled iv_wealty_avatar_frame_rank_weekly_*, so they sort
     * after the three iv_wealth_* daily fields and take 0x7F0804AF to 0x7F0804B1; a search by the
     * iv_wealth_ prefix finds only the daily ones.
     */
    public static int iv_wealty_avatar_frame_rank_weekly_1;
    public static int iv_wealty_avatar_frame_rank_weekly_2;
    public static int iv_wealty_avatar_frame_rank_weekly_3;
    public static int manager_add_btn_icon;
    /**
     * Masks exist only for charm daily_1, monthly_1 and weekly_1 to weekly_3, plus
     * mask_room_rank_charm and mask_room_rank_wealth without a period; there is no field for, say,
     * a daily_2 charm mask.
     */
    public static int mask_room_rank_charm;
    public static int mask_room_rank_charm_daily_1;
    public static int mask_room_rank_charm_monthly_1;
    public static int mask_room_rank_charm_weekly_1;
    public static int mask_room_rank_charm_weekly_2;
    public static int mask_room_rank_charm_weekly_3;
    public static int mask_room_rank_wealth;
    /**
     * room_add_to_cp at 0x7F0808B2 opens the room_* names after mask_room_rank_wealth at
     * 0x7F080531, a jump of 0x381, or 897.
     */
    public static int room_add_to_cp;
    public static int room_apply_mic_bg;
    public static int room_apply_mic_gold_button_bg;
    /**
     * room_apply_mic_grey_button_bg is 0x7F0808B6, two above the gold button at 0x7F0808B4, so
     * steps of more than one occur even inside a name group.
     */
    public static int room_apply_mic_grey_button_bg;
    public static int room_bg;
    /**
     * The six room_bg_diamond_counter_* IDs run from 0x7F0808B9 to 0x7F0808BD and then 0x7F0808BF
     * for sheet, skipping 0x7F0808BE; room_bg itself, at 0x7F0808B8, comes just before them.
     */
    public static int room_bg_diamond_counter_button;
    public static int room_bg_diamond_counter_clear;
    public static int room_bg_diamond_counter_custom;
    public static int room_bg_diamond_counter_end;
    public static int room_bg_diamond_counter_option;
    public static int room_bg_diamond_counter_sheet;
    public static int room_bg_lucky_multiplier_placeholder;
    public static int room_bg_lucky_reward_message;
    /**
     * room_cancel_mic_bg jumps to 0x7F0808C8 after room_bg_lucky_reward_message at 0x7F0808C1, a
     * step of seven with no field here for the six values between.
     */
    public static int room_cancel_mic_bg;
    public static int room_change_mic_seat_icon;
    /**
     * The room_cp_* IDs span 0x7F0808CA to 0x7F0808D6, but no field here holds 0x7F0808CC or
     * 0x7F0808CD, which fall between announcement_button and effect_avatar_frame.
     */
    public static int room_cp_announcement_background;
    public static int room_cp_announcement_button;
    public static int room_cp_effect_avatar_frame;
    public static int room_cp_effect_button;
    public static int room_cp_effect_card;
    public static int room_cp_effect_connection;
    public static int room_cp_gift_icon;
    public static int room_cp_gift_tips_bg;
    public static int room_cp_left_frame;
    public static int room_cp_love;
    public static int room_cp_right_frame;
    public static int room_following_icon;
    public static int room_fullscreen_border_effect;
    /**
     * The four room_gift_* IDs run from 0x7F0808DD to 0x7F0808E0 in the name order
     * item_selected_foreground, selected_border, title_bg, wall_bg; shape_bg_room_gift_selected
     * and its unselected partner are separate fields at 0x7F080940 and 0x7F080941.
     */
    public static int room_gift_item_selected_foreground;
    public static int room_gift_selected_border;
    public static int room_gift_title_bg;
    public static int room_gift_wall_bg;
    /**
     * room_hot_icon at 0x7F0808E2 and ic_room_hot_icon at 0x7F080477 are separate fields with
     * separate values; swapping one name for the other changes which drawable ID is read.
     */
    public static int room_hot_icon;
    public static int room_ic_bottom_message;
    public static int room_ic_bottom_mic_off;
    public static int room_ic_bottom_mic_on;
    public static int room_ic_bottom_play;
    public static int room_ic_bottom_voice_off;
    public static int room_ic_bottom_voice_on;
    public static int room_ic_diamond_counter_edit;
    public static int room_ic_diamond_counter_trophy;
    public static int room_ic_diamond_counter_warning;
    /**
     * The four room_ic_wheat_* IDs are consecutive, 0x7F0808EE to 0x7F0808F1, from default_empty
     * through host_empty and host_locked to sing_empty.
     */
    public static int room_ic_wheat_default_empty;
    public static int room_ic_wheat_host_empty;
    public static int room_ic_wheat_host_locked;
    public static int room_ic_wheat_sing_empty;
    public static int room_lucky_card_close_bg;
    /**
     * room_manager_10_mic and room_manager_20_mic are 0x7F0808F4 and 0x7F0808F5, and edit_icon
     * skips to 0x7F0808F7; after it, name order places the two select_* backgrounds, then
     * setting_bg and switch_mic_check_box, then the two unselect_* ones, up to 0x7F0808FD.
     */
    public static int room_manager_10_mic;
    public static int room_manager_20_mic;
    public static int room_manager_edit_icon;
    public static int room_manager_select_ten_mic_seat_bg;
    public static int room_manager_select_twenty_mic_seat_bg;
    public static int room_manager_setting_bg;
    public static int room_manager_switch_mic_check_box;
    public static int room_manager_unselect_ten_mic_seat_bg;
    public static int room_manager_unselect_twenty_mic_seat_bg;
    public static int room_music_icon;
    /**
     * The nine room_owner_* IDs are consecutive from 0x7F080904 to 0x7F08090C; room_owner_info_bg
     * and room_owner_info_bg_auto_mirrored are distinct fields one apart, at 0x7F080907 and
     * 0x7F080908.
     */
    public static int room_owner_action_bg;
    public static int room_owner_gift_tile_bg;
    public static int room_owner_gift_wall_arrow;
    public static int room_owner_info_bg;
    public static int room_owner_info_bg_auto_mirrored;
    public static int room_owner_profile_card_fallback_bg;
    public static int room_owner_profile_id_bg;
    public static int room_owner_profile_info_bg;
    public static int room_owner_tools_icon;
    public static int room_purple_arrow;
    public static int room_queue_mic_icon;
    public static int room_quit;
    public static int room_row_message_join_room_bg;
    /**
     * room_tool_status_bg at 0x7F080916 and room_tools_gift_icon at 0x7F080917 differ by prefix,
     * room_tool_ versus room_tools_, and sort and number accordingly.
     */
    public static int room_tool_status_bg;
    public static int room_tools_gift_icon;
    public static int room_unfollow_icon;
    /**
     * select_photo_icon at 0x7F080920 and selector_bg_pk_duration at 0x7F080923 are three apart;
     * select_ sorts before selector_ because the underscore precedes the letter o.
     */
    public static int select_photo_icon;
    public static int selector_bg_pk_duration;
    /**
     * shape_* names contain digit-and-letter parts, but a field's value is only the literal
     * assigned in the static block: shape_r12_222222 holds 0x7F080968, and nothing about that
     * number follows from the name.
     */
    public static int shape_322615_322717_201505;
    public static int shape_bg_gift_record;
    public static int shape_bg_r10_hot_list;
    public static int shape_bg_r10_hot_list_small;
    public static int shape_bg_room_gift_selected;
    public static int shape_bg_room_gift_unselected;
    public static int shape_bg_system_message_sing_room;
    /**
     * shape_g_4dd8ff_058eff and shape_g_8d53ff_e938ff are one apart, at 0x7F08094F and 0x7F080950;
     * the shape_r* fields after them are ordered by character, so shape_r2_955efa follows
     * shape_r15_f5f5f7.
     */
    public static int shape_g_4dd8ff_058eff;
    public static int shape_g_8d53ff_e938ff;
    public static int shape_r10_ff9a9f;
    public static int shape_r12_222222;
    public static int shape_r12_2d2d2d;
    public static int shape_r12_450d46;
    public static int shape_r15_f5f5f7;
    public static int shape_r2_955efa;
    public static int shape_r6_99ffffff;
    public static int shape_r6_room_manager_ower_bg;
    public static int shape_r70_1affffff;
    /**
     * switch_check_off and switch_check_on, at 0x7F0809B5 and 0x7F0809B6, are the highest IDs
     * here, so every value in this class lies from 0x7F08009B to 0x7F0809B6.
     */
    public static int switch_check_off;
    public static int switch_check_on;

    /**
     * Private so no instance can be made from outside; every member is static.
     */
    private R$drawable() {
    }

    static {
        // Each field declared above gets its single assignment here, in declaration order. The JVM
        // runs this block during class initialization, which the first read of any field triggers,
        // so code outside the class sees the assigned values rather than the default 0.
        R$drawable.bg_customized_gifts = 0x7F08009B;
        R$drawable.bg_customized_indicator = 0x7F08009C;
        R$drawable.bg_customized_indicator_widget = 0x7F08009D;
        R$drawable.bg_customized_period_end = 0x7F08009E;
        R$drawable.bg_customized_period_start = 0x7F08009F;
        R$drawable.bg_customized_rank_gift = 0x7F0800A0;
        R$drawable.bg_customized_rank_item = 0x7F0800A1;
        R$drawable.bg_customized_rank_period_info = 0x7F0800A2;
        R$drawable.bg_customized_rank_refresh = 0x7F0800A3;
        R$drawable.bg_customized_rank_top1 = 0x7F0800A4;
        R$drawable.bg_customized_rank_top2 = 0x7F0800A5;
        R$drawable.bg_customized_rank_top3 = 0x7F0800A6;
        R$drawable.bg_customized_upload_action = 0x7F0800A7;
        R$drawable.bg_customized_upload_divider = 0x7F0800A8;
        R$drawable.bg_customized_upload_entitlement_panel = 0x7F0800A9;
        R$drawable.bg_customized_upload_field = 0x7F0800AA;
        R$drawable.bg_customized_upload_form = 0x7F0800AB;
        R$drawable.bg_customized_upload_gift_preview = 0x7F0800AC;
        R$drawable.bg_customized_upload_locked = 0x7F0800AD;
        R$drawable.bg_customized_upload_media_empty = 0x7F0800AE;
        R$drawable.bg_customized_upload_replace = 0x7F0800AF;
        R$drawable.bg_customized_upload_status = 0x7F0800B0;
        R$drawable.bg_customized_upload_submit = 0x7F0800B1;
        R$drawable.bg_mic = 0x7F0800BD;
        R$drawable.bg_pk_blue = 0x7F0800BF;
        R$drawable.bg_pk_dialog = 0x7F0800C0;
        R$drawable.bg_pk_duration_selected = 0x7F0800C1;
        R$drawable.bg_pk_duration_unselected = 0x7F0800C2;
        R$drawable.bg_pk_end = 0x7F0800C3;
        R$drawable.bg_pk_progress_blue = 0x7F0800C4;
        R$drawable.bg_pk_progress_red = 0x7F0800C5;
        R$drawable.bg_pk_red = 0x7F0800C6;
        R$drawable.bg_pk_start = 0x7F0800C7;
        R$drawable.bg_pk_status = 0x7F0800C8;
        R$drawable.bg_pk_switch = 0x7F0800C9;
        R$drawable.bg_room_chat_tab_indicator = 0x7F08012F;
        R$drawable.bg_room_rank_btn = 0x7F080132;
        R$drawable.bg_room_rank_charm_daily_1 = 0x7F080133;
        R$drawable.bg_room_rank_charm_daily_2 = 0x7F080134;
        R$drawable.bg_room_rank_charm_daily_3 = 0x7F080135;
        R$drawable.bg_room_rank_group_charm = 0x7F080136;
        R$drawable.bg_room_rank_group_wealth = 0x7F080137;
        R$drawable.bg_room_rank_id_pill = 0x7F080138;
        R$drawable.bg_room_rank_list_charm = 0x7F080139;
        R$drawable.bg_room_rank_list_wealth = 0x7F08013A;
        R$drawable.bg_room_rank_score_pill = 0x7F08013D;
        R$drawable.bg_room_rank_tab_indicator = 0x7F08013E;
        R$drawable.bg_room_rank_wealth = 0x7F08013F;
        R$drawable.bg_seat_normal = 0x7F080141;
        R$drawable.bg_seat_selected = 0x7F080142;
        R$drawable.bg_top1 = 0x7F080148;
        R$drawable.bg_top2 = 0x7F080149;
        R$drawable.bg_top3 = 0x7F08014A;
        R$drawable.charm_level_bg = 0x7F08016C;
        R$drawable.gradient_561386_9535d8_551284 = 0x7F0803B8;
        R$drawable.gradient_ffc978_ffffff = 0x7F0803B9;
        R$drawable.ic_apply_lock = 0x7F0803D7;
        R$drawable.ic_arrow_back_white_6dp = 0x7F0803DA;
        R$drawable.ic_arrow_right_purple_small = 0x7F0803DB;
        R$drawable.ic_close_pk = 0x7F0803F4;
        R$drawable.ic_common_close = 0x7F0803F5;
        R$drawable.ic_customized_frame_top1 = 0x7F0803F7;
        R$drawable.ic_customized_gifts = 0x7F0803F8;
        R$drawable.ic_customized_label_top1 = 0x7F0803F9;
        R$drawable.ic_customized_label_top2 = 0x7F0803FA;
        R$drawable.ic_customized_label_top3 = 0x7F0803FB;
        R$drawable.ic_customized_tab_selected_left = 0x7F0803FC;
        R$drawable.ic_customized_tab_selected_right = 0x7F0803FD;
        R$drawable.ic_customized_tab_unselected_left = 0x7F0803FE;
        R$drawable.ic_customized_tab_unselected_right = 0x7F0803FF;
        R$drawable.ic_customized_upload_add = 0x7F080400;
        R$drawable.ic_dynamic_gold = 0x7F080405;
        R$drawable.ic_game_level_select = 0x7F08040E;
        R$drawable.ic_gift_select_owner = 0x7F08040F;
        R$drawable.ic_gift_tab_gold = 0x7F080411;
        R$drawable.ic_gift_unselect_owner = 0x7F080412;
        R$drawable.ic_lucky_card_introduce = 0x7F080425;
        R$drawable.ic_lucky_card_item_bg = 0x7F080426;
        R$drawable.ic_lucky_card_message = 0x7F080427;
        R$drawable.ic_lucky_card_one_bg = 0x7F080428;
        R$drawable.ic_lucky_card_ten_bg = 0x7F080429;
        R$drawable.ic_lucky_card_tips_bg = 0x7F08042A;
        R$drawable.ic_lucky_eagle_card_bg = 0x7F08042B;
        R$drawable.ic_lucky_eagle_card_cancel = 0x7F08042C;
        R$drawable.ic_lucky_eagle_card_combo = 0x7F08042D;
        R$drawable.ic_lucky_eagle_card_combo_bg = 0x7F08042E;
        R$drawable.ic_lucky_eagle_card_combo_title_bg = 0x7F08042F;
        R$drawable.ic_lucky_entry = 0x7F080430;
        R$drawable.ic_lucky_gift_banner = 0x7F080431;
        R$drawable.ic_lucky_gift_banner_bg = 0x7F080432;
        R$drawable.ic_lucky_gift_card_bg = 0x7F080433;
        R$drawable.ic_lucky_gift_card_btn = 0x7F080434;
        R$drawable.ic_open_pk = 0x7F080446;
        R$drawable.ic_pk_progress_blue = 0x7F080448;
        R$drawable.ic_pk_progress_red = 0x7F080449;
        R$drawable.ic_pk_result_equal = 0x7F08044A;
        R$drawable.ic_pk_result_loss = 0x7F08044B;
        R$drawable.ic_pk_result_win = 0x7F08044C;
        R$drawable.ic_rank_score_coin = 0x7F08046F;
        R$drawable.ic_room_customized_back = 0x7F080473;
        R$drawable.ic_room_customized_rules = 0x7F080474;
        R$drawable.ic_room_hot_icon = 0x7F080477;
        R$drawable.ic_room_rank_close = 0x7F08047D;
        R$drawable.ic_room_rank_info = 0x7F08047E;
        R$drawable.ic_room_rank_top_1 = 0x7F08047F;
        R$drawable.ic_room_rank_top_2 = 0x7F080480;
        R$drawable.ic_room_rank_top_3 = 0x7F080481;
        R$drawable.ic_select_all_mic_bg = 0x7F080486;
        R$drawable.ic_stop_pk = 0x7F080487;
        R$drawable.ic_tool_room_charm = 0x7F080488;
        R$drawable.ic_tool_room_clear_screen = 0x7F080489;
        R$drawable.ic_tool_room_close_music = 0x7F08048A;
        R$drawable.ic_tool_room_close_special_effeft = 0x7F08048B;
        R$drawable.ic_tool_room_close_vibrate = 0x7F08048C;
        R$drawable.ic_tool_room_diamond_counter = 0x7F08048D;
        R$drawable.ic_tool_room_freedom_wheat_model = 0x7F08048E;
        R$drawable.ic_tool_room_manager = 0x7F08048F;
        R$drawable.ic_tool_room_open_music = 0x7F080491;
        R$drawable.ic_tool_room_open_special_effeft = 0x7F080492;
        R$drawable.ic_tool_room_open_vibrate = 0x7F080493;
        R$drawable.ic_tool_room_report = 0x7F080495;
        R$drawable.ic_tool_room_row_wheat_model = 0x7F080496;
        R$drawable.ic_tool_room_screen = 0x7F080497;
        R$drawable.ic_tools_room_close_ride = 0x7F080498;
        R$drawable.ic_tools_room_open_ride = 0x7F080499;
        R$drawable.ic_unselect_all_mic_bg = 0x7F08049A;
        R$drawable.iv_charm_avatar_frame_rank_daily_1 = 0x7F0804A1;
        R$drawable.iv_charm_avatar_frame_rank_daily_2 = 0x7F0804A2;
        R$drawable.iv_charm_avatar_frame_rank_daily_3 = 0x7F0804A3;
        R$drawable.iv_charm_avatar_frame_rank_monthly_1 = 0x7F0804A4;
        R$drawable.iv_charm_avatar_frame_rank_monthly_2 = 0x7F0804A5;
        R$drawable.iv_charm_avatar_frame_rank_monthly_3 = 0x7F0804A6;
        R$drawable.iv_charm_avatar_frame_rank_weekly_1 = 0x7F0804A7;
        R$drawable.iv_charm_avatar_frame_rank_weekly_2 = 0x7F0804A8;
        R$drawable.iv_charm_avatar_frame_rank_weekly_3 = 0x7F0804A9;
        R$drawable.iv_wealth_avatar_frame_rank_daily_1 = 0x7F0804AC;
        R$drawable.iv_wealth_avatar_frame_rank_daily_2 = 0x7F0804AD;
        R$drawable.iv_wealth_avatar_frame_rank_daily_3 = 0x7F0804AE;
        R$drawable.iv_wealty_avatar_frame_rank_weekly_1 = 0x7F0804AF;
        R$drawable.iv_wealty_avatar_frame_rank_weekly_2 = 0x7F0804B0;
        R$drawable.iv_wealty_avatar_frame_rank_weekly_3 = 0x7F0804B1;
        R$drawable.manager_add_btn_icon = 0x7F08052A;
        R$drawable.mask_room_rank_charm = 0x7F08052B;
        R$drawable.mask_room_rank_charm_daily_1 = 0x7F08052C;
        R$drawable.mask_room_rank_charm_monthly_1 = 0x7F08052D;
        R$drawable.mask_room_rank_charm_weekly_1 = 0x7F08052E;
        R$drawable.mask_room_rank_charm_weekly_2 = 0x7F08052F;
        R$drawable.mask_room_rank_charm_weekly_3 = 0x7F080530;
        R$drawable.mask_room_rank_wealth = 0x7F080531;
        R$drawable.room_add_to_cp = 0x7F0808B2;
        R$drawable.room_apply_mic_bg = 0x7F0808B3;
        R$drawable.room_apply_mic_gold_button_bg = 0x7F0808B4;
        R$drawable.room_apply_mic_grey_button_bg = 0x7F0808B6;
        R$drawable.room_bg = 0x7F0808B8;
        R$drawable.room_bg_diamond_counter_button = 0x7F0808B9;
        R$drawable.room_bg_diamond_counter_clear = 0x7F0808BA;
        R$drawable.room_bg_diamond_counter_custom = 0x7F0808BB;
        R$drawable.room_bg_diamond_counter_end = 0x7F0808BC;
        R$drawable.room_bg_diamond_counter_option = 0x7F0808BD;
        R$drawable.room_bg_diamond_counter_sheet = 0x7F0808BF;
        R$drawable.room_bg_lucky_multiplier_placeholder = 0x7F0808C0;
        R$drawable.room_bg_lucky_reward_message = 0x7F0808C1;
        R$drawable.room_cancel_mic_bg = 0x7F0808C8;
        R$drawable.room_change_mic_seat_icon = 0x7F0808C9;
        R$drawable.room_cp_announcement_background = 0x7F0808CA;
        R$drawable.room_cp_announcement_button = 0x7F0808CB;
        R$drawable.room_cp_effect_avatar_frame = 0x7F0808CE;
        R$drawable.room_cp_effect_button = 0x7F0808CF;
        R$drawable.room_cp_effect_card = 0x7F0808D0;
        R$drawable.room_cp_effect_connection = 0x7F0808D1;
        R$drawable.room_cp_gift_icon = 0x7F0808D2;
        R$drawable.room_cp_gift_tips_bg = 0x7F0808D3;
        R$drawable.room_cp_left_frame = 0x7F0808D4;
        R$drawable.room_cp_love = 0x7F0808D5;
        R$drawable.room_cp_right_frame = 0x7F0808D6;
        R$drawable.room_following_icon = 0x7F0808D9;
        R$drawable.room_fullscreen_border_effect = 0x7F0808DA;
        R$drawable.room_gift_item_selected_foreground = 0x7F0808DD;
        R$drawable.room_gift_selected_border = 0x7F0808DE;
        R$drawable.room_gift_title_bg = 0x7F0808DF;
        R$drawable.room_gift_wall_bg = 0x7F0808E0;
        R$drawable.room_hot_icon = 0x7F0808E2;
        R$drawable.room_ic_bottom_message = 0x7F0808E4;
        R$drawable.room_ic_bottom_mic_off = 0x7F0808E5;
        R$drawable.room_ic_bottom_mic_on = 0x7F0808E6;
        R$drawable.room_ic_bottom_play = 0x7F0808E7;
        R$drawable.room_ic_bottom_voice_off = 0x7F0808E8;
        R$drawable.room_ic_bottom_voice_on = 0x7F0808E9;
        R$drawable.room_ic_diamond_counter_edit = 0x7F0808EA;
        R$drawable.room_ic_diamond_counter_trophy = 0x7F0808EC;
        R$drawable.room_ic_diamond_counter_warning = 0x7F0808ED;
        R$drawable.room_ic_wheat_default_empty = 0x7F0808EE;
        R$drawable.room_ic_wheat_host_empty = 0x7F0808EF;
        R$drawable.room_ic_wheat_host_locked = 0x7F0808F0;
        R$drawable.room_ic_wheat_sing_empty = 0x7F0808F1;
        R$drawable.room_lucky_card_close_bg = 0x7F0808F3;
        R$drawable.room_manager_10_mic = 0x7F0808F4;
        R$drawable.room_manager_20_mic = 0x7F0808F5;
        R$drawable.room_manager_edit_icon = 0x7F0808F7;
        R$drawable.room_manager_select_ten_mic_seat_bg = 0x7F0808F8;
        R$drawable.room_manager_select_twenty_mic_seat_bg = 0x7F0808F9;
        R$drawable.room_manager_setting_bg = 0x7F0808FA;
        R$drawable.room_manager_switch_mic_check_box = 0x7F0808FB;
        R$drawable.room_manager_unselect_ten_mic_seat_bg = 0x7F0808FC;
        R$drawable.room_manager_unselect_twenty_mic_seat_bg = 0x7F0808FD;
        R$drawable.room_music_icon = 0x7F0808FE;
        R$drawable.room_owner_action_bg = 0x7F080904;
        R$drawable.room_owner_gift_tile_bg = 0x7F080905;
        R$drawable.room_owner_gift_wall_arrow = 0x7F080906;
        R$drawable.room_owner_info_bg = 0x7F080907;
        R$drawable.room_owner_info_bg_auto_mirrored = 0x7F080908;
        R$drawable.room_owner_profile_card_fallback_bg = 0x7F080909;
        R$drawable.room_owner_profile_id_bg = 0x7F08090A;
        R$drawable.room_owner_profile_info_bg = 0x7F08090B;
        R$drawable.room_owner_tools_icon = 0x7F08090C;
        R$drawable.room_purple_arrow = 0x7F08090E;
        R$drawable.room_queue_mic_icon = 0x7F08090F;
        R$drawable.room_quit = 0x7F080910;
        R$drawable.room_row_message_join_room_bg = 0x7F080912;
        R$drawable.room_tool_status_bg = 0x7F080916;
        R$drawable.room_tools_gift_icon = 0x7F080917;
        R$drawable.room_unfollow_icon = 0x7F080918;
        R$drawable.select_photo_icon = 0x7F080920;
        R$drawable.selector_bg_pk_duration = 0x7F080923;
        R$drawable.shape_322615_322717_201505 = 0x7F080928;
        R$drawable.shape_bg_gift_record = 0x7F080934;
        R$drawable.shape_bg_r10_hot_list = 0x7F080935;
        R$drawable.shape_bg_r10_hot_list_small = 0x7F080936;
        R$drawable.shape_bg_room_gift_selected = 0x7F080940;
        R$drawable.shape_bg_room_gift_unselected = 0x7F080941;
        R$drawable.shape_bg_system_message_sing_room = 0x7F080945;
        R$drawable.shape_g_4dd8ff_058eff = 0x7F08094F;
        R$drawable.shape_g_8d53ff_e938ff = 0x7F080950;
        R$drawable.shape_r10_ff9a9f = 0x7F080962;
        R$drawable.shape_r12_222222 = 0x7F080968;
        R$drawable.shape_r12_2d2d2d = 0x7F080969;
        R$drawable.shape_r12_450d46 = 0x7F08096A;
        R$drawable.shape_r15_f5f5f7 = 0x7F080971;
        R$drawable.shape_r2_955efa = 0x7F080987;
        R$drawable.shape_r6_99ffffff = 0x7F080995;
        R$drawable.shape_r6_room_manager_ower_bg = 0x7F080998;
        R$drawable.shape_r70_1affffff = 0x7F080999;
        R$drawable.switch_check_off = 0x7F0809B5;
        R$drawable.switch_check_on = 0x7F0809B6;
    }
}
