/*
 * Immutable holder of start and end integers plus an enabled flag.
 */
package unnamed;

public final class ViewConfig {
   public final int start;
   public final boolean enabled;
   public final int end;

   public ViewConfig(int start, int end, boolean enabled) {
      this.start = start;
      this.enabled = enabled;
      this.end = end;
   }
}
