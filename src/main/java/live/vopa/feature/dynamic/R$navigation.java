/*
 * Navigation resource ID for the dynamic graph, separate from R$id.dynamic_graph's value.
 */
package live.vopa.feature.dynamic;

public final class R$navigation {
  public static int dynamic_graph = 2131820546;

  private R$navigation() {
  }
}
