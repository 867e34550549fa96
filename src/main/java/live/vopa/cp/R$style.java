/*
 * Holds style resource IDs for APIs that take a style or theme, such as a dialog theme or a text
 * appearance. Like the other tables, these ints are non-final and read at run time.
 */
package live.vopa.cp;

public final class R$style {
  public static int CpButton = 0x7f150142;
  public static int CpIconButton = 0x7f150143;
  public static int CpIntimacyDialog = 0x7f150144;
  public static int CpIntroductionDialog = 0x7f150145;
  public static int CpInvitationAvatar = 0x7f150146;
  public static int CpInvitationButton = 0x7f150147;
  public static int CpInvitationName = 0x7f150148;
  public static int CpTabLabel = 0x7f150149;
  public static int CpText = 0x7f15014a;
  public static int CpUpgradeDialog = 0x7f15014b;

  private R$style() {}
}
