/*
 * Fragment lifecycle callback with two behaviours chosen by its constructor: mode 0 watches one
 * fragment and unregisters itself once that fragment's view exists, and mode 1 keeps the visible
 * fragment of a HomeFragmentNavigator in step with a NavigatorState back stack. In mode 1, a newly
 * created view is hidden unless its fragment's tag is the id of the last back-stack entry. On
 * resume, the matching entry is marked as finished transitioning and only the current fragment's
 * view is left visible.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;
import java.util.ListIterator;

public final class TabFragmentCallback extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * 0 for the FragmentStateAdapter constructor and 1 for the navigator constructor; what host
     * and target hold depends on it.
     */
    public final int mode;
    public final Object host;
    public final Object target;

    public TabFragmentCallback(HomeFragmentNavigator navigator, NavigatorState viewModel) {
        this.mode = 1;
        this.host = navigator;
        this.target = viewModel;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle bundle) {
        switch (this.mode) {
            case 0:
                if (fragment == ((Fragment) this.host)) {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                    // androidx.viewpager2.adapter.FragmentStateAdapter.addViewToContainer (the library runs its own)
                }
                break;
            default:
                Object obj = this.host;
                // Only the navigator's current fragment is checked; 4 is View.INVISIBLE.
                if (fragment == ((HomeFragmentNavigator) obj).getCurrentFragment()) {
                    NavBackStackEntry lastEntry = (NavBackStackEntry) kotlin.collections.CollectionsKt.lastOrNull((List) ((NavigatorState) this.target).getBackStack().getValue());
                    if (!Equality.areEqual(lastEntry != null ? lastEntry.getId() : null, fragment.getTag())) {
                        view.setVisibility(4);
                    }
                }
                break;
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        switch (this.mode) {
            case 1:
                NavigatorState viewModel = (NavigatorState) this.target;
                kotlinx.coroutines.flow.StateFlow delegatingFlow = viewModel.getBackStack();
                List list = (List) delegatingFlow.getValue();
                // Walks the back stack from its end, so if ids repeat the last matching entry is
                // used; element is null when none match.
                ListIterator listIterator = list.listIterator(list.size());
                Object element;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        element = null;
                        break;
                    }
                    element = listIterator.previous();
                    if (Equality.areEqual(((NavBackStackEntry) element).getId(), fragment.getTag())) {
                        break;
                    }
                }
                NavBackStackEntry observerFactory = (NavBackStackEntry) element;
                if (observerFactory != null) {
                    viewModel.markTransitionComplete(observerFactory);
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE: the current fragment's view is shown
                // only when that fragment is the one that resumed.
                Fragment currentFragment = ((HomeFragmentNavigator) this.host).getCurrentFragment();
                if (currentFragment != null) {
                    View view = currentFragment.getView();
                    if (view != null) {
                        view.setVisibility(currentFragment == fragment ? 0 : 4);
                    }
                    if (currentFragment != fragment) {
                        // When another fragment resumed, the first back-stack entry is also marked
                        // complete; this break leaves the switch just as the one after it does.
                        NavBackStackEntry observerFactory2 = (NavBackStackEntry) kotlin.collections.CollectionsKt.firstOrNull((List) delegatingFlow.getValue());
                        if (observerFactory2 != null) {
                            viewModel.markTransitionComplete(observerFactory2);
                            break;
                        }
                    }
                }
                break;
            default:
                // Mode 0 adds nothing on resume.
                super.onFragmentResumed(fragmentManager, fragment);
                break;
        }
    }

    public TabFragmentCallback(FragmentStateAdapter baseFragmentAdapter, Fragment fragment, FrameLayout frameLayout) {
        this.mode = 0;
        this.host = fragment;
        // host holds the watched fragment and target the container layout.
        this.target = frameLayout;
    }
}
