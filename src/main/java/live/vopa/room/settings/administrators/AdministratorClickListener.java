/*
 * Handles taps on a row of a room-manager or administrator list. The kind fixed at construction
 * picks which adapter callback runs and with which second argument, and the row's user id is
 * passed every time.
 */
package live.vopa.room.settings.administrators;

import android.view.View;

import kotlin.jvm.functions.Function2;

import unnamed.AppUtils4;
import unnamed.BlacklistListener;
import unnamed.AdministratorAdapter;
import unnamed.ManagerItem;
import unnamed.RoomManagerAdapter;

public final class AdministratorClickListener implements View.OnClickListener {
    public final int actionKind;
    public final BlacklistListener holder;
    public final ManagerItem item;

    public AdministratorClickListener(BlacklistListener manageViewHolder, ManagerItem managerItem, int actionKind) {
        this.actionKind = actionKind;
        this.holder = manageViewHolder;
        this.item = managerItem;
    }

    @Override
    public final void onClick(View view) {
        int kind = actionKind;
        ManagerItem currentItem = item;
        BlacklistListener associatedHolder = holder;

        // Kinds 0 and 1 cast the holder to RoomManagerAdapter, and the other kinds cast it to
        // AdministratorAdapter. Pairing a kind with the wrong holder throws ClassCastException.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 call the same adapter callback and differ only in the role number
                // they pass, 1 or 2; what that number means is up to the callback.
                Function2 removeCallback = ((RoomManagerAdapter) associatedHolder).callback;
                String targetUserId = currentItem.userId;
                Integer adminRoleId = 1;
                removeCallback.invoke(targetUserId, adminRoleId);
                return;
            case 1:
                Function2 positiveCallback = ((RoomManagerAdapter) associatedHolder).callback;
                String promotedUserId = currentItem.userId;
                Integer ownerRoleId = 2;
                positiveCallback.invoke(promotedUserId, ownerRoleId);
                return;
            default:
                AdministratorAdapter capabilityAdapter = (AdministratorAdapter) associatedHolder;
                Function2 toggleCallback = capabilityAdapter.onCheckedChanged;
                String editingUserId = currentItem.userId;
                // The callback gets the opposite of the current state, so a tap flips it: if the
                // item has the adapter's mode enabled it sends false, otherwise true.
                boolean isEnabled = AppUtils4.isModeEnabled(currentItem, capabilityAdapter.mode);
                toggleCallback.invoke(editingUserId, !isEnabled);
                return;
        }
    }
}
