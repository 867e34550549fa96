/*
 * Holds replaceable Kotlin function hooks for invitation screens and gates the profile-relation
 * navigation. openInvitation proceeds only for a positive user id while the activity is alive, its
 * fragment state is not yet saved, and both the activity and the given owner are at least RESUMED;
 * otherwise it returns without calling the callback. When no navigator hook is set, the callback
 * receives KEEP_CURRENT directly.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import live.vopa.biz.cp.CpInvitationUser;
import live.vopa.biz.cp.CpReceivedInvitation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import live.vopa.biz.cp.invitation.CpInvitationNavigator.ProfileRelationDestination;

public abstract class CpInvitationHelper {
    public static Function2<FragmentManager, Object, Unit> primaryNavigator;
    public static Function2<FragmentManager, Object, Unit> secondaryNavigator;
    public static Function2<FragmentManager, CpReceivedInvitation, Unit> tertiaryNavigator;
    public static Function2<FragmentActivity, Object, Unit> guard;
    public static Function1<FragmentManager, Unit> resultCallback;
    public static Function2<FragmentActivity, LifecycleOwner, Unit> fallbackNavigator;
    public static Function4<FragmentActivity, LifecycleOwner, CpInvitationUser, Function1<ProfileRelationDestination, Unit>, Unit> navigator;

    public static void openInvitation(FragmentActivity activity, LifecycleOwner owner, CpInvitationUser user, Function1<ProfileRelationDestination, Unit> callback) {
        // Checking isStateSaved avoids fragment transactions after the state is saved, which
        // FragmentManager rejects with an IllegalStateException on commit.
        if (user.id > 0L && !activity.isFinishing() && !activity.isDestroyed() && !activity.getSupportFragmentManager().isStateSaved() && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // Reads the static field once so the null check and the call use the same hook.
            Function4<FragmentActivity, LifecycleOwner, CpInvitationUser, Function1<ProfileRelationDestination, Unit>, Unit> navigator = CpInvitationHelper.navigator;
            if (navigator == null) {
                callback.invoke(ProfileRelationDestination.KEEP_CURRENT);
            } else {
                navigator.invoke(activity, owner, user, callback);
            }
        }
    }
}
