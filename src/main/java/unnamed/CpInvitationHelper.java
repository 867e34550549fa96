package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import live.vopa.biz.cp.CpInvitationUser;
import live.vopa.biz.cp.invitation.CpInvitationNavigator$ProfileRelationDestination;

public abstract class CpInvitationHelper {
    public static InvitationAction primaryAction;
    public static InvitationAction secondaryAction;
    public static InvitationAction tertiaryAction;
    public static InvitationGuard guard;
    public static DestinationCallback resultCallback;
    public static InvitationAction extraAction;
    public static CpInvitationLauncher navigator;

    /**
     * The invitation is shown only for a positive user id while the activity is alive and both
     * lifecycles are at least RESUMED. Otherwise the callback is never called. Without a
     * navigator, the callback gets KEEP_CURRENT.
     */
    public static void openInvitation(FragmentActivity activity, LifecycleOwner owner, CpInvitationUser user, DestinationCallback callback) {
        if (user.id > 0L && !activity.isFinishing() && !activity.isDestroyed() && !activity.getSupportFragmentManager().Q() && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            CpInvitationLauncher navigator = CpInvitationHelper.navigator;
            if (navigator == null) {
                callback.invoke(CpInvitationNavigator$ProfileRelationDestination.KEEP_CURRENT);
            } else {
                navigator.showInvitation(activity, owner, user, callback);
            }
        }
    }
}
