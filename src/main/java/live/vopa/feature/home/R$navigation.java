/*
 * Navigation resource ID for the home graph, separate from R$id.home_graph's value.
 */
package live.vopa.feature.home;

public final class R$navigation {
  public static int home_graph = 2131820547;

  private R$navigation() {
  }
}
