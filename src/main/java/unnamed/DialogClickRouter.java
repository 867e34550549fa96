/*
 * One click listener serves many screens: the int kind picks a branch in onClick, and that branch
 * casts target to the screen type it expects. Most branches dismiss a dialog, finish an activity,
 * refresh a list or hand the click to a function object. A few first check the clicked view id,
 * the user's room role, a click throttle or input focus. Kind and target are fixed at
 * construction, so each caller must pair a kind with a matching target, or the cast throws
 * ClassCastException on the first click.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;


import java.util.Objects;

import live.vopa.base.R$string;
import live.vopa.base.manager.RoomManager;
import live.vopa.core.ui.dialog.PromptDialogFragment;
import live.vopa.core.ui.dialog.SelectCountryDialog;
import live.vopa.index.rank.fragment.RankingListFragment;
import live.vopa.index.rank.fragment.RankingRechargeListFragment;
import live.vopa.me.activity.AuthenticationActivity;
import live.vopa.me.fragment.QuickFragment;
import live.vopa.me.vip.ui.PrivilegesFragment;
import live.vopa.me.wallet.router.dialog.RechargeSuccessDialogFragment;
import live.vopa.me.wallet.ui.gold.SaleCoinFragment;
import live.vopa.room.R$id;
import live.vopa.room.RoomJoinActivity;
import live.vopa.room.gift.animation.RoomLuckyCardReceiveRenderer;
import live.vopa.room.home.stage.RoomStageFragment;
import live.vopa.room.income.RoomMicMoneyDetaiActivity;
import live.vopa.room.income.RoomMicMoneyFragment;
import live.vopa.room.members.online.RoomOnLineListFragmentDialog;
import live.vopa.room.members.visitors.RoomVisitDialogFragment;
import live.vopa.room.mic.invitation.BaoWheatListDialogFragment;
import live.vopa.room.mic.management.RoomEmptyWheatManageDialogFragment;
import live.vopa.room.mic.queue.AudienceApplyMicFragment;
import live.vopa.room.mic.queue.RoomMicApplyFragment;
import live.vopa.room.mic.queue.RoomSelectMicFragment;
import live.vopa.room.profile.gift.RoomGiftWallFragment;
import live.vopa.room.session.legacy.RoomViewModel;
import live.vopa.room.settings.background.RoomBackgroundDialogFragment;
import live.vopa.room.settings.silence.RoomSilentListFragment;

public final class DialogClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 28 have their own cases, and any other value falls to default. Cases 6, 7, 9 and
     * 10 do nothing on click.
     */
    public final int kind;
    /**
     * Held as Object and cast on every click; its runtime type must be the one the branch for kind
     * expects.
     */
    public final Object target;

    /**
     * Target comes first and kind second, the reverse of the field order.
     */
    public DialogClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only case 19 reads this, passing it to ObjectFactory2 as the value 2.
        int i = 2;
        switch (this.kind) {
            case 0:
                ((PrivilegesFragment) this.target).dismiss();
                break;
            case 1:
                // Reports the click to the parent fragment manager as a fragment result under the
                // request key, carrying this dialog's id so a listener on that manager can tell
                // which prompt was clicked.
                PromptDialogFragment promptDialogFragment = (PromptDialogFragment) this.target;
                androidx.fragment.app.FragmentManager parentFragmentManager = promptDialogFragment.getParentFragmentManager();
                Bundle resultBundle = new Bundle();
                String dialogId = promptDialogFragment.requireArguments().getString("CorePromptDialogFragment.ARG_DIALOG_ID");
                // A missing dialog id argument is sent as an empty string, so the result bundle
                // always holds the key.
                resultBundle.putString("CorePromptDialogFragment.KEY_DIALOG_ID", dialogId == null ? "" : dialogId);
                parentFragmentManager.setFragmentResult("CorePromptDialogFragment.REQUEST_KEY", resultBundle);
                // Allowing state loss lets the dismiss go through even after the host has saved
                // its state.
                promptDialogFragment.dismissAllowingStateLoss();
                break;
            case 2:
                QuickFragment quickFragment = (QuickFragment) this.target;
                Context context = quickFragment.getContext();
                // The fragment's context is used only when it is an AuthenticationActivity; hosted
                // anywhere else, or with a null context, the click does nothing.
                AuthenticationActivity authenticationActivity = context instanceof AuthenticationActivity ? (AuthenticationActivity) context : null;
                if (authenticationActivity != null) {
                    authenticationActivity.selectAuthTypeClick(((QuickRealNameBinding) quickFragment.getBinding()).authTypeView);
                }
                break;
            case 3:
                ((RankingListFragment) this.target).getBinding().refreshLayout.autoRefresh();
                break;
            case 4:
                ((RankingRechargeListFragment) this.target).getBinding().refreshLayout.autoRefresh();
                break;
            case 5:
                ((DeferredLogAction) this.target).invoke();
                break;
            case 6: // RongCloud IMKit's ReactionDetailDialog click (library-internal, merged by R8).
                break;
            case 7: // RongCloud IMKit's ReactionEmojiPickerDialog click (library-internal, merged by R8).
                break;
            case 8:
                ((RechargeSuccessDialogFragment) this.target).dismissAllowingStateLoss();
                break;
            case 9: // Library-internal (merged by R8): a static click handler of a dialog class that is in no file of the app (first commit: ClickableDialog.handleClick); nothing in the app builds kind 9, and it sits among RongCloud IMKit's cases 6, 7 and 10.
                break;
            case 10: // RongCloud IMKit's RemoveGroupMembersFragment click (library-internal, merged by R8).
                break;
            case 11:
                // Cases 11, 21, 25 and 27 follow one pattern: dismiss the dialog, then finish its
                // host activity only when getActivity is non-null.
                RoomBackgroundDialogFragment roomBackgroundDialogFragment = (RoomBackgroundDialogFragment) this.target;
                roomBackgroundDialogFragment.dismiss();
                Activity activity = roomBackgroundDialogFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            case 12:
                RoomEmptyWheatManageDialogFragment roomEmptyWheatManageDialogFragment = (RoomEmptyWheatManageDialogFragment) this.target;
                int id = view.getId();
                // A non-manager clicking any button other than cancel only gets the dialog
                // dismissed; managers, and cancel from anyone, reach the action branches below.
                if (id != R$id.tv_cancel && !RoomManager.isManager()) {
                    roomEmptyWheatManageDialogFragment.dismissAllowingStateLoss();
                } else {
                    int id2 = view.getId();
                    // Each action needs pitNum to be set. A null value throws through
                    // throwUninitialized before any request is sent.
                    if (id2 == R$id.tv_up_wheat) {
                        RoomViewModel viewModel = roomEmptyWheatManageDialogFragment.getViewModel();
                        String str = roomEmptyWheatManageDialogFragment.roomId;
                        String str2 = roomEmptyWheatManageDialogFragment.pitNum;
                        if (str2 == null) {
                            Equality.throwUninitialized("pitNum");
                            throw null;
                        }
                        viewModel.managerApplyWheat(str, str2);
                    } else if (id2 == R$id.tv_lock_wheat) {
                        RoomViewModel viewModel2 = roomEmptyWheatManageDialogFragment.getViewModel();
                        String str3 = roomEmptyWheatManageDialogFragment.roomId;
                        String str4 = roomEmptyWheatManageDialogFragment.pitNum;
                        if (str4 == null) {
                            Equality.throwUninitialized("pitNum");
                            throw null;
                        }
                        // An isOpen of "0" sends 1 to closePit and any other value sends 0; for
                        // example isOpen "1" sends 0.
                        viewModel2.closePit(str3, str4, Equality.areEqual(roomEmptyWheatManageDialogFragment.isOpen, "0") ? 1 : 0);
                    } else if (id2 == R$id.tv_bao_wheat) {
                        String str5 = roomEmptyWheatManageDialogFragment.pitNum;
                        if (str5 == null) {
                            Equality.throwUninitialized("pitNum");
                            throw null;
                        }
                        // Opens the invite list for this seat with the seat number as its
                        // pitNumber argument, then closes this dialog; the up, lock and ban
                        // actions leave the dialog open.
                        androidx.fragment.app.Fragment baoWheatListDialogFragment = new BaoWheatListDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("pitNumber", str5);
                        baoWheatListDialogFragment.setArguments(bundle);
                        CommonUtils2.showDialogFragmentOnce(baoWheatListDialogFragment, null);
                        roomEmptyWheatManageDialogFragment.dismissAllowingStateLoss();
                    } else if (id2 == R$id.tv_ban_wheat) {
                        // A voiceSwitch of "0" sends 1 to roomUserShutUp, and any other value
                        // sends 0.
                        if (!Equality.areEqual(roomEmptyWheatManageDialogFragment.voiceSwitch, "0")) {
                            RoomViewModel viewModel3 = roomEmptyWheatManageDialogFragment.getViewModel();
                            String str6 = roomEmptyWheatManageDialogFragment.roomId;
                            String str7 = roomEmptyWheatManageDialogFragment.pitNum;
                            if (str7 == null) {
                                Equality.throwUninitialized("pitNum");
                                throw null;
                            }
                            viewModel3.roomUserShutUp(str6, str7, 0);
                        } else {
                            RoomViewModel viewModel4 = roomEmptyWheatManageDialogFragment.getViewModel();
                            String str8 = roomEmptyWheatManageDialogFragment.roomId;
                            String str9 = roomEmptyWheatManageDialogFragment.pitNum;
                            if (str9 == null) {
                                Equality.throwUninitialized("pitNum");
                                throw null;
                            }
                            viewModel4.roomUserShutUp(str8, str9, 1);
                        }
                    } else if (id2 == R$id.tv_cancel) {
                        roomEmptyWheatManageDialogFragment.dismissAllowingStateLoss();
                    }
                }
                break;
            case 13:
                ((RoomGiftWallFragment) this.target).dismissAllowingStateLoss();
                break;
            case 14:
                ((RoomInputDialogFragment) this.target).dismissAllowingStateLoss();
                break;
            case 15:
                RoomJoinActivity roomJoinActivity = (RoomJoinActivity) this.target;
                // The shared room session is left only when it is the room this activity shows;
                // the activity finishes either way, so closing a join screen for a different room
                // leaves that session running.
                if (Equality.areEqual(RoomManager.roomId, roomJoinActivity.roomId)) {
                    RoomManager roomManager = RoomManager.INSTANCE;
                    roomManager.leaveRoom();
                }
                roomJoinActivity.finish();
                break;
            case 16:
                RoomLuckyCardReceiveRenderer renderer = (RoomLuckyCardReceiveRenderer) this.target;
                // The renderer's reset() is its release; its card click opens the list itself.
                renderer.reset();
                break;
            case 17:
                ((kotlin.jvm.functions.Function1) this.target).invoke(view);
                break;
            case 18:
                ((DispatchingFunction) this.target).invoke(view);
                break;
            case 19:
                RoomMessageDialog roomMessageDialog = (RoomMessageDialog) this.target;
                // The confirm dialog is built on the first click and stored on the screen, so
                // later clicks show that same instance again.
                if (roomMessageDialog.getMessageDialog() == null) {
                    roomMessageDialog.setMessageDialog(new ConfirmDialog(Objects.requireNonNull(roomMessageDialog.requireContext()), roomMessageDialog.getString(R$string.ignore_unread), roomMessageDialog.getString(R$string.anim_clear_but_msg_not_clear), null, Objects.requireNonNull(roomMessageDialog.getString(R$string.sure)), new ObjectFactory2(i), 104));
                }
                ConfirmDialog confirmDialog = roomMessageDialog.getMessageDialog();
                if (confirmDialog != null) {
                    confirmDialog.show();
                }
                break;
            case 20:
                RoomMicMoneyDetaiActivity roomMicMoneyDetaiActivity = (RoomMicMoneyDetaiActivity) this.target;
                roomMicMoneyDetaiActivity.finish();
                break;
            case 21:
                RoomMicMoneyFragment roomMicMoneyFragment = (RoomMicMoneyFragment) this.target;
                roomMicMoneyFragment.dismiss();
                Activity activity2 = roomMicMoneyFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                break;
            case 22:
                ((RoomOnLineListFragmentDialog) this.target).loadOnlineList();
                break;
            case 23:
                ProfileActionItem profileActionItem = (ProfileActionItem) this.target;
                // An enabled item runs its action; a disabled one shows its message as a toast,
                // and a blank message makes the click do nothing.
                if (profileActionItem.enabled) {
                    profileActionItem.onClick.invoke();
                } else {
                    String str10 = profileActionItem.message;
                    if (StringUtils.isBlank(str10)) {
                        str10 = null;
                    }
                    if (str10 != null) {
                        ToastUtils2.show(str10);
                    }
                }
                break;
            case 24:
                ((RoomSelectMicFragment) this.target).dismiss();
                break;
            case 25:
                RoomSilentListFragment roomSilentListFragment = (RoomSilentListFragment) this.target;
                roomSilentListFragment.dismiss();
                Activity activity3 = roomSilentListFragment.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                }
                break;
            case 26:
                RoomStageFragment roomStageFragment = (RoomStageFragment) this.target;
                // Clicks that AppUtils2.isClickBlocked rejects are dropped; otherwise managers get
                // a RoomMicApplyFragment and everyone else an AudienceApplyMicFragment, each newly
                // created and shown in this fragment's child fragment manager under the tag
                // "javaClass".
                if (!AppUtils2.isClickBlocked(-1)) {
                    if (RoomManager.isManager()) {
                        RoomMicApplyFragment roomMicApplyFragment = new RoomMicApplyFragment();
                        roomMicApplyFragment.show(roomStageFragment.getChildFragmentManager(), "javaClass");
                    } else {
                        AudienceApplyMicFragment audienceApplyMicFragment = new AudienceApplyMicFragment();
                        audienceApplyMicFragment.show(roomStageFragment.getChildFragmentManager(), "javaClass");
                    }
                }
                break;
            case 27:
                RoomVisitDialogFragment roomVisitDialogFragment = (RoomVisitDialogFragment) this.target;
                roomVisitDialogFragment.dismiss();
                Activity activity4 = roomVisitDialogFragment.getActivity();
                if (activity4 != null) {
                    activity4.finish();
                }
                break;
            case 28:
                SaleCoinFragment saleCoinFragment = (SaleCoinFragment) this.target;
                // The uid is submitted only while its input field has focus; a click with focus
                // elsewhere does nothing.
                if (saleCoinFragment.binding.etUid.hasFocus()) {
                    saleCoinFragment.submitUid();
                }
                break;
            // Every kind without its own case, negatives and values above 28 included, lands here
            // and casts target to SelectCountryDialog.
            default:
                ((SelectCountryDialog) this.target).dismissAllowingStateLoss();
                break;
        }
    }
}
