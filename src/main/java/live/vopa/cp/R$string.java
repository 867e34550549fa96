/*
 * Holds string resource IDs for Context.getString and similar calls, which return the text for the
 * current locale; the overload with extra arguments passes them through String.format with that
 * locale. Every value shares the upper bits 0x7f14, and the fields are non-final ints read at run
 * time.
 */
package live.vopa.cp;

public final class R$string {
  /**
   * Like every ID here, cp_accept is a plain int: handing it to a setter that takes only a
   * CharSequence is a compile error, while handing it to TextView.setText(int) resolves the
   * resource.
   */
  public static int cp_accept = 0x7f14014c;
  public static int cp_action_unavailable = 0x7f14014d;
  public static int cp_add_partner = 0x7f14014e;
  public static int cp_back = 0x7f14014f;
  /**
   * The candidates failed and loading entries (0x7f140150, 0x7f140151) are one of several such
   * per-area pairs. Gifts, growth, history, rankings, rewards and upgrade have both as well, each
   * as separate resources.
   */
  public static int cp_candidates_failed = 0x7f140150;
  public static int cp_candidates_loading = 0x7f140151;
  public static int cp_choose_gift = 0x7f140152;
  public static int cp_close = 0x7f140153;
  public static int cp_coin_balance = 0x7f140154;
  public static int cp_compose = 0x7f140155;
  /**
   * cp_day, cp_week and cp_total lie far apart in value (0x7f140156, 0x7f1401f2, 0x7f1401da), so
   * code choosing a label per period has to map each period to its field by name.
   */
  public static int cp_day = 0x7f140156;
  public static int cp_decline = 0x7f140157;
  public static int cp_float_created = 0x7f140158;
  public static int cp_float_gift_sent = 0x7f140159;
  public static int cp_float_named_gift_sent = 0x7f14015a;
  public static int cp_float_relationship_expired = 0x7f14015b;
  public static int cp_float_relationship_failed = 0x7f14015c;
  public static int cp_gift_name = 0x7f14015d;
  public static int cp_gift_summary = 0x7f14015e;
  public static int cp_gifts_failed = 0x7f14015f;
  public static int cp_gifts_loading = 0x7f140160;
  public static int cp_growth_failed = 0x7f140161;
  public static int cp_growth_loading = 0x7f140162;
  public static int cp_growth_unavailable = 0x7f140163;
  public static int cp_help = 0x7f140164;
  public static int cp_history_changed = 0x7f140165;
  public static int cp_history_created = 0x7f140166;
  public static int cp_history_failed = 0x7f140167;
  public static int cp_history_item = 0x7f140168;
  public static int cp_history_load_more = 0x7f140169;
  public static int cp_history_loading = 0x7f14016a;
  public static int cp_history_missing_gift = 0x7f14016b;
  public static int cp_history_received = 0x7f14016c;
  public static int cp_history_record_ended = 0x7f14016d;
  public static int cp_history_relationship_ended = 0x7f14016e;
  public static int cp_history_sent = 0x7f14016f;
  public static int cp_history_unknown_source = 0x7f140170;
  public static int cp_history_unknown_time = 0x7f140171;
  public static int cp_home_title = 0x7f140172;
  public static int cp_id = 0x7f140173;
  public static int cp_intimacy = 0x7f140174;
  public static int cp_intimacy_records = 0x7f140175;
  public static int cp_introduction_create = 0x7f140176;
  public static int cp_introduction_description = 0x7f140177;
  public static int cp_introduction_gift_tip = 0x7f140178;
  public static int cp_introduction_heading = 0x7f140179;
  public static int cp_introduction_home = 0x7f14017a;
  public static int cp_introduction_rewards = 0x7f14017b;
  public static int cp_introduction_title = 0x7f14017c;
  /**
   * Accepted and rejected each exist in plain, _peer and _self forms, while canceled has only
   * plain and _peer. Code picking a variant by who acted has no cp_invitation_canceled_self and
   * must use one of the other two.
   */
  public static int cp_invitation_accepted = 0x7f14017d;
  public static int cp_invitation_accepted_peer = 0x7f14017e;
  public static int cp_invitation_accepted_self = 0x7f14017f;
  public static int cp_invitation_badge_overflow = 0x7f140180;
  public static int cp_invitation_canceled = 0x7f140181;
  public static int cp_invitation_canceled_peer = 0x7f140182;
  public static int cp_invitation_check_required = 0x7f140183;
  public static int cp_invitation_confirm = 0x7f140184;
  public static int cp_invitation_cover_message = 0x7f140185;
  public static int cp_invitation_expired = 0x7f140186;
  public static int cp_invitation_expiry = 0x7f140187;
  public static int cp_invitation_from = 0x7f140188;
  public static int cp_invitation_gift_changed = 0x7f140189;
  public static int cp_invitation_load_failed = 0x7f14018a;
  public static int cp_invitation_load_more = 0x7f14018b;
  public static int cp_invitation_loading = 0x7f14018c;
  public static int cp_invitation_price = 0x7f14018d;
  public static int cp_invitation_processing = 0x7f14018e;
  public static int cp_invitation_received = 0x7f14018f;
  public static int cp_invitation_refresh = 0x7f140190;
  public static int cp_invitation_rejected = 0x7f140191;
  public static int cp_invitation_rejected_peer = 0x7f140192;
  public static int cp_invitation_rejected_self = 0x7f140193;
  /**
   * The _result_ forms for canceled and rejected are separate from the forms above; for example,
   * cp_invitation_result_rejected is 0x7f140195 and cp_invitation_rejected is 0x7f140191.
   */
  public static int cp_invitation_result_canceled = 0x7f140194;
  public static int cp_invitation_result_rejected = 0x7f140195;
  public static int cp_invitation_reward_heading = 0x7f140196;
  public static int cp_invitation_rewards_obtained = 0x7f140197;
  public static int cp_invitation_send_failed = 0x7f140198;
  public static int cp_invitation_send_success = 0x7f140199;
  public static int cp_invitation_send_unknown = 0x7f14019a;
  public static int cp_invitation_sending = 0x7f14019b;
  public static int cp_invitation_sent = 0x7f14019c;
  public static int cp_invitation_success = 0x7f14019d;
  public static int cp_invitation_title = 0x7f14019e;
  public static int cp_invitation_validity = 0x7f14019f;
  public static int cp_invitation_waiting = 0x7f1401a0;
  public static int cp_invitations = 0x7f1401a1;
  public static int cp_invite = 0x7f1401a2;
  public static int cp_invite_heading = 0x7f1401a3;
  public static int cp_keep_relationship = 0x7f1401a4;
  public static int cp_later = 0x7f1401a5;
  public static int cp_level = 0x7f1401a6;
  public static int cp_max_level = 0x7f1401a7;
  public static int cp_me = 0x7f1401a8;
  public static int cp_more = 0x7f1401a9;
  public static int cp_next_level = 0x7f1401aa;
  public static int cp_no_candidates = 0x7f1401ab;
  public static int cp_no_cp = 0x7f1401ac;
  public static int cp_no_gifts = 0x7f1401ad;
  public static int cp_no_invitations = 0x7f1401ae;
  public static int cp_no_level_rewards = 0x7f1401af;
  public static int cp_no_rankings = 0x7f1401b0;
  public static int cp_no_records = 0x7f1401b1;
  public static int cp_no_rewards = 0x7f1401b2;
  public static int cp_not_ranked = 0x7f1401b3;
  public static int cp_open_invitation = 0x7f1401b4;
  public static int cp_overview_failed = 0x7f1401b5;
  public static int cp_overview_loading = 0x7f1401b6;
  public static int cp_overview_retry = 0x7f1401b7;
  public static int cp_present = 0x7f1401b8;
  public static int cp_privilege_heading = 0x7f1401b9;
  /**
   * cp_rank_gap_previous and cp_rank_gap_to_board are string entries; the similarly named
   * R$color.cp_rank_gap_text is a color ID and not a substitute for either.
   */
  public static int cp_rank_gap_previous = 0x7f1401ba;
  public static int cp_rank_gap_to_board = 0x7f1401bb;
  public static int cp_ranking = 0x7f1401bc;
  public static int cp_rankings_failed = 0x7f1401bd;
  public static int cp_rankings_loading = 0x7f1401be;
  public static int cp_rankings_unavailable = 0x7f1401bf;
  public static int cp_recommended = 0x7f1401c0;
  /**
   * The cp_remove_ group spans 0x7f1401c1 to 0x7f1401cb and includes checking, sending, success,
   * failed and unknown entries, each a resource of its own.
   */
  public static int cp_remove_action = 0x7f1401c1;
  public static int cp_remove_check_result = 0x7f1401c2;
  public static int cp_remove_checking = 0x7f1401c3;
  public static int cp_remove_countdown = 0x7f1401c4;
  public static int cp_remove_failed = 0x7f1401c5;
  public static int cp_remove_message = 0x7f1401c6;
  public static int cp_remove_relationship = 0x7f1401c7;
  public static int cp_remove_sending = 0x7f1401c8;
  public static int cp_remove_success = 0x7f1401c9;
  public static int cp_remove_title = 0x7f1401ca;
  public static int cp_remove_unknown = 0x7f1401cb;
  /**
   * cp_retry is separate from cp_overview_retry (0x7f1401b7) and cp_upgrade_retry (0x7f1401e6),
   * which have their own entries.
   */
  public static int cp_retry = 0x7f1401cc;
  public static int cp_reward_description_missing = 0x7f1401cd;
  public static int cp_reward_description_title = 0x7f1401ce;
  public static int cp_reward_permanent = 0x7f1401cf;
  public static int cp_reward_preview_unavailable = 0x7f1401d0;
  public static int cp_reward_relationship_validity = 0x7f1401d1;
  public static int cp_reward_threshold = 0x7f1401d2;
  public static int cp_reward_valid_days = 0x7f1401d3;
  public static int cp_rewards = 0x7f1401d4;
  public static int cp_rewards_failed = 0x7f1401d5;
  public static int cp_rewards_loading = 0x7f1401d6;
  public static int cp_search = 0x7f1401d7;
  public static int cp_search_hint = 0x7f1401d8;
  public static int cp_search_required = 0x7f1401d9;
  public static int cp_total = 0x7f1401da;
  public static int cp_understood = 0x7f1401db;
  /**
   * cp_unknown_partner and cp_unknown_value are different resources, 0x7f1401dc and 0x7f1401dd.
   * They sit apart from the history-specific cp_history_unknown_source and
   * cp_history_unknown_time.
   */
  public static int cp_unknown_partner = 0x7f1401dc;
  public static int cp_unknown_value = 0x7f1401dd;
  /**
   * The cp_upgrade_ group runs from 0x7f1401de to 0x7f1401ee. Its expired, expires, permanent,
   * status_days and status_permanent entries are each a separate lookup target.
   */
  public static int cp_upgrade_expired = 0x7f1401de;
  public static int cp_upgrade_expires = 0x7f1401df;
  public static int cp_upgrade_failed = 0x7f1401e0;
  public static int cp_upgrade_granted = 0x7f1401e1;
  public static int cp_upgrade_loading = 0x7f1401e2;
  public static int cp_upgrade_no_rewards = 0x7f1401e3;
  public static int cp_upgrade_pending = 0x7f1401e4;
  public static int cp_upgrade_permanent = 0x7f1401e5;
  public static int cp_upgrade_retry = 0x7f1401e6;
  public static int cp_upgrade_reward_description = 0x7f1401e7;
  public static int cp_upgrade_rewards = 0x7f1401e8;
  public static int cp_upgrade_status_days = 0x7f1401e9;
  public static int cp_upgrade_status_permanent = 0x7f1401ea;
  public static int cp_upgrade_subtitle = 0x7f1401eb;
  public static int cp_upgrade_title = 0x7f1401ec;
  public static int cp_upgrade_unlocked = 0x7f1401ed;
  public static int cp_upgrade_view = 0x7f1401ee;
  public static int cp_user_not_found = 0x7f1401ef;
  public static int cp_view = 0x7f1401f0;
  public static int cp_view_home = 0x7f1401f1;
  public static int cp_week = 0x7f1401f2;

  private R$string() {}
}
