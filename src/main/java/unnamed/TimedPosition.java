/*
 * Immutable pair of a timeUs value and an int of flags.
 */
package unnamed;

public final class TimedPosition {
   public final long timeUs;
   public final int flags;
   public TimedPosition(long timeUs, int flags) {
      this.timeUs = timeUs;
      this.flags = flags;
   }
}
