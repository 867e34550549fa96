/*
 * Fragment base that keeps added Listener2 objects in insertion order, ignoring duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class CallbackFragment extends androidx.fragment.app.o {
   public final LinkedHashSet listeners;

   public CallbackFragment() {
      super();
      this.listeners = new LinkedHashSet();
   }

   public void addListener(Listener2 listener) {
      this.listeners.add(listener);
   }
}
