/*
 * One Observer class serves many screens. Each instance holds a target object and a case number,
 * and onChanged casts the target and the new value to the types that case expects, then runs that
 * screen's update. The cases reload seat invites, wallets, backpacks, moments and profiles, queue
 * face animations between seats, set mall item text and write relation-count titles. Cases 0, 7,
 * 10 to 19 and 28 return without doing anything. Any number not listed, including 4 and anything
 * above 28, falls to the relation-title branch.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;


import java.util.List;
import java.util.Set;

import kotlin.Pair;

import live.vopa.base.BaseVBActivity;
import live.vopa.base.R$string;
import live.vopa.base.bean.AnimFaceBean;
import live.vopa.base.bean.AnimFaceEvent;
import live.vopa.base.bean.LiveSeatInvitationBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.bean.RefreshFriendsEvent;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.dynamic.fragment.MeDynamicListFragment;
import live.vopa.feature.profile.content.detail.MomentFragment;
import live.vopa.feature.profile.content.detail.ProfileMomentLoadMode;
import live.vopa.index.fragment.MineRoomFragment;
import live.vopa.mall.activity.MallArbitrageActivity;
import live.vopa.mall.activity.MallPreciousActivity;
import live.vopa.mall.fragment.BackpackPendantListFragment;
import live.vopa.me.MineFragment;
import live.vopa.me.edit.EditInfoNewActivity;
import live.vopa.me.wallet.router.dialog.GameRechargeDialogFragment;
import live.vopa.me.wallet.ui.GoldCoinsFragment;
import live.vopa.news.activity.MyRelationActivity;
import live.vopa.news.fragment.MessageRelationListFragment;
import live.vopa.room.mic.EmotionRoomFragment;
import live.vopa.room.mic.invitation.BaoWheatAdapter;
import live.vopa.room.mic.invitation.BaoWheatListDialogFragment;
import live.vopa.room.mic.seat.RoomDefaultWheatView;

/**
 * Shared observer that forwards a change to the owner chosen by caseId.
 */
public final class SwitchObserver implements Observer {
    /**
     * Picks the branch in onChanged; it has to match the type of target, because each branch casts
     * target without checking and a mismatch throws ClassCastException.
     */
    public final int caseId;
    public final Object target;

    public SwitchObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int caseId = this.caseId;
        // Filled only by the seat scan in case 6, where it marks the seat the animation starts
        // from.
        RoomDefaultWheatView startView = null;
        // Stays null; case 2 passes it as the inviter id when the value is null.
        String inviterId = null;
        Object target = this.target;
        switch (caseId) {
            case 0:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.friend.apply.ApplyFriendListFragment
                return;
            case 1:
                {
                    BackpackPendantListFragment fragment = (BackpackPendantListFragment) target;
                    // The numeric category id is passed as a string, so 12 becomes "12".
                    fragment.getViewModel().loadBackpack(String.valueOf(fragment.categoryId));
                    return;
                }
            case 2:
                {
                    BaoWheatListDialogFragment fragment = (BaoWheatListDialogFragment) target;
                    // This is the fragment's own set, so the removal below changes the fragment's
                    // state directly.
                    Set pending = fragment.sentInviteIds;
                    LiveSeatInvitationBean bean = (LiveSeatInvitationBean) value;
                    // Acts only when the current user sent the invite; a null value passes a null
                    // inviter id to isCurrentUser.
                    if (AuthSession.isCurrentUser(bean != null ? bean.getInviter_user_id() : inviterId)) {
                        if (bean != null) {
                            String target_user_id = bean.getTarget_user_id();
                            if (target_user_id != null) {
                                // Drops the target user's id from the set of sent invites, so the
                                // list no longer counts that user as invited.
                                pending.remove(target_user_id);
                            }
                        }
                        BaoWheatAdapter adapter = fragment.getAdapter();
                        adapter.getClass();
                        pending.getClass();
                        // The adapter is given the same set object, not a copy, and then redraws
                        // every row.
                        adapter.sentInviteIds = pending;
                        fragment.getAdapter().notifyDataSetChanged();
                    }
                    return;
                }
            case 3:
                ((androidx.lifecycle.MutableLiveData) target).setValue(value);
                return;
            // 4: io.rong.imkit.conversation.ConversationFragment's refresh from MessageViewModel.getUiMessageLiveData (library).
            case 5:
                {
                    EditInfoNewActivity activity = (EditInfoNewActivity) target;
                    Boolean saved = (Boolean) value;
                    // The toast appears only while the activity is not paused, but user info
                    // reloads in either case.
                    if (!activity.getPaused()) {
                        ToastUtils2.show(activity.getString(R$string.set_success));
                    }
                    // The reload runs for any Boolean, including false or null.
                    activity.getViewModel().loadUserInfo(activity.getUserId());
                    return;
                }
            case 6:
                {
                    EmotionRoomFragment fragment = (EmotionRoomFragment) target;
                    AnimFaceEvent event = (AnimFaceEvent) value;
                    AuthSession logger = EmotionRoomFragment.logger;
                    event.getClass();
                    // The seats of the layer shown now: seatMode 1 is the 20-seat layer, else the 10-seat one.
                    RoomDefaultWheatView[] seats = fragment.seatMode == 1 ? fragment.getWheat20Views() : fragment.getWheat10Views();
                    // Scans every seat of the current layer and compares pit numbers as strings;
                    // if two seats share a number, the later one wins.
                    int childCount = seats.length;
                    RoomDefaultWheatView endView = null;
                    for (int i = 0; i < childCount; i++) {
                        RoomDefaultWheatView seat = seats[i];
                        seat.getClass();
                        View childAt = seat;
                        childAt.getClass();
                        if (childAt instanceof RoomDefaultWheatView) {
                            RoomDefaultWheatView candidate = (RoomDefaultWheatView) childAt;
                            if (Equality.areEqual(candidate.getPitNumber(), event.getPit_start())) {
                                startView = candidate;
                            }
                            if (Equality.areEqual(candidate.getPitNumber(), event.getPit_end())) {
                                endView = candidate;
                            }
                        }
                    }
                    String pit_start = event.getPit_start();
                    // A null pit number throws here, and a non-numeric one makes parseInt throw,
                    // even when no seat matched.
                    pit_start.getClass();
                    int parseInt = Integer.parseInt(pit_start);
                    String pit_end = event.getPit_end();
                    pit_end.getClass();
                    int parseInt1 = Integer.parseInt(pit_end);
                    // The animation is queued only when both the start seat and the end seat were
                    // found.
                    if (startView != null && endView != null) {
                        // Gravity depends on the rows and columns of the start and end seats.
                        int gravity;
                        // Android Gravity values: 48 is TOP, 80 is BOTTOM, 17 is CENTER, 8388611
                        // is START and 8388613 is END. Pits 1 to 4 at both ends give TOP.
                        if (parseInt < 5 && parseInt1 < 5) {
                            gravity = 48;
                        } else if (5 <= parseInt && parseInt < 9 && parseInt1 > 4 && parseInt1 < 9) {
                            gravity = 80;
                        } else if (parseInt == parseInt1 - 4) {
                            if (parseInt == 1) {
                                gravity = 8388613;
                            } else {
                                gravity = 8388611;
                            }
                        } else if (parseInt != parseInt1 + 4) {
                            gravity = 17;
                        } else if (parseInt != 8) {
                            gravity = 8388613;
                        } else {
                            gravity = 8388611;
                        }
                        // The bean carries both seat views and the gravity; the picture and the
                        // special start, running and end fields are copied over before the bean is
                        // queued on the shared FaceAnimManager.
                        AnimFaceBean bean = new AnimFaceBean(startView, endView, gravity);
                        bean.setPicture(event.getPicture());
                        bean.setSpecial_end(event.getSpecial_end());
                        bean.setSpecial_start(event.getSpecial_start());
                        bean.setSpecial_running(event.getSpecial_running());
                        FaceAnimManager.getInstance().enqueue(bean);
                    }
                    return;
                }
            case 7:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.friend.search.FriendSearchFragment
                return;
            case 8:
                {
                    GameRechargeDialogFragment fragment = (GameRechargeDialogFragment) target;
                    // Equality check against TRUE, so both false and null skip the wallet reload.
                    if (Equality.areEqual((Boolean) value, Boolean.TRUE)) {
                        fragment.getViewModel().loadWalletInfo();
                    }
                    return;
                }
            case 9:
                {
                    GoldCoinsFragment fragment = (GoldCoinsFragment) target;
                    // Same rule as case 8: only TRUE reloads the wallet.
                    if (Equality.areEqual((Boolean) value, Boolean.TRUE)) {
                        fragment.getViewModel().loadWalletInfo();
                    }
                    return;
                }
            case 10:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.group.application.GroupApplicationsFragment
                return;
            case 11:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.group.follows.GroupFollowsFragment
                return;
            case 12:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.group.grouplist.GroupListFragment
                return;
            case 13:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.group.manage.GroupManagementFragment
                return;
            case 14:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment
                return;
            case 15:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.group.mention.GroupMentionFragment
                return;
            case 16:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.group.nickname.GroupNicknameFragment
                return;
            case 17:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.group.remark.GroupRemarkFragment
                return;
            case 18:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.group.groupsearch.GroupSearchFragment
                return;
            case 19:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.group.transfer.GroupTransferFragment
                return;
            case 20:
                ((MallArbitrageActivity) target).setItem((RecommendItemBean) value);
                return;
            case 21:
                {
                    BaseVBActivity activity = (MallPreciousActivity) target;
                    RecommendItemBean bean = (RecommendItemBean) value;
                    int defaultTab = MallPreciousActivity.defaultTab;
                    String description = "";
                    String get_channel;
                    // A null bean or a null channel gives an empty channel line; the condition
                    // below falls back to "" in the same way.
                    if (bean == null || (get_channel = bean.getGet_channel()) == null) {
                        get_channel = "";
                    }
                    if (bean != null) {
                        String get_condition = bean.getGet_condition();
                        if (get_condition != null) {
                            description = get_condition;
                        }
                    }
                    ((MallPreciousBinding) activity.getBinding()).tvDescription
                            .setText(StringHelper.trimIndent("\n                " + get_channel + "\n                " + description
                            + "\n                "));
                    return;
                }
            case 22:
                {
                    MeDynamicListFragment fragment = (MeDynamicListFragment) target;
                    Boolean flag = (Boolean) value;
                    String userId = fragment.userId;
                    // Loads nothing when the fragment has no userId; otherwise it fetches the
                    // fragment's current page for that user.
                    if (userId != null) {
                        fragment.getViewModel().getDynamicList(fragment.getPage(), userId);
                    }
                    return;
                }
            case 23:
                {
                    BaseFragment fragment = (MessageRelationListFragment) target;
                    RefreshFriendsEvent event = (RefreshFriendsEvent) value;
                    ((FragmentMessageRelationListBinding) fragment.getBinding()).refreshLayout.autoRefresh();
                    return;
                }
            case 24:
                {
                    MineFragment fragment = (MineFragment) target;
                    Boolean flag = (Boolean) value;
                    // Rebinds from the home data that AuthSession holds, whatever Boolean arrives.
                    fragment.bindUserHome(AuthSession.getUserHome());
                    return;
                }
            case 25:
                {
                    MineRoomFragment fragment = (MineRoomFragment) target;
                    Boolean flag = (Boolean) value;
                    live.vopa.index.viewmodel.MinRoomViewModel.getMyRoom$default(fragment.getRoomViewModel(), 0, 0, 7);
                    return;
                }
            case 26:
                {
                    androidx.fragment.app.DialogFragment dialogFragment = (VoiceDialogFragment) target;
                    String text = (String) value;
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        // Any string closes the dialog if one is showing; when getDialog returns
                        // null, nothing happens.
                        dialog.dismiss();
                    }
                    return;
                }
            case 27:
                {
                    MomentFragment fragment = (MomentFragment) target;
                    // Reloads only on TRUE and only on the user's own profile, starting again at
                    // page 1 in REFRESH mode with the user id read from the fragment's arguments.
                    if (Equality.areEqual((Boolean) value, Boolean.TRUE) && fragment.isSelfProfile()) {
                        live.vopa.feature.profile.content.detail.ProfileMomentViewModel viewModel = fragment.getViewModel();
                        String userId = ParcelReader.readUserId(fragment.getArguments());
                        viewModel.getClass();
                        viewModel.loadDynamics(userId, 1, ProfileMomentLoadMode.REFRESH);
                    }
                    return;
                }
            case 28:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.friend.my.profile.MyProfileFragment
                return;
            default:
                {
                    MyRelationActivity activity = (MyRelationActivity) target;
                    UserHomeResp resp = (UserHomeResp) value;
                    // The count starts as the number 0, so a null response or field shows "（0）" in
                    // the title.
                    Object count = 0;
                    // Types 0 to 3 pick friends, follows, fans or visitors; any other value leaves
                    // the title unchanged.
                    int relationType = activity.relationType;
                    if (relationType != 0) {
                        if (relationType != 1) {
                            if (relationType != 2) {
                                if (relationType == 3) {
                                    TextView tvTitle = activity.getBinding().toolbar.tvTitle;
                                    String label = activity.getString(R$string.my_visitor);
                                    if (resp != null) {
                                        String userVisitorCount = resp.getUserVisitorCount();
                                        if (userVisitorCount != null) {
                                            count = userVisitorCount;
                                        }
                                    }
                                    // Full-width brackets wrap the count; a visitor count of "15"
                                    // gives the visitor label followed by "（15）".
                                    tvTitle.setText(label + "（" + count + "）");
                                }
                            } else {
                                TextView tvTitle = activity.getBinding().toolbar.tvTitle;
                                String label = activity.getString(R$string.my_fans);
                                if (resp != null) {
                                    String fansCount = resp.getFansCount();
                                    if (fansCount != null) {
                                        count = fansCount;
                                    }
                                }
                                // Fans title, built the same way from getFansCount.
                                tvTitle.setText(label + "（" + count + "）");
                            }
                        } else {
                            TextView tvTitle = activity.getBinding().toolbar.tvTitle;
                            String label = activity.getString(R$string.my_attention);
                            if (resp != null) {
                                String followCount = resp.getFollowCount();
                                if (followCount != null) {
                                    count = followCount;
                                }
                            }
                            // Follow title, built from getFollowCount.
                            tvTitle.setText(label + "（" + count + "）");
                        }
                    } else {
                        TextView tvTitle = activity.getBinding().toolbar.tvTitle;
                        String label = activity.getString(R$string.my_friend);
                        if (resp != null) {
                            String friendCount = resp.getFriendCount();
                            if (friendCount != null) {
                                count = friendCount;
                            }
                        }
                        // Friend title, built from getFriendCount; this is the branch for
                        // relationType 0.
                        tvTitle.setText(label + "（" + count + "）");
                    }
                    return;
                }
        }
    }
}
