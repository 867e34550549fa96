/*
 * Holds the navigation graph resource ID, distinct from R$id.cp_graph.
 */
package live.vopa.cp;

public final class R$navigation {
  public static int cp_graph = 0x7f110001;

  private R$navigation() {}
}
