/*
 * Resource IDs for the chat fragment and its navigation graph element.
 */
package live.vopa.feature.chat;

public final class R$id {
  public static int chatFragment = 2131362097;

  public static int chat_graph = 2131362100;

  private R$id() {
  }
}
