/*
 * Holds one static int, profile_graph, in a class that cannot be instantiated.
 */
package live.vopa.feature.profile;

public final class R$navigation {
  public static int profile_graph = 2131820550;

  private R$navigation() {}
}
