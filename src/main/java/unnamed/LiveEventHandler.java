/*
 * Observer shared by many screens: eventType picks how onChanged reads target and the posted
 * value, casting both to the types that case expects. Most cases refresh data or dismiss the
 * target's dialog. Cases 10 and 11 match two seat numbers to seat views, pick a gravity from them
 * and queue a face animation. The default case forwards true signals into a ProducerScope channel.
 * The type given to the constructor must fit the target's class, or the first change throws
 * ClassCastException; cases 3 and 12 do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import live.vopa.base.bean.AnimFaceBean;
import live.vopa.base.bean.AnimFaceEvent;
import live.vopa.base.bean.LiveSeatInvitationBean;
import live.vopa.base.bean.RecommendClickBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.fragment.SeatInvitationDialogFragment;
import live.vopa.biz.room.chat.RoomChatSession;
import live.vopa.mall.fragment.PictureFrameFragment;
import live.vopa.mall.fragment.PreciousFragment;
import live.vopa.room.chat.RoomChatMessenger;
import live.vopa.room.gift.RoomGiveGiftDialogFragment;
import live.vopa.room.home.RoomHomeFragment;
import live.vopa.room.home.conversation.PublishChatFragment;
import live.vopa.room.home.conversation.PublishChatViewModel;
import live.vopa.room.mic.seat.RoomDefaultWheatView;
import live.vopa.room.mic.seat.RoomSingWheatView;
import live.vopa.room.mic.singing.SingRoomFragment;
import live.vopa.room.mic.single.SingleRoomFragment;

public final class LiveEventHandler implements Observer {
    /**
     * Selects the branch of onChanged; 0 to 13 are named cases, and any other value uses the
     * channel branch.
     */
    public final int eventType;
    /**
     * Screen, dialog or ProducerScope that the chosen case acts on.
     */
    public final Object target;

    /**
     * Takes the target first and the type second.
     */
    public LiveEventHandler(Object t, int type) {
        this.eventType = type;
        this.target = t;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.eventType;
        Object t = this.target;
        // Only cases 10 and 11 set this; it stays 0 elsewhere.
        int gravity = 0;
        switch (type) {
            case 0:
                PictureFrameFragment pictureFragment = (PictureFrameFragment) t;
                RecommendClickBean recommendClickBean = (RecommendClickBean) obj;
                // Any posted bean redraws the whole picture adapter, whichever item it names.
                pictureFragment.getPictureAdapter().notifyDataSetChanged();
                return;
            case 1:
                PreciousFragment preciousFragment = (PreciousFragment) t;
                Integer itemIndex = (Integer) obj;
                // Only the fragment whose page position equals the posted index answers, so one
                // page replies per broadcast.
                if (preciousFragment.position == itemIndex.intValue()) {
                    if (preciousFragment.getAdapter().getData().size() > 0) {
                        // Posts the adapter's item at selectedPosition to the "livedata_precious"
                        // channel.
                        LiveEventBus.get("livedata_precious", RecommendItemBean.class).post((RecommendItemBean) preciousFragment.getAdapter().getData().get(preciousFragment.getAdapter().selectedPosition));
                    } else {
                        // With an empty list, a new item with id -1 is posted in place of a
                        // selection.
                        RecommendItemBean defaultItem = new RecommendItemBean();
                        defaultItem.setId(-1);
                        LiveEventBus.get("livedata_precious", RecommendItemBean.class).post(defaultItem);
                    }
                }
                return;
            case 2:
                PublishChatFragment publishFragment = (PublishChatFragment) t;
                String message = (String) obj;
                PublishChatViewModel viewModel = publishFragment.getViewModel();
                RoomChatSession roomChatSession = viewModel.session;
                // Nothing is sent without a session, unless it is the current session, or when the
                // text is blank.
                if (roomChatSession != null) {
                    RoomChatMessenger roomChatMessenger = viewModel.chatSettings;
                    if (RoomChatMessenger.isCurrentSession(roomChatSession) && !StringUtils.isBlank(message)) {
                        // Sends the text as a label message through the view model's chatSettings
                        // messenger.
                        roomChatMessenger.sendLabelMessage(roomChatSession, 6050, message, null, false);
                    }
                }
                return;
            case 3:
                // IMKit's own observer in io.rong.imkit.conversation.RongConversationActivity
                return;
            case 4:
                RoomGiveGiftDialogFragment giftFragment = (RoomGiveGiftDialogFragment) t;
                Boolean it = (Boolean) obj;
                // Any posted value reloads the dialog's balance and refreshes the user wallet as
                // well.
                giftFragment.getViewModel().reloadBalance();
                Equality.getInstance().refreshUserWallet();
                return;
            case 5:
                RoomHomeFragment homeFragment = (RoomHomeFragment) t;
                Boolean isShowLuckyIcon = (Boolean) obj;
                // Only TRUE turns the lucky card entry on: its card info is loaded afresh, and
                // the entry shows while cards are left. False or null leave it as it is, because
                // nothing here hides it.
                if (Equality.areEqual(isShowLuckyIcon, Boolean.TRUE)) {
                    homeFragment.getLuckyViewModel().loadInfo(true);
                    return;
                }
                return;
            case 6:
                RoomMessageDialog messageDialog = (RoomMessageDialog) t;
                Boolean dismissRequested = (Boolean) obj;
                // Any value closes the dialog, and this call still works after its state has been
                // saved.
                messageDialog.dismissAllowingStateLoss();
                return;
            case 7:
                SeatInvitationDialogFragment invitationFragment = (SeatInvitationDialogFragment) t;
                LiveSeatInvitationBean liveSeatInvitationBean = (LiveSeatInvitationBean) obj;
                // Acts only while resultHandled is false; only an invitation with the same
                // invite_id as the one shown closes this dialog, and a null bean gives a null id.
                if (!invitationFragment.resultHandled) {
                    String invite_id = liveSeatInvitationBean != null ? liveSeatInvitationBean.getInvite_id() : null;
                    LiveSeatInvitationBean currentInvitation = invitationFragment.invitation;
                    if (Equality.areEqual(invite_id, currentInvitation != null ? currentInvitation.getInvite_id() : null)) {
                        invitationFragment.dismissSafely();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                SendGiftToFriendDialogFragment sendGiftDialog = (SendGiftToFriendDialogFragment) t;
                Integer sendResult = (Integer) obj;
                // Any result value closes the send-gift dialog.
                sendGiftDialog.dismiss();
                return;
            case 9:
                ShareDialogFragment shareDialog = (ShareDialogFragment) t;
                String shareResult = (String) obj;
                // getDialog is null before the dialog is created or after it is gone, so nothing
                // is dismissed then.
                Dialog dialog = shareDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 10:
                SingRoomFragment singRoomFragment = (SingRoomFragment) t;
                AnimFaceEvent singFaceEvent = (AnimFaceEvent) obj;
                RoomSingWheatView startView = null;
                RoomSingWheatView endView = null;
                // Scans the seat container for the seats whose pit numbers equal the event's start
                // and end; if several match, the last one found wins.
                int singChildCount = singRoomFragment.getBinding().wheatContainer.getChildCount();
                for (int i = 0; i < singChildCount; i++) {
                    View childAt = singRoomFragment.getBinding().wheatContainer.getChildAt(i);
                    if (childAt instanceof RoomSingWheatView) {
                        RoomSingWheatView roomSingWheatView = (RoomSingWheatView) childAt;
                        if (Equality.areEqual(roomSingWheatView.getPitNumber(), singFaceEvent.getPit_start())) {
                            startView = roomSingWheatView;
                        }
                        if (Equality.areEqual(roomSingWheatView.getPitNumber(), singFaceEvent.getPit_end())) {
                            endView = roomSingWheatView;
                        }
                    }
                }
                // Both pit strings are parsed as ints whether or not matching seats were found.
                String pit_start = singFaceEvent.getPit_start();
                int startPit = Integer.parseInt(pit_start);
                String pit_end = singFaceEvent.getPit_end();
                int endPit = Integer.parseInt(pit_end);
                // No animation is queued unless both seats were found.
                if (startView != null && endView != null) {
                    // Gravity TOP, BOTTOM, END, START or CENTER from the two seat numbers
                    if (startPit < 5 && endPit < 5) {
                        gravity = 48;
                    } else if (5 <= startPit && startPit < 9 && endPit > 4 && endPit < 9) {
                        gravity = 80;
                    } else if (startPit == endPit - 4) {
                        gravity = startPit == 1 ? 8388613 : 8388611;
                    } else if (startPit != endPit + 4) {
                        gravity = 17;
                    } else if (startPit != 8) {
                        gravity = 8388613;
                    } else {
                        gravity = 8388611;
                    }
                    // The bean carries both seat views, the gravity and the event's picture and
                    // special effect fields.
                    AnimFaceBean data = new AnimFaceBean(startView, endView, gravity);
                    data.setPicture(singFaceEvent.getPicture());
                    data.setSpecial_end(singFaceEvent.getSpecial_end());
                    data.setSpecial_start(singFaceEvent.getSpecial_start());
                    data.setSpecial_running(singFaceEvent.getSpecial_running());
                    // Handed to the shared FaceAnimManager queue.
                    FaceAnimManager.getInstance().enqueue(data);
                    return;
                }
                return;
            case 11:
                SingleRoomFragment singleRoomFragment = (SingleRoomFragment) t;
                AnimFaceEvent singleFaceEvent = (AnimFaceEvent) obj;
                RoomDefaultWheatView singleStartView = null;
                RoomDefaultWheatView singleEndView = null;
                // Same seat search as case 10, over RoomDefaultWheatView children of the single
                // room layout.
                int singleChildCount = ((SingleRoomBinding) singleRoomFragment.getBinding()).wheatContainer.getChildCount();
                for (int i = 0; i < singleChildCount; i++) {
                    View singleChild = ((SingleRoomBinding) singleRoomFragment.getBinding()).wheatContainer.getChildAt(i);
                    if (singleChild instanceof RoomDefaultWheatView) {
                        RoomDefaultWheatView roomDefaultWheatView = (RoomDefaultWheatView) singleChild;
                        if (Equality.areEqual(roomDefaultWheatView.getPitNumber(), singleFaceEvent.getPit_start())) {
                            singleStartView = roomDefaultWheatView;
                        }
                        if (Equality.areEqual(roomDefaultWheatView.getPitNumber(), singleFaceEvent.getPit_end())) {
                            singleEndView = roomDefaultWheatView;
                        }
                    }
                }
                String singlePitStart = singleFaceEvent.getPit_start();
                int singleStartPit = Integer.parseInt(singlePitStart);
                String singlePitEnd = singleFaceEvent.getPit_end();
                int singleEndPit = Integer.parseInt(singlePitEnd);
                if (singleStartView != null && singleEndView != null) {
                    // Gravity TOP, BOTTOM, END, START or CENTER from the two seat numbers
                    if (singleStartPit < 5 && singleEndPit < 5) {
                        gravity = 48;
                    } else if (5 <= singleStartPit && singleStartPit < 9 && singleEndPit > 4 && singleEndPit < 9) {
                        gravity = 80;
                    } else if (singleStartPit == singleEndPit - 4) {
                        gravity = singleStartPit == 1 ? 8388613 : 8388611;
                    } else if (singleStartPit != singleEndPit + 4) {
                        gravity = 17;
                    } else if (singleStartPit != 8) {
                        gravity = 8388613;
                    } else {
                        gravity = 8388611;
                    }
                    AnimFaceBean singleData = new AnimFaceBean(singleStartView, singleEndView, gravity);
                    singleData.setPicture(singleFaceEvent.getPicture());
                    singleData.setSpecial_end(singleFaceEvent.getSpecial_end());
                    singleData.setSpecial_start(singleFaceEvent.getSpecial_start());
                    singleData.setSpecial_running(singleFaceEvent.getSpecial_running());
                    FaceAnimManager.getInstance().enqueue(singleData);
                    return;
                }
                return;
            case 12:
                // IMKit's own observer in io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment
                return;
            case 13:
                VoiceEffectDialog voiceEffectDialog = (VoiceEffectDialog) t;
                String effect = (String) obj;
                // As in case 9, a null dialog means there is nothing to dismiss.
                Dialog voiceDialog = voiceEffectDialog.getDialog();
                if (voiceDialog != null) {
                    voiceDialog.dismiss();
                    return;
                }
                return;
            default:
                // Any type outside 0 to 13 treats the target as a ProducerScope.
                ProducerScope producer = (ProducerScope) t;
                // Only true sends a Unit signal; false is ignored.
                if (((Boolean) obj).booleanValue()) {
                    Unit signal = Unit.INSTANCE;
                    // trySend is name-mangled for Java; offer is trySend that rethrows a close cause
                    ((SendChannel) producer).offer(signal);
                    return;
                }
                return;
        }
    }
}
