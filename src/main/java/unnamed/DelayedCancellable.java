/*
 * Contract for work whose delay can be set and which can be cancelled.
 */
package unnamed;

public interface DelayedCancellable {
   void setDelay(long delay);

   void cancel();
}
