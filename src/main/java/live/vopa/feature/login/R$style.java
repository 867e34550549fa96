/*
 * Style resource ID for the circular image shape used on the login screens.
 */
package live.vopa.feature.login;

public final class R$style {
  public static int LoginCircleImageShape = 2132083078;

  private R$style() {
  }
}
