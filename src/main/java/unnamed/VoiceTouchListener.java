/*
 * Drives hold-to-talk voice recording from touches on the chat input menu. A press checks that the
 * user is not in a room, that recording permission is granted and that audio and video hardware
 * are free, then points the shared VoiceRecorder at this menu and starts it. While the finger
 * moves, sliding up past a threshold and back switches between cancel and normal mode; lifting or
 * cancelling the touch sends the finish event. The menu's ratio holds the press Y position and its
 * enabled flag holds cancel mode. Every event is consumed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.IMLibExtensionModuleManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HardwareResource;
import io.rong.imlib.typingmessage.TypingMessageManager;

import live.vopa.base.R$string;
import live.vopa.base.manager.RoomManager;
import live.vopa.news.widget.PrivateChatInputMenu;

public final class VoiceTouchListener implements View.OnTouchListener {
    public final PrivateChatInputMenu inputMenu;

    public VoiceTouchListener(PrivateChatInputMenu privateChatInputMenu) {
        this.inputMenu = privateChatInputMenu;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getClass();
        motionEvent.getClass();
        PrivateChatInputMenu privateChatInputMenu = this.inputMenu;
        NewChatInputMenuLayoutBinding itemRoomManagerBinding = privateChatInputMenu.getBinding();
        // The slide threshold is 70 density-independent pixels in screen pixels; for example, a
        // density of 2 gives 140.
        float f = 70.0f * privateChatInputMenu.getContext().getResources().getDisplayMetrics().density;
        String[] permissions = {"android.permission.RECORD_AUDIO"};
        // Action 0 is ACTION_DOWN. Only a press is blocked while in a room, and the press is
        // consumed so no move or up events act on a recording.
        if (motionEvent.getAction() == 0 && RoomManager.INSTANCE.isInRoom()) {
            ToastUtils2.show(CoroutineLauncher.getString(R$string.voice_disabled_in_room));
            return true;
        }
        Context context = privateChatInputMenu.getContext();
        // The permission request also fires only on a press, with request code 100.
        if (!PermissionCheckUtil.checkPermissions(context, permissions) && motionEvent.getAction() == 0) {
            Context context2 = privateChatInputMenu.getContext();
            context2.getClass();
            PermissionCheckUtil.requestPermissions((Activity) context2, permissions, 100);
            return true;
        }
        int action = motionEvent.getAction();
        if (action != 0) {
            // Action 2 is ACTION_MOVE. With a press at Y 800 and a threshold of 140, moving to Y
            // 600 gives 800 - 600 = 200 > 140 and enters cancel mode (event 3); moving back to Y
            // 700 gives 700 - 800 = -100 > -140 and leaves it (event 4).
            if (action == 2) {
                if (privateChatInputMenu.ratio - motionEvent.getY() > f && !privateChatInputMenu.enabled) {
                    VoiceRecorder recorder = SharedStateHolder.SHARED;
                    if (recorder != null) {
                        recorder.sendEvent(3);
                    }
                    privateChatInputMenu.enabled = true;
                } else if (motionEvent.getY() - privateChatInputMenu.ratio > (-f) && privateChatInputMenu.enabled) {
                    VoiceRecorder recorder2 = SharedStateHolder.SHARED;
                    if (recorder2 != null) {
                        recorder2.sendEvent(4);
                    }
                    privateChatInputMenu.enabled = false;
                }
                // The hint is set on every move, whether or not the mode changed.
                itemRoomManagerBinding.viewVoice.setText(CoroutineLauncher.getString(R$string.move_to_cancel));
            } else if (action == 1 || action == 3) {
                VoiceRecorder recorder3 = SharedStateHolder.SHARED;
                if (recorder3 != null) {
                    recorder3.sendEvent(5);
                }
                itemRoomManagerBinding.viewVoice.setText(CoroutineLauncher.getString(R$string.press_to_send_voice));
            }
        } else {
            if (AudioPlayManager.getInstance().isPlaying()) {
                AudioPlayManager.getInstance().stopPlay();
            }
            IMLibExtensionModuleManager extensionModuleManager = IMLibExtensionModuleManager.getInstance();
            HardwareResource.ResourceType resourceType = HardwareResource.ResourceType.VIDEO;
            // If either hardware request returns true, recording does not start and ratio and
            // enabled are not reset.
            if (extensionModuleManager.onRequestHardwareResource(resourceType) || IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.AUDIO)) {
                ToastUtils2.show(CoroutineLauncher.getString(R$string.voice_is_using_try_again));
                return true;
            }
            VoiceRecorder recorder4 = SharedStateHolder.SHARED;
            if (recorder4 != null) {
                Context context3 = privateChatInputMenu.getContext();
                context3.getClass();
                TextView textView = itemRoomManagerBinding.viewVoice;
                InputMenuCallback callback = new InputMenuCallback(privateChatInputMenu, 25);
                Conversation.ConversationType conversationType = privateChatInputMenu.conversationType;
                String targetId = privateChatInputMenu.userId;
                recorder4.hintView = textView;
                recorder4.recordCallback = callback;
                Context applicationContext = context3.getApplicationContext();
                recorder4.appContext = applicationContext;
                Object systemService = applicationContext != null ? applicationContext.getSystemService("audio") : null;
                // Throws NullPointerException when there is no application context, before any
                // recorder state changes.
                systemService.getClass();
                recorder4.audioManager = (AudioManager) systemService;
                // Any focus listener left from an earlier press is used to abandon audio focus
                // before a new listener replaces it.
                FocusChangeListener listener = recorder4.focusListener;
                if (listener != null) {
                    recorder4.audioManager.abandonAudioFocus(listener);
                    recorder4.focusListener = null;
                }
                recorder4.focusListener = new FocusChangeListener(recorder4);
                // Event 1 is sent only after the hint view, callback and audio manager are set on
                // the recorder.
                recorder4.sendEvent(1);
                if (TypingMessageManager.getInstance().isShowMessageTyping()) {
                    RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:VcMsg");
                }
            }
            // The press position becomes the reference for the move threshold, and cancel mode
            // starts off.
            privateChatInputMenu.ratio = motionEvent.getY();
            privateChatInputMenu.enabled = false;
            itemRoomManagerBinding.viewVoice.setText(CoroutineLauncher.getString(R$string.move_up_finish));
        }
        // For private conversations the voice typing status is sent on every event that gets here,
        // so a press may send it twice when typing display is also on.
        if (privateChatInputMenu.conversationType == Conversation.ConversationType.PRIVATE) {
            RongIMClient.getInstance().sendTypingStatus(privateChatInputMenu.conversationType, privateChatInputMenu.userId, "RC:VcMsg");
        }
        return true;
    }
}
