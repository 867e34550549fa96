/*
 * Holds the integer IDs of drawable resources for calls such as setImageResource or
 * setBackgroundResource. Every value shares the upper bits 0x7f08, so only the low 16 bits tell
 * entries apart. None is 0, the value Android reserves for no resource.
 */
package live.vopa.cp;

public final class R$drawable {
  /**
   * Each field is a plain int, so passing one where another resource kind is expected compiles
   * without complaint; the mismatch only shows when the lookup runs.
   */
  public static int cp_avatar_border = 0x7f0801be;
  public static int cp_avatar_frame = 0x7f0801bf;
  public static int cp_bg_button = 0x7f0801c0;
  public static int cp_bg_button_dark = 0x7f0801c1;
  public static int cp_bg_card = 0x7f0801c2;
  public static int cp_bg_compose_panel = 0x7f0801c3;
  public static int cp_bg_own_rank = 0x7f0801c4;
  public static int cp_bg_panel = 0x7f0801c5;
  public static int cp_bg_rank_score = 0x7f0801c6;
  public static int cp_bg_search = 0x7f0801c7;
  public static int cp_bg_selected = 0x7f0801c8;
  public static int cp_candidate_art = 0x7f0801c9;
  public static int cp_candidate_background = 0x7f0801ca;
  public static int cp_choice_background = 0x7f0801cb;
  public static int cp_choice_idle_background = 0x7f0801cc;
  public static int cp_choice_selected_background = 0x7f0801cd;
  public static int cp_compose_content_background = 0x7f0801ce;
  public static int cp_divider = 0x7f0801d0;
  public static int cp_empty_image = 0x7f0801d1;
  public static int cp_gift_ring = 0x7f0801d2;
  public static int cp_growth_gift_button = 0x7f0801d3;
  public static int cp_heading_ornament = 0x7f0801d4;
  public static int cp_home_logo = 0x7f0801d6;
  /**
   * The cp_ic_ icons are drawables separate from the same-stemmed view IDs in R$id, such as cpBack
   * and cpHelp; setImageResource needs these values, not the view IDs.
   */
  public static int cp_ic_avatar = 0x7f0801d7;
  public static int cp_ic_back = 0x7f0801d8;
  public static int cp_ic_help = 0x7f0801d9;
  public static int cp_ic_more = 0x7f0801da;
  public static int cp_ic_search = 0x7f0801db;
  public static int cp_intimacy_level_bg = 0x7f0801dc;
  public static int cp_intimacy_level_heart = 0x7f0801dd;
  public static int cp_intimacy_progress = 0x7f0801de;
  public static int cp_intimacy_record_art = 0x7f0801df;
  public static int cp_intimacy_record_heart = 0x7f0801e0;
  public static int cp_intimacy_scene = 0x7f0801e1;
  public static int cp_introduction_background = 0x7f0801e2;
  public static int cp_introduction_connection = 0x7f0801e3;
  public static int cp_introduction_floor = 0x7f0801e4;
  public static int cp_introduction_love_background = 0x7f0801e5;
  public static int cp_introduction_rewards_background = 0x7f0801e6;
  public static int cp_introduction_scene = 0x7f0801e7;
  public static int cp_introduction_scene_fade = 0x7f0801e8;
  public static int cp_introduction_tip_background = 0x7f0801e9;
  public static int cp_invitation_badge_background = 0x7f0801ea;
  /**
   * The top, middle and bottom invitation pieces are not adjacent in value (0x7f0801fc,
   * 0x7f0801f7, 0x7f0801eb), so code stacking them has to name each field rather than step from
   * one ID to the next.
   */
  public static int cp_invitation_bottom = 0x7f0801eb;
  public static int cp_invitation_button = 0x7f0801ec;
  public static int cp_invitation_button_art = 0x7f0801ed;
  public static int cp_invitation_coin = 0x7f0801ee;
  public static int cp_invitation_cover_art = 0x7f0801ef;
  public static int cp_invitation_gift = 0x7f0801f0;
  public static int cp_invitation_gift_background = 0x7f0801f1;
  public static int cp_invitation_gift_normal = 0x7f0801f2;
  public static int cp_invitation_gift_selected = 0x7f0801f3;
  public static int cp_invitation_icon = 0x7f0801f4;
  public static int cp_invitation_list_background = 0x7f0801f5;
  public static int cp_invitation_list_top_art = 0x7f0801f6;
  public static int cp_invitation_middle = 0x7f0801f7;
  public static int cp_invitation_result_button = 0x7f0801f8;
  public static int cp_invitation_reward_ribbon = 0x7f0801f9;
  public static int cp_invitation_rewards_background = 0x7f0801fa;
  public static int cp_invitation_status_background = 0x7f0801fb;
  public static int cp_invitation_top = 0x7f0801fc;
  public static int cp_invite_button_art = 0x7f0801fd;
  public static int cp_invite_button_background = 0x7f0801fe;
  public static int cp_invite_feather = 0x7f0801ff;
  public static int cp_level_background = 0x7f080200;
  public static int cp_level_love = 0x7f080201;
  public static int cp_logo_glow = 0x7f080202;
  public static int cp_nickname_art = 0x7f080203;
  public static int cp_partner_placeholder = 0x7f080204;
  public static int cp_period_background = 0x7f080205;
  public static int cp_period_group_frame = 0x7f080206;
  public static int cp_period_idle_art = 0x7f080207;
  public static int cp_period_selected_art = 0x7f080208;
  public static int cp_podium_scene_fade = 0x7f080209;
  public static int cp_podium_scene_top_fade = 0x7f08020a;
  public static int cp_privilege_decoration = 0x7f08020b;
  public static int cp_privilege_frame = 0x7f08020c;
  public static int cp_progress = 0x7f08020d;
  public static int cp_rank_badge = 0x7f08020e;
  public static int cp_rank_frame = 0x7f08020f;
  public static int cp_rank_own_background = 0x7f080210;
  public static int cp_rank_row_background = 0x7f080211;
  public static int cp_rank_scene = 0x7f080212;
  public static int cp_rank_score_plate = 0x7f080214;
  /**
   * The same name appears in R$color as 0x7f0500e6; that one is a color entry and this one a
   * drawable, so each must be taken from the class that matches the lookup.
   */
  public static int cp_rank_status_background = 0x7f080215;
  public static int cp_rank_top1_frame = 0x7f080216;
  /**
   * cp_rank_top1_frame stands apart from the cp_rank_top_one/two/three trio. Within the trio,
   * alphabetical order puts three before two (0x7f080218, 0x7f080219), so mapping a rank number to
   * an ID has to name each field rather than add an offset to cp_rank_top_one.
   */
  public static int cp_rank_top_one = 0x7f080217;
  public static int cp_rank_top_three = 0x7f080218;
  public static int cp_rank_top_two = 0x7f080219;
  public static int cp_recommend_frame = 0x7f08021a;
  public static int cp_remove_background = 0x7f08021b;
  public static int cp_remove_broken_hearts = 0x7f08021c;
  public static int cp_remove_confirm_art = 0x7f08021d;
  public static int cp_remove_lock = 0x7f08021e;
  public static int cp_remove_overview_art = 0x7f08021f;
  public static int cp_reward_preview_background = 0x7f080220;
  public static int cp_rewards_panel_art = 0x7f080221;
  public static int cp_search_button_background = 0x7f080222;
  public static int cp_tab_background = 0x7f080223;
  public static int cp_tab_idle_art = 0x7f080224;
  public static int cp_tab_selected_art = 0x7f080225;
  public static int cp_title_ribbon = 0x7f080226;
  public static int cp_together_ornament = 0x7f080227;
  public static int cp_toolbar_scrim = 0x7f080228;
  public static int cp_upgrade_connection = 0x7f080229;
  public static int cp_upgrade_nickname_background = 0x7f08022a;
  public static int cp_upgrade_rewards_panel = 0x7f08022b;
  public static int cp_upgrade_scene = 0x7f08022c;
  public static int cp_writing_desk = 0x7f08022d;

  private R$drawable() {}
}
