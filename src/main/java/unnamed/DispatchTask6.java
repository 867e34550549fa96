/*
 * Runs one of several deferred UI actions, chosen by type, with first, second and flag holding
 * that action's arguments. Type 0 restores a saved list scroll position for a CpContacts tab. Type
 * 3 opens the profile graph from the main activity, either as an overlay fragment above home or by
 * plain navigation. Every other type value reaches the default branch, which turns the hot-room
 * carousel effect on or off. Each branch re-checks that its target screen still exists, since the
 * task may run after that screen has gone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;


import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

import live.vopa.activity.MainActivity;
import live.vopa.cp.presentation.CpContacts;
import live.vopa.feature.home.R$id;
import live.vopa.feature.profile.R$navigation;
import live.vopa.index.fragment.RecommendRoomFragment;

public final class DispatchTask6 implements Runnable {

    /**
     * Any value other than 0 and 3 runs the default branch, so first and second must then hold a
     * RecommendRoomFragment and a RecyclerView.
     */
    public final int type;

    public final Object first;

    public final Object second;

    public final boolean flag;

    public DispatchTask6(int type, Object first, Object second, boolean flag) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    // (CameraFeatureControl, boolean, completer): type 2, CameraX's Camera2 control feature toggle (library).

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // The controller is held weakly, so a queued task does not keep it alive; a
                // cleared reference makes this branch do nothing.
                WeakReference weakReference = (WeakReference) this.first;
                CpContacts.Tab tab = (CpContacts.Tab) this.second;
                boolean restore = this.flag;
                CpContentController holder = (CpContentController) weakReference.get();
                // Restores only if the controller is not destroyed, the same tab instance is still
                // current and the flag asks for it; otherwise a late task could put one tab's
                // saved position on another tab's list.
                if (holder != null && holder.lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED && holder.currentTab == tab
                        && restore) {
                    RecyclerView.LayoutManager layoutManager = holder.binding.cpList.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(holder.scrollStates.get(tab));
                    }
                }
                return;
            }
            // 1: RongIM imkit's EditMessageInputPanel focus runnable (library; the IM kit runs its own).
            // 2: CameraX Camera2CameraControlImpl's feature toggle with its capture listener (library).
            case 3: {
                MainActivity mainActivity = (MainActivity) this.first;
                String key = (String) this.second;
                boolean overlay = this.flag;
                // A finishing or destroyed activity must not start navigation or fragment
                // transactions, so the branch returns at once.
                if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                    androidx.navigation.fragment.NavHostFragment navHostFragment = mainActivity.getNavHostFragment();
                    if (navHostFragment != null) {
                        androidx.navigation.NavController navController = navHostFragment.getNavController();
                        if (navController != null) {
                            Bundle bundle = ParcelReader.createArgs(key, overlay);
                            Bundle arguments = null;
                            // The overlay path needs both the flag and the home fragment as the
                            // current destination; in every other case control falls through to
                            // the plain navigate call below.
                            if (overlay) {
                                androidx.navigation.NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
                                if (currentEntry != null && currentEntry.getDestination().getId() == R$id.homeFragment) {
                                    mainActivity.prepareProfileOverlay();
                                    // The host is fetched again after prepareProfileOverlay, and
                                    // the branch gives up if it is gone, because its lifecycle is
                                    // capped below.
                                    androidx.navigation.fragment.NavHostFragment hostFragment = mainActivity.getNavHostFragment();
                                    if (hostFragment == null) {
                                        return;
                                    }
                                    View frame = mainActivity.findViewById(live.vopa.R$id.profile_overlay_nav_host);
                                    if (frame != null) {
                                        frame.setVisibility(0);
                                    }
                                    // These are the argument keys NavHostFragment reads for its
                                    // graph and start arguments; a graph id of 0 yields a bundle
                                    // with only the start arguments.
                                    int graphId = R$navigation.profile_graph;
                                    if (graphId != 0) {
                                        arguments = new Bundle();
                                        arguments.putInt("android-support-nav:fragment:graphId", graphId);
                                    }
                                    if (arguments == null) {
                                        arguments = new Bundle();
                                    }
                                    arguments.putBundle("android-support-nav:fragment:startDestinationArgs", bundle);
                                    androidx.fragment.app.Fragment overlayFragment = new androidx.navigation.fragment.NavHostFragment();
                                    overlayFragment.setArguments(arguments);
                                    androidx.fragment.app.FragmentManager manager = mainActivity.getSupportFragmentManager();
                                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                                    transaction.setReorderingAllowed(true);
                                    // Capping the main host at STARTED pauses it under the
                                    // overlay, and the primary navigation fragment gets back
                                    // presses first.
                                    transaction.setMaxLifecycle(hostFragment, Lifecycle.State.STARTED);
                                    transaction.add(live.vopa.R$id.profile_overlay_nav_host, overlayFragment,
                                            "main_profile_overlay_nav_host");
                                    transaction.setPrimaryNavigationFragment(overlayFragment);
                                    transaction.commit();
                                    androidx.fragment.app.FragmentManager result = mainActivity.getSupportFragmentManager();
                                    // Runs the commit now, so the overlay host exists when run
                                    // returns.
                                    result.executePendingTransactions();
                                    return;
                                }
                            }
                            navController.navigate(live.vopa.feature.profile.R$id.profile_graph, bundle, null);
                        }
                    }
                }
                return;
            }
            default: {
                RecommendRoomFragment fragment = (RecommendRoomFragment) this.first;
                RecyclerView recyclerView = (RecyclerView) this.second;
                boolean transform = this.flag;
                List tabOrder = RecommendRoomFragment.TAB_ORDER;
                // Skips the work when the fragment has no view or the list now shows another
                // adapter; the flag picks transform or reset.
                if (fragment.getView() != null && recyclerView.getAdapter() == fragment.getHotRoomAdapter()) {
                    if (transform) {
                        fragment.applyCarouselTransform(recyclerView);
                    } else {
                        fragment.resetChildViews(recyclerView);
                    }
                }
                return;
            }
        }
    }
}
