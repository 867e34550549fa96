/*
 * Holds named int constants for the profile feature's styles as static, non-final fields of a
 * class that cannot be instantiated.
 */
package live.vopa.feature.profile;

public final class R$style {
  public static int ProfileBadgeText = 2132083144;

  public static int ProfileChipText = 2132083145;

  public static int ProfileGiftCardText = 2132083146;

  public static int ProfileGuardianRankId = 2132083147;

  public static int ProfileGuardianRankName = 2132083148;

  public static int ProfileSectionTitle = 2132083149;

  public static int ProfileSmallLabel = 2132083150;

  private R$style() {}
}
