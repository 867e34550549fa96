/*
 * Holds named int constants for the profile feature's layouts in a class that cannot be
 * instantiated; the fields are static and not final.
 */
package live.vopa.feature.profile;

public final class R$layout {
  /**
   * R$id.giftFragment has a similar name but holds 2131362897, so the two cannot be swapped.
   */
  public static int gift_fragment = 2131558650;

  public static int moment_fragment = 2131558864;

  public static int moment_recycler_view_item = 2131558865;

  public static int profile_activity_host = 2131558942;

  public static int profile_content_fragment = 2131558943;

  public static int profile_detail_fragment = 2131558944;

  public static int profile_fragment = 2131558945;

  public static int profile_gift_recycler_item = 2131558946;

  public static int profile_header_fragment = 2131558947;

  public static int profile_honor_item = 2131558948;

  public static int profile_level_recycler_item = 2131558950;

  public static int profile_tab_item = 2131558951;

  private R$layout() {}
}
