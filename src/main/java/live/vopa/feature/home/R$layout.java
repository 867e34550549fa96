/*
 * Layout resource IDs for the bottom navigation view and the home fragment.
 */
package live.vopa.feature.home;

public final class R$layout {
  public static int bottom_navigation_view = 2131558462;

  public static int index_home_fragment = 2131558677;

  private R$layout() {
  }
}
