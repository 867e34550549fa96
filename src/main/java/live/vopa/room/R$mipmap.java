/*
 * Gives the integer resource IDs of this module's mipmap images, which calls such as
 * setImageResource or getDrawable accept; every value shares the top half 0x7f10 and rises with
 * the field names.
 */
package live.vopa.room;

public final class R$mipmap {
  /**
   * These four bg_upgrade_ IDs are consecutive, 0x7f10000e to 0x7f100011, yet a view state still
   * needs its own field chosen by condition.
   */
  public static int bg_upgrade_locked = 0x7f10000e;

  public static int bg_upgrade_select = 0x7f10000f;

  public static int bg_upgrade_unknow = 0x7f100010;

  public static int bg_upgrade_unselect = 0x7f100011;

  public static int ic_gift_upgrade = 0x7f100070;

  public static int ic_pk_slider_left_2_right = 0x7f10007d;

  public static int ic_pk_slider_right_2_left = 0x7f10007e;

  public static int room_gift_indicatior_normal = 0x7f1000de;

  public static int room_ic_banner_point_normal = 0x7f1000e0;

  public static int room_ic_banner_point_select = 0x7f1000e1;

  public static int room_wheat_sing_locked = 0x7f100102;

  public static int small_hot_icon = 0x7f10010c;

  public static int topic_anim = 0x7f10010f;

  private R$mipmap() {
  }
}
