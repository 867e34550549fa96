/*
 * A deferred action that opens the CP page through CpInvitationHelper's fallback navigator for one
 * activity. It does nothing unless that activity is still usable and resumed when it runs.
 */
package live.vopa.widget;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import unnamed.Action2;
import unnamed.CpInvitationHelper;
import kotlin.jvm.functions.Function2;
import unnamed.Unit;

public final class OpenCpPageAction implements Action2 {

    public final FragmentActivity activity;

    public OpenCpPageAction(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.activity;
        // Only open the page while the activity is alive, its state is not saved, and it is resumed.
        if (!activity.isFinishing()
                && !activity.isDestroyed()
                && !activity.getSupportFragmentManager().isStateSaved()) {
            Lifecycle.State currentState = activity.getLifecycle().getCurrentState();
            Lifecycle.State state = Lifecycle.State.RESUMED;
            if (currentState.isAtLeast(state) && activity.getLifecycle().getCurrentState().isAtLeast(state)) {
                Function2 function2 = CpInvitationHelper.fallbackNavigator;
                // The navigator is null until GlobalCpInvitationHost setup installs it, and then
                // this action does nothing.
                if (function2 != null) {
                    function2.invoke(activity, activity);
                }
            }
        }
        // Returns Unit whether or not the page was opened, so callers cannot tell the two cases
        // apart.
        return Unit.INSTANCE;
    }
}
