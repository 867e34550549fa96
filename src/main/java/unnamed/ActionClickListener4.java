/*
 * Routes clicks from many unrelated views through one listener class. Each instance stores a
 * target object and an action index, and onClick switches on that index, casts the target to the
 * type that case expects and acts on it. The actions include dismissing dialog fragments, posting
 * results to a parent FragmentManager, invoking stored callbacks, opening routes and passing input
 * to view models. Several indexes return at once without doing anything. A target whose runtime
 * type does not match its index fails with ClassCastException only when the view is clicked, not
 * at construction.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;


import java.util.Collection;
import java.util.Locale;

import kotlin.Pair;

import live.vopa.base.bean.DynamicLike;
import live.vopa.base.bean.rank.FriendsBean;
import live.vopa.core.ui.dialog.DateSelectDialogFragment;
import live.vopa.core.ui.dialog.DisplayActionDialogFragment;
import live.vopa.dynamic.adapter.DynamicLikeListAdapter;
import live.vopa.dynamic.dialog.DynamicLikeDialogFragment;
import live.vopa.game.play.ui.GameH5DialogFragment;
import live.vopa.game.play.ui.GameWebBridgeHost;
import live.vopa.mall.R$id;
import live.vopa.mall.R$string;
import live.vopa.mall.dialog.GiftDialogFragment;
import live.vopa.mall.dialog.NoMoneyDialogFragment;
import live.vopa.mall.fragment.GiftFriendFragment;
import live.vopa.me.activity.FeedbackActivity;
import live.vopa.me.viewmodel.MeViewModel;
import live.vopa.me.wallet.router.dialog.GameRechargeDialogFragment;
import live.vopa.room.counter.DiamondCounterDurationPickerDialogFragment;

public final class ActionClickListener4 implements View.OnClickListener {

    /**
     * The object the chosen action works on. Each case casts it, so its real type is set by the
     * action index, not by the declared Object type.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a wrong pairing of target and action shows up only on
     * click.
     */
    public ActionClickListener4(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any index not listed, including a negative one, reaches the default branch and does
        // nothing.
        switch (this.action) {
            // Cases 0 and 1 behave identically: both call invoke on the stored
            // CustomizedContentAction.
            case 0:
                ((CustomizedContentAction) target).invoke();
                return;
            case 1:
                ((CustomizedContentAction) target).invoke();
                return;
            // The state-loss variant dismisses without throwing when the host's state is already
            // saved, so a late click after onSaveInstanceState does not crash.
            case 2:
                ((androidx.fragment.app.DialogFragment) target).dismissAllowingStateLoss();
                return;
            case 3: {
                DateSelectDialogFragment dateSelectDialogFragment = (DateSelectDialogFragment) target;
                FragmentManager parentFragmentManager = dateSelectDialogFragment.getParentFragmentManager();
                Bundle bundle = new Bundle();
                // Locale.US keeps ASCII digits whatever the device locale, and the fields are
                // zero-padded as given: 2024, 3 and 7 become "2024-03-07".
                bundle.putString(DateSelectDialogFragment.KEY_DATE,
                        String.format(Locale.US, "%04d-%02d-%02d", dateSelectDialogFragment.selectedYear,
                                dateSelectDialogFragment.selectedMonth, dateSelectDialogFragment.selectedDay));
                // The result is posted before the dismiss, so a listener registered on the parent
                // manager under this key still receives the date as the dialog closes.
                parentFragmentManager.setFragmentResult("DateSelectDialogFragment.REQUEST_KEY", bundle);
                dateSelectDialogFragment.dismissAllowingStateLoss();
                return;
            }
            case 4: {
                DiamondCounterDurationPickerDialogFragment pickerFragment = (DiamondCounterDurationPickerDialogFragment) target;
                int minutes = pickerFragment.getSelectedMinutes();
                // An invalid duration leaves the picker open and posts no result.
                if (pickerFragment.isDurationValid(minutes)) {
                    // A caller can pass its own request key in the arguments. Without one, the
                    // result goes out under the custom-duration key.
                    String requestKey = pickerFragment.requireArguments()
                            .getString("DiamondCounterDurationPicker.ARG_REQUEST_KEY",
                                    "DiamondCounterDurationPicker.REQUEST_KEY_CUSTOM");
                    // The minutes travel as a boxed Integer, so a pick of 90 posts 90 under
                    // KEY_MINUTES.
                    Bundle result = androidx.core.os.BundleKt.bundleOf(
                            new Pair[]{new Pair<>("DiamondCounterDurationPicker.KEY_MINUTES", Integer.valueOf(minutes))});
                    pickerFragment.getParentFragmentManager().setFragmentResult(requestKey, result);
                    pickerFragment.dismissAllowingStateLoss();
                }
                return;
            }
            case 5:
                ((androidx.fragment.app.DialogFragment) target).dismissAllowingStateLoss();
                return;
            case 6: {
                DisplayActionDialogFragment displayActionDialogFragment = (DisplayActionDialogFragment) target;
                String dialogId = displayActionDialogFragment.requireArguments()
                        .getString("CoreDisplayActionDialogFragment.ARG_DIALOG_ID");
                // A missing dialog id becomes an empty string, so the posted bundle always carries
                // a non-null id.
                if (dialogId == null) {
                    dialogId = "";
                }
                FragmentManager fragmentManager = displayActionDialogFragment.getParentFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("CoreDisplayActionDialogFragment.KEY_DIALOG_ID", dialogId);
                bundle.putString("CoreDisplayActionDialogFragment.KEY_ACTION", "primary");
                // The result is posted first, then the optional listener runs, then the dialog is
                // dismissed only if ARG_DISMISS_ON_PRIMARY is true. Bundle.getBoolean yields false
                // when that key is absent, so by default the dialog stays open.
                fragmentManager.setFragmentResult("CoreDisplayActionDialogFragment.REQUEST_KEY", bundle);
                kotlin.jvm.functions.Function0 onPrimaryAction = displayActionDialogFragment.getActionListener();
                if (onPrimaryAction != null) {
                    onPrimaryAction.invoke();
                }
                if (displayActionDialogFragment.requireArguments().getBoolean("CoreDisplayActionDialogFragment.ARG_DISMISS_ON_PRIMARY")) {
                    displayActionDialogFragment.dismissAllowingStateLoss();
                }
                return;
            }
            case 7:
                // Material's own end-icon click of com.google.android.material.textfield.DropdownMenuEndIconDelegate
                return;
            case 8:
                ((DynamicLikeDialogFragment) target).dismissAllowingStateLoss();
                return;
            case 9:
                DynamicLike dynamicLike = (DynamicLike) target;
                int adapterValue = DynamicLikeListAdapter.ZERO_VALUE;
                Integer userId = dynamicLike.getUser_id();
                // A missing user id is passed on as null; the call is not skipped.
                RouteUtils2.openProfile(userId != null ? userId.toString() : null, true);
                return;
            case 10:
                ActionHolder actionHolder = (ActionHolder) target;
                // With no listener set, the click is swallowed.
                kotlin.jvm.functions.Function0 clickAction = actionHolder.getListener();
                if (clickAction != null) {
                    clickAction.invoke();
                    return;
                }
                return;
            case 11:
                // RongCloud IMKit internal click handler of io.rong.imkit.feature.editmessage.EditMessageFailedDialog
                return;
            case 12:
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                int activityValue = FeedbackActivity.DEFAULT_VALUE;
                String content = String.valueOf(((FeedbackBinding) feedbackActivity.getBinding()).feedbackEdit.getText());
                // Only zero-length text is rejected. Text made only of whitespace still goes to
                // the view model.
                if (content.length() == 0) {
                    return;
                }
                feedbackActivity.getViewModel().feedback(content);
                return;
            case 13:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.friend.search.FriendSearchFragment
                return;
            case 14:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.friend.select.FriendSelectFragment
                return;
            case 15:
                GameH5DialogFragment gameH5DialogFragment = (GameH5DialogFragment) target;
                GameWebBridgeHost value = (GameWebBridgeHost) gameH5DialogFragment.gameViewHolder.getValue();
                // When the game's bridge host is available, the click shows its dialog; otherwise
                // the fragment closes.
                if (value != null) {
                    value.showDialog();
                    return;
                } else {
                    gameH5DialogFragment.dismissAllowingStateLoss();
                    return;
                }
            case 16:
                GameRechargeDialogFragment gameRechargeDialogFragment = (GameRechargeDialogFragment) target;
                // Rapid repeat clicks are dropped before the recharge is submitted.
                if (AppUtils2.isFastDoubleClick(-1)) {
                    return;
                }
                gameRechargeDialogFragment.getViewModel().submitRecharge();
                return;
            case 17:
                GiftDialogFragment giftDialogFragment = (GiftDialogFragment) target;
                String activityUrl = giftDialogFragment.pageSource;
                // pageSource doubles as the page URL. When it is null or empty, nothing opens.
                if (activityUrl == null || activityUrl.length() == 0) {
                    return;
                }
                Router.getInstance();
                Router.build("/moduleBase/H5Activity").withString("title", "活动礼物").withString("url", giftDialogFragment.pageSource).navigation();
                return;
            case 18:
                GiftFriendFragment giftFriendFragment = (GiftFriendFragment) target;
                // Repeat clicks are dropped before the clicked view is even checked.
                if (AppUtils2.isFastDoubleClick(-1)) {
                    return;
                }
                Integer viewId = view != null ? view.getId() : null;
                int sendId = R$id.tv_send;
                // Only the send button acts. A click from any other view, or with a null view,
                // falls through to the final return.
                if (viewId != null && viewId.intValue() == sendId) {
                    String selectedIds = giftFriendFragment.getAdapter().selectedUserId;
                    // With no selected ids there is nothing to send, so a prompt toast is shown
                    // instead.
                    if (selectedIds == null || selectedIds.length() == 0) {
                        ToastUtils2.show(giftFriendFragment.getString(R$string.mall_toast_select_gift_friend));
                        return;
                    }
                    Collection<live.vopa.base.bean.rank.FriendUsers> data = (Collection) giftFriendFragment.getAdapter().getData();
                    // An empty friend list triggers the same prompt toast.
                    if (data == null || data.isEmpty()) {
                        ToastUtils2.show(giftFriendFragment.getString(R$string.mall_toast_select_gift_friend));
                        return;
                    }
                    // A null price counts as "0", and so does a balance state that is not Success.
                    // With price "9.9" and balance "5", 5 < 9.9, so the no-money dialog opens and
                    // nothing is bought; with balance "20" the flow reaches buyProduct. A value
                    // that fails to parse is caught and logged, and the flow continues to the
                    // purchase.
                    try {
                        String price = giftFriendFragment.price;
                        if (price == null) {
                            price = "0";
                        }
                        double parseDouble = Double.parseDouble(price);
                        String balance = giftFriendFragment.getViewModel().balanceState.getValue() instanceof live.vopa.base.net.State.Success ? (String) ((live.vopa.base.net.State.Success) giftFriendFragment.getViewModel().balanceState.getValue()).getData() : null;
                        if (balance == null) {
                            balance = "0";
                        }
                        if (Double.parseDouble(balance) < parseDouble) {
                            NoMoneyDialogFragment noMoneyDialogFragment = new NoMoneyDialogFragment();
                            noMoneyDialogFragment.show(giftFriendFragment.getChildFragmentManager(), NoMoneyDialogFragment.class.getSimpleName());
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Buys with the fragment's product and price ids, the selected ids string and
                    // a fixed 0 as the last argument.
                    giftFriendFragment.getViewModel().buyProduct(giftFriendFragment.productId, giftFriendFragment.priceId, selectedIds, 0);
                    return;
                }
                return;
            case 19:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.group.create.GroupCreateFragment
                return;
            case 20:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.group.follows.GroupFollowsFragment
                return;
            case 21:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.group.manage.GroupManagementFragment
                return;
            case 22:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment
                return;
            case 23:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.group.memberlist.GroupMemberListFragment
                return;
            case 24:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment
                return;
            case 25:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.group.name.GroupNameFragment
                return;
            case 26:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.group.nickname.GroupNicknameFragment
                return;
            case 27:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.group.notice.GroupNoticeFragment
                return;
            case 28:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.group.profile.GroupProfileFragment
                return;
            default:
                // RongCloud IMKit internal click handler of io.rong.imkit.usermanage.group.remark.GroupRemarkFragment
                return;
        }
    }

    public final int action;
}
