/*
 * Fragment lifecycle callbacks whose behaviour is chosen by mode at construction. Mode 0 calls
 * GlobalCpInvitationHost.showPending when a fragment is detached or resumed. Mode 1 reacts only to
 * fragments that GlobalFloatScreenManager treats as game dialogs. On pause it clears the float
 * screen when the screen sits in the dialog's window, on resume it refreshes, and on pause and
 * view destruction it posts SdkInitTask(13) to the activity's decor view. Mode 2 postpones a
 * fragment's enter transition and adds a one-shot pre-draw listener to its new view.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.OneShotPreDrawListener;

import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.widget.GlobalCpInvitationHost;

public final class FragmentLifecycleHooks extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Selects a behaviour; each callback handles only the modes named in its switch.
     */
    public final int mode;

    public FragmentLifecycleHooks(int i) {
        super();
        this.mode = i;
    }

    @Override
    public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        switch (this.mode) {
            case 0:
                // getClass on each argument throws NullPointerException for null, so it acts as a
                // null check.
                fragmentManager.getClass();
                fragment.getClass();
                GlobalCpInvitationHost globalCpInvitationHost = GlobalCpInvitationHost.INSTANCE;
                GlobalCpInvitationHost.showPending();
                return;
            default:
                // Modes not handled here keep the default FragmentLifecycleCallbacks behaviour.
                super.onFragmentDetached(fragmentManager, fragment);
                return;
        }
    }

    @Override
    public void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
        switch (this.mode) {
            case 1:
                fragmentManager.getClass();
                fragment.getClass();
                AtomicBoolean atomicBoolean = GlobalFloatScreenManager.initialized;
                if (GlobalFloatScreenManager.isGameDialog(fragment)) {
                    DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
                    Dialog dialog;
                    Window window;
                    View decorView;
                    View rootView;
                    // A null dialog, window or decor view leaves rootView null.
                    if (dialogFragment != null && (dialog = dialogFragment.getDialog()) != null
                            && (window = dialog.getWindow()) != null && (decorView = window.getDecorView()) != null) {
                        rootView = decorView.getRootView();
                    } else {
                        rootView = null;
                    }
                    // Clear the float screen when it lives in the window of the paused dialog
                    View floatScreenView = GlobalFloatScreenManager.animView;
                    // The views are compared by identity. If no float screen view exists and the
                    // dialog has no window, both sides are null and the float screen is still
                    // cleared.
                    if ((floatScreenView != null ? floatScreenView.getRootView() : null) == rootView) {
                        GlobalFloatScreenManager.clearFloatScreen(false);
                    }
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        Window window2 = activity.getWindow();
                        if (window2 != null) {
                            View decorView2 = window2.getDecorView();
                            if (decorView2 != null) {
                                // Posting queues the task on the decor view rather than running it
                                // inside this callback.
                                decorView2.post(new SdkInitTask(13));
                            }
                        }
                    }
                }
                return;
            default:
                super.onFragmentPaused(fragmentManager, fragment);
                return;
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        switch (this.mode) {
            case 0:
                fragmentManager.getClass();
                fragment.getClass();
                GlobalCpInvitationHost globalCpInvitationHost = GlobalCpInvitationHost.INSTANCE;
                GlobalCpInvitationHost.showPending();
                return;
            case 1:
                fragmentManager.getClass();
                fragment.getClass();
                AtomicBoolean atomicBoolean = GlobalFloatScreenManager.initialized;
                // Only game dialogs trigger a refresh; other fragments are ignored.
                if (GlobalFloatScreenManager.isGameDialog(fragment)) {
                    GlobalFloatScreenManager.refreshOnActivity();
                }
                return;
            default:
                super.onFragmentResumed(fragmentManager, fragment);
                return;
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle bundle) {
        switch (mode) {
            case 2:
                fragmentManager.getClass();
                fragment.getClass();
                view.getClass();
                // The enter transition is held until startPostponedEnterTransition is called.
                // OneShotPreDrawListener runs PairRunnable once, just before the view's first
                // draw, then removes itself.
                fragment.postponeEnterTransition();
                OneShotPreDrawListener.add(view, new PairRunnable(16, view, fragment));
                return;
            default:
                super.onFragmentViewCreated(fragmentManager, fragment, view, bundle);
                return;
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        switch (this.mode) {
            case 1:
                fragmentManager.getClass();
                fragment.getClass();
                AtomicBoolean atomicBoolean = GlobalFloatScreenManager.initialized;
                // Posts the same task as on pause, but without clearing the float screen.
                if (GlobalFloatScreenManager.isGameDialog(fragment)) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            if (decorView != null) {
                                decorView.post(new SdkInitTask(13));
                            }
                        }
                    }
                }
                return;
            default:
                super.onFragmentViewDestroyed(fragmentManager, fragment);
                return;
        }
    }
}
