/*
 * Collects user-profile load states for a ChatActivity. An error whose APIException code is 10014
 * posts the chat's target id on a LiveEventBus channel. A success stores the profile on the
 * activity and refreshes the CP-home binder, the header views, the cached user in MessageHelper
 * and the message panel. States that are neither error nor success are ignored.
 */
package unnamed;

import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import live.vopa.base.R$mipmap;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.APIException;
import live.vopa.base.net.State;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.news.MessageHelper;
import live.vopa.news.activity.ChatActivity;
import kotlin.coroutines.Continuation;

public final class UserHomeCollector implements ValueEmitter {
    public final ChatActivity chatActivity;

    public UserHomeCollector(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        ChatActivity chatActivity = this.chatActivity;
        // Lazy binder; its value is fetched twice below, after the profile has been stored.
        LazyValue binderLazy = chatActivity.chatViewModelLazy;

        if (state instanceof State.Error) {
            Exception argument = ((State.Error) state).getE();
            // Only this one error code is acted on; all other errors are dropped here.
            if ((argument instanceof APIException) && ((APIException) argument).getCode() == 10014) {
                LiveEventBus.get("live_bus_private_chat_user_not_exist", String.class).post(chatActivity.targetId);
            }
        }

        if (state instanceof State.Success) {
            chatActivity.userHome = (UserHomeResp) ((State.Success) state).getData();
            chatActivity.getPanelManager().refresh();

            CpHomeBinder cpHomeBinder = (CpHomeBinder) binderLazy.getValue();
            UserHomeResp userHome = (UserHomeResp) ((State.Success) state).getData();
            TabViewBinding tabViewBinding = cpHomeBinder.binding;
            TextView textView = (TextView) tabViewBinding.tvSignature;
            String str = null;
            // Compared by reference, so the binder updates its views only when a different profile
            // object arrives.
            if (cpHomeBinder.userHome != userHome) {
                cpHomeBinder.userHome = userHome;
                CpRelation cpRelation = cpHomeBinder.cpRelation;
                if (cpRelation != null) {
                    CpProfile cpProfile = cpRelation.partnerProfile;
                    String partnerAvatar = cpProfile != null ? cpProfile.avatar : null;
                    // The user's own head picture fills the avatar only when the partner's avatar
                    // is missing or blank.
                    if (partnerAvatar == null || StringUtils.isBlank(partnerAvatar)) {
                        ImageLoader.loadImageWithDefaults(((CpHomeLayout) tabViewBinding.layoutCpHome).ivAvatar,
                                userHome != null ? userHome.getHeadPicture() : null, 6);
                    }
                }
                textView.setText(userHome != null ? userHome.getSignature() : null);
                String signature = userHome != null ? userHome.getSignature() : null;
                // 8 is View.GONE and 0 is View.VISIBLE: the signature is hidden when empty or
                // blank.
                textView.setVisibility((signature == null || StringUtils.isBlank(signature)) ? 8 : 0);
            }

            ((CpHomeBinder) binderLazy.getValue()).bindState((UiState8) chatActivity.getChatViewModel().cpUiState.stateFlow.getValue());

            // True exactly when the success carried a non-null profile, since userHome was just
            // assigned from it.
            if (chatActivity.userHome != null) {
                MessageHelper messageHelper = MessageHelper.INSTANCE;
                Object data = ((State.Success) state).getData();

                MessageHelper.refreshUser((UserHomeResp) data);
                UserHomeResp userHomeResp = chatActivity.userHome;
                chatActivity.avatar = userHomeResp != null ? userHomeResp.getHeadPicture() : null;
                UserHomeResp userHomeResp2 = chatActivity.userHome;
                if (userHomeResp2 != null) {
                    ((ActivityChatBinding) chatActivity.getBinding()).userNameView.setData(userHomeResp2.getNickname(), (userHomeResp2.getSpecial() != null) ? userHomeResp2.getSpecial().getNameSpecial() : str, 0);
                    String currentRoomId = userHomeResp2.getCurrentRoomId();
                    chatActivity.roomId = currentRoomId;
                    ((ActivityChatBinding) chatActivity.getBinding()).roomTagLayout.setVisibility((currentRoomId == null || currentRoomId.length() == 0 || currentRoomId.equals("0")) ? 8 : 0);
                    // Tag images are loaded only when the room tag is shown: a room id that is
                    // null, empty or "0" hides it.
                    if (((ActivityChatBinding) chatActivity.getBinding()).roomTagLayout.getVisibility() == 0) {
                        ImageLoader2.loadResource(R$mipmap.ic_room_tag, ((ActivityChatBinding) chatActivity.getBinding()).ivRoomTag);
                        ImageLoader2.loadResource(R$mipmap.anim_chat_in_room, ((ActivityChatBinding) chatActivity.getBinding()).ivInRoom);
                    }
                    // A follow value of 1 hides the follow button; any other value shows it.
                    if (userHomeResp2.getFollow() != 1) {
                        ViewUtils.visible(((ActivityChatBinding) chatActivity.getBinding()).followButton);
                    } else {
                        ViewUtils.gone(((ActivityChatBinding) chatActivity.getBinding()).followButton);
                    }
                }
            }
            MessageListFragment panelManager = chatActivity.getPanelManager();
            // The first success reveals the panel's content and refreshes its adapter once.
            if (!panelManager.shown) {
                panelManager.shown = true;
                panelManager.adapter.notifyDataSetChanged();
                panelManager.contentView.setVisibility(0);
            }
            // Refreshes the adapter on every success; the null check covers an adapter that was
            // never set.
            androidx.recyclerview.widget.e adapter = chatActivity.getPanelManager().adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
