/*
 * Click handler for profile screen controls, where the action code fixed at construction picks the
 * behaviour: back navigation, a bottom menu of report, block and follow options, a view-model user
 * action, contacting the user, or opening the user. Every branch except back navigation reads the
 * user id from the fragment arguments. The contact and open branches check the id and the block
 * status, then report the outcome as effects sent through the fragment's view model.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import live.vopa.base.R$string;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.core.ui.dialog.model.BottomMenuItem;
import live.vopa.core.ui.dialog.model.CoreBottomMenuItemStyle;
import live.vopa.core.ui.viewmodel.MviViewModel;
import live.vopa.feature.profile.ProfileFragment;

public final class ProfileMenuClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 goes back, 1 opens the options menu, 2 hands the user id to
     * the view model, 3 contacts the user, and any other value opens the user.
     */
    public final int action;
    public final ProfileFragment fragment;

    public ProfileMenuClickListener(ProfileFragment profileFragment, int action) {
        this.action = action;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String userId;
        BackPressHandler backPressHandler;
        int action = this.action;
        ProfileFragment profileFragment = this.fragment;
        String str = "";
        switch (action) {
            case 0:
                FragmentActivity activity = profileFragment.getActivity();
                // If there is no activity, or it is not a BackPressHandler, the handler stays null
                // and the click falls through to the dispatcher.
                if ((Object) activity instanceof BackPressHandler) {
                    backPressHandler = (BackPressHandler) (Object) activity;
                } else {
                    backPressHandler = null;
                }
                // The dispatcher runs only when there is no handler or the handler returns false;
                // a null activity or dispatcher ends the click silently.
                if (backPressHandler == null || !backPressHandler.handleBackPress()) {
                    ComponentActivity componentActivity = profileFragment.getActivity();
                    if (componentActivity != null) {
                        androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                userId = ParcelReader.readUserId(profileFragment.getArguments());
                UserHomeResp userHomeResp = profileFragment.getViewModel().uiState.getValue().getUserInfo();
                // Both flags default to 0 when no user info is loaded, so the menu then offers
                // blocking and following.
                int following = 0;
                if (userHomeResp != null && userHomeResp.isFollowed()) {
                    following = 1;
                }
                UserHomeResp userHomeResp2 = profileFragment.getViewModel().uiState.getValue().getUserInfo();
                int blocked = 0;
                if (userHomeResp2 != null && userHomeResp2.isBlack()) {
                    blocked = 1;
                }
                FragmentManager parentFragmentManager = profileFragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                String string = profileFragment.getString(R$string.report);
                string.getClass();
                CoreBottomMenuItemStyle coreBottomMenuItemStyle = CoreBottomMenuItemStyle.Highlight;
                // The menu lists three items in this order: report, the blacklist toggle and the
                // follow toggle.
                BottomMenuItem bottomMenuItem = new BottomMenuItem("report", string, coreBottomMenuItemStyle, false, 8);
                // The label switches to the unblock wording when the user is already blocked.
                String string2 = profileFragment.getString(blocked != 0 ? live.vopa.feature.profile.R$string.profile_unblacklist_action : live.vopa.feature.profile.R$string.profile_blacklist_action);
                string2.getClass();
                BottomMenuItem bottomMenuItem2 = new BottomMenuItem("personal_blacklist", string2, null, false, 12);
                // Likewise the follow label offers cancelling when the profile is already
                // followed.
                String string3 = profileFragment.getString(following != 0 ? R$string.cancel_follow : live.vopa.feature.profile.R$string.profile_follow_action);
                string3.getClass();
                BottomMenuDialog menuDialog = BottomMenuDialog.show(parentFragmentManager, ArrayHelper.asList(bottomMenuItem, bottomMenuItem2, new BottomMenuItem("follow_action", string3, CoreBottomMenuItemStyle.MUTED, false, 8)));
                // The user id is passed as read, so here it may be null, unlike in the other
                // branches.
                DispatchingFunction dispatchingFunction = new DispatchingFunction(17, profileFragment, userId);
                menuDialog.getClass();
                menuDialog.listener = dispatchingFunction;
                return;
            case 2:
                ProfileFragment profileFragment2 = this.fragment;
                String userId2 = ParcelReader.readUserId(profileFragment2.getArguments());
                // A missing id becomes an empty string before it reaches the view model.
                profileFragment2.getViewModel().handleUserAction(userId2 != null ? userId2 : "");
                return;
            case 3: {
                userId = ParcelReader.readUserId(profileFragment.getArguments());
                MviViewModel viewModel = profileFragment.getViewModel();
                String target = userId != null ? userId : str;
                viewModel.getClass();
                // Because the id is trimmed, an id of only whitespace counts as empty: "  " yields
                // the unavailable message.
                String trimmed = TextHelper.trim(target).toString();
                if (trimmed.length() == 0) {
                    viewModel.sendEffect(new MessageEffect("User is unavailable."));
                } else {
                    // Block status comes from the current UI state; with no user info loaded, the
                    // contact effect is sent.
                    UserHomeResp current = ((live.vopa.feature.profile.presentation.ProfileState) viewModel.uiState.getValue()).getUserInfo();
                    if (current != null && current.isBlack()) {
                        viewModel.sendEffect(new MessageEffect("You have blocked this user."));
                    } else {
                        viewModel.sendEffect(new ContactUserEffect(trimmed));
                    }
                }
                return;
            }
            default: {
                // Same emptiness check as the contact branch, but a valid id opens the user
                // instead of contacting them.
                userId = ParcelReader.readUserId(profileFragment.getArguments());
                MviViewModel viewModel = profileFragment.getViewModel();
                String target = userId != null ? userId : str;
                viewModel.getClass();
                String trimmed = TextHelper.trim(target).toString();
                if (trimmed.length() == 0) {
                    viewModel.sendEffect(new MessageEffect("User is unavailable."));
                } else {
                    viewModel.sendEffect(new OpenUserEffect(trimmed));
                }
                return;
            }
        }
    }
}
