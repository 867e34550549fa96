/*
 * One click listener class shared by several views of a profile detail screen; the int passed at
 * construction picks the action. Type 0 joins the selected user's room, and type 1 opens the gift
 * screen for the profile's user. Types 2, 3 and any other value report a supporter rank click with
 * 1, 2 and 3.
 */
package unnamed;

import android.view.View;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.feature.profile.R$id;
import live.vopa.feature.profile.content.detail.ProfileDetailFragment;
import live.vopa.feature.profile.presentation.ProfileViewModel;

public final class ProfileClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileDetailFragment fragment;

    public ProfileClickListener(ProfileDetailFragment profileDetailFragment, int i) {
        this.type = i;
        this.fragment = profileDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ProfileDetailFragment profileDetailFragment = this.fragment;
        switch (i) {
            case 0:
                String str = profileDetailFragment.selectedUserId;
                // No room is joined while no user is selected.
                if (str != null) {
                    RouteUtils2.joinRoom(str, null);
                }
                break;
            case 1:
                AuthSession companion = ProfileDetailFragment.companion;
                RouteNavigator navigator = ArrayIterators.navigator(profileDetailFragment);
                int giftFragment = R$id.giftFragment;
                // The user id comes first from the view model's loaded user home. If that is
                // absent or has no id, it falls back to the id read from the fragment's arguments.
                UserHomeResp userHomeResp = ((UiState) ((ProfileViewModel) profileDetailFragment.profileViewModelLazy.getValue()).stateHolder.state.getValue()).userHome;
                String userId = userHomeResp != null ? userHomeResp.getUserId() : null;
                if (userId == null) {
                    userId = ParcelReader.readUserId(profileDetailFragment.getArguments());
                }
                navigator.navigate(giftFragment, ParcelReader.userArgs(userId, true), null);
                break;
            case 2:
                AuthSession companion2 = ProfileDetailFragment.companion;
                profileDetailFragment.onSupporterRankClick(1L);
                break;
            case 3:
                AuthSession companion3 = ProfileDetailFragment.companion;
                profileDetailFragment.onSupporterRankClick(2L);
                break;
            // Any type above 3, or a negative one, lands here and reports 3.
            default:
                AuthSession companion4 = ProfileDetailFragment.companion;
                profileDetailFragment.onSupporterRankClick(3L);
                break;
        }
    }
}
