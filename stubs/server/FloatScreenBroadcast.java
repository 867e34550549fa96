// Stand-in for the app's API server: the app-wide float screens. A big gift sent in a room is
// announced to every connected client as the IM command "global_msg" of type 5132 (the fields of
// GlobalGiftFloatScreenMessage), a system message through the RongCloud stand-in's delivery
// (the client is in no chat room of its own for it).
package server;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.CommandMessage;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FloatScreenBroadcast {
    private FloatScreenBroadcast() {}

    /** [senderId] sent [number] of [giftName] to [receiverId] in [roomId]: the connected client gets the float screen; returns its event id. */
    public static String gift(long senderId, long receiverId, long roomId, String giftName, int number) {
        State s = StandInServer.state();
        String eventId = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        boolean online;
        String json;
        synchronized (s) {
            State.User sender = s.users.get(senderId), receiver = s.users.get(receiverId);
            Map<String, Object> msg = Reply.map("event_id", eventId, "float_type", "gift",
                    "trigger_user_id", String.valueOf(senderId), "triggered_at", now / 1000, "room_id", String.valueOf(roomId),
                    "sender", user(sender), "recipients", List.of(user(receiver)),
                    "gift", Reply.map("name", giftName), "number", number,
                    // The banner's picture, from the server's own storage.
                    "float_messages", List.of(Reply.map("float_screen_url", StandInServer.baseUrl() + "/oss/vopa/seed/cover_" + roomId + ".png")));
            json = new com.google.gson.Gson().toJson(Reply.map("type", 5132, "msg", msg));
            online = !s.imOnline.isEmpty();
        }
        byte[] content = CommandMessage.obtain("global_msg", json).encode();
        // The stand-in client is this process's one connected user.
        if (online) RongIMClient.getInstance().deliver("RC:CmdMsg", Conversation.ConversationType.SYSTEM, "system", "system", content, now);
        return eventId;
    }

    private static Map<String, Object> user(State.User u) {
        return Reply.map("user_id", String.valueOf(u.id), "nickname", u.nickname, "head_picture", u.headPicture);
    }
}
