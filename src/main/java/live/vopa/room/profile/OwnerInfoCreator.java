/*
 * Builds one of three helper objects for the room-owner info dialog, chosen by the kind given at
 * construction. Kind 0 builds the profile-card binder from the dialog's binding, an action-item
 * mapper and renderers tied to the action controller. Kind 1 builds owner action callbacks whose
 * lambdas forward to that controller. Any other kind builds the profile helper backed by the
 * dialog's view model. Across the three cases, each RoomOwnerInfoSource gets the dialog and a
 * distinct index from 0 to 7.
 */
package live.vopa.room.profile;

import android.content.Context;

import java.util.Objects;

import live.vopa.room.profile.mapper.ActionItemMapper;

import unnamed.Action2;
import unnamed.ProfileCardBinding;
import unnamed.RoomOwnerActionCallbacks;
import unnamed.RoomOwnerInfoSource;
import unnamed.RoomProfileCardBinder;
import unnamed.RoomProfileHelper;
import unnamed.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnerInfoCreator implements Function1 {
    public final RoomOwnerInfoDialogFragment fragment;
    /**
     * Selects the product: 0 for the card binder, 1 for the action callbacks, anything else for
     * the profile helper.
     */
    public final int kind;

    public OwnerInfoCreator(RoomOwnerInfoDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * p1 is never read, so every call builds a new object from kind and the dialog's current
     * state.
     */
    @Override
    public final Object invoke(Object p1) {
        final RoomOwnerInfoDialogFragment dialog = this.fragment;
        switch (this.kind) {
            case 0: {
                // The dialog's binding must already be a ProfileCardBinding, and requireContext
                // throws unless the fragment is attached, so this must run while the dialog is
                // attached.
                return new RoomProfileCardBinder((ProfileCardBinding) dialog.binding,
                        new ActionItemMapper(Objects.requireNonNull(dialog.requireContext())),
                        dialog.getActionCallbacks(),
                        new RoomOwnerInfoDialogFragmentRenderer31(dialog.getActionController()),
                        new RoomOwnerInfoDialogFragmentRenderer32(dialog.getActionController()),
                        new RoomOwnerInfoSource(dialog, 5),
                        new RoomOwnerInfoDialogFragmentRenderer34(dialog.getActionController()));
            }
            case 1: {
                // Each lambda fetches the action controller when it runs, not when these callbacks
                // are built, so the callbacks follow whatever controller the dialog holds at tap
                // time.
                return new RoomOwnerActionCallbacks(
                        (Action2) () -> {
                            dialog.getActionController().inviteToSeat(); return Unit.INSTANCE; },
                        (Action2) () -> {
                            new OpenPrivateChatAction(dialog.getActionController()).invoke(); return Unit.INSTANCE; },
                        (Action2) () -> {
                            new ChatAvatarAction(dialog.getActionController()).invoke(); return Unit.INSTANCE; },
                        (Action2) () -> {
                            dialog.getActionController().inviteSeat(); return Unit.INSTANCE; },
                        (Action2) () -> {
                            new SeatUserAction(dialog.getActionController()).invoke(); return Unit.INSTANCE; },
                        new RoomOwnerInfoSource(dialog, 6),
                        new RoomOwnerInfoSource(dialog, 7),
                        (Action2) () -> {
                            new UserActionSender(dialog.getActionController()).invoke(); return Unit.INSTANCE; });
            }
            default: {
                Context context = dialog.requireContext();
                // The view model fills four separate parameters, and the final lambda shows the
                // dialog's loading state.
                return new RoomProfileHelper(context, new RoomOwnerInfoSource(dialog, 0), dialog.getViewModel(),
                        dialog.getViewModel(), dialog.getViewModel(), dialog.getViewModel(),
                        new RoomOwnerInfoSource(dialog, 1), new RoomOwnerInfoSource(dialog, 2),
                        new RoomOwnerInfoSource(dialog, 3), new RoomOwnerInfoSource(dialog, 4),
                        (Action2) () -> {
                            dialog.showLoading(); return Unit.INSTANCE; });
            }
        }
    }
}
