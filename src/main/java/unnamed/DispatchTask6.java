package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.feature.editmessage.EditMessageInputPanel;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

import live.vopa.activity.MainActivity;
import live.vopa.cp.presentation.CpContacts$Tab;
import live.vopa.feature.home.R$id;
import live.vopa.feature.profile.R$navigation;
import live.vopa.index.fragment.RecommendRoomFragment;

/**
 * One Runnable for several posted actions chosen by type. first, second and flag hold that
 * action's arguments and are cast to match it. Any type above 3 runs the room carousel action.
 */
public final class DispatchTask6 implements Runnable {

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

    /**
     * Builds the type 2 action; the completer is stored in second.
     */
    public DispatchTask6(CameraFeatureControl control, boolean enabled, androidx.concurrent.futures.b completer) {
        this.type = 2;
        this.first = control;
        this.flag = enabled;
        this.second = completer;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                WeakReference weakReference = (WeakReference) this.first;
                CpContacts$Tab tab = (CpContacts$Tab) this.second;
                boolean restore = this.flag;
                EditorHolder holder = (EditorHolder) weakReference.get();
                // Restores the list only while the holder is alive and not destroyed, the same tab
                // is still selected, and restore was requested.
                if (holder != null && holder.lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED && holder.selectedTab == tab
                        && restore) {
                    androidx.recyclerview.widget.g layoutManager = holder.binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState((Parcelable) holder.savedStates.get(tab));
                    }
                }
                return;
            }
            case 1:
                EditMessageInputPanel.h((EditMessageInputPanel) this.first, (View) this.second, this.flag);
                return;
            case 2: {
                CameraFeatureControl control = (CameraFeatureControl) this.first;
                boolean enabled = this.flag;
                androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.second;
                CameraControlImpl cameraControl = control.cameraControl;
                CaptureResultListener listener = control.resultListener;
                ((HashSet) cameraControl.resultCallback.listeners).remove(listener);
                control.enabled = enabled;
                if (!control.active) {
                    // With the camera inactive, the request fails and no listener remains
                    // registered.
                    completer.c(new CameraControl.OperationCanceledException("Camera is not active."));
                } else {
                    // The new listener gets the session id from updateSessionConfig together with
                    // the completer.
                    long sessionId = control.cameraControl.updateSessionConfig();
                    CaptureResultListener newListener = control.resultListener = new CaptureResultListener(control, sessionId, completer);
                    control.cameraControl.addCaptureResultListener(newListener);
                }
                return;
            }
            case 3: {
                MainActivity mainActivity = (MainActivity) this.first;
                String key = (String) this.second;
                boolean overlay = this.flag;
                int state = MainActivity.state;
                // Does nothing if the activity is finishing or destroyed, or if no nav controller
                // exists.
                if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                    AppNavHostFragment navHostFragment = mainActivity.getNavHostFragment();
                    if (navHostFragment != null) {
                        AppNavController navController = navHostFragment.getNavController();
                        if (navController != null) {
                            Bundle bundle = ParcelReader.buildProfileArgs(key, overlay);
                            Bundle arguments = null;
                            // The overlay is used only when the current destination is the home
                            // fragment. Otherwise it falls through to normal navigation to the
                            // profile graph.
                            if (overlay) {
                                NavEntry currentEntry = navController.backStack.currentEntry();
                                if (currentEntry != null && currentEntry.destination.id == R$id.homeFragment) {
                                    mainActivity.prepareProfileOverlay();
                                    AppNavHostFragment hostFragment = mainActivity.getNavHostFragment();
                                    // The host is fetched again after prepareProfileOverlay; if it
                                    // is gone, nothing is shown.
                                    if (hostFragment == null) {
                                        return;
                                    }
                                    View frame = mainActivity.findViewById(live.vopa.R$id.profile_overlay_nav_host);
                                    if (frame != null) {
                                        frame.setVisibility(0);
                                    }
                                    int graphId = R$navigation.profile_graph;
                                    // With a graph id of zero, the arguments carry only the
                                    // start-destination bundle.
                                    if (graphId != 0) {
                                        arguments = new Bundle();
                                        // These strings match the Navigation library's fragment
                                        // argument keys for the graph id and start-destination
                                        // arguments.
                                        arguments.putInt("android-support-nav:fragment:graphId", graphId);
                                    }
                                    if (arguments == null) {
                                        arguments = new Bundle();
                                    }
                                    arguments.putBundle("android-support-nav:fragment:startDestinationArgs", bundle);
                                    androidx.fragment.app.Fragment overlayFragment = new AppNavHostFragment();
                                    overlayFragment.setArguments(arguments);
                                    androidx.fragment.app.FragmentManager manager = mainActivity.getSupportFragmentManager();
                                    androidx.fragment.app.a transaction = FragmentTransactions.beginTransaction(manager, manager);
                                    transaction.p = true;
                                    transaction.o(hostFragment, Lifecycle.State.STARTED);
                                    transaction.d(live.vopa.R$id.profile_overlay_nav_host, overlayFragment,
                                            "main_profile_overlay_nav_host", 1);
                                    transaction.p(overlayFragment);
                                    transaction.i();
                                    androidx.fragment.app.FragmentManager result = mainActivity.getSupportFragmentManager();
                                    result.z(true);
                                    result.F();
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
                List tabOrder = RecommendRoomFragment.tabOrder;
                // Runs only while the fragment still has a view and the list still shows the
                // hot-room adapter. A post that arrives after the adapter changed is ignored.
                if (fragment.getView() != null && recyclerView.getAdapter() == fragment.getHotRoomAdapter()) {
                    if (transform) {
                        fragment.applyCarouselTransform(recyclerView);
                    } else {
                        RecommendRoomFragment.resetChildViews(recyclerView);
                    }
                }
                return;
            }
        }
    }
}
