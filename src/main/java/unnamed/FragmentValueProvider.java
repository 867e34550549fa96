/*
 * Zero-argument supplier bound to a RoomStageFragment: kind 0 returns its parent fragment, and any
 * other kind returns its currentRoomId.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import live.vopa.room.home.stage.RoomStageFragment;

public final class FragmentValueProvider implements u82 {
    public final int kind;
    public final RoomStageFragment fragment;

    public FragmentValueProvider(RoomStageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RoomStageFragment roomStageFragment = this.fragment;
        FieldAccessor[] delegatedProperties = RoomStageFragment.delegatedProperties;
        switch (this.kind) {
            case 0: {
                // requireParentFragment throws IllegalStateException when there is no parent
                // fragment, rather than returning null.
                Fragment parentFragment = roomStageFragment.requireParentFragment();
                return parentFragment;
            }
        }
        return roomStageFragment.currentRoomId;
    }
}
