/*
 * Abstract span pairing a timeline source with start and end times; by default resolveSource
 * ignores its context and returns the stored source.
 */
package unnamed;

public abstract class TimedSource {
   public final long endTime;
   public final long startTime;
   public final TimelineInfo source;

   public TimedSource(TimelineInfo source, long startTime, long endTime) {
      this.source = source;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   public TimelineInfo resolveSource(RenderContext context) {
      return this.source;
   }
}
