/*
 * Steps a cursor through a closed range of longs with next() and lets subclasses check the
 * cursor's position with checkInRange().
 */
package unnamed;

public abstract class LongRangeIterator implements SteppingIterator {
   public final long start;
   public final long end;
   public long current;

   public LongRangeIterator(long start, long end) {
      this.start = start;
      this.end = end;
      // Starts one below start so the first next() lands on it: with start 5 and end 7, next()
      // returns true for 5, 6 and 7, then false once current reaches 8.
      this.current = start - 1L;
   }

   public final void checkInRange() {
      long current = this.current;
      if(current < this.start || current > this.end) {
         ScreenController.throwNoSuchElement();
      }

   }

   @Override
   public final boolean next() {
      ++this.current;
      return this.current <= this.end;
   }
}
