// Stand-in for the RongCloud IM SDK (not served by any registry). The client keeps the IM state of
// the signed-in user in this process: connection status and its listeners, conversations with
// unread counts and pin state, the messages of each conversation, joined chat rooms, the message
// types the app registers, and the listeners for incoming messages.
//
// Everything that leaves the process goes through one hook, RongIMClient.transport: connect checks
// the token the app's server issued, send hands an outgoing message (content encoded by its
// MessageContent.encode()) to the server, and so on. The server side brings other users' messages
// in through deliver(), which decodes them with the registered types exactly as if they had come
// from the network. Transport calls run on one background thread; callbacks and listeners run on
// the main thread, as the SDK does.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.message.CommandMessage;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.imlib.location.message.LocationMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1), PARAMETER_ERROR(33003), RC_NET_UNAVAILABLE(30002), RC_MSG_SEND_FAILED(30010),
        NOT_IN_CHATROOM(23406), RC_MESSAGE_NOT_FOUND(33007);

        private final int code;

        ErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }
    }

    public enum ConnectionErrorCode {
        RC_CONN_ID_REJECT(31002), RC_CONN_TOKEN_INCORRECT(31004), RC_CONNECTION_EXIST(34001), RC_NET_UNAVAILABLE(30002);

        private final int code;

        ConnectionErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, SIGN_OUT, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** Returns true when the message was consumed. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /** The way to the IM server. Methods run on the client's background thread. */
    public interface Transport {
        /** Checks the token and returns the user id it was issued for; throws SecurityException when refused. */
        String connect(String appKey, String token) throws Exception;

        /** Sends a message of the connected user; content is message.getContent().encode(). */
        void send(Message message, byte[] content) throws Exception;

        void joinChatRoom(String roomId) throws Exception;

        void quitChatRoom(String roomId) throws Exception;

        /** Those of these users that are online now. */
        Set<String> online(List<String> userIds) throws Exception;

        void disconnect();
    }

    /**
     * In-process transport used until the server side sets its own: a token reads as
     * "userId" or "userId;secret"; nothing leaves the process and only the user itself is online.
     */
    public static volatile Transport transport = new Transport() {
        private volatile String self;

        @Override
        public String connect(String appKey, String token) {
            // Any token with non-blank text before the first ';' is accepted, and the part after
            // it is never checked. The SDK instead has the IM server verify the token.
            String user = token.contains(";") ? token.substring(0, token.indexOf(';')) : token;
            if (user.trim().isEmpty()) throw new SecurityException("empty token");
            return self = user.trim();
        }

        @Override public void send(Message message, byte[] content) {}
        @Override public void joinChatRoom(String roomId) {}
        @Override public void quitChatRoom(String roomId) {}

        @Override
        public Set<String> online(List<String> userIds) {
            return userIds.contains(self) ? Collections.singleton(self) : Collections.<String>emptySet();
        }

        @Override public void disconnect() { self = null; }
    };

    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static volatile String appKey;
    private static volatile String naviServer;

    static {
        for (Class<? extends MessageContent> type : Arrays.asList(TextMessage.class, ImageMessage.class,
                GIFMessage.class, VoiceMessage.class, HQVoiceMessage.class, CommandMessage.class,
                FileMessage.class, LocationMessage.class, ReadReceiptMessage.class)) {
            TYPES.put(type.getAnnotation(MessageTag.class).value(), type);
        }
    }

    final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "rong-transport");
        thread.setDaemon(true);
        return thread;
    });
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    /**
     * Conversations, messages and joined rooms live only in this process's memory and are lost
     * with it, and message ids start again at 1 each time. The SDK keeps them in a local database
     * on the device.
     */
    private final LinkedHashMap<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final Set<String> chatRooms = new HashSet<>();
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private volatile String currentUserId;
    private volatile String token;
    private int nextMessageId = 1;

    private RongIMClient() {}

    public static RongIMClient getInstance() { return INSTANCE; }

    /**
     * The context is ignored here and only the key is kept. The SDK's init also uses the context
     * to set up its own storage and services.
     */
    public static void init(Context context, String key) { appKey = key; }

    /** The navigation server; only taken before init, as the SDK requires. */
    public static void setServerInfo(String navi, String file) {
        // The file argument is ignored here. The SDK takes it as the address of the file server
        // used for media.
        if (appKey == null) naviServer = navi;
    }

    public static String getServerInfo() { return naviServer; }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        synchronized (TYPES) {
            for (Class<? extends MessageContent> type : types) {
                MessageTag tag = type.getAnnotation(MessageTag.class);
                if (tag == null) throw new IllegalArgumentException(type + " has no @MessageTag");
                TYPES.put(tag.value(), type);
            }
        }
    }

    // ---- connection ----

    public void connect(String newToken, ConnectCallback callback) {
        if (appKey == null) {
            main.post(() -> callback.onError(ConnectionErrorCode.RC_CONN_ID_REJECT));
            return;
        }
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED && newToken.equals(token)) {
            main.post(() -> callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST));
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        io.execute(() -> {
            try {
                String userId = transport.connect(appKey, newToken);
                main.post(() -> {
                    synchronized (this) {
                        if (!userId.equals(currentUserId)) clear();
                        currentUserId = userId;
                        token = newToken;
                    }
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                    callback.onSuccess(userId);
                    changed();
                });
            } catch (SecurityException e) {
                main.post(() -> {
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                });
            } catch (Exception e) {
                main.post(() -> {
                    // The client stays NETWORK_UNAVAILABLE until the app calls connect again. The
                    // SDK keeps reconnecting by itself once the network is back.
                    setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE);
                });
            }
        });
    }

    /** Goes offline but keeps this user's conversations. */
    public void disconnect() {
        token = null;
        io.execute(() -> transport.disconnect());
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    /** Goes offline and forgets this user's conversations. */
    public void logout() {
        disconnect();
        synchronized (this) {
            clear();
            currentUserId = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        changed();
    }

    private void clear() {
        conversations.clear();
        messages.clear();
        chatRooms.clear();
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return status; }

    public String getCurrentUserId() { return currentUserId; }

    public void addConnectionStatusListener(ConnectionStatusListener listener) { statusListeners.add(listener); }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        if (status == newStatus) return;
        status = newStatus;
        Runnable notify = () -> {
            for (ConnectionStatusListener listener : statusListeners) listener.onChanged(newStatus);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) notify.run(); else main.post(notify);
    }

    private boolean connected() { return status == ConnectionStatusListener.ConnectionStatus.CONNECTED; }

    // ---- listeners ----

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) { receiveListeners.add(listener); }

    public void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) { receiveListeners.remove(listener); }

    /** Called on the main thread after any change of conversations or stored messages. */
    public void addChangeListener(Runnable listener) { changeListeners.add(listener); }

    public void removeChangeListener(Runnable listener) { changeListeners.remove(listener); }

    private void changed() {
        for (Runnable listener : changeListeners) listener.run();
    }

    // ---- incoming ----

    /**
     * Brings in a message from the server as if it arrived over the network: decoded by its
     * registered type, stored and counted by the type's flags, then handed to the listeners. For
     * private chats targetId is the sender; for groups and chat rooms it is the group or room.
     */
    public void deliver(String objectName, Conversation.ConversationType type, String targetId, String senderUserId,
                        byte[] content, long sentTime) {
        bringIn(objectName, type, targetId, senderUserId, content, sentTime, false);
    }

    /**
     * A message the signed-in user sent from elsewhere (the server, on their behalf) to targetId, handed in as the
     * IM server syncs a user's own messages to their client: stored as sent, and the listeners get it.
     */
    public void deliverSent(String objectName, Conversation.ConversationType type, String targetId, String senderUserId,
                            byte[] content, long sentTime) {
        bringIn(objectName, type, targetId, senderUserId, content, sentTime, true);
    }

    private void bringIn(String objectName, Conversation.ConversationType type, String targetId, String senderUserId,
                         byte[] content, long sentTime, boolean sent) {
        Message message = Message.obtain(targetId, type, decode(objectName, content));
        message.setObjectName(objectName);
        message.setMessageDirection(sent ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        message.setSenderUserId(senderUserId);
        message.setSentStatus(sent ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
        message.setSentTime(sentTime);
        if (!sent) message.setReceivedTime(System.currentTimeMillis());
        message.setUId(UUID.randomUUID().toString());
        main.post(() -> receive(message));
    }

    private static MessageContent decode(String objectName, byte[] content) {
        Class<? extends MessageContent> type;
        synchronized (TYPES) {
            type = TYPES.get(objectName);
        }
        if (type != null) {
            try {
                return type.getConstructor(byte[].class).newInstance((Object) content);
            } catch (ReflectiveOperationException ignored) {
                // falls through: kept as unknown content
            }
        }
        return new UnknownMessage(content);
    }

    private static int flagOf(Message message) {
        if (message.getContent() instanceof UnknownMessage) return MessageTag.ISPERSISTED;
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED : tag.flag();
    }

    private void receive(Message message) {
        if (currentUserId == null) return;
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            synchronized (this) {
                if (!chatRooms.contains(message.getTargetId())) return;
            }
        }
        if (message.getContent() instanceof ReadReceiptMessage) {
            markRead(message.getTargetId(), ((ReadReceiptMessage) message.getContent()).getLastMessageSendTime());
        }
        int flag = flagOf(message);
        if ((flag & MessageTag.ISPERSISTED) != 0) {
            synchronized (this) {
                Conversation conversation = store(message);
                if ((flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED && conversation != null
                        && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                    conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
                }
            }
        }
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            // left, hasPackage and offline are always 0, false and false here, because messages
            // come in one at a time and never as an offline batch. The SDK reports how many
            // messages are still to come when it pulls offline messages.
            if (listener.onReceived(message, 0, false, false)) break;
        }
        changed();
    }

    private synchronized void markRead(String targetId, long until) {
        List<Message> list = messages.get(key(Conversation.ConversationType.PRIVATE, targetId));
        if (list == null) return;
        for (Message message : list) {
            if (message.getMessageDirection() == Message.MessageDirection.SEND
                    && message.getSentStatus() == Message.SentStatus.SENT && message.getSentTime() <= until) {
                message.setSentStatus(Message.SentStatus.READ);
            }
        }
    }

    // ---- store ----

    private static String key(Conversation.ConversationType type, String targetId) { return type + ":" + targetId; }

    /** Stores a message under its conversation; returns the conversation (none for chat rooms). */
    private Conversation store(Message message) {
        message.setMessageId(nextMessageId++);
        String key = key(message.getConversationType(), message.getTargetId());
        List<Message> list = messages.get(key);
        if (list == null) messages.put(key, list = new ArrayList<>());
        list.add(message);
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) return null;
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = Conversation.obtain(message.getConversationType(), message.getTargetId(), message.getTargetId());
            conversations.put(key, conversation);
        }
        conversation.setLatest(message);
        return conversation;
    }

    private Message find(int messageId) {
        for (List<Message> list : messages.values()) {
            for (Message message : list) if (message.getMessageId() == messageId) return message;
        }
        return null;
    }

    /** Puts a changed copy of a stored message (same id) in place of the stored one and tells the listeners. */
    public void updateMessage(Message message) {
        replace(message);
        changed();
    }

    private synchronized void replace(Message message) {
        List<Message> list = messages.get(key(message.getConversationType(), message.getTargetId()));
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMessageId() == message.getMessageId()) {
                list.set(i, message);
                Conversation conversation = conversations.get(key(message.getConversationType(), message.getTargetId()));
                if (conversation != null && conversation.getLatestMessageId() == message.getMessageId()) conversation.setLatest(message);
                return;
            }
        }
    }

    private <T> void reply(ResultCallback<T> callback, T value) {
        changed();
        if (callback != null) callback.onSuccess(value);
    }

    private void fail(ResultCallback<?> callback, ErrorCode code) {
        if (callback != null) main.post(() -> callback.onError(code));
    }

    /** Pinned first, then the latest activity first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> list;
        synchronized (this) {
            list = new ArrayList<>(conversations.values());
        }
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        main.post(() -> callback.onSuccess(list));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int total = 0;
        synchronized (this) {
            for (Conversation conversation : conversations.values()) total += conversation.getUnreadMessageCount();
        }
        int result = total;
        main.post(() -> callback.onSuccess(result));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean found;
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            found = conversation != null;
            if (found) conversation.setUnreadMessageCount(0);
        }
        main.post(() -> reply(callback, found));
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, ResultCallback<Boolean> callback) {
        boolean found;
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            found = conversation != null;
            if (found) conversation.setTop(top);
        }
        main.post(() -> reply(callback, found));
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean found;
        synchronized (this) {
            found = conversations.remove(key(type, targetId)) != null;
            // Unlike the SDK, whose removeConversation leaves the conversation's stored messages
            // in place, this also drops them. So a conversation that comes back shows none of its
            // earlier history.
            messages.remove(key(type, targetId));
        }
        main.post(() -> reply(callback, found));
    }

    /** Up to count messages older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = messages.get(key(type, targetId));
            if (list != null) {
                for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                    if (oldestMessageId < 0 || list.get(i).getMessageId() < oldestMessageId) result.add(list.get(i));
                }
            }
        }
        main.post(() -> callback.onSuccess(result));
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        Message message;
        synchronized (this) {
            message = find(messageId);
            if (message != null) message.setExtra(extra);
        }
        if (message == null) fail(callback, ErrorCode.RC_MESSAGE_NOT_FOUND);
        else main.post(() -> reply(callback, true));
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        Message stored;
        synchronized (this) {
            stored = find(message.getMessageId());
            if (stored != null) {
                stored.setSentStatus(message.getSentStatus());
                replace(stored);
            }
        }
        if (stored == null) fail(callback, ErrorCode.RC_MESSAGE_NOT_FOUND);
        else main.post(() -> reply(callback, true));
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        message.setSentStatus(sentStatus);
        message.setSentTime(sentTime);
        synchronized (this) {
            store(message);
        }
        main.post(() -> reply(callback, message));
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds, ResultCallback<Boolean> callback) {
        synchronized (this) {
            List<Message> list = messages.get(key(type, targetId));
            if (list != null) {
                for (int id : messageIds) list.removeIf(m -> m.getMessageId() == id);
                Conversation conversation = conversations.get(key(type, targetId));
                if (conversation != null && !list.isEmpty()) conversation.setLatest(list.get(list.size() - 1));
            }
        }
        main.post(() -> reply(callback, true));
    }

    /**
     * Drops the conversation's stored messages sent at or before recordTime (0 drops them all); the
     * conversation itself stays. This stand-in keeps no server copy, so cleanRemote changes nothing.
     */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemote, OperationCallback callback) {
        synchronized (this) {
            List<Message> list = messages.get(key(type, targetId));
            if (list != null) list.removeIf(m -> recordTime == 0 || m.getSentTime() <= recordTime);
        }
        main.post(() -> {
            changed();
            if (callback != null) callback.onSuccess();
        });
    }

    // ---- outgoing ----

    /** Stores the message (when its type is stored), then sends it through the transport. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message.getContent() == null || message.getTargetId() == null || message.getConversationType() == null) {
            if (callback != null) main.post(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            return;
        }
        // pushContent and pushData are ignored, so no remote push is sent. The SDK hands them on
        // for the push notification that offline receivers get.
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        boolean inRoom;
        synchronized (this) {
            if ((flagOf(message) & MessageTag.ISPERSISTED) != 0) store(message);
            inRoom = message.getConversationType() != Conversation.ConversationType.CHATROOM || chatRooms.contains(message.getTargetId());
        }
        if (callback != null) callback.onAttached(message);
        changed();
        ErrorCode refused = !connected() ? ErrorCode.RC_NET_UNAVAILABLE : !inRoom ? ErrorCode.NOT_IN_CHATROOM : null;
        if (refused != null) {
            main.post(() -> sent(message, refused, callback));
            return;
        }
        io.execute(() -> {
            ErrorCode error = null;
            try {
                transport.send(message, message.getContent().encode());
            } catch (Exception e) {
                error = ErrorCode.RC_MSG_SEND_FAILED;
            }
            ErrorCode result = error;
            main.post(() -> sent(message, result, callback));
        });
    }

    private void sent(Message message, ErrorCode error, IRongCallback.ISendMessageCallback callback) {
        synchronized (this) {
            message.setSentStatus(error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
            if (error == null) message.setUId(UUID.randomUUID().toString());
            replace(message);
        }
        changed();
        if (callback == null) return;
        if (error == null) callback.onSuccess(message); else callback.onError(message, error);
    }

    /** Tells the other side of a private chat that this user is typing content of that type. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        if (type != Conversation.ConversationType.PRIVATE || !connected()) return;
        Message message = Message.obtain(targetId, type, CommandMessage.obtain("typing", typingContentType));
        message.setObjectName("RC:TypSts");
        message.setSenderUserId(currentUserId);
        io.execute(() -> {
            try {
                transport.send(message, message.getContent().encode());
            } catch (Exception ignored) {
                // a typing hint that does not arrive is dropped
            }
        });
    }

    // ---- chat rooms ----

    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        // defMessageCount is ignored and no room history is fetched. The SDK pulls that many of
        // the room's latest messages on joining.
        roomCall(roomId, true, callback);
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        roomCall(roomId, false, callback);
    }

    private void roomCall(String roomId, boolean join, OperationCallback callback) {
        if (!connected()) {
            if (callback != null) main.post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        io.execute(() -> {
            try {
                if (join) transport.joinChatRoom(roomId); else transport.quitChatRoom(roomId);
            } catch (Exception e) {
                if (callback != null) main.post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
                return;
            }
            main.post(() -> {
                synchronized (this) {
                    if (join) {
                        chatRooms.add(roomId);
                    } else {
                        chatRooms.remove(roomId);
                        messages.remove(key(Conversation.ConversationType.CHATROOM, roomId));
                    }
                }
                if (callback != null) callback.onSuccess();
            });
        });
    }

    /** Runs a transport call on the background thread (for RongCoreClient). */
    void background(Runnable call) { io.execute(call); }

    boolean isConnected() { return connected(); }
}
