/*
 * Holds IDs of quantity strings, for getQuantityString with a count.
 */
package live.vopa.cp;

public final class R$plurals {
  public static int cp_invitation_count = 0x7f120000;

  public static int cp_together_days = 0x7f120001;

  private R$plurals() {}
}
