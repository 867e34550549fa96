/*
 * Returns the LoaderManager for a lifecycle owner that must also be a ViewModelStoreOwner; any
 * other owner makes the cast throw ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

public abstract class LifecycleStores {
   public static LoaderManager createHolder(LifecycleOwner owner) {
      ViewModelStore store = ((ViewModelStoreOwner)owner).getViewModelStore();
      return LoaderManager.getInstance((LifecycleOwner & ViewModelStoreOwner) owner);
   }
}
