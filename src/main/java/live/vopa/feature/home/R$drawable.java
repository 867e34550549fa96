/*
 * Drawable resource IDs for the home screen's bottom tabs, index background and rank avatar frame.
 */
package live.vopa.feature.home;

public final class R$drawable {
  public static int home_bottom_nav_tab_rank = 2131231682;

  /**
   * The select and unselect drawables come in matching pairs: one unsuffixed pair, then one pair
   * each for dynamic, message and mine.
   */
  public static int home_bottom_nav_tab_select = 2131231683;

  public static int home_bottom_nav_tab_select_dynamic = 2131231684;

  public static int home_bottom_nav_tab_select_message = 2131231685;

  public static int home_bottom_nav_tab_select_mine = 2131231686;

  public static int home_bottom_nav_tab_unselect = 2131231687;

  public static int home_bottom_nav_tab_unselect_dynamic = 2131231688;

  public static int home_bottom_nav_tab_unselect_message = 2131231689;

  public static int home_bottom_nav_tab_unselect_mine = 2131231690;

  public static int home_index_bg = 2131231695;

  public static int ic_rank_avatar_frame = 2131231854;

  private R$drawable() {
  }
}
