/*
 * Navigation resource ID for the login graph, separate from R$id.login_graph's value.
 */
package live.vopa.feature.login;

public final class R$navigation {
  public static int login_graph = 2131820548;

  private R$navigation() {
  }
}
