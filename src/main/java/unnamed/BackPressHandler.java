package unnamed;

import live.vopa.activity.MainActivity;
import live.vopa.cp.CpHostActivity;
import live.vopa.feature.profile.ProfileHostActivity;
import live.vopa.room.R$id;
import live.vopa.room.home.RoomHomeFragment;

/**
 * Mode 3 is only built through the NavigationStack constructor, which passes false to the
 * superclass. Every other mode passes true.
 */
public final class BackPressHandler extends Config2 {
    public final Object owner;
    public final int mode;

    public BackPressHandler(NavigationStack navigationStack) {
        super(false);
        this.mode = 3;
        this.owner = navigationStack;
    }

    public BackPressHandler(Object owner, int mode) {
        super(true);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void handleBackPress() {
        Object target = owner;
        switch (mode) {
            case 0: {
                CpHostActivity cpHostActivity = (CpHostActivity) target;
                NavHostContainer navHost = cpHostActivity.findNavHost();
                if (navHost != null) {
                    NavigationStack navigationStack = navHost.getNavigationStack();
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
                ((NoArgAction) ((CallbackHolder) target).callback).invoke();
                return;
            case 2: {
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.onBackNavigation();
                return;
            }
            case 3:
                ((NavigationStack) target).navigateUp();
                return;
            case 4:
                ((BackPressAction) target).invoke(this);
                return;
            case 5:
                ((HostFragment) target).onBackPressed();
                return;
            case 6: {
                ProfileHostActivity profileHostActivity = (ProfileHostActivity) target;
                // The nav host is looked up by tag. A fragment that is not a NavHostContainer is
                // treated as absent, and the activity finishes.
                androidx.fragment.app.Fragment fragment = profileHostActivity.getSupportFragmentManager().E("profile_host_nav_host");
                NavHostContainer navHost = fragment instanceof NavHostContainer ? (NavHostContainer) fragment : null;
                NavigationStack navigationStack = navHost != null ? navHost.getNavigationStack() : null;
                if (navigationStack == null || !navigationStack.navigateUp()) {
                    profileHostActivity.finish();
                }
                return;
            }
            default: {
                RoomHomeFragment roomHomeFragment = (RoomHomeFragment) target;
                NavigationEntry entry = NavigationUtils.findController(roomHomeFragment).backStack.currentEntry();
                // The room controller gets the press only while the room home destination is on
                // top. Otherwise the press goes to the activity.
                if (entry != null && entry.destination.id == R$id.roomHomeFragment) {
                    roomHomeFragment.getRoomController().handleBack();
                } else {
                    // Let the activity's dispatcher handle the press without re-entering this callback
                    setEnabled(false);
                    // The finally block turns this callback back on even if dispatching throws.
                    try {
                        roomHomeFragment.requireActivity().getOnBackPressedDispatcher().c();
                    } finally {
                        setEnabled(true);
                    }
                }
                return;
            }
        }
    }
}
