/*
 * Navigation resource ID for the chat graph, separate from R$id.chat_graph's value.
 */
package live.vopa.feature.chat;

public final class R$navigation {
  public static int chat_graph = 2131820544;

  private R$navigation() {
  }
}
