/*
 * Handles taps on profile-header controls, with the behaviour picked by the action code given at
 * construction. Action 0 reads the current profile from the view model's UI state and joins a
 * room. It uses the room the user is in now, otherwise the room the user owns, and does nothing if
 * neither exists or no profile is loaded. Any other action asks the view model to refresh.
 */
package unnamed;

import android.view.View;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.feature.profile.content.header.ProfileHeaderFragment;
import live.vopa.feature.profile.presentation.ProfileViewModel;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileHeaderFragment fragment;

    public ProfileActionClickListener(ProfileHeaderFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ProfileHeaderFragment fragment = this.fragment;
        switch (action) {
            case 0:
                UserHomeResp userHomeResp = fragment.getProfileViewModel().uiState.getValue().getProfile();
                if (userHomeResp != null) {
                    String currentRoomId = userHomeResp.getCurrentRoomId();
                    if (currentRoomId != null) {
                        // The current room takes priority, so the owned room is only tried when
                        // there is no current room id.
                        RouteUtils2.joinRoom(currentRoomId, null);
                    } else {
                        String ownerRoomId = userHomeResp.getOwnerRoomId();
                        if (ownerRoomId != null) {
                            RouteUtils2.joinRoom(ownerRoomId, null);
                        }
                    }
                }
                break;
            default:
                fragment.getProfileViewModel().refresh();
                break;
        }
    }
}
