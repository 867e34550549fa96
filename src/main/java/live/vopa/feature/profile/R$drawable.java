/*
 * Holds named int constants for the profile feature's drawables as public static fields of a class
 * that cannot be instantiated; nothing here computes or checks the values.
 */
package live.vopa.feature.profile;

/**
 * The fields are static but not final, so they are not compile-time constants: readers get the
 * value at run time, and the fields cannot serve as switch case labels.
 */
public final class R$drawable {
  public static int gradient_r_cc55048c_3355048c = 2131231676;

  public static int ic_profile_chat = 2131231823;

  public static int ic_profile_dynamic_comment = 2131231825;

  public static int ic_profile_dynamic_like = 2131231826;

  public static int ic_profile_dynamic_unlike = 2131231827;

  /**
   * Values rise in declaration order but are not contiguous (this one is 2131231828, the next
   * 2131231830), so no constant may be derived from a neighbour by arithmetic.
   */
  public static int ic_profile_edit_info = 2131231828;

  public static int ic_profile_follow = 2131231830;

  public static int ic_profile_gift_bg = 2131231831;

  public static int ic_profile_gift_item_bg = 2131231832;

  public static int ic_profile_guard_bg = 2131231833;

  public static int ic_profile_honor_1_bg = 2131231834;

  public static int ic_profile_honor_2_bg = 2131231835;

  public static int ic_profile_honor_3_bg = 2131231836;

  public static int ic_profile_info_bg = 2131231838;

  public static int ic_profile_room_name_bg = 2131231841;

  public static int ic_profile_supporters_top1 = 2131231842;

  public static int ic_profile_supporters_top2 = 2131231843;

  public static int ic_profile_supporters_top3 = 2131231844;

  public static int ic_profile_unfollow = 2131231845;

  public static int ic_profile_union_bg = 2131231847;

  public static int ic_profile_union_top1_bg = 2131231848;

  public static int ic_profile_union_top1_frame = 2131231849;

  public static int ic_profile_union_top2_bg = 2131231850;

  public static int ic_profile_union_top2_frame = 2131231851;

  public static int ic_profile_union_top3_bg = 2131231852;

  public static int ic_profile_union_top3_frame = 2131231853;

  public static int profile_bg_badge = 2131232233;

  public static int profile_bg_chat_button = 2131232234;

  public static int profile_bg_follow_button = 2131232235;

  public static int profile_bg_gift_card = 2131232236;

  public static int profile_bg_rank_card = 2131232237;

  public static int profile_bg_room_badge = 2131232238;

  public static int profile_cp_empty_background = 2131232243;

  /**
   * R$id.profile_tab_indicator has the same name but holds 2131364117 rather than 2131232244, so
   * the class used to qualify the name decides which value is read.
   */
  public static int profile_tab_indicator = 2131232244;

  public static int room_cp_bg_1 = 2131232972;

  private R$drawable() {}
}
