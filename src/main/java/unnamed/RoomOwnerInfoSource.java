/*
 * One callable serves several lookups on a room owner info dialog, chosen by kind: kinds 0 to 5
 * read state, arguments or ids from the fragment, while kind 6 and any other value dispatch an
 * action and return Unit.
 */
package unnamed;

import android.os.BaseBundle;

import live.vopa.base.manager.RoomManager;
import live.vopa.room.profile.RoomOwnerInfoDialogFragment;

public final class RoomOwnerInfoSource implements Action2 {
    public final int kind;
    public final RoomOwnerInfoDialogFragment fragment;

    public RoomOwnerInfoSource(RoomOwnerInfoDialogFragment roomOwnerInfoDialogFragment, int n) {
        this.kind = n;
        this.fragment = roomOwnerInfoDialogFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                // Any kind outside 0 to 6 dispatches action 1.
                this.fragment.getActionController().dispatch(1);
                return unit;
            }
            case 6: {
                this.fragment.getActionController().dispatch(0);
                return unit;
            }
            case 5: {
                return this.fragment.getViewModel().uiState.getValue().isFollowed();
            }
            case 4: {
                return this.fragment.getPreviewInfo();
            }
            case 3: {
                return this.fragment.getUserInfo();
            }
            case 2: {
                BaseBundle bundle = this.fragment.getArguments();
                // No arguments bundle yields null rather than throwing.
                if (bundle == null) return null;
                return bundle.getString("userId");
            }
            case 1: {
                String roomId = this.fragment.getRoomId();
                // When the fragment has no room id, the one held by the room manager is used.
                if (roomId != null) return roomId;
                return RoomManager.roomId;
            }
            case 0: {
                return (OwnerProfileUiState) this.fragment.getViewModel().uiState.getValue();
            }
        }
    }
}
