/*
 * Lists the integer IDs of this module's string resources, which code passes to getString or
 * setText to get text for the device's current locale. Every value shares the top half 0x7f14 and
 * rises with the alphabetical order of the names, though many neighbours are not consecutive. The
 * fields are public static ints, not final, and the private constructor keeps the class from being
 * instantiated.
 */
package live.vopa.room;

/**
 * Each getString call resolves its ID against the configuration in force at that moment, so text
 * already set on a view keeps its old language after a locale change until the view is given the
 * text again.
 */
public final class R$string {
  /**
   * The two seat-count labels take the very first values, 0x7f140000 and 0x7f140001, and the next
   * field, apply_mic, jumps to 0x7f140051.
   */
  public static int _10_mic = 0x7f140000;

  public static int _20_mic = 0x7f140001;

  public static int apply_mic = 0x7f140051;

  public static int apply_title = 0x7f140052;

  /**
   * If the text behind an ID like this holds format specifiers, it has to be read with
   * getString(id, args), which applies String.format; too few arguments then throw
   * MissingFormatArgumentException at run time rather than failing the build.
   */
  public static int join_chat_room_error_format = 0x7f140356;

  /**
   * From join_chat_room_error_format at 0x7f140356 to this field the value leaps by 0x1a0, 416, so
   * the order of names says nothing about the spacing of values.
   */
  public static int no_data = 0x7f1404f6;

  /**
   * From here the values lie close together: room_agree_btn is 0x7f1408e4 and room_btn_hold_mic,
   * two fields on, is 0x7f1408e9, five higher.
   */
  public static int room_agree_btn = 0x7f1408e4;

  public static int room_btn_hold_mic = 0x7f1408e9;

  public static int room_btn_queue_mic = 0x7f1408ea;

  public static int room_change_mic_content = 0x7f1408eb;

  public static int room_change_mic_no_more_tip = 0x7f1408ec;

  public static int room_change_mic_title = 0x7f1408ed;

  /**
   * Since these fields are not final, a switch whose case labels are string IDs will not compile;
   * tests such as id == R$string.room_chat_all do the same job.
   */
  public static int room_chat_all = 0x7f1408ee;

  public static int room_chat_only = 0x7f1408ef;

  public static int room_clear_screen_confirm_content = 0x7f1408f0;

  public static int room_clear_screen_no_more_tip = 0x7f1408f1;

  public static int room_clear_screen_title = 0x7f1408f2;

  public static int room_clear_screen_toast = 0x7f1408f3;

  /**
   * When the text for an ID like this expects a number, passing a String as its argument makes
   * String.format throw IllegalFormatConversionException when getString runs.
   */
  public static int room_contribution_value_format = 0x7f1408f5;

  public static int room_cp_announcement_content = 0x7f1408f8;

  public static int room_cp_announcement_expired = 0x7f1408f9;

  public static int room_cp_announcement_view = 0x7f1408fa;

  public static int room_cp_effect_created = 0x7f1408fb;

  public static int room_cp_effect_gift_sent = 0x7f1408fc;

  /**
   * The 38 room_cp_gift_ fields run without a gap from 0x7f1408fd to 0x7f140922; Android resource
   * IDs are not guaranteed to stay the same from one build to the next, so no saved or hard-coded
   * copy of these numbers should be relied on.
   */
  public static int room_cp_gift_already_bound = 0x7f1408fd;

  public static int room_cp_gift_choose_creation = 0x7f1408fe;

  public static int room_cp_gift_choose_recipient = 0x7f1408ff;

  public static int room_cp_gift_create_tag = 0x7f140900;

  public static int room_cp_gift_creation_tips = 0x7f140901;

  public static int room_cp_gift_intimacy_tips = 0x7f140902;

  public static int room_cp_gift_invitation_submitted = 0x7f140903;

  public static int room_cp_gift_level_required = 0x7f140904;

  public static int room_cp_gift_level_tag = 0x7f140905;

  public static int room_cp_gift_load_failed = 0x7f140906;

  public static int room_cp_gift_loading = 0x7f140907;

  public static int room_cp_gift_multiplier_tips = 0x7f140908;

  public static int room_cp_gift_no_candidates = 0x7f140909;

  public static int room_cp_gift_pending = 0x7f14090a;

  public static int room_cp_gift_relation_changed = 0x7f14090b;

  public static int room_cp_gift_relation_required = 0x7f14090c;

  public static int room_cp_gift_send_unknown = 0x7f14090d;

  public static int room_cp_gift_super_tag = 0x7f14090e;

  public static int room_cp_gift_super_tips = 0x7f14090f;

  public static int room_cp_gift_target_bound = 0x7f140910;

  public static int room_cp_gift_test_entry = 0x7f140911;

  public static int room_cp_gift_test_failed = 0x7f140912;

  public static int room_cp_gift_test_generic_playback = 0x7f140913;

  public static int room_cp_gift_test_other_cp_playback = 0x7f140914;

  public static int room_cp_gift_test_other_create = 0x7f140915;

  public static int room_cp_gift_test_other_normal = 0x7f140916;

  public static int room_cp_gift_test_other_playback = 0x7f140917;

  public static int room_cp_gift_test_other_super = 0x7f140918;

  public static int room_cp_gift_test_playback_status = 0x7f140919;

  public static int room_cp_gift_test_queue_count = 0x7f14091a;

  public static int room_cp_gift_test_self_cp_playback = 0x7f14091b;

  public static int room_cp_gift_test_self_create = 0x7f14091c;

  public static int room_cp_gift_test_self_normal = 0x7f14091d;

  public static int room_cp_gift_test_self_playback = 0x7f14091e;

  public static int room_cp_gift_test_self_super = 0x7f14091f;

  public static int room_cp_gift_test_title = 0x7f140920;

  public static int room_cp_gift_test_unavailable = 0x7f140921;

  public static int room_cp_gift_unavailable = 0x7f140922;

  public static int room_cp_home = 0x7f140923;

  public static int room_cp_partner_profile = 0x7f140924;

  public static int room_cp_profile = 0x7f140925;

  public static int room_cp_send_same = 0x7f140926;

  /**
   * The 72 room_customized_ fields form one unbroken run from 0x7f140927 to 0x7f14096e, the
   * longest consecutive stretch in this class.
   */
  public static int room_customized_back_description = 0x7f140927;

  public static int room_customized_config_unavailable = 0x7f140928;

  public static int room_customized_empty = 0x7f140929;

  public static int room_customized_entry = 0x7f14092a;

  public static int room_customized_gift_image_description = 0x7f14092b;

  public static int room_customized_last_week = 0x7f14092c;

  public static int room_customized_last_week_snapshot = 0x7f14092d;

  public static int room_customized_load_failed = 0x7f14092e;

  public static int room_customized_load_failed_description = 0x7f14092f;

  public static int room_customized_loading = 0x7f140930;

  public static int room_customized_loading_description = 0x7f140931;

  public static int room_customized_preview_close = 0x7f140932;

  public static int room_customized_preview_load_failed = 0x7f140933;

  public static int room_customized_rank_refresh_countdown = 0x7f140934;

  public static int room_customized_rank_rule_go = 0x7f140935;

  public static int room_customized_rank_rule_monthly_recharge_description = 0x7f140936;

  public static int room_customized_rank_rule_monthly_recharge_title = 0x7f140937;

  public static int room_customized_rank_rules_title = 0x7f140938;

  public static int room_customized_rank_tab = 0x7f140939;

  public static int room_customized_retry = 0x7f14093a;

  public static int room_customized_rules_description_button = 0x7f14093b;

  public static int room_customized_this_week = 0x7f14093c;

  public static int room_customized_title = 0x7f14093d;

  public static int room_customized_top_sender_avatar_description = 0x7f14093e;

  public static int room_customized_upload_animation_label = 0x7f14093f;

  public static int room_customized_upload_animation_spec = 0x7f140940;

  public static int room_customized_upload_complete_fields = 0x7f140941;

  public static int room_customized_upload_confirm_action = 0x7f140942;

  /**
   * The three upload confirmation IDs, for fee, price, and price with fee, sit side by side at
   * 0x7f140943 to 0x7f140945; code choosing among them at run time has to pick each case by an
   * explicit condition.
   */
  public static int room_customized_upload_confirm_fee = 0x7f140943;

  public static int room_customized_upload_confirm_price = 0x7f140944;

  public static int room_customized_upload_confirm_price_and_fee = 0x7f140945;

  public static int room_customized_upload_cover_label = 0x7f140946;

  public static int room_customized_upload_cover_spec = 0x7f140947;

  public static int room_customized_upload_entitlement = 0x7f140948;

  public static int room_customized_upload_entitlement_expired = 0x7f140949;

  public static int room_customized_upload_form_changed = 0x7f14094a;

  public static int room_customized_upload_get = 0x7f14094b;

  public static int room_customized_upload_gift_preview_description = 0x7f14094c;

  public static int room_customized_upload_invalid_media = 0x7f14094d;

  public static int room_customized_upload_invalid_price = 0x7f14094e;

  public static int room_customized_upload_locked_condition = 0x7f14094f;

  public static int room_customized_upload_locked_title = 0x7f140950;

  public static int room_customized_upload_media_failed = 0x7f140951;

  public static int room_customized_upload_media_too_large = 0x7f140952;

  public static int room_customized_upload_media_unreadable = 0x7f140953;

  public static int room_customized_upload_monthly_recharge = 0x7f140954;

  public static int room_customized_upload_name_hint = 0x7f140955;

  public static int room_customized_upload_name_label = 0x7f140956;

  public static int room_customized_upload_name_rule = 0x7f140957;

  public static int room_customized_upload_name_too_long = 0x7f140958;

  public static int room_customized_upload_no_change = 0x7f140959;

  public static int room_customized_upload_not_collected = 0x7f14095a;

  public static int room_customized_upload_preview_animation_description = 0x7f14095b;

  public static int room_customized_upload_preview_cover_description = 0x7f14095c;

  public static int room_customized_upload_price_hint = 0x7f14095d;

  public static int room_customized_upload_price_label = 0x7f14095e;

  public static int room_customized_upload_price_locked = 0x7f14095f;

  public static int room_customized_upload_price_rule = 0x7f140960;

  public static int room_customized_upload_price_rule_locked = 0x7f140961;

  public static int room_customized_upload_price_too_low = 0x7f140962;

  public static int room_customized_upload_replace = 0x7f140963;

  public static int room_customized_upload_select_animation_description = 0x7f140964;

  public static int room_customized_upload_select_cover_description = 0x7f140965;

  public static int room_customized_upload_skip_price_confirmation = 0x7f140966;

  public static int room_customized_upload_state_changed = 0x7f140967;

  public static int room_customized_upload_submit = 0x7f140968;

  public static int room_customized_upload_submit_failed = 0x7f140969;

  public static int room_customized_upload_submitting = 0x7f14096a;

  public static int room_customized_upload_success = 0x7f14096b;

  public static int room_customized_upload_tab = 0x7f14096c;

  public static int room_customized_upload_taken_down_confirm = 0x7f14096d;

  public static int room_customized_upload_taken_down_description = 0x7f14096e;

  /**
   * This value, 0x7f14096f, comes directly after the last room_customized_ field at 0x7f14096e.
   */
  public static int room_entry_unavailable = 0x7f14096f;

  public static int room_gift_broadcast_content = 0x7f140970;

  public static int room_gift_combo_send = 0x7f140971;

  public static int room_gift_history_count_format = 0x7f140972;

  public static int room_gift_public_action = 0x7f140973;

  public static int room_gift_public_count_format = 0x7f140974;

  public static int room_gift_public_recipient_separator = 0x7f140975;

  public static int room_gift_select_all_label = 0x7f140976;

  public static int room_gift_submitting = 0x7f140977;

  public static int room_gift_wall_count_format = 0x7f140978;

  public static int room_gift_wall_load_failed = 0x7f140979;

  /**
   * Three values are skipped between room_gift_wall_load_failed at 0x7f140979 and this field at
   * 0x7f14097d, so IDs here cannot be counted forward from an earlier one.
   */
  public static int room_keep_setting_btn = 0x7f14097d;

  /**
   * The thirteen room_lucky_card_ fields run without a gap from 0x7f14097e to 0x7f14098a.
   */
  public static int room_lucky_card_days_format = 0x7f14097e;

  public static int room_lucky_card_draw_desc = 0x7f14097f;

  public static int room_lucky_card_draw_failed = 0x7f140980;

  public static int room_lucky_card_draw_one = 0x7f140981;

  public static int room_lucky_card_draw_ten = 0x7f140982;

  public static int room_lucky_card_draw_unavailable = 0x7f140983;

  public static int room_lucky_card_invalid_response = 0x7f140984;

  public static int room_lucky_card_pending_draw = 0x7f140985;

  public static int room_lucky_card_receive = 0x7f140986;

  public static int room_lucky_card_received_format = 0x7f140987;

  public static int room_lucky_card_remain_format = 0x7f140988;

  public static int room_lucky_card_result_title_format = 0x7f140989;

  public static int room_lucky_card_rules_title = 0x7f14098a;

  public static int room_lucky_gift_tab = 0x7f14098b;

  public static int room_lucky_gift_type_unavailable = 0x7f14098c;

  public static int room_lucky_high_multiplier_fallback = 0x7f14098d;

  public static int room_lucky_public_bilateral_message_title = 0x7f14098e;

  public static int room_lucky_public_message_title = 0x7f14098f;

  public static int room_lucky_public_multiplier_format = 0x7f140990;

  public static int room_menu_invite_seat = 0x7f140992;

  /**
   * One value, 0x7f140993, is skipped between room_menu_invite_seat and this field.
   */
  public static int room_national_flag_gift_tab = 0x7f140994;

  public static int room_online_user_list_title = 0x7f140996;

  public static int room_owner_action_disabled = 0x7f140998;

  public static int room_owner_action_invitation_forbidden = 0x7f140999;

  public static int room_owner_action_max_admin_num = 0x7f14099a;

  public static int room_owner_action_vip_kick_protected = 0x7f14099b;

  public static int room_owner_cp_partner_avatar_unavailable = 0x7f14099c;

  public static int room_owner_id_format = 0x7f14099d;

  public static int room_pk_in_progress_tip = 0x7f14099f;

  /**
   * The two rank tab labels are adjacent, 0x7f1409a2 and 0x7f1409a3, but a tab's position does not
   * map onto them by arithmetic, so each tab needs its field named.
   */
  public static int room_rank_tab_charm = 0x7f1409a2;

  public static int room_rank_tab_wealth = 0x7f1409a3;

  public static int room_remove_manager_capability = 0x7f1409a5;

  public static int room_return_btn = 0x7f1409a6;

  public static int room_search_user_id_hint = 0x7f1409a7;

  public static int room_seat_count_label = 0x7f1409a8;

  public static int room_seat_disabled_by_host = 0x7f1409a9;

  public static int room_seat_invite_sent = 0x7f1409aa;

  public static int room_seat_muted_by_host_or_admin = 0x7f1409ab;

  public static int room_seat_select_first = 0x7f1409ac;

  public static int room_text_length_format = 0x7f1409af;

  public static int room_tool_clear_screen = 0x7f1409b1;

  public static int room_user_already_left_room = 0x7f1409b3;

  public static int room_vip_gift_go_purchase = 0x7f1409b4;

  public static int room_vip_gift_info_unavailable = 0x7f1409b5;

  public static int room_vip_gift_requirement_message = 0x7f1409b6;

  public static int room_vip_gift_tab = 0x7f1409b7;

  /**
   * Highest value in the class, 0x7f1409e4, which is 45 above room_vip_gift_tab at 0x7f1409b7.
   */
  public static int send = 0x7f1409e4;

  /**
   * Private, so new R$string() does not compile outside this class and the fields are reached only
   * through the class name.
   */
  private R$string() {
  }
}
