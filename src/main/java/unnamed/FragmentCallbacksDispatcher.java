package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import live.vopa.room.RoomJoinActivity;

/**
 * Fragment lifecycle callbacks of an activity; the kind says which activity. Kind 2: the room
 * screen. A fragment whose view appears under the room's nav host is attached to it, and the
 * room's ready state is re-checked whenever a fragment starts, stops or loses its view (ready needs
 * the home screen's view at least STARTED).
 */
public final class FragmentCallbacksDispatcher extends FragmentManager.FragmentLifecycleCallbacks {
    public final Object target;
    public final int kind;

    public FragmentCallbacksDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        if (kind == 2) {
            NavHostFragment navHost = ((RoomJoinActivity) target).getNavHostFragment();
            if (navHost != null && f != navHost && isInside(f, navHost)) {
                ViewFinder.attach(f, navHost);
            }
        }
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (kind == 2) ((RoomJoinActivity) target).updateReadyState();
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (kind == 2) ((RoomJoinActivity) target).updateReadyState();
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (kind == 2) ((RoomJoinActivity) target).updateReadyState();
    }

    private static boolean isInside(Fragment fragment, Fragment ancestor) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent == ancestor) return true;
        }
        return false;
    }
}
