// Stand-in for the RongCloud IM SDK (not served by any registry): IMKit's entry point. It runs the app's
// MessageInterceptor around the client's sends, inserts and received messages and hands the rest
// to the kit's receive listeners; the IM state itself is kept by RongIMClient.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.usermanage.group.mention.GroupMentionFragment;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ReadReceiptMessage;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A single process-wide instance registers, when it is built, one receive listener on
 * RongIMClient. That listener offers each message first to the interceptor and then to the kit's
 * listeners in order, and stops at the first one that returns true. A send or an outgoing insert
 * is dropped when the interceptor consumes it. Other calls pass straight to the client.
 */
public class IMCenter {
    public enum VoiceMessageType { Ordinary, HighQuality }

    /** Makes the kit's screens. */
    public static class KitFragmentFactory {
        public GroupMentionFragment newGroupMentionFragment(Bundle args) {
            GroupMentionFragment fragment = new GroupMentionFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private static final IMCenter INSTANCE = new IMCenter();
    private static final KitFragmentFactory FRAGMENTS = new KitFragmentFactory();
    private final List<RongIMClient.OnReceiveMessageWrapperListener> listeners = new CopyOnWriteArrayList<>();
    private volatile MessageInterceptor interceptor;

    private IMCenter() {
        RongIMClient.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                MessageInterceptor current = interceptor;
                if (current != null && current.interceptReceivedMessage(message, left, hasPackage, offline)) return true;
                for (RongIMClient.OnReceiveMessageWrapperListener listener : listeners) {
                    if (listener.onReceived(message, left, hasPackage, offline)) return true;
                }
                return false;
            }
        });
    }

    public static IMCenter getInstance() { return INSTANCE; }

    public static KitFragmentFactory getKitFragmentFactory() { return FRAGMENTS; }

    /**
     * enablePush is ignored and no push is set up in this stub, whereas IMKit's init uses it to
     * turn push on or off.
     */
    public static void init(Context context, String appKey, boolean enablePush) { RongIMClient.init(context, appKey); }

    public void connect(String token, RongIMClient.ConnectCallback callback) { RongIMClient.getInstance().connect(token, callback); }

    public void logout() { RongIMClient.getInstance().logout(); }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().addConnectionStatusListener(listener);
    }

    public void setMessageInterceptor(MessageInterceptor messageInterceptor) { interceptor = messageInterceptor; }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) { listeners.add(listener); }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) { listeners.remove(listener); }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor current = interceptor;
        // A consumed send never reaches the client, and the callback is never called.
        if (current != null && current.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (current != null) current.interceptOnSentMessage(m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (current != null) current.interceptOnSentMessage(m);
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    /** Stores the message's changed state and redraws it. */
    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    @SuppressWarnings("unchecked")
    public void setConversationToTop(ConversationIdentifier identifier, boolean top, RongIMClient.ResultCallback callback) {
        RongIMClient.getInstance().setConversationToTop(identifier.getType(), identifier.getTargetId(), top, callback);
    }

    public void refreshMessage(Message message) { RongIMClient.getInstance().updateMessage(message); }

    public void setMessageSentStatus(Message message, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageSentStatus(message, callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor current = interceptor;
        if (current != null && current.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime)) return;
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, sentTime, callback);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds,
                               RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, messageIds, callback);
    }

    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemote, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().cleanHistoryMessages(type, targetId, recordTime, cleanRemote, callback);
    }

    /** Marks the conversation read here and tells the other side what has been read. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp,
                                       IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        RongIMClient.getInstance().sendMessage(Message.obtain(targetId, type, new ReadReceiptMessage(timestamp)), null, null, callback);
    }
}
