/*
 * Finds, shows and dismisses invitation dialogs across a fragment hierarchy. Both lookup helpers
 * walk a manager's fragments and recurse into the child manager of every added fragment, so
 * dialogs nested at any depth are found. Before showing anything, both show methods check that
 * state is not saved and that no invitation dialog is already up anywhere below the given manager,
 * so they never stack a second one on an existing one.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import live.vopa.biz.cp.CpInvitationUser;
import live.vopa.biz.cp.CpReceivedInvitation;
import live.vopa.biz.cp.invitation.CpInvitationInbox;
import live.vopa.cp.dialog.invitation.CpInvitationDialogFragment;
import live.vopa.cp.dialog.invitations.CpReceivedInvitationsFragment;
import live.vopa.cp.presentation.CpContacts;

public final class CpInvitationFragments {

    public static final CpInvitationFragments INSTANCE = new CpInvitationFragments();

    public static final void dismissInvitationDialogs(FragmentManager fragmentManager) {
        List fragments = fragmentManager.getFragments();
        for (Fragment fragment : (List<Fragment>) fragments) {
            // Only the single-invitation dialog and the received-invitations list match; other
            // dialogs stay open.
            if ((fragment instanceof CpInvitationDialogFragment) || (fragment instanceof CpReceivedInvitationsFragment)) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
            // getChildFragmentManager needs an attached fragment, so recursion is limited to added
            // fragments.
            if (fragment.isAdded()) {
                dismissInvitationDialogs(fragment.getChildFragmentManager());
            }
        }
    }

    public static final boolean isInvitationDialogShowing(FragmentManager fragmentManager) {
        Iterable fragments = (Iterable) fragmentManager.getFragments();
        // Shortcut for an empty manager; the loop below would also return false.
        if ((fragments instanceof Collection) && ((Collection) fragments).isEmpty()) {
            return false;
        }
        for (Fragment fragment : (Iterable<Fragment>) fragments) {
            // Returns on the first match and descends into a child manager only when the fragment
            // itself does not match.
            if ((fragment instanceof CpInvitationDialogFragment) || (fragment instanceof CpReceivedInvitationsFragment) || (fragment.isAdded() && isInvitationDialogShowing(fragment.getChildFragmentManager()))) {
                return true;
            }
        }
        return false;
    }

    public static final void showInvitationDialog(FragmentManager fragmentManager, CpReceivedInvitation cpReceivedInvitation, boolean enabled) {
        // Calling getClass makes a null invitation fail with NullPointerException before any
        // fragment work starts.
        cpReceivedInvitation.getClass();
        CpInvitationUser cpInvitationUser = cpReceivedInvitation.invitee;
        // showNow cannot commit once state is saved, so the call is dropped in that case; it is
        // also dropped while any invitation dialog is already showing.
        if (fragmentManager.isStateSaved() || isInvitationDialogShowing(fragmentManager)) {
            return;
        }
        CpInvitationInbox cpInvitationInbox = CpInvitationInbox.INSTANCE;
        // The dialog opens only when the inbox reports the invitee as the current user; otherwise
        // nothing is shown.
        if (cpInvitationInbox.isCurrentUser(cpInvitationUser.id)) {
            CpInvitationDialogFactory companion = CpInvitationDialogFragment.Companion;
            companion.getClass();
            CpInvitationUser inviter = cpReceivedInvitation.inviter;
            // The invitee's profile is passed before the inviter's, and the gift id becomes a
            // one-element list.
            CpInvitationDialogFragment dialogFragment = CpInvitationDialogFactory.newInstance(companion, new UserProfile(String.valueOf(cpInvitationUser.id), cpInvitationUser.nickname, 0, cpInvitationUser.avatarUrl, null, null, false, null, 244), new UserProfile(String.valueOf(inviter.id), inviter.nickname, 0, inviter.avatarUrl, null, null, false, null, 244), CollectionsKt.listOf(String.valueOf(cpReceivedInvitation.gift.id)), CpContacts.InvitationView.RECEIVED, cpReceivedInvitation.deadlineMillis, 0, enabled, null, null, 0, null, 3936);
            // Adds the full invitation to the arguments that newInstance created; requireArguments
            // throws if there are none.
            dialogFragment.requireArguments().putParcelable("received_invitation", cpReceivedInvitation);
            dialogFragment.showNow(fragmentManager, "global_cp_invitation");
        }
    }

    public static final void showReceivedInvitations(FragmentManager fragmentManager) {
        if (fragmentManager.isStateSaved() || isInvitationDialogShowing(fragmentManager)) {
            return;
        }
        // showNow commits synchronously, so the list is on screen before the inbox is updated.
        new CpReceivedInvitationsFragment().showNow(fragmentManager, "global_cp_invitations");
        CpInvitationInbox cpInvitationInbox = CpInvitationInbox.INSTANCE;
        // Each invitation in the current inbox state contributes its id, in state order; an empty
        // inbox passes an empty list.
        Iterable invitations = (Iterable) cpInvitationInbox.state.getValue().invitations;
        ArrayList invitationIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(invitations, 10));
        for (CpReceivedInvitation invitation : (Iterable<CpReceivedInvitation>) invitations) {
            invitationIds.add(Long.valueOf(invitation.id));
        }
        cpInvitationInbox.mergeInvitations(invitationIds);
    }
}
