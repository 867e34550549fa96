/*
 * Static navigation helpers for rooms, profiles and private chats. Most build an ARouter path with
 * extras and navigate to it. joinRoom first posts CloseRoomActivityEvent and navigates from the
 * top activity while it is still alive. Profiles open either inside MainActivity through
 * router_target or as ProfileHostActivity, started by an explicit Intent.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.alibaba.android.arouter.facade.Postcard;

import io.rong.imlib.model.Conversation;

import live.vopa.base.event.CloseRoomActivityEvent;
import org.greenrobot.eventbus.EventBus;

public abstract class RouteUtils2 {
    /**
     * Returns early when isFastDoubleClick(-1) reports a repeat. The start time comes from
     * elapsedRealtime, a clock unaffected by wall-clock changes, and is taken before the close
     * event is posted.
     */
    public static void joinRoom(String roomId, String followId) {
        if (AppUtils2.isFastDoubleClick(-1)) return;
        long startTime = SystemClock.elapsedRealtime();
        EventBus.getDefault().post(new CloseRoomActivityEvent());
        ARouter.getInstance();
        Postcard postcard = ARouter.build("/moduleRoom/RoomJoinActivity")
                .withString("roomId", roomId)
                .withString("followId", followId)
                .withLong("roomEntryStartedAt", startTime);
        Activity activity = ActivityStack.getTopActivity();
        // A finishing or destroyed activity is skipped in favour of navigation() without an
        // activity.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            postcard.navigation(activity);
        } else {
            postcard.navigation();
        }
    }

    public static void openProfile(String userId, boolean fromHomePage) {
        if (fromHomePage) {
            ARouter.getInstance();
            ARouter.build("/moduleApp/MainActivity")
                    .withString("router_target", "app://profile")
                    .withString("profile_user_id", userId)
                    .withBoolean("profile_from_home_page", true)
                    .navigation();
        } else {
            Activity activity = ActivityStack.getTopActivity();
            if (activity != null) {
                startProfileActivity(activity, userId);
            } else {
                // Without a top activity it uses ToastUtils2.getContext(). startProfileActivity
                // then adds FLAG_ACTIVITY_NEW_TASK if that context is not an Activity.
                startProfileActivity(ToastUtils2.getContext(), userId);
            }
        }
    }

    public static void openPrivateChat(String targetId, String nickname) {
        String id = targetId;
        // Strips a leading user_ prefix, so user_123 becomes 123. A null id is passed on
        // unchanged.
        if (id != null && id.startsWith("user_")) {
            id = id.substring(5);
        }
        ARouter.getInstance();
        ARouter.build("/moduleNews/ChatActivity")
                .withString("targetId", id)
                .withString("nickname", nickname)
                .withString("ConversationType", Conversation.ConversationType.PRIVATE.getName())
                .navigation();
    }

    /** The private chat's settings screen (ChatUserInfoActivity) for the chat with targetId. */
    public static void openChatSetting(String targetId) {
        ARouter.getInstance();
        ARouter.build("/moduleNews/ChatUserInfoActivity")
                .withString("userId", targetId)
                .withString("ConversationType", Conversation.ConversationType.PRIVATE.getName())
                .navigation();
    }

    public static void startProfileActivity(Context context, String userId) {
        Intent intent = new Intent();
        intent.putExtra("profile_user_id", userId);
        intent.putExtra("profile_from_home_page", false);
        intent.setClassName(context, "live.vopa.feature.profile.ProfileHostActivity");
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.d("RouteUtils", "ProfileHostActivity is unavailable", e);
        }
    }
}
