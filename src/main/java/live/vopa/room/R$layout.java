/*
 * Maps each layout name to the integer resource ID that Android's view inflation calls, such as
 * setContentView or LayoutInflater.inflate, accept, so code refers to layouts by field instead of
 * by raw number. Every value shares the top half 0x7f0d, and the values rise in step with the
 * alphabetical order of the field names. The class keeps no state beyond these static fields and
 * has no instances.
 */
package live.vopa.room;

/**
 * The fields are public static but not final, so every read fetches the current value at run time
 * and none of them is a compile-time constant; they cannot serve as case labels in a switch
 * statement, so code that branches on a layout ID has to compare with == instead.
 */
public final class R$layout {
  /**
   * Lowest value in the class; the next field, activity_room_cover, is 0x7f0d0029, six higher, so
   * the values are not consecutive and no ID should be worked out from another by adding an
   * offset.
   */
  public static int activity_join_room = 0x7f0d0023;

  public static int activity_room_cover = 0x7f0d0029;

  public static int activity_share_friend_list_layout = 0x7f0d002c;

  public static int common_tip_check_dialog = 0x7f0d004a;

  /**
   * The five customized_ layouts run without a break from 0x7f0d00a0 to 0x7f0d00a4, but that
   * closeness comes only from name order, so code should name each field it needs rather than loop
   * over the numeric range.
   */
  public static int customized_content_fragment = 0x7f0d00a0;

  public static int customized_media_preview_dialog = 0x7f0d00a1;

  public static int customized_rank_fragment = 0x7f0d00a2;

  public static int customized_rank_header = 0x7f0d00a3;

  public static int customized_upload_fragment = 0x7f0d00a4;

  public static int dialog_bai_shun_game = 0x7f0d00b6;

  public static int dialog_fragment_edit_room_play = 0x7f0d00ba;

  public static int dialog_fragment_single_room_edit_topic = 0x7f0d00bf;

  /**
   * Android resolves a layout ID against the current configuration each time it is inflated, so
   * this one field can give different layout variants for different screen sizes or orientations
   * without any change in code.
   */
  public static int dialog_room_inner_pk = 0x7f0d00c5;

  public static int dialogfragment_gift_list_rank_layout = 0x7f0d00c7;

  public static int dialogfragment_mix_layout = 0x7f0d00c8;

  public static int dialogfragment_share_to_layout = 0x7f0d00c9;

  public static int dialogfragment_voice_layout = 0x7f0d00ca;

  public static int fragment_gift_list_rank = 0x7f0d00e2;

  public static int fragment_gift_tab = 0x7f0d00e3;

  public static int fragment_ranking_list_layout = 0x7f0d00ee;

  public static int fragment_room_manager_layout = 0x7f0d00f1;

  public static int fragment_room_silent_list = 0x7f0d00f2;

  public static int fragment_room_visit_list = 0x7f0d00f3;

  public static int fragment_sing_room = 0x7f0d00f6;

  public static int fragment_single_room = 0x7f0d00f7;

  /**
   * Each inflation of a layout ID returns a new view hierarchy, so a list that inflates this row
   * layout once per item gets separate views whose state is not shared between rows.
   */
  public static int item_category = 0x7f0d011f;

  public static int item_customized_period_tab = 0x7f0d0120;

  public static int item_customized_rank = 0x7f0d0121;

  public static int item_gift_pit = 0x7f0d012b;

  public static int item_gift_upgrade = 0x7f0d012c;

  public static int item_list_gift_rank_room = 0x7f0d0133;

  public static int item_list_hot_list_room = 0x7f0d0134;

  public static int item_pk_duration = 0x7f0d0138;

  public static int item_room_complain_manager = 0x7f0d013a;

  public static int item_room_complain_manager_list = 0x7f0d013b;

  public static int item_room_employ_manager = 0x7f0d013c;

  public static int item_room_gift_list = 0x7f0d013d;

  public static int item_room_info_manager = 0x7f0d013e;

  public static int item_room_manager_list = 0x7f0d0140;

  public static int item_room_mic_money = 0x7f0d0141;

  public static int item_room_mic_money_detail = 0x7f0d0142;

  public static int item_room_online_user_avatar = 0x7f0d0143;

  public static int item_room_silent = 0x7f0d0144;

  public static int item_room_visit = 0x7f0d0146;

  public static int item_room_visitor_list = 0x7f0d0147;

  public static int layout_item_more_tools_set_room = 0x7f0d014f;

  public static int layout_item_show_item = 0x7f0d0152;

  /**
   * layout_mic_seats_10 and layout_mic_seats_20 sit one apart, at 0x7f0d0153 and 0x7f0d0154; the
   * numbers carry no seat count, so picking the layout for a given count needs an explicit
   * condition in code.
   */
  public static int layout_mic_seats_10 = 0x7f0d0153;

  public static int layout_mic_seats_20 = 0x7f0d0154;

  /**
   * The value jumps here from 0x7f0d0154 to 0x7f0d01ce, another place where fields that are
   * neighbours by name are far apart by number.
   */
  public static int mix_rv_item_list = 0x7f0d01ce;

  public static int quit_room_mode_fragment = 0x7f0d023e;

  public static int room_activity_mic_money_detail_layout = 0x7f0d02f2;

  public static int room_apply_dialog = 0x7f0d02f3;

  public static int room_apply_mic_recycler_item = 0x7f0d02f4;

  public static int room_audience_apply_dialog = 0x7f0d02f5;

  public static int room_audience_invite_dialog = 0x7f0d02f6;

  public static int room_audience_mic_apply_dialog = 0x7f0d02f7;

  public static int room_audience_mic_seat_select = 0x7f0d02f8;

  public static int room_background_video = 0x7f0d02f9;

  public static int room_cp_gift_effect = 0x7f0d02fa;

  public static int room_dialog_count_down_choose = 0x7f0d02fb;

  public static int room_dialog_diamond_counter = 0x7f0d02fc;

  public static int room_dialog_diamond_counter_duration_picker = 0x7f0d02fd;

  public static int room_dialog_fragment_recharge_task = 0x7f0d02ff;

  public static int room_dialog_give_gift = 0x7f0d0300;

  public static int room_dialog_input = 0x7f0d0301;

  public static int room_dialog_input_gift_num = 0x7f0d0302;

  public static int room_dialog_local_music_picker = 0x7f0d0303;

  public static int room_dialog_lucky_gift_card = 0x7f0d0304;

  public static int room_dialog_lucky_gift_card_result = 0x7f0d0305;

  public static int room_dialog_manage_empty_wheat = 0x7f0d0306;

  public static int room_dialog_music_win_list = 0x7f0d0307;

  public static int room_dialog_owner_info = 0x7f0d0309;

  public static int room_dialog_room_pw_setting = 0x7f0d030a;

  public static int room_emoj_dot = 0x7f0d030b;

  public static int room_entry_loading = 0x7f0d030c;

  public static int room_entry_placeholder = 0x7f0d030d;

  /**
   * A reference to a field in this class fails to compile once the field is renamed or removed, so
   * a mismatch between code and layout names shows up at build time rather than at inflation.
   */
  public static int room_fragement_conversation_tab = 0x7f0d030e;

  public static int room_fragement_emotion = 0x7f0d030f;

  public static int room_fragement_mic_money_layout = 0x7f0d0310;

  public static int room_fragmenr_room_emoj = 0x7f0d0311;

  public static int room_fragmenr_room_emoj_dialog = 0x7f0d0312;

  public static int room_fragment_administrator_capabilities = 0x7f0d0313;

  public static int room_fragment_blacklist = 0x7f0d0314;

  public static int room_fragment_dialog_room_background = 0x7f0d0315;

  public static int room_fragment_dialog_room_background_new = 0x7f0d0316;

  public static int room_fragment_effect = 0x7f0d0317;

  public static int room_fragment_gift_wall = 0x7f0d0318;

  public static int room_fragment_header_layout = 0x7f0d0319;

  public static int room_fragment_home = 0x7f0d031a;

  public static int room_fragment_modify_room_name = 0x7f0d031b;

  public static int room_fragment_publish_chat = 0x7f0d031c;

  public static int room_fragment_ranking = 0x7f0d031d;

  public static int room_fragment_ranking_list = 0x7f0d031e;

  public static int room_fragment_stage = 0x7f0d0320;

  public static int room_fragment_toolbar = 0x7f0d0321;

  public static int room_fragment_wealth_header_layout = 0x7f0d0322;

  public static int room_gift_combo_overlay = 0x7f0d0323;

  public static int room_item_banner = 0x7f0d0324;

  public static int room_item_lucky_card_reward = 0x7f0d0325;

  public static int room_item_new_user_recharge_task = 0x7f0d0326;

  public static int room_item_room_blacklist_user = 0x7f0d0327;

  public static int room_lucky_card_receive = 0x7f0d0329;

  public static int room_management_fragment = 0x7f0d032a;

  public static int room_more_tools_dialog_fragment = 0x7f0d032c;

  public static int room_online_user_rank_view = 0x7f0d032d;

  public static int room_paging_status = 0x7f0d032f;

  public static int room_popwindow_operate_user = 0x7f0d0330;

  public static int room_roome_dialog_fragment_wait_for = 0x7f0d0331;

  public static int room_row_cp_announcement = 0x7f0d0332;

  public static int room_row_gift_broadcast = 0x7f0d0333;

  /**
   * The eighteen room_row_received_ layouts run unbroken from 0x7f0d0334 to 0x7f0d0345; code that
   * chooses a row layout per message kind has to map each kind to its field explicitly, since no
   * arithmetic on these values selects a kind.
   */
  public static int room_row_received_message_box_big_gift = 0x7f0d0334;

  public static int room_row_received_message_cp_gift = 0x7f0d0335;

  public static int room_row_received_message_default = 0x7f0d0336;

  public static int room_row_received_message_expression_new = 0x7f0d0337;

  public static int room_row_received_message_finger_guess = 0x7f0d0338;

  public static int room_row_received_message_join_room = 0x7f0d0339;

  public static int room_row_received_message_lucky_big_gift = 0x7f0d033a;

  public static int room_row_received_message_new_user = 0x7f0d033b;

  public static int room_row_received_message_nochat = 0x7f0d033c;

  public static int room_row_received_message_normal_system_message = 0x7f0d033d;

  public static int room_row_received_message_room_gift = 0x7f0d033e;

  public static int room_row_received_message_send_big_gift = 0x7f0d033f;

  public static int room_row_received_message_system = 0x7f0d0340;

  public static int room_row_received_message_user_op_new = 0x7f0d0341;

  public static int room_row_received_message_user_send = 0x7f0d0342;

  public static int room_row_received_message_user_welcome = 0x7f0d0343;

  public static int room_row_received_message_wagging = 0x7f0d0344;

  public static int room_row_received_public_message_lucky_reward = 0x7f0d0345;

  /**
   * The eight room_rv_item_ layouts likewise take consecutive values, 0x7f0d0346 to 0x7f0d034d,
   * which again follows from name order alone.
   */
  public static int room_rv_item_bg_shop = 0x7f0d0346;

  public static int room_rv_item_dialog_count_down = 0x7f0d0347;

  public static int room_rv_item_emoj = 0x7f0d0348;

  public static int room_rv_item_gift_num_windows = 0x7f0d0349;

  public static int room_rv_item_local_music_picker = 0x7f0d034a;

  public static int room_rv_item_music_dialog_list = 0x7f0d034b;

  public static int room_rv_item_ranking_list = 0x7f0d034c;

  public static int room_rv_item_wait_for = 0x7f0d034d;

  public static int room_singer_dialog_fragment_bao_wheat = 0x7f0d034e;

  public static int room_singer_dialog_user_card = 0x7f0d034f;

  public static int room_singer_rv_item_bao_wheat = 0x7f0d0350;

  public static int room_view_cp_link = 0x7f0d0351;

  /**
   * Another break in the sequence: the previous field is 0x7f0d0351 and this one is 0x7f0d035a,
   * nine higher.
   */
  public static int room_window_pop_gift = 0x7f0d035a;

  public static int room_window_pop_notice = 0x7f0d035b;

  public static int share_friend_rv_item_list = 0x7f0d0360;

  public static int share_rv_item_list = 0x7f0d0361;

  public static int view_setting_cover = 0x7f0d0379;

  /**
   * Highest value in the class, 0x7f0d0383; any resource ID stored elsewhere as a plain number
   * would not follow these fields if they took new values in a later build.
   */
  public static int voice_rv_item_list = 0x7f0d0383;

  /**
   * Being private, the constructor makes new R$layout() a compile error outside this class, so the
   * fields are reached only through the class name.
   */
  private R$layout() {
  }
}
