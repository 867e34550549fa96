/*
 * Holds named int constants for the profile feature's strings in a class that cannot be
 * instantiated. Each field stores only a number, not text, so comparing two fields compares
 * numbers alone.
 */
package live.vopa.feature.profile;

/**
 * The fields are static but not final, so they cannot be used as switch case labels.
 */
public final class R$string {
  public static int profile_avatar_initial = 2132018556;

  public static int profile_blacklist_action = 2132018557;

  public static int profile_chat_action = 2132018558;

  public static int profile_chat_blocked = 2132018559;

  public static int profile_cp_create = 2132018560;

  public static int profile_cp_home = 2132018561;

  public static int profile_cp_level = 2132018562;

  public static int profile_cp_loading = 2132018563;

  public static int profile_cp_partner = 2132018564;

  public static int profile_cp_retry = 2132018565;

  public static int profile_follow_action = 2132018566;

  public static int profile_following_label = 2132018567;

  public static int profile_gift_wall_title = 2132018568;

  public static int profile_guardian_title = 2132018569;

  public static int profile_guild_title = 2132018570;

  public static int profile_honor_title = 2132018571;

  public static int profile_in_room = 2132018572;

  public static int profile_my_room_title = 2132018573;

  public static int profile_rank_name_placeholder = 2132018574;

  public static int profile_room_placeholder = 2132018575;

  public static int profile_tab_info = 2132018576;

  public static int profile_tab_moment = 2132018577;

  /**
   * profile_blacklist_action and profile_unblacklist_action are two separate constants, 2132018557
   * and 2132018578, not one value with a flag.
   */
  public static int profile_unblacklist_action = 2132018578;

  private R$string() {}
}
