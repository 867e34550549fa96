/*
 * Resource IDs for the dynamic fragment and its navigation graph element.
 */
package live.vopa.feature.dynamic;

public final class R$id {
  public static int dynamicFragment = 2131362678;

  public static int dynamic_graph = 2131362679;

  private R$id() {
  }
}
