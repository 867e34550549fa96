/*
 * One click listener serves several buttons of the room owner info dialog, using an action code
 * fixed at construction. onClick switches on that code. 0 passes a non-blank user id to the seat
 * actions, and 1 and 2 open a private chat. 3 shows a bottom "more" menu, and 4 opens the CP
 * partner. Any other code runs the CP flow through the dialog's view model: it opens the user's
 * own CP, reloads the profile, or sends an invite.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.bean.room.RoomUserInfo;
import live.vopa.biz.cp.CpInvitationUser;
import live.vopa.core.ui.dialog.BottomMenuDialogFragment;
import live.vopa.core.ui.state.LoadStatus;
import live.vopa.room.profile.RoomOwnerInfoDialogFragment;
import live.vopa.room.profile.vm.RoomOwnerInfoViewModel;

public final class RoomOwnerMenuClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Codes 0 to 4 have their own cases, and every other value falls
     * into the default.
     */
    public final int action;
    public final RoomOwnerInfoDialogFragment fragment;

    public RoomOwnerMenuClickListener(RoomOwnerInfoDialogFragment roomOwnerInfoDialogFragment, int i) {
        this.action = i;
        this.fragment = roomOwnerInfoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RoomOwnerInfoDialogFragment roomOwnerInfoDialogFragment = this.fragment;
        switch (i) {
            case 0:
                RoomOwnerInfoDialogFragment.Companion roomOwnerInfoDialogs = RoomOwnerInfoDialogFragment.Companion;
                RoomProfileHelper actionController2 = roomOwnerInfoDialogFragment.getActionController();
                String userId = actionController2.getUserId();
                // A null or blank id ends the click. For example, "  " is treated like null.
                if (userId != null) {
                    if (StringUtils.isBlank(userId)) {
                        userId = null;
                    }
                    if (userId != null) {
                        actionController2.seatActions.handleUserId(userId);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                RoomOwnerInfoDialogFragment.Companion roomOwnerInfoDialogs2 = RoomOwnerInfoDialogFragment.Companion;
                roomOwnerInfoDialogFragment.getActionController().openPrivateChat();
                return;
            case 2:
                RoomOwnerInfoDialogFragment.Companion roomOwnerInfoDialogs3 = RoomOwnerInfoDialogFragment.Companion;
                roomOwnerInfoDialogFragment.getActionController().openPrivateChat();
                return;
            case 3:
                RoomOwnerInfoDialogFragment.Companion roomOwnerInfoDialogs4 = RoomOwnerInfoDialogFragment.Companion;
                ArrayList invoke = roomOwnerInfoDialogFragment.buildMenuItems();
                // The menu shows only when it has items, the parent fragment manager has not saved
                // its state (showing after that throws), and no menu with this tag is already
                // attached. The tag check stops a double tap from stacking two menus.
                if (!invoke.isEmpty() && !roomOwnerInfoDialogFragment.getParentFragmentManager().isStateSaved() && roomOwnerInfoDialogFragment.getParentFragmentManager().findFragmentByTag("room_owner_more_menu") == null) {
                    BottomMenuDialogFragment menuDialog = ConversationMenuDialog.INSTANCE.newInstance("room_owner_more_menu", invoke);
                    // Item clicks in the menu go to an ActionDispatcher2 bound to this fragment.
                    menuDialog.setOnItemClick((kotlin.jvm.functions.Function1) new ActionDispatcher2(roomOwnerInfoDialogFragment, 25));
                    menuDialog.show(roomOwnerInfoDialogFragment.getParentFragmentManager(), "room_owner_more_menu");
                    return;
                }
                return;
            case 4:
                RoomOwnerInfoDialogFragment.Companion roomOwnerInfoDialogs5 = RoomOwnerInfoDialogFragment.Companion;
                RoomOwnerInfoViewModel viewModel = roomOwnerInfoDialogFragment.getViewModel();
                CpOverview cpState = viewModel.uiState.getValue().getCpOverview();
                // With no CP relation in the current UI state, the click does nothing.
                CpRelation cpRelation = cpState != null ? cpState.relation : null;
                if (cpRelation != null) {
                    viewModel.emit(new OpenCpPartnerEvent(String.valueOf(cpRelation.partnerUserId)));
                    return;
                }
                return;
            default:
                RoomOwnerInfoDialogFragment.Companion roomOwnerInfoDialogs6 = RoomOwnerInfoDialogFragment.Companion;
                RoomOwnerInfoViewModel viewModel2 = roomOwnerInfoDialogFragment.getViewModel();
                // A null userId ends the click with no effect.
                Long targetUserId = viewModel2.userId;
                if (targetUserId != null) {
                    long longValue = targetUserId.longValue();
                    OwnerProfileUiState uiState4 = viewModel2.uiState.getValue();
                    RoomUserInfo roomUserInfo = uiState4.getUserInfo();
                    ProfilePreview profilePreview = uiState4.getPreview();
                    UserHomeResp userHomeResp = uiState4.getHomepage();
                    Boolean self = roomUserInfo != null ? roomUserInfo.isSelf() : null;
                    // The user info's own self flag wins. Only when that flag is missing is the id
                    // compared against the logged-in session.
                    boolean isSelf = self != null ? self.booleanValue() : AuthSession.isCurrentUser(String.valueOf(longValue));
                    if (isSelf) {
                        viewModel2.emit(new OpenMyCpEvent());
                        return;
                    }
                    CpOverview cpState2 = uiState4.getCpOverview();
                    CpRelation cpRelation2 = cpState2 != null ? cpState2.relation : null;
                    // Until the profile has loaded successfully, a click reloads it instead of
                    // acting on partial state.
                    if (uiState4.getLoadStatus() != LoadStatus.SUCCESS) {
                        viewModel2.loadUserInfo(String.valueOf(longValue));
                        return;
                    }
                    // The partner id is compared as a string with the session's user id. If the
                    // viewed user's partner is the current user, OpenMyCpEvent is emitted.
                    if (Equality.areEqual(cpRelation2 != null ? Long.valueOf(cpRelation2.partnerUserId).toString() : null, AuthSession.getUserIdString())) {
                        viewModel2.emit(new OpenMyCpEvent());
                        return;
                    }
                    // A viewed user who already has another partner only triggers a reload, not an
                    // invite.
                    if (cpRelation2 != null) {
                        viewModel2.loadUserInfo(String.valueOf(longValue));
                        return;
                    }
                    // The nickname falls back from the homepage to the preview and then to "", so
                    // the invite never carries a null nickname. The head picture falls back only
                    // to the preview and may stay null.
                    String nickname = userHomeResp != null ? userHomeResp.getNickname() : null;
                    if (nickname == null) {
                        if (profilePreview != null) {
                            nickname = profilePreview.nickname;
                        } else {
                            nickname = null;
                        }
                        if (nickname == null) {
                            nickname = "";
                        }
                    }
                    String headPicture = userHomeResp != null ? userHomeResp.getHeadPicture() : null;
                    if (headPicture == null && profilePreview != null) {
                        headPicture = profilePreview.headPicture;
                    }
                    viewModel2.emit(new InviteCpEvent(new CpInvitationUser(longValue, nickname, headPicture)));
                    return;
                }
                return;
        }
    }
}
