/*
 * Supplies the room-manager adapter's callbacks on demand. It binds them to the fragment's
 * RoomManagerViewModel, so adapter events call addRoomManager and requestRemoveRoomManager.
 */
package live.vopa.room.settings;

import live.vopa.room.settings.main.RoomManagerViewModel;

import unnamed.Action2;
import unnamed.RoomManagerCallbacks;

public final class RoomManagerAdapterProvider implements Action2 {
    public final RoomManagementFragment fragment;

    public RoomManagerAdapterProvider(RoomManagementFragment roomManagementFragment) {
        this.fragment = roomManagementFragment;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        RoomManagementFragment roomManagementFragment = this.fragment;

        // Both callbacks are bound to the view model the fragment returns at the moment invoke
        // runs, referring to each method by name and JVM signature.
        RoomManagementFragment$roomManagerAdapter$2$1 addCallback =
                new RoomManagementFragment$roomManagerAdapter$2$1(0, roomManagementFragment.getViewModel(), RoomManagerViewModel.class, "addRoomManager", "addRoomManager()V", 0);
        RoomManagementFragment$roomManagerAdapter$2$2 removeCallback =
                new RoomManagementFragment$roomManagerAdapter$2$2(1, roomManagementFragment.getViewModel(), RoomManagerViewModel.class,
                        "requestRemoveRoomManager", "requestRemoveRoomManager(Ljava/lang/String;)V", 0);

        // The constructor takes the remove callback first and the add callback second.
        return new RoomManagerCallbacks(removeCallback, addCallback);
    }
}
