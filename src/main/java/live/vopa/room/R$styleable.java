/*
 * Pairs arrays of attribute IDs with index fields, so custom views can read their XML attributes
 * out of the TypedArray that obtainStyledAttributes returns.
 */
package live.vopa.room;

public final class R$styleable {
  public static int[] FullscreenAttrs = {
      0x7f040315, 0x7f040316
  };

  /**
   * Index 0 reads the attribute at position 0 of FullscreenAttrs, 0x7f040315; the index fields
   * stay correct only while the array keeps this order.
   */
  public static int FullscreenAttrs_fullscreenBackgroundColor = 0;

  public static int FullscreenAttrs_fullscreenTextColor = 1;

  public static int[] SettingCoverItemView = {
      0x7f040693, 0x7f040699
  };

  /**
   * In the same way, index 0 here reads the attribute 0x7f040693 from a TypedArray built with
   * SettingCoverItemView.
   */
  public static int SettingCoverItemView_review_name = 0;

  public static int SettingCoverItemView_room_manager_cover = 1;

  private R$styleable() {
  }
}
