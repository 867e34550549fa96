/*
 * Maps color resource names to the integer IDs that color lookups such as ContextCompat.getColor
 * take. Every value shares the upper bits 0x7f05, and a private constructor blocks instances.
 */
package live.vopa.cp;

public final class R$color {
  /**
   * Fields are static but not final, so they are not constant expressions: they cannot be switch
   * case labels, and each read fetches the current value.
   */
  public static int cp_background = 0x7f0500d7;
  public static int cp_gold = 0x7f0500d8;
  public static int cp_history_text = 0x7f0500d9;
  public static int cp_history_user = 0x7f0500da;
  public static int cp_invitation_reward_name = 0x7f0500db;
  public static int cp_panel = 0x7f0500dc;
  public static int cp_panel_dark = 0x7f0500dd;
  public static int cp_period_outer_stroke = 0x7f0500de;
  public static int cp_period_text = 0x7f0500df;
  public static int cp_period_text_idle = 0x7f0500e0;
  public static int cp_pink = 0x7f0500e1;
  public static int cp_rank_gap_text = 0x7f0500e2;
  public static int cp_rank_gradient_end = 0x7f0500e3;
  public static int cp_rank_gradient_highlight = 0x7f0500e4;
  public static int cp_rank_gradient_start = 0x7f0500e5;
  public static int cp_rank_status_background = 0x7f0500e6;
  public static int cp_reward_description = 0x7f0500e7;
  public static int cp_tab_text = 0x7f0500e8;
  public static int cp_text = 0x7f0500e9;
  public static int cp_text_dark = 0x7f0500ea;
  public static int cp_text_light_pink = 0x7f0500eb;
  public static int cp_text_muted = 0x7f0500ec;
  public static int cp_upgrade_nickname = 0x7f0500ed;
  /**
   * Listed last yet numerically lowest at 0x7f05006c, below the cp_ range of 0x7f0500d7 to
   * 0x7f0500ed.
   */
  public static int color_570E25 = 0x7f05006c;

  private R$color() {}
}
