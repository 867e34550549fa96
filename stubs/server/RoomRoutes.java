// Stand-in for the app's API server: entering and keeping a room (RoomApi.newJoinRoom, requestRtcToken,
// quitRoom, sendRoomHeart, getNewRoomPure, getRoomOnline, getPitList, addRoomCollect; RoomEntryApi.checkRoomEntry;
// BannerApi.getBanners: the room home banners, State banners of position 3) over
// the rooms in State. Join answers JoinRoomResp, the room info RoomInfoResp, the heartbeat RoomHeartResp,
// seats RoomUpWheatSeatBean, online users RoomOnlineUserBean. Join errors use the codes RoomJoinActivity
// reads: 40006 password needed, 40007 wrong password, 40005 kicked out for a while, 40008 on the room's
// blacklist; a room that doesn't exist is 404. A user coming in is announced to the room's members by
// IM (5037, RoomUserJoinModel: the entry banner), and so is a user going (5037 without a banner); both
// make the members' apps reload the online count.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RoomRoutes {
    static final int PASSWORD_NEEDED = 40006, WRONG_PASSWORD = 40007, KICKED_OUT = 40005, BLACKLISTED = 40008;
    /** State.Banner position of the banners shown in a room. */
    static final int ROOM_BANNERS = 3;

    private RoomRoutes() {}

    static void register(Router r, State s) {
        r.on("POST", "/api/room/join", q -> {
            State.Room room = room(s, q.param("room_id"));
            long me = q.user.id;
            if (room.bannedUserIds.contains(me)) throw new ApiError(BLACKLISTED, "You are banned from this room");
            if (room.kickedUntil.getOrDefault(me, 0L) > System.currentTimeMillis()) throw new ApiError(KICKED_OUT, "You were kicked out of this room");
            if (room.locked && room.ownerId != me && !room.roomSessions.containsKey(me)) {
                String pwd = q.param("password", "");
                if (pwd.isBlank()) throw new ApiError(PASSWORD_NEEDED, "Please enter the room password");
                if (!pwd.equals(room.password)) throw new ApiError(WRONG_PASSWORD, "Wrong password");
            }
            boolean entering = !room.roomSessions.containsKey(me);
            if (!room.onlineUserIds.contains(me)) room.onlineUserIds.add(me);
            // The room's members see the user come in (RoomUserJoinModel, command 5037): the welcome banner.
            if (entering) ImRoutes.roomCommand(me, room.id, 5037, Reply.map("room_id", String.valueOf(room.id),
                    "user_id", String.valueOf(me), "nickname", q.user.nickname, "room_role", role(room, me),
                    "background", Fixture.fileUrl(s, Fixture.ENTRY_BANNER)));
            room.visitTimes.remove(me);
            room.visitTimes.put(me, System.currentTimeMillis());
            room.lastHeart.put(me, System.currentTimeMillis());
            String sessionId = s.randomToken();
            room.roomSessions.put(me, sessionId);
            q.user.recentRoomIds.remove(room.id);
            q.user.recentRoomIds.add(0, room.id);
            return Reply.map("room_type", room.roomType, "room_id", String.valueOf(room.id), "roomSessionId", sessionId,
                    "room_info", roomBean(s, room, me));
        });
        r.on("POST", "/api/agora/token", q -> {
            room(s, q.required("channel_name"));
            return Reply.map("app_id", "stand-in", "token", "rtc-" + s.randomToken());
        });
        r.on("POST", "/api/room/leave", q -> {
            State.Room room = room(s, q.param("room_id"));
            String sessionId = q.param("roomSessionId");
            String current = room.roomSessions.get(q.user.id);
            // A leave for an older session (the user has joined again since) changes nothing.
            if (sessionId == null || sessionId.equals(current)) leave(room, q.user.id);
            return null;
        });
        r.on("POST", "/api/user/room/heart", q -> {
            State.Room room = room(s, q.param("room_id"));
            boolean in = room.roomSessions.containsKey(q.user.id);
            if (in) room.lastHeart.put(q.user.id, System.currentTimeMillis());
            Integer seat = seatOf(room, q.user.id);
            return Reply.map("room_id", String.valueOf(room.id), "user_id", String.valueOf(q.user.id), "room_type", room.roomType,
                    "is_in_room", in ? 1 : 0, "is_in_ry_room", in ? 1 : 0, "is_quit", in ? 0 : 1,
                    "pitNumber", seat == null ? null : String.valueOf(seat), "wheat", room.wheat,
                    "seats", seats(s, room), "seatRevision", room.seatRevision);
        });
        r.on("GET", "/api/room/info/pure", q -> {
            State.Room room = room(s, q.param("room_id"));
            State.User owner = s.users.get(room.ownerId);
            long me = q.user.id;
            return Reply.map("room_info", roomBean(s, room, me),
                    "owner_info", Reply.map("user_id", String.valueOf(room.ownerId), "user_code", owner.userCode,
                            "head_picture", owner.headPicture, "sex", String.valueOf(owner.sex), "nickname", owner.nickname),
                    "user_info", Reply.map("role", role(room, me), "favorite", q.user.favoriteRoomIds.contains(room.id) ? 1 : 0,
                            "banned", room.mutedUserIds.contains(me) ? 1 : 0, "nickname", q.user.nickname, "user_id", String.valueOf(me), "room_id", String.valueOf(room.id)),
                    "seats", seats(s, room), "room_type", room.roomType, "user", seatUser(s, room, q.user),
                    "user_label_data", userLabel(room, q.user),
                    "time", System.currentTimeMillis(), "profile_completed", q.user.profileCompleted ? 1 : 0,
                    "seatRevision", room.seatRevision);
        });
        r.on("GET", "/api/room/users", q -> {
            State.Room room = room(s, q.param("room_id"));
            String keyword = q.param("keyword", "").trim();
            List<Object> list = new ArrayList<>();
            for (Long id : room.onlineUserIds) {
                State.User u = s.users.get(id);
                if (u != null && (keyword.isEmpty() || u.userCode.contains(keyword)
                        || (u.nickname != null && u.nickname.toLowerCase().contains(keyword.toLowerCase()))))
                    list.add(seatUser(s, room, u));
            }
            int page = q.intParam("page", 1), size = 20, from = Math.max(page - 1, 0) * size;
            return Reply.map("total", String.valueOf(list.size()),
                    "list", list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
        });
        // GET /api/room/{room_id}/live-seat (RoomWheatListBean)
        r.on("GET", "/api/room/*", q -> {
            String[] parts = q.path.split("/");
            if (parts.length != 5 || !parts[4].equals("live-seat")) throw new ApiError(ApiError.NOT_FOUND, "no such endpoint: " + q.path);
            State.Room room = room(s, parts[3]);
            return Reply.map("wheat", room.wheat, "seats", seats(s, room), "seatRevision", room.seatRevision);
        });
        // type 1 adds the room to the user's favourites, 2 removes it.
        r.on("POST", "/api/room/favorite", q -> {
            State.Room room = room(s, q.param("room_id"));
            if (q.intParam("type", 1) == 2) q.user.favoriteRoomIds.remove(room.id);
            else q.user.favoriteRoomIds.add(room.id);
            return null;
        });
        r.on("GET", "/api/room/info/banners", q -> {
            List<Object> out = new ArrayList<>();
            long sort = 0;
            for (State.Banner b : s.banners)
                if (b.position() == ROOM_BANNERS)
                    out.add(Reply.map("content", b.image(), "link_url", b.link(), "jump_type", (long) b.linkType(),
                            "material_format", b.image().endsWith(".pag") ? "pag" : "png", "sort", sort++));
            return out;
        });
        r.on("GET", "/api/external-game/room-entry/check", q -> {
            room(s, q.param("room_id"));
            synchronized (s) { return Reply.map("show_entry", !s.externalGames.isEmpty()); }
        });
    }

    static State.Room room(State s, String roomId) {
        State.Room room = null;
        try {
            room = roomId == null ? null : s.rooms.get(Long.parseLong(roomId.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (room == null) throw new ApiError(ApiError.NOT_FOUND, "The room does not exist");
        return room;
    }

    /** The user leaves: out of the online list and off any seat (the seat list then gets a new revision). */
    static void leave(State.Room room, long userId) {
        // The room's members see the user go (command 5037 with no background: no banner), and count the room again.
        if (room.onlineUserIds.remove(userId)) ImRoutes.roomCommand(userId, room.id, 5037,
                Reply.map("room_id", String.valueOf(room.id), "user_id", String.valueOf(userId)));
        room.roomSessions.remove(userId);
        room.lastHeart.remove(userId);
        if (room.micQueue.remove(userId) != null) room.seatRevision++;
        if (room.seatUserIds.values().removeIf(id -> id == userId)) room.seatRevision++;
    }

    static Integer seatOf(State.Room room, long userId) {
        for (Map.Entry<Integer, Long> e : room.seatUserIds.entrySet()) if (e.getValue() == userId) return e.getKey();
        return null;
    }

    /** RoomRole: 3 owner, 1 administrator, 2 super administrator, 0 everyone else. */
    static int role(State.Room room, long userId) {
        if (room.ownerId == userId) return 3;
        return room.adminIds.contains(userId) ? room.adminTypes.getOrDefault(userId, 1) : 0;
    }

    static Map<String, Object> roomBean(State s, State.Room room, long me) {
        State.User owner = s.users.get(room.ownerId);
        return Reply.map("room_id", String.valueOf(room.id), "room_code", room.code, "room_name", room.name,
                "cover_picture", room.cover, "bg_picture", room.background, "popularity", String.valueOf(room.popularity),
                "label_id", room.typeId, "label_name", room.labelName, "type_name", room.typeName,
                "wheat", String.valueOf(room.wheat), "is_password", room.locked ? 1 : 0, "role", role(room, me),
                "chat_status", 1, "online_count", String.valueOf(room.onlineUserIds.size()),
                "favorite", s.users.get(me).favoriteRoomIds.contains(room.id) ? 1 : 0,
                "greeting", owner == null ? null : "Welcome to " + owner.nickname + "'s room",
                "seatRevision", room.seatRevision, "subject", room.subject);
    }

    /** All seats 1..seatCount as RoomUpWheatSeatBean: open ("1"), with the sitting user if any. */
    static List<Object> seats(State s, State.Room room) {
        List<Object> out = new ArrayList<>();
        for (int n = 1; n <= room.seatCount; n++) {
            Long id = room.seatUserIds.get(n);
            State.User u = id == null ? null : s.users.get(id);
            out.add(Reply.map("number", String.valueOf(n), "user_id", u == null ? "" : String.valueOf(u.id),
                    "user", u == null ? null : seatUser(s, room, u), "is_open", room.closedSeats.contains(n) ? "0" : "1", "voice_switch", u != null && room.mutedUserIds.contains(u.id) ? "0" : "1", "type", 0));
        }
        return out;
    }

    /** RoomUpWheatSeatUserBean. */
    /** PushExtraBean: who speaks in the room's chat, as its messages carry it (type 6012, a chat text). */
    static Map<String, Object> userLabel(State.Room room, State.User u) {
        return Reply.map("userInfo", Reply.map("user_id", String.valueOf(u.id), "nickname", u.nickname, "sex", String.valueOf(u.sex),
                        "head_picture", u.headPicture), "role", role(room, u.id), "is_room_own", room.ownerId == u.id ? 1 : 0,
                "room_id", String.valueOf(room.id), "type", 6012, "show_label_id", java.util.List.of(1), "show_area", java.util.List.of(0, 1));
    }

    static Map<String, Object> seatUser(State s, State.Room room, State.User u) {
        Integer seat = seatOf(room, u.id);
        return Reply.map("id", String.valueOf(u.id), "code", u.userCode, "display_user_code", u.userCode,
                "nickname", u.nickname, "avatar", u.headPicture, "gender", u.sex,
                "seat_number", seat == null ? "0" : String.valueOf(seat), "room_role", role(room, u.id));
    }
}
