package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import live.vopa.room.RoomJoinActivity;

/**
 * The room graph's destination listener: the room counts as ready only while its home screen is the
 * current destination, so every change re-checks it.
 */
public final class RoomJoinCallback implements NavController.OnDestinationChangedListener {

    public final RoomJoinActivity activity;

    public RoomJoinCallback(RoomJoinActivity roomJoinActivity) {
        this.activity = roomJoinActivity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        activity.updateReadyState();
    }

}
