/*
 * Click listener that passes each click, with the fragment, the view model and the clicked view,
 * to one of two static methods on UserProfileFragment, chosen by the action code given at
 * construction.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileViewModel;

public final class UserProfileClickListener implements View.OnClickListener {
    public final int action;
    public final UserProfileFragment fragment;
    public final UserProfileViewModel viewModel;

    public UserProfileClickListener(UserProfileFragment userProfileFragment, UserProfileViewModel userProfileViewModel, int action) {
        this.action = action;
        this.fragment = userProfileFragment;
        this.viewModel = userProfileViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        UserProfileViewModel userProfileViewModel = this.viewModel;
        UserProfileFragment userProfileFragment = this.fragment;
        // Only 0 selects m; every other value, including negatives, goes to n.
        switch (action) {
            case 0:
                UserProfileFragment.m(userProfileFragment, userProfileViewModel, view);
                return;
            default:
                UserProfileFragment.n(userProfileFragment, userProfileViewModel, view);
                return;
        }
    }
}
