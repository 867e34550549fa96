// Stand-in for the app's API server: chat in a room (RoomChatApi.sendMessage -> RoomChatSentText,
// RoomChatApi.sendFace / RoomApi.sendFace) and the face list (RoomApi.faceList -> ExclusiveEmojiResp).
// A face sent by a user on a seat is pushed to the whole room, the sender included (IM command 5041,
// RoomFaceEvent: room, seat, animation, seconds), and plays on that seat.
// /api/chat/msg is shared with the private chat (ChatRoutes): with a room_id it is a room message,
// kept in State.imMessages as a CHATROOM message of "room_<id>" (the target the app listens on);
// only users inside the room (joined, not left) and not muted (State.Room.mutedUserIds) may speak. Faces of category 2 are exclusive:
// "auth" is "1" for the users they are unlocked for, "0" for others, who can't send them.
package server;

import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RoomChatRoutes {
    /** How long a face plays on a seat. */
    static final double FACE_SECONDS = 3;

    private RoomChatRoutes() {}

    static void register(Router r, State s) {
        Router.Route privateChat = r.find("POST", "/api/chat/msg");
        r.on("POST", "/api/chat/msg", q -> {
            if (q.param("room_id", "").isBlank() && privateChat != null) return privateChat.handler().handle(q);
            State.Room room = roomOf(s, q);
            String content = q.required("content");
            if (content.isBlank()) throw new ApiError(ApiError.BAD_PARAM, "Message is empty");
            TextMessage text = TextMessage.obtain(content);
            text.setExtra(Reply.GSON.toJson(RoomRoutes.userLabel(room, q.user)));
            int id = chatroomMessage(s, q.user.id, room, text.encode());
            return Reply.map("id", id, "uni_key", room.id + "_" + q.user.id + "_" + id, "message", content);
        });
        r.on("POST", "/api/chat/face", q -> {
            State.Room room = roomOf(s, q);
            State.Face face = face(s, q.required("face_id"));
            if (!unlocked(s, q.user.id, face)) throw new ApiError(ApiError.BAD_PARAM, "This face is locked");
            // The room, the sender too, sees the face play on the sender's seat (RoomFaceEvent, command 5041).
            Integer seat;
            synchronized (s) {
                seat = RoomRoutes.seatOf(room, q.user.id);
            }
            if (seat != null) ImRoutes.roomCommand(0, room.id, 5041, Reply.map("room_id", String.valueOf(room.id),
                    "pit_number", String.valueOf(seat), "special", Fixture.fileUrl(s, face.animation()), "time", FACE_SECONDS));
            return null;
        });
        r.on("GET", "/api/chat/face", q -> {
            int category = q.intParam("type", 1);
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (s) {
                for (State.Face f : s.faces) {
                    if (f.category() != category) continue;
                    out.add(Reply.map("id", String.valueOf(f.id()), "name", f.name(), "picture", Fixture.fileUrl(s, f.picture()),
                            "special", Fixture.fileUrl(s, f.animation()), "auth", unlocked(s, q.user.id, f) ? "1" : "0"));
                }
            }
            return out;
        });
    }

    /** The room of room_id, which the user must be inside. */
    private static State.Room roomOf(State s, Req q) {
        State.Room room = RoomRoutes.room(s, q.required("room_id"));
        synchronized (s) {
            if (!room.roomSessions.containsKey(q.user.id)) throw new ApiError(ApiError.BAD_PARAM, "You are not in this room");
            if (room.mutedUserIds.contains(q.user.id)) throw new ApiError(ApiError.BAD_PARAM, "You are muted in this room");
        }
        return room;
    }

    private static int chatroomMessage(State s, long userId, State.Room room, byte[] content) {
        ImRoutes.toChatRoom(userId, "room_" + room.id, "RC:TxtMsg", content);
        synchronized (s) {
            return s.imMessages.size() - 1;
        }
    }

    private static State.Face face(State s, String id) {
        synchronized (s) {
            for (State.Face f : s.faces) if (String.valueOf(f.id()).equals(id)) return f;
        }
        throw new ApiError(ApiError.BAD_PARAM, "No such face");
    }

    private static boolean unlocked(State s, long userId, State.Face f) {
        synchronized (s) {
            Set<Long> ids = s.unlockedFaceIds.get(userId);
            return f.category() == 1 || ids != null && ids.contains(f.id());
        }
    }
}
