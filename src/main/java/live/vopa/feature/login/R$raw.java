/*
 * Raw resource ID for pag_login, which holds a different value from the view ID R$id.pagLogin.
 */
package live.vopa.feature.login;

public final class R$raw {
  public static int pag_login = 2131951618;

  private R$raw() {
  }
}
