// Stand-in for the app's API server: sharing the room one is in to friends
// (UserApi.userShareUserRoom, user_id = comma-separated user ids). Each receiver gets a private IM
// room card ("VP:RoomCardMsg", its fields in an "extra" object, the layout RoomCardMessage reads)
// from the sharer, kept in State.imMessages and delivered when the receiver is connected here.
package server;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

final class ShareRoutes {
    private ShareRoutes() {}

    static final String ROOM_CARD = "VP:RoomCardMsg";

    static void register(Router r, State s) {
        r.on("POST", "/api/user/share/user/room", q -> {
            State.Room room = null;
            for (State.Room each : s.rooms.values()) if (each.roomSessions.containsKey(q.user.id)) room = each;
            if (room == null) throw new ApiError(ApiError.BAD_PARAM, "You are not in a room");
            List<State.User> to = new ArrayList<>();
            for (String id : q.required("user_id").split(",")) {
                State.User u;
                try {
                    u = s.users.get(Long.parseLong(id.trim().replace("user_", "")));
                } catch (NumberFormatException e) {
                    u = null;
                }
                if (u == null) throw new ApiError(ApiError.NOT_FOUND, "No such user");
                to.add(u);
            }
            byte[] card = card(q.user, room);
            long now = System.currentTimeMillis();
            String from = ImRoutes.imId(q.user.id);
            for (State.User u : to) {
                String target = ImRoutes.imId(u.id);
                s.imMessages.add(new State.ImMessage(from, "PRIVATE", target, ROOM_CARD, card, now));
                if (s.imOnline.contains(target))
                    RongIMClient.getInstance().deliver(ROOM_CARD, Conversation.ConversationType.PRIVATE, from, from, card, now);
            }
            return null;
        });
    }

    private static byte[] card(State.User sharer, State.Room room) {
        try {
            JSONObject extra = new JSONObject()
                    .put("content", sharer.nickname + " shared a room")
                    .put("room_name", room.name)
                    .put("cover_picture", room.cover)
                    .put("tips", room.name)
                    .put("room_id", room.id)
                    .put("status", room.locked ? 0 : 1);
            return new JSONObject().put("extra", extra).toString().getBytes(StandardCharsets.UTF_8);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
