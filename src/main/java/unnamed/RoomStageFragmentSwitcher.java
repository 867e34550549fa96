/*
 * Switches the room stage container to the fragment class that matches a room type number, for the
 * room that RoomStageFragment currently holds. showRoomFragment maps 8 to SingleRoomFragment, 54
 * to SingRoomFragment and any other value to EmotionRoomFragment. It replaces the container's
 * content only when a different class is showing there now. The constructor's fourth argument is
 * not stored.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import live.vopa.base.manager.RoomManager;
import live.vopa.room.home.stage.RoomStageFragment;
import live.vopa.room.mic.EmotionRoomFragment;
import live.vopa.room.mic.singing.SingRoomFragment;
import live.vopa.room.mic.single.SingleRoomFragment;

public final class RoomStageFragmentSwitcher {
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final FragmentValueProvider stage;

    public RoomStageFragmentSwitcher(FragmentManager manager, int i, FragmentValueProvider fragmentValueProvider, ObjectFactory2 objectFactory2) {
        this.fragmentManager = manager;
        this.containerId = i;
        this.stage = fragmentValueProvider;
    }

    public final void showRoomFragment(Integer num) {
        RoomStageFragment roomStageFragment = this.stage.fragment;
        // Returns without any change for a null or -1 type, or when the stage fragment's room id
        // no longer equals RoomManager.roomId, so a type for another room is never applied.
        if (num == null || num.intValue() == -1 || !Equality.areEqual(roomStageFragment.currentRoomId, RoomManager.roomId)) {
            return;
        }
        // For example, 54 gives selector 2 and SingRoomFragment, while 7 gives selector 0 and
        // EmotionRoomFragment.
        int i = num.intValue() == 8 ? 1 : num.intValue() == 54 ? 2 : 0;
        Class cls = i == 1 ? SingleRoomFragment.class : i == 2 ? SingRoomFragment.class : EmotionRoomFragment.class;
        FragmentManager manager = this.fragmentManager;
        int i2 = this.containerId;
        Fragment currentFragment = manager.findFragmentById(i2);
        // Stops when the container already holds the wanted class, so that fragment is not
        // recreated, or when manager.Q() returns true.
        if (Equality.areEqual(currentFragment != null ? currentFragment.getClass() : null, cls) || manager.Q()) {
            return;
        }
        Fragment fragment;
        if (i == 1) {
            // Each branch passes the current room id to the new fragment under the argument key
            // "roomId".
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomStageFragment.currentRoomId);
            fragment = new SingleRoomFragment();
            fragment.setArguments(bundle);
        } else if (i == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomStageFragment.currentRoomId);
            fragment = new SingRoomFragment();
            fragment.setArguments(bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomStageFragment.currentRoomId);
            fragment = new EmotionRoomFragment();
            fragment.setArguments(bundle);
        }
        // The new fragment goes into a transaction built on this same manager, together with the
        // container id and the tag "RoomStage".
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
        transaction.p = true;
        transaction.e(i2, fragment, "RoomStage");
        transaction.k();
    }
}
