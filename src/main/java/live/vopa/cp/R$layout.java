/*
 * Holds layout resource IDs for inflation calls such as LayoutInflater.inflate or setContentView.
 * Every value shares the upper bits 0x7f0d, and these non-final fields are read at run time.
 */
package live.vopa.cp;

public final class R$layout {
  public static int cp_activity_host = 0x7f0d006b;
  public static int cp_avatar_slot = 0x7f0d006c;
  public static int cp_content_fragment = 0x7f0d006d;
  public static int cp_entry_banner = 0x7f0d006e;
  public static int cp_float_banner = 0x7f0d006f;
  public static int cp_header_fragment = 0x7f0d0070;
  public static int cp_home_fragment = 0x7f0d0071;
  public static int cp_info_sheet = 0x7f0d0072;
  public static int cp_intimacy_dialog = 0x7f0d0073;
  public static int cp_intimacy_header = 0x7f0d0074;
  public static int cp_introduction_dialog = 0x7f0d0075;
  public static int cp_invitation_cover = 0x7f0d0076;
  public static int cp_invitation_dialog = 0x7f0d0077;
  public static int cp_invitation_float = 0x7f0d0078;
  public static int cp_invitation_gift_item = 0x7f0d0079;
  public static int cp_item_candidate = 0x7f0d007a;
  public static int cp_item_empty = 0x7f0d007b;
  public static int cp_item_info = 0x7f0d007c;
  public static int cp_item_intimacy = 0x7f0d007d;
  public static int cp_item_intimacy_status = 0x7f0d007e;
  public static int cp_item_invitation = 0x7f0d007f;
  public static int cp_item_no_data = 0x7f0d0080;
  public static int cp_item_podium = 0x7f0d0081;
  public static int cp_item_privilege = 0x7f0d0082;
  public static int cp_item_rank = 0x7f0d0083;
  public static int cp_item_reward_section = 0x7f0d0084;
  public static int cp_podium_avatar = 0x7f0d0085;
  public static int cp_podium_pair = 0x7f0d0086;
  public static int cp_rank_user = 0x7f0d0087;
  public static int cp_remove_dialog = 0x7f0d0088;
  /**
   * Shares its name with R$plurals.cp_together_days (0x7f120001) but is a layout, 0x7f0d0089. It
   * is not a substitute for that entry, and the compiler cannot catch a swap because both are
   * plain ints.
   */
  public static int cp_together_days = 0x7f0d0089;
  public static int cp_upgrade_dialog = 0x7f0d008a;
  public static int cp_upgrade_reward_item = 0x7f0d008b;

  private R$layout() {}
}
