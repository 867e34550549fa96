/*
 * When a fragment is attached, finds its entry on the view model's back stack by tag and, if one
 * exists, hooks the tracker into the fragment through a view-lifecycle observer, the tracker's
 * lifecycle observer, and bindObserver.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class FragmentViewObserver implements FragmentCallback2 {
   public final ItemsViewModel itemsViewModel;
   public final BaseFragmentNavigator tracker;

   public FragmentViewObserver(ItemsViewModel itemsViewModel, BaseFragmentNavigator tracker) {
      this.itemsViewModel = itemsViewModel;
      this.tracker = tracker;
   }

   @Override
   public final void onAttachFragment(androidx.fragment.app.z fragmentManager, Fragment fragment) {
      ItemsViewModel itemsViewModel = this.itemsViewModel;
      List entries = (List)itemsViewModel.backStack.flow.getValue();
      // Scans from the newest entry backwards, so if several entries share a tag the most recent
      // one wins; no match leaves candidate null.
      ListIterator iterator = entries.listIterator(entries.size());
      Object candidate;
      do {
         if (!iterator.hasPrevious()) {
            candidate = null;
            break;
         }

         candidate = iterator.previous();
      } while (!Equality.areEqual(((FragmentEntry)candidate).tag, fragment.getTag()));

      FragmentEntry entry = (FragmentEntry)candidate;
      boolean debug = BaseFragmentNavigator.isDebug();
      BaseFragmentNavigator tracker = this.tracker;
      if (debug) {
         fragment.toString();
         Objects.toString(entry);
         Objects.toString(tracker.host);
      }

      // Fragments without a matching entry are left untouched.
      if (entry != null) {
         LiveData viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
         DispatchLambda2 callback = new DispatchLambda2(2, tracker, fragment, entry);
         // Observing with the fragment as owner ties the observation to the fragment's own
         // lifecycle, so LiveData drops it when the fragment is destroyed.
         viewLifecycleOwnerLiveData.observe(fragment, new ObserverWrapper(callback, 3));
         fragment.getLifecycle().addObserver(tracker.lifecycleObserver);
         tracker.bindObserver(fragment, entry, itemsViewModel);
      }
   }
}
