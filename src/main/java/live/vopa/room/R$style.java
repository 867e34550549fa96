/*
 * Holds the integer IDs of this module's style and theme resources, rising from 0x7f1501d7; such
 * an ID is handed to setTheme, a Dialog constructor or a ContextThemeWrapper.
 */
package live.vopa.room;

public final class R$style {
  public static int RoomChatTabTextAppearance = 0x7f1501d7;

  public static int RoomCpGiftTestButton = 0x7f1501d8;

  public static int RoomCustomizedPageDialog = 0x7f1501d9;

  public static int RoomCustomizedPageTabTextAppearance = 0x7f1501da;

  public static int RoomDiamondCounterNumberPicker = 0x7f1501db;

  public static int RoomDiamondCounterPreset = 0x7f1501dc;

  public static int RoomInputPanelDialog = 0x7f1501dd;

  /**
   * A theme ID set with setTheme applies only to views inflated afterwards, so the call has to
   * come before setContentView.
   */
  public static int RoomJoinGateTheme = 0x7f1501de;

  public static int RoomMicHostSeat = 0x7f1501df;

  public static int RoomMicSeat = 0x7f1501e0;

  public static int RoomOwnerGiftText = 0x7f1501e1;

  public static int RoomSeamlessTheme = 0x7f1501e2;

  /**
   * The underscores in this field name stand for the dots in the style's resource name.
   */
  public static int ThemeOverlay_VoPa_taiwan_FullscreenContainer = 0x7f150485;

  public static int Widget_Theme_VoPa_taiwan_ButtonBar_Fullscreen = 0x7f150684;

  private R$style() {
  }
}
