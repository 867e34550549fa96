/*
 * Helpers for private-chat messages built on the Rong IM SDK. They build image and voice messages
 * for a "user_"-prefixed target, store a send-failure reason as JSON in a message's extra, mark
 * messages sent or failed, and look up user profiles from the SDK cache, a local profile load or a
 * cache keyed by profile JSON. markSent and markSendFailed first write or clear the stored reason,
 * then update the sent status, so the reason and the status change together. Shared state is the
 * main-thread handler, the IO-backed scope, the profile cache and lastTimestamp, which
 * nextTimestamp uses to keep timestamps strictly increasing.
 */
package live.vopa.news;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.feature.destruct.DestructManager;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import kotlin.Result;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

import live.vopa.base.bean.SendTxtResp;
import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.utils.AppUtils;

import org.json.JSONObject;

import unnamed.AppUtils2;
import unnamed.BooleanResultCallback;
import unnamed.BundleReader;
import unnamed.CoroutineLauncher;
import unnamed.DensityUtils2;
import unnamed.Equality;
import unnamed.FragmentTransactions;
import unnamed.GsonUtils;
import unnamed.InsertFailedMessageCallback;
import unnamed.IoDispatcher;
import unnamed.Log3;
import unnamed.MediaCacheTask;
import unnamed.Preconditions;
import unnamed.RegexUtils;
import unnamed.SentStatusCallback;
import unnamed.StringUtils;

public final class MessageHelper {
    /**
     * Needed for the two instance methods, insertFailedMessage and nextTimestamp; the lock
     * nextTimestamp takes is on this object.
     */
    public static final MessageHelper INSTANCE = new MessageHelper();

    /**
     * getUserInfo2 uses this handler to run MediaCacheTask on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A Job combined with the IO dispatcher; refreshUser launches its background work here.
     */
    public static final CoroutineScope scope =
            DensityUtils2.createScope(Log3.plus(Preconditions.newJob(), IoDispatcher.INSTANCE));

    // Parsed profiles keyed by their JSON; emptyUser marks JSON that could not be parsed.
    public static final LruCache userCache = new LruCache(64);

    /**
     * Compared by reference in getCachedUserHome, so a parsed profile that happens to be empty
     * stays distinct from it; callers get null instead of this object.
     */
    public static final UserHomeResp emptyUser = new UserHomeResp();

    /**
     * Null or blank reasons are ignored, so this method can set a reason but cannot clear one;
     * markSent does the clearing.
     */
    public static void refreshWithFailReason(final Message message, final String str) {
        if (message == null || str == null || StringUtils.isBlank(str)) {
            return;
        }
        setSendFailReason(message, str);
        IMCenter.getInstance().refreshMessage(message);
    }

    /**
     * Null or blank after trimming means "clear the reason". It replaces the whole message extra,
     * and also stores it through the SDK once the message has been saved.
     */
    public static void setSendFailReason(Message message, String str) {
        try {
            String obj;
            String json = null;
            String obj2 = str != null ? StringUtils.trim(str).toString() : null;
            if (obj2 == null) {
                obj2 = "";
            }
            // For example, "  timeout " becomes {"send_fail_reason":"timeout"}.
            if (obj2.length() != 0) {
                json = new JSONObject().put("send_fail_reason", obj2).toString();
            }
            // There is nothing to clear when the current extra holds no reason, so an extra
            // holding other data is left as it is.
            if (json == null && getSendFailReason(message) == null) {
                return;
            }
            // The extra may be set to null here, which drops anything else it held.
            message.setExtra(json);
            // Messages not yet saved (id 0 or below) change only in memory.
            if (message.getMessageId() <= 0) {
                return;
            }
            // Stored as an empty string rather than null when clearing.
            if (json == null) {
                obj = "";
            } else {
                obj = json;
            }
            RongIMClient.getInstance().setMessageExtra(message.getMessageId(), obj, new BooleanResultCallback());
        } catch (Throwable th) {
            // Rethrows the checked JSONException from put without wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns null for a null message or extra, an extra that fails the "{" check, invalid JSON, a
     * missing key, a blank value, or the text "null", which optString returns for a JSON null.
     */
    public static String getSendFailReason(Message message) {
        String str;
        if (message != null) {
            str = message.getExtra();
        } else {
            str = null;
        }
        String obj = str != null ? StringUtils.trim(str).toString() : null;
        if (obj == null) {
            obj = "";
        }
        if (!RegexUtils.startsWith(obj, "{", false)) {
            return null;
        }
        // A parse failure is wrapped as Result.Failure and then turned into null, so bad JSON
        // never throws out of this method.
        Object result;
        try {
            result = new JSONObject(obj).optString("send_fail_reason");
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        String str2 = (String) result;
        if (str2 != null) {
            String obj2 = StringUtils.trim(str2).toString();
            if (obj2 != null && obj2.length() > 0 && !obj2.equals("null")) {
                return obj2;
            }
            return null;
        }
        return null;
    }

    /**
     * "42" becomes "user_42"; "user_42" is returned as it is.
     */
    public static String toUserId(String str) {
        if (str != null && RegexUtils.startsWith(str, "user_", false)) {
            return str;
        }
        return FragmentTransactions.concat("user_", str);
    }

    /**
     * Tries three sources in order: the SDK user cache, then AppUtils2.loadUserProfile, whose
     * result is also handed to MediaCacheTask on the main thread, and finally getSimpleUserInfo on
     * the user API. In the last case it returns null, and whatever that API call produces is not
     * used here.
     */
    public static UserInfo getUserInfo2(String str) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(str);
        if (userInfo != null) {
            return userInfo;
        }
        UserHomeResp userHomeResp = AppUtils2.loadUserProfile(str);
        if (userHomeResp != null) {
            mainHandler.post(new MediaCacheTask(userHomeResp, 15));
            return BundleReader.toUserInfo(userHomeResp);
        }
        Equality.userApi().getSimpleUserInfo(str);
        return null;
    }

    public static void markSendFailed(final Message message, final String str) {
        // Throws NullPointerException on a null message before any state changes.
        message.getClass();
        setSendFailReason(message, str);
        // Unsaved messages only get their in-memory status and a redraw; saved ones are updated
        // through IMCenter.
        if (message.getMessageId() <= 0) {
            message.setSentStatus(Message.SentStatus.FAILED);
            IMCenter.getInstance().refreshMessage(message);
        } else {
            setSentStatusAndNotify(message, Message.SentStatus.FAILED);
        }
    }

    public static void markSent(final Message message) {
        message.getClass();
        // Each successful send also calls reportReplyRecommendAnchor before the reason is cleared.
        AppUtils.reportReplyRecommendAnchor();
        setSendFailReason(message, null);
        if (message.getMessageId() <= 0) {
            message.setSentStatus(Message.SentStatus.SENT);
            IMCenter.getInstance().refreshMessage(message);
        } else {
            setSentStatusAndNotify(message, Message.SentStatus.SENT);
        }
    }

    /**
     * The key is the profile JSON itself. Repeated lookups with the same JSON return the same
     * parsed object without parsing again.
     */
    public static UserHomeResp getCachedUserHome(String str) {
        UserHomeResp userHomeResp = null;
        if (str == null || str.length() == 0) {
            return null;
        }
        LruCache lruCache = userCache;
        UserHomeResp userHomeResp2 = (UserHomeResp) lruCache.get(str);
        UserHomeResp userHomeResp3 = emptyUser;
        if (userHomeResp2 != null) {
            if (userHomeResp2 != userHomeResp3) {
                return userHomeResp2;
            }
            return null;
        }
        try {
            userHomeResp = (UserHomeResp) GsonUtils.fromJson(UserHomeResp.class, str);
        } catch (Exception unused) {
        }
        // Failed or null parses are cached as emptyUser, so malformed JSON is parsed only once and
        // later lookups return null.
        lruCache.put(str, userHomeResp != null ? userHomeResp : userHomeResp3);
        return userHomeResp;
    }

    public static Message buildImageMessage(final UserHomeResp userHomeResp, String str, final LocalMedia localMedia) {
        String userId = toUserId(str);
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        String path = localMedia.getPath();
        if (path == null) {
            path = "";
        }
        if (!RegexUtils.startsWith(path, "content://", false) && !RegexUtils.startsWith(path, "file://", false)) {
            path = "file://".concat(path);
        }
        Uri parse = Uri.parse(path);
        MessageContent obtain;
        // GIFs become GIFMessage; other images become ImageMessage, whose extra keeps the raw path
        // without the prefix.
        if (PictureMimeType.isGif(localMedia.getMimeType())) {
            GIFMessage obtain2 = GIFMessage.obtain(parse);
            obtain2.getClass();
            obtain = obtain2;
        } else {
            ImageMessage obtain3 = ImageMessage.obtain(parse, parse, false);
            obtain3.setExtra(localMedia.getPath());
            obtain = obtain3;
        }
        Message obtain4 = Message.obtain(userId, conversationType, obtain);
        obtain4.getClass();
        BundleReader.attachUserInfo(obtain4, userHomeResp);
        return obtain4;
    }

    /**
     * Sets the TextMessage's own extra, not the Message extra that holds the fail reason. For
     * non-text content it only attaches user info.
     */
    public static void applyTextSendResult(final UserHomeResp userHomeResp, final Message message, final SendTxtResp sendTxtResp) {
        try {
            BundleReader.attachUserInfo(message, userHomeResp);
            MessageContent content = message.getContent();
            TextMessage textMessage2 = content instanceof TextMessage ? (TextMessage) content : null;
            if (textMessage2 == null) {
                return;
            }
            if (sendTxtResp != null) {
                String message2 = sendTxtResp.getMessage();
                if (message2 != null) {
                    // Non-empty text from the server replaces the local text; empty or missing
                    // text keeps it.
                    String str = message2.length() == 0 ? null : message2;
                    if (str != null) {
                        textMessage2.setContent(str);
                    }
                }
            }
            String content2 = textMessage2.getContent();
            JSONObject jSONObject = new JSONObject();
            // For "hi" with id 7 the extra is
            // {"content":"hi","type":6015,"msg_type":0,"message_id":7}; without a response,
            // message_id is left out.
            jSONObject.put("content", content2 == null ? "" : content2);
            jSONObject.put("type", 6015);
            jSONObject.put("msg_type", 0);
            if (sendTxtResp != null) {
                Number id = sendTxtResp.getId();
                if (id != null) {
                    jSONObject.put("message_id", id.longValue());
                }
            }
            textMessage2.setExtra(jSONObject.toString());
            message.setContent(textMessage2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static Message buildVoiceMessage(final UserHomeResp userHomeResp, String str, String str2, int i) {
        String userId = toUserId(str);
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        if (str2 == null) {
            str2 = "";
        }
        // Voice paths are normalised the same way as image paths.
        if (!RegexUtils.startsWith(str2, "content://", false) && !RegexUtils.startsWith(str2, "file://", false)) {
            str2 = "file://".concat(str2);
        }
        Uri parse = Uri.parse(str2);
        // The duration is clamped to 1..60 seconds: 0 becomes 1 and 75 becomes 60.
        int coerceInInt = RangesKt.coerceIn(i, 1, 60);
        MessageContent obtain;
        // The message type follows the SDK's configured voice type; in both branches a destruct
        // time is set only while DestructManager is active.
        if (RongConfigCenter.featureConfig().getVoiceMessageType() == IMCenter.VoiceMessageType.HighQuality) {
            HQVoiceMessage obtain2 = HQVoiceMessage.obtain(parse, coerceInInt);
            if (DestructManager.isActive()) {
                obtain2.setDestructTime(DestructManager.VOICE_DESTRUCT_TIME);
            }
            obtain2.getClass();
            obtain = obtain2;
        } else {
            VoiceMessage obtain3 = VoiceMessage.obtain(parse, coerceInInt);
            if (DestructManager.isActive()) {
                obtain3.setDestructTime(DestructManager.VOICE_DESTRUCT_TIME);
            }
            obtain3.getClass();
            obtain = obtain3;
        }
        Message obtain4 = Message.obtain(userId, conversationType, obtain);
        obtain4.getClass();
        BundleReader.attachUserInfo(obtain4, userHomeResp);
        return obtain4;
    }

    /**
     * The SDK cache is refreshed whenever a UserInfo can be built; the coroutine is launched only
     * for a non-null profile.
     */
    public static void refreshUser(final UserHomeResp userHomeResp) {
        UserInfo userInfo = BundleReader.toUserInfo(userHomeResp);
        if (userInfo != null) {
            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
        }
        if (userHomeResp == null) {
            return;
        }
        CoroutineLauncher.launch(scope, null, null, new RCIMCenter$refreshUser$1(userHomeResp, null), 3);
    }

    /**
     * Sets the status in memory first, then stores it through IMCenter, with SentStatusCallback
     * handling the result.
     */
    public static void setSentStatusAndNotify(Message message, Message.SentStatus sentStatus) {
        message.setSentStatus(sentStatus);
        IMCenter.getInstance().setMessageSentStatus(message, new SentStatusCallback(message));
    }

    /**
     * Builds the text extra with no server response, keeping the local text and leaving out
     * message_id, then stores the message locally as an outgoing failed message. str goes only to
     * InsertFailedMessageCallback.
     */
    public final void insertFailedMessage(final UserHomeResp userHomeResp, final Message message, String str) {
        message.getClass();
        applyTextSendResult(userHomeResp, message, null);
        IMCenter.getInstance().insertOutgoingMessage(message.getConversationType(), message.getTargetId(), Message.SentStatus.FAILED, message.getContent(), nextTimestamp(), new InsertFailedMessageCallback(str));
    }

    /**
     * The last value returned by nextTimestamp; starts at 0.
     */
    public static long lastTimestamp;

    // Current time, but always greater than the previously returned value.
    public final synchronized long nextTimestamp() {
        long max;
        long j = lastTimestamp;
        // With the clock at 1000 on two calls, the results are 1000 and 1001; if the clock then
        // reads 990, the result is 1002.
        max = Math.max(System.currentTimeMillis(), j + 1);
        lastTimestamp = max;
        return max;
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
