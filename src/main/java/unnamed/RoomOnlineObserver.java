/*
 * Observes changes for the online-members dialog and reloads its online list. Type 0 reacts only
 * to room params that match the dialog's room; any other type reloads on every change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import live.vopa.base.manager.RoomManager;
import live.vopa.room.members.online.RoomOnLineListFragmentDialog;

public final class RoomOnlineObserver implements Observer {
    public final int type;
    public final RoomOnLineListFragmentDialog dialog;

    public RoomOnlineObserver(RoomOnLineListFragmentDialog dialog2, int index) {
        this.type = index;
        this.dialog = dialog2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:

                RoomManager.RoomOnlineParams params = (RoomManager.RoomOnlineParams) obj;
                // Null params, or params whose room id differs from the dialog's, are ignored.
                if (params != null && kx2.f(this.dialog.getRoomId(), params.getRoomId())) {
                    params.isManager();
                    params.getPitNumber();
                    this.dialog.loadOnlineList();
                    return;
                }
                return;
            default:
                Boolean valid = (Boolean) obj;
                this.dialog.loadOnlineList();
        }
    }
}
