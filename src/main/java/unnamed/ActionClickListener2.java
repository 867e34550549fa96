/*
 * Routes a view click to one of many screens, dialogs, adapters or views, chosen by the integer
 * kind fixed at construction. The constructor stores the kind and an untyped target. onClick
 * switches on the kind and casts the target to the one type that branch expects, so a kind paired
 * with the wrong target fails with a ClassCastException only when a click arrives. Most branches
 * act on the target itself: they call its methods, dismiss or finish it, or show a dialog, and
 * some open a route. Eight kinds return without doing anything, and any kind outside 0 to 28 hands
 * the click to a ViewClickHandler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButtonGroup;


import java.util.Objects;

import live.vopa.base.R$string;
import live.vopa.base.bean.RecommendRoomItemBean;
import live.vopa.base.log.ClearLogsAction;
import live.vopa.base.log.LogListActivity;
import live.vopa.base.manager.RoomMusicManager;
import live.vopa.base.preview.ImagePreviewActivity;
import live.vopa.dynamic.fragment.MeDynamicListFragment;
import live.vopa.feature.profile.content.detail.MomentFragment;
import live.vopa.index.adapter.HotRoomCardAdapter;
import live.vopa.index.dialog.NewUserGiftDialogFragment;
import live.vopa.mall.activity.MallArbitrageActivity;
import live.vopa.mall.activity.MallBeautifulNameActivity;
import live.vopa.mall.activity.MallIndexActivity;
import live.vopa.mall.activity.MallMainActivity;
import live.vopa.mall.activity.MallNewBackPackActivity;
import live.vopa.mall.activity.MallPreciousActivity;
import live.vopa.me.MineFragment;
import live.vopa.me.setting.password.PasswordActivity;
import live.vopa.me.viewmodel.PwdViewModel;
import live.vopa.me.vip.router.dialog.LargeIdentityAdapter;
import live.vopa.me.databinding.VipMyFollowDialogBinding;
import live.vopa.me.vip.router.dialog.MyFollowDialog;
import live.vopa.room.R$id;
import live.vopa.room.mic.queue.MicSeatSelectView;
import kotlin.jvm.functions.Function1;

/**
 * Shared click listener; {@code kind} selects which target and action a click is routed to.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Branch selector read on each click; values 0 to 28 have their own case and every other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match the type that kind's branch
     * casts it to.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second and stores both unchanged; nothing checks that
     * the two belong together.
     */
    public ActionClickListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.group.groupsearch.GroupSearchFragment
                return;
            case 1:
                // Library-internal click of an R8-renamed library class (first named PanelClickHandler); no app screen uses kind 1
                return;
            case 2:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.group.transfer.GroupTransferFragment
                return;
            // dismissAllowingStateLoss lets the dismissal go through without throwing even when
            // the host's state has already been saved.
            case 3:
                ((H5DialogFragment) obj).dismissAllowingStateLoss();
                return;
            case 4:
                final RecommendRoomItemBean data = (RecommendRoomItemBean) obj;
                Object payload = HotRoomCardAdapter.PAYLOAD_REFRESH;
                // Joins the recommended room by its id through RouteUtils2, passing null as the
                // second argument.
                RouteUtils2.joinRoom(data.getRoomId(), null);
                return;
            case 5:
                Activity previewActivity = (ImagePreviewActivity) obj;
                int defaultIndex = ImagePreviewActivity.DEFAULT_INDEX;
                // finish is called only while the preview is neither finishing nor destroyed, so a
                // repeated tap on a closing activity does nothing.
                if (!previewActivity.isFinishing() && !previewActivity.isDestroyed()) {
                    previewActivity.finish();
                }
                return;
            // Runs the adapter's stored no-argument callback.
            case 6:
                ((LargeIdentityAdapter) obj).callback.invoke();
                return;
            case 7:
                LogListActivity logActivity = (LogListActivity) obj;
                // With an empty log list the click returns at once and no confirmation dialog
                // appears.
                if (logActivity.adapter.getData().isEmpty()) {
                    return;
                }
                // Nothing is cleared on this click itself: ClearLogsAction is wrapped in a
                // ConfigHolder2 of kind 18 and installed as the dialog's click listener, so
                // clearing depends on the dialog calling that listener.
                ClearLogsAction action = new ClearLogsAction(logActivity);

                CommonDialog3 dialog = new CommonDialog3(logActivity);
                dialog.setMessage("\u786e\u5b9a\u6e05\u7a7a\u5168\u90e8\u65e5\u5fd7\u6587\u4ef6\uff1f");
                dialog.setmOnClickListener(new ConfigHolder2(action, 18));
                dialog.show();
                return;
            case 8:
                // Kinds 8 and 10 to 13 pass the activity and the clicked view to a static handler
                // on that mall activity.
                MallArbitrageActivity.handleClick((MallArbitrageActivity) obj, it);
                return;
            case 9:
                Activity nameActivity = (MallBeautifulNameActivity) obj;
                int defaultTab = MallBeautifulNameActivity.defaultTab;
                // Closes the beautiful-name screen with no state check, unlike kind 5.
                nameActivity.finish();
                return;
            case 10:
                MallIndexActivity.handleToolbarClick((MallIndexActivity) obj, it);
                return;
            case 11:
                MallMainActivity.handleToolbarClick((MallMainActivity) obj, it);
                return;
            case 12:
                MallNewBackPackActivity.onNavigationClick((MallNewBackPackActivity) obj, it);
                return;
            case 13:
                MallPreciousActivity.onNavigationClick((MallPreciousActivity) obj, it);
                return;
            case 14:
                // Material's own overflow-button click of com.google.android.material.button.MaterialButtonGroup
                return;
            case 15:
                // Opens a private chat with the userId stored on the dynamic list fragment.
                RouteUtils2.openPrivateChat(((MeDynamicListFragment) obj).userId, null);
                return;
            case 16:
                NewsMessageFragment newsFragment = (NewsMessageFragment) obj;
                // The confirm dialog is created on the first click and stored on the fragment, so
                // later clicks reuse the same instance instead of building a new one.
                if (newsFragment.getDialog() == null) {
                    Context context = Objects.requireNonNull(newsFragment.requireContext());
                    String title = newsFragment.getString(R$string.ignore_unread);
                    String message = newsFragment.getString(R$string.anim_clear_but_msg_not_clear);
                    String confirmText = Objects.requireNonNull(newsFragment.getString(R$string.sure));
                    newsFragment.setDialog(new ConfirmDialog(context, title, message, null, confirmText, new ObjectFactory2(2), 104));
                }
                // The dialog is read back through the getter and shown only if the getter returns
                // non-null.
                ConfirmDialog confirmDialog = newsFragment.getDialog();
                if (confirmDialog != null) {
                    confirmDialog.show();
                    return;
                }
                return;
            case 17:
                // RongCloud IMKit internal code of io.rong.imkit.conversation.readreceipt.MessageReadDetailFragment
                return;
            case 18:
                MicSeatSelectView seatView = (MicSeatSelectView) obj;
                // A locked seat reports its seatIndex to onLockedClick, and any other state
                // reports it to onSeatClick. Each callback is optional, and a null one makes the
                // click do nothing.
                if (seatView.state == MicSeatSelectView.SeatState.LOCKED) {
                    Function1 lockedCallback = seatView.onLockedClick;
                    if (lockedCallback != null) {
                        lockedCallback.invoke(Integer.valueOf(seatView.seatIndex));
                        return;
                    }
                    return;
                }
                Function1 seatCallback = seatView.onSeatClick;
                if (seatCallback != null) {
                    seatCallback.invoke(Integer.valueOf(seatView.seatIndex));
                    return;
                }
                return;
            // Hands the clicked view to the fragment's own onClick.
            case 19:
                ((MineFragment) obj).onClick(it);
                return;
            case 20:
                MomentFragment momentFragment = (MomentFragment) obj;
                // On the user's own profile the button opens the publish route; on another profile
                // it opens a private chat with the user id from the fragment arguments.
                if (momentFragment.isSelfProfile()) {
                    ListHashUtils.openRoute("/moduleDynamic/DynamicPublishActivity");
                    return;
                }
                String userId = ParcelReader.readUserId(momentFragment.getArguments());
                String chatUserId = CommonHelper.trimToNull(userId);
                // When CommonHelper.trimToNull returns null for the id read from the arguments,
                // the click ends without opening anything.
                if (chatUserId != null) {
                    RouteUtils2.openPrivateChat(chatUserId, null);
                    return;
                }
                return;
            case 21:
                MomentItem entry = (MomentItem) obj;
                // The moment's id is cast to int before it is put into the route extra under the
                // key id.
                HashUtils.build("/moduleDynamic/DynamicDetailsActivity").withInt("id", (int) entry.id).navigation();
                return;
            case 22:
                MusicWindowListDialog musicDialog = (MusicWindowListDialog) obj;
                int id = it.getId();
                int playStyleId = R$id.iv_music_play_style;
                // Only the play-style and upload views are handled; a click on any other view
                // routed here does nothing.
                if (id == playStyleId) {
                    int loopMode = RoomMusicManager.INSTANCE.getLoopMode();
                    // Cycles the loop mode 1 -> 2 -> 3; any other mode goes back to 1
                    RoomMusicManager.INSTANCE.setLoopMode(loopMode == 1 ? 2 : loopMode == 2 ? 3 : 1);
                } else if (it.getId() == R$id.tv_music_upload) {
                    // The picker is shown on the dialog's parent fragment manager under the tag
                    // LocalMusicPickerDialog.
                    new LocalMusicPickerDialogFragment().show(musicDialog.getParentFragmentManager(), "LocalMusicPickerDialog");
                }
                return;
            case 23:
                final MyFollowDialog followDialog = (MyFollowDialog) obj;
                // A search restarts paging: page goes back to 1 and the refresh layout's
                // no-more-data flag is cleared before loading, so a list that had reached its end
                // can load further pages again.
                followDialog.page = 1;
                androidx.viewbinding.ViewBinding rootViewHolder = followDialog.getBinding();
                ((VipMyFollowDialogBinding) rootViewHolder).smartRefresh.setNoMoreData(false);
                androidx.viewbinding.ViewBinding rootViewHolder2 = followDialog.getBinding();
                // The search box text is trimmed and passed to loadData together with page 1.
                followDialog.loadData(StringUtils.trim(((VipMyFollowDialogBinding) rootViewHolder2).searchInput.getText().toString()).toString(), 1);
                return;
            case 24:
                // RongCloud IMKit internal code of io.rong.imkit.usermanage.friend.my.profile.MyProfileFragment
                return;
            case 25:
                NewUserGiftDialogFragment giftDialog = (NewUserGiftDialogFragment) obj;
                // A click that AppUtils2.isFastDoubleClick flags is dropped, so only a click it
                // lets through dismisses the gift dialog.
                if (AppUtils2.isFastDoubleClick(-1)) {
                    return;
                }
                giftDialog.dismissAllowingStateLoss();
                return;
            case 26:
                // panelswitchhelper's own click handler in com.effective.android.panel.view.PanelSwitchLayout (served library runs its copy)
                return;
            case 27:
                PasswordActivity passwordActivity = (PasswordActivity) obj;
                boolean hasOldPassword = false;
                // Any hasPassword other than 0 means the old password is required and validated.
                if (passwordActivity.getHasPassword() != 0) {
                    hasOldPassword = true;
                }
                // All three fields are read and trimmed up front, including the old password when
                // it is not required.
                String oldPwd = StringUtils.trim(passwordActivity.getBinding().etOldPassword.getText().toString()).toString();
                String newPwd = StringUtils.trim(passwordActivity.getBinding().etPassword.getText().toString()).toString();
                String confirmNewPwd = StringUtils.trim(passwordActivity.getBinding().etConfirmPassword.getText().toString()).toString();
                // The checks run in order: old password (only when required), then new, then
                // confirm. The first one that fails stops the flow, and a mismatch shows a toast.
                // The old password is sent empty when it is not required.
                if (hasOldPassword && !passwordActivity.validatePassword(live.vopa.me.R$string.me_account_password_old_empty, oldPwd)) {
                    return;
                }
                if (passwordActivity.validatePassword(live.vopa.me.R$string.me_account_password_empty, newPwd) && passwordActivity.validatePassword(live.vopa.me.R$string.me_account_password_confirm_empty, confirmNewPwd)) {
                    if (!newPwd.equals(confirmNewPwd)) {
                        ToastUtils2.show(passwordActivity.getString(R$string.password_is_not_same));
                        return;
                    } else {
                        passwordActivity.getViewModel().accountPassword(hasOldPassword ? oldPwd : "", newPwd, confirmNewPwd);
                        return;
                    }
                }
                return;
            case 28:
                // material's PasswordToggleEndIconDelegate click (toggles the EditText's password masking; library internals, merged in by R8)
                return;
            // Any kind outside 0 to 28 expects a ViewClickHandler target and forwards the click to
            // it.
            default:
                ((ViewClickHandler) obj).onClick(it);
                return;
        }
    }
}
