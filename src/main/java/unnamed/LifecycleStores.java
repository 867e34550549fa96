package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LifecycleStores {
   public static OwnerStoreHolder createHolder(LifecycleOwner owner) {
      // The owner must also implement ViewModelStoreOwner, or the cast throws ClassCastException.
      ViewModelStore store = ((ViewModelStoreOwner)owner).getViewModelStore();
      return new OwnerStoreHolder(owner, store);
   }
}
