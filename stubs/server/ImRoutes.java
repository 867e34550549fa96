// Stand-in for the app's API server: the IM credentials (UserApi.getRongYunKey -> RcKeyResp.rc_key,
// UserApi.getRongCloudToken -> RongCloudTokenResp.token) and the IM server side of the RongCloud
// stand-in (RongIMClient.transport): connect accepts only the app key and the tokens issued here,
// sent messages are kept in State.imMessages, and other users' messages are handed to the client
// through RongIMClient.deliver. IM user ids are "user_<id>", the form the app strips and adds;
// tokens read "user_<id>;secret", as the stand-in client expects. The server alone (outside the
// app's process) serves the HTTP part only.
package server;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImRoutes {
    private ImRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/rc-key", q -> Reply.map("rc_key", s.imAppKey));
        r.on("GET", "/api/user/rongcloud", q -> {
            String token = null;
            for (Map.Entry<String, Long> e : s.imTokens.entrySet()) if (e.getValue() == q.user.id) token = e.getKey();
            if (token == null) s.imTokens.put(token = imId(q.user.id) + ";" + s.randomToken(), q.user.id);
            return Reply.map("token", token);
        });
        if (ImRoutes.class.getClassLoader().getResource("android/os/Parcelable.class") != null) ServerTransport.install(s);
    }

    static String imId(long userId) {
        return "user_" + userId;
    }

    /** A text message from one user to another, delivered to the app when the receiver is connected and hasn't blocked the sender. */
    public static void sendText(long fromUserId, long toUserId, String text) {
        toUser(fromUserId, toUserId, "RC:TxtMsg", TextMessage.obtain(text).encode());
    }

    /**
     * A picture (RC:ImgMsg) or voice message (RC:HQVCMsg) whose file was uploaded to url, from one user to another:
     * delivered as a text is, in the IM's JSON form of the message (the picture's URL, the voice's URL and length).
     */
    public static void sendMedia(long fromUserId, long toUserId, String objectName, String url, int seconds) {
        Object content = "RC:HQVCMsg".equals(objectName) ? Reply.map("localPath", url, "duration", seconds)
                : Reply.map("imageUri", url, "thumbUri", url, "full", true);
        toUser(fromUserId, toUserId, objectName, Reply.GSON.toJson(content).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A private message, kept and handed to the app when the receiver is connected and hasn't blocked the sender. */
    private static void toUser(long fromUserId, long toUserId, String objectName, byte[] content) {
        State s = StandInServer.state();
        long now = System.currentTimeMillis();
        boolean online;
        synchronized (s) {
            // A user who blocked the sender no longer gets their messages.
            State.User receiver = s.users.get(toUserId);
            if (receiver != null && receiver.blackUserIds.contains(fromUserId)) return;
            s.imMessages.add(new State.ImMessage(imId(fromUserId), "PRIVATE", imId(toUserId),
                    objectName, content, now));
            online = s.imOnline.contains(imId(toUserId));
        }
        if (online) RongIMClient.getInstance().deliver(objectName, Conversation.ConversationType.PRIVATE,
                imId(fromUserId), imId(fromUserId), content, now);
    }

    /**
     * A message from a user to a chat room (the app's targets read "room_<id>"): kept, and handed to
     * the app when another member of the room is connected (a sender doesn't get its own message back).
     */
    static void toChatRoom(long fromUserId, String target, String objectName, byte[] content) {
        State s = StandInServer.state();
        long now = System.currentTimeMillis();
        boolean deliver = false;
        synchronized (s) {
            s.imMessages.add(new State.ImMessage(imId(fromUserId), "CHATROOM", target, objectName, content, now));
            Set<String> members = s.imChatRooms.get(target);
            if (members != null)
                for (String m : members) deliver |= !imId(fromUserId).equals(m) && s.imOnline.contains(m);
        }
        if (deliver) RongIMClient.getInstance().deliver(objectName, Conversation.ConversationType.CHATROOM,
                target, imId(fromUserId), content, now);
    }

    /** What a user's own app sends to a chat room (its IM client's sendMessage), from outside this process's client: kept and handed to the room's other members. */
    public static void sendFromClient(long fromUserId, String target, String objectName, byte[] content) {
        toChatRoom(fromUserId, target, objectName, content);
    }

    /** A room command (CommandMessage "room_msg": type, time, msg) from a user to the room's members. */
    static void roomCommand(long fromUserId, long roomId, int type, Object msg) {
        String data = Reply.GSON.toJson(Reply.map("type", type, "time", System.currentTimeMillis(), "msg", Reply.GSON.toJson(msg)));
        toChatRoom(fromUserId, "room_" + roomId, "RC:CmdMsg", io.rong.message.CommandMessage.obtain("room_msg", data).encode());
    }

    /**
     * A command (CommandMessage "user_<to>": type, time in seconds, msg) from one user to another,
     * kept and handed to the app when the receiver is connected.
     */
    static void userCommand(long fromUserId, long toUserId, int type, Object msg) {
        State s = StandInServer.state();
        long now = System.currentTimeMillis();
        String data = Reply.GSON.toJson(Reply.map("type", type, "time", now / 1000, "msg", msg));
        byte[] content = io.rong.message.CommandMessage.obtain(imId(toUserId), data).encode();
        boolean online;
        synchronized (s) {
            s.imMessages.add(new State.ImMessage(imId(fromUserId), "PRIVATE", imId(toUserId), "RC:CmdMsg", content, now));
            online = s.imOnline.contains(imId(toUserId));
        }
        if (online) RongIMClient.getInstance().deliver("RC:CmdMsg", Conversation.ConversationType.PRIVATE,
                imId(fromUserId), imId(fromUserId), content, now);
    }

    /**
     * The chat's gift message (HS:GiftMsg: the gift and its giver) from one user to another, kept and
     * handed to the app when the receiver is connected; the giver's app, when connected, gets it as its own sent message.
     */
    static void sendGift(State.User from, long toUserId, Map<String, Object> gift) {
        State s = StandInServer.state();
        long now = System.currentTimeMillis();
        Map<String, Object> content = new java.util.LinkedHashMap<>(gift);
        content.put("user", Reply.map("id", imId(from.id), "name", from.nickname, "portrait", from.headPicture));
        byte[] data = Reply.GSON.toJson(Reply.map("content", content)).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        boolean online;
        boolean giverOnline;
        synchronized (s) {
            s.imMessages.add(new State.ImMessage(imId(from.id), "PRIVATE", imId(toUserId), "HS:GiftMsg", data, now));
            online = s.imOnline.contains(imId(toUserId));
            giverOnline = s.imOnline.contains(imId(from.id));
        }
        if (online) RongIMClient.getInstance().deliver("HS:GiftMsg", Conversation.ConversationType.PRIVATE,
                imId(from.id), imId(from.id), data, now);
        if (giverOnline) RongIMClient.getInstance().deliverSent("HS:GiftMsg", Conversation.ConversationType.PRIVATE,
                imId(toUserId), imId(from.id), data, now);
    }

    /** The client's way to this server; one signed-in user per app process. */
    static final class ServerTransport implements RongIMClient.Transport {
        private final State s;
        private volatile String self;

        ServerTransport(State s) {
            this.s = s;
        }

        static void install(State s) {
            RongIMClient.transport = new ServerTransport(s);
        }

        @Override
        public String connect(String appKey, String token) {
            synchronized (s) {
                Long userId = s.imTokens.get(token);
                if (!s.imAppKey.equals(appKey) || userId == null) throw new SecurityException("token refused");
                if (self != null) s.imOnline.remove(self);
                self = imId(userId);
                s.imOnline.add(self);
                return self;
            }
        }

        @Override
        public void send(Message message, byte[] content) {
            synchronized (s) {
                s.imMessages.add(new State.ImMessage(self, message.getConversationType().name(), message.getTargetId(),
                        message.getObjectName(), content, message.getSentTime()));
            }
        }

        @Override
        public void joinChatRoom(String roomId) {
            synchronized (s) {
                s.imChatRooms.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(self);
            }
        }

        @Override
        public void quitChatRoom(String roomId) {
            synchronized (s) {
                Set<String> members = s.imChatRooms.get(roomId);
                if (members != null) members.remove(self);
            }
        }

        @Override
        public Set<String> online(List<String> userIds) {
            Set<String> out = new LinkedHashSet<>();
            synchronized (s) {
                for (String id : userIds) if (s.imOnline.contains(id)) out.add(id);
            }
            return out;
        }

        @Override
        public void disconnect() {
            synchronized (s) {
                if (self != null) s.imOnline.remove(self);
                self = null;
            }
        }
    }
}
