package unnamed;

import live.vopa.activity.MainActivity;
import live.vopa.cp.CpHostActivity;
import live.vopa.feature.profile.ProfileHostActivity;
import live.vopa.room.R$id;
import live.vopa.room.home.RoomHomeFragment;

/**
 * The app's back-press callbacks (created enabled); mode picks the screen.
 */
public final class BackPressHandler extends androidx.activity.OnBackPressedCallback {
    public final Object owner;
    public final int mode;

    // BackPressHandler(NavController), mode 3 (created disabled, navigateUp on back): navigation's NavController back callback (library internals, merged in by R8)

    public BackPressHandler(Object owner, int mode) {
        super(true);
        this.mode = mode;
        this.owner = owner;
    }

    /** Handles a back press while enabled; tells whether it did. */
    public boolean handleBackPress() {
        if (!isEnabled()) return false;
        handleOnBackPressed();
        return true;
    }

    @Override
    public void handleOnBackPressed() {
        Object target = owner;
        switch (mode) {
            case 0: {
                CpHostActivity cpHostActivity = (CpHostActivity) target;
                NavigationHostFragment navHost = cpHostActivity.getHostFragment();
                if (navHost != null) {
                    androidx.navigation.NavController navigationStack = navHost.getNavController();
                    // The activity is finished only when there is no nav host, no stack, or
                    // nothing left to pop.
                    if (navigationStack != null && navigationStack.navigateUp()) {
                        return;
                    }
                }
                cpHostActivity.finish();
                return;
            }
            case 1:
                ((kotlin.jvm.functions.Function0) ((CallbackHolder) target).target).invoke();
                return;
            case 2: {
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.onBackNavigation();
                return;
            }
            // case 3: navigation's NavController back callback (library internals, merged in by R8)
            // case 4: androidx.activity's addCallback { } lambda callback, handing itself to the block (library internals, merged in by R8)
            case 5:
                ((HostFragment) target).onBackPressed();
                return;
            case 6: {
                ProfileHostActivity profileHostActivity = (ProfileHostActivity) target;
                // The nav host is looked up by tag. A fragment that is not a NavHostContainer is
                // treated as absent, and the activity finishes.
                androidx.fragment.app.Fragment fragment = profileHostActivity.getSupportFragmentManager().findFragmentByTag("profile_host_nav_host");
                androidx.navigation.fragment.NavHostFragment navHost = fragment instanceof androidx.navigation.fragment.NavHostFragment ? (androidx.navigation.fragment.NavHostFragment) fragment : null;
                androidx.navigation.NavController navigationStack = navHost != null ? navHost.getNavController() : null;
                if (navigationStack == null || !navigationStack.navigateUp()) {
                    profileHostActivity.finish();
                }
                return;
            }
            default: {
                RoomHomeFragment roomHomeFragment = (RoomHomeFragment) target;
                androidx.navigation.NavBackStackEntry entry = androidx.navigation.fragment.NavHostFragment.findNavController(roomHomeFragment).getCurrentBackStackEntry();
                // The room controller gets the press only while the room home destination is on
                // top. Otherwise the press goes to the activity.
                if (entry != null && entry.getDestination().getId() == R$id.roomHomeFragment) {
                    // Back on the room screen leaves it with the room minimized (still joined).
                    roomHomeFragment.getPresentationViewModel().minimize();
                } else {
                    // Let the activity's dispatcher handle the press without re-entering this callback
                    setEnabled(false);
                    // The finally block turns this callback back on even if dispatching throws.
                    try {
                        roomHomeFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    } finally {
                        setEnabled(true);
                    }
                }
                return;
            }
        }
    }
}
