/*
 * View, fragment and graph IDs used by the home screen's layouts and its navigation graph.
 */
package live.vopa.feature.home;

public final class R$id {
  public static int aiIv = 2131361917;

  public static int fl_msg = 2131362857;

  public static int homeFragment = 2131362985;

  /**
   * This home_graph holds a different value from R$navigation.home_graph, because one is an
   * element ID and the other a navigation resource.
   */
  public static int home_graph = 2131362994;

  /**
   * The discover, index, me and news suffixes each appear on an rl_, an iv_ and a tv_ ID, giving
   * four matching sets.
   */
  public static int iv_discover = 2131363281;

  public static int iv_index = 2131363333;

  public static int iv_me = 2131363361;

  public static int iv_news = 2131363380;

  public static int iv_rank = 2131363423;

  /**
   * The rank avatar and its frame have separate view IDs from iv_rank and rank_entry.
   */
  public static int iv_rank_avatar = 2131363424;

  public static int iv_rank_avatar_frame = 2131363425;

  public static int ll_bottom = 2131363636;

  public static int main_tab_container = 2131363756;

  public static int nav_bar = 2131363883;

  public static int rank_entry = 2131364154;

  public static int rl_ai_layout = 2131364516;

  public static int rl_discover = 2131364519;

  public static int rl_index = 2131364521;

  public static int rl_me = 2131364524;

  public static int rl_news = 2131364527;

  public static int tv_discover = 2131365296;

  public static int tv_index = 2131365380;

  public static int tv_me = 2131365413;

  public static int tv_message0 = 2131365417;

  public static int tv_news = 2131365439;

  private R$id() {
  }
}
