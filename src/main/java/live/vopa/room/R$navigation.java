/*
 * Holds the single resource ID of a navigation graph, for setting up navigation.
 */
package live.vopa.room;

public final class R$navigation {
  public static int room_graph = 0x7f110007;

  private R$navigation() {
  }
}
