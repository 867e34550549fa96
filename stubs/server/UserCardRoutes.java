// Stand-in for the app's API server: the room's user card (BaseApi.getRoomUserInfo on /api/room/user
// as RoomUserInfoResp): who the user is, their role and seat in that room, whether they are banned
// from it, and whether the asking user follows them. GET /api/room/{room_id}/user-action-context
// (RoomUserInfo) gives the card's actions: the owner manages anyone else in the room, an administrator
// manages visitors (kick, seat, mic); anyone else gets none. POST /api/room/kick puts a user the
// asking owner or administrator manages out of the room and keeps them out for KICK_MS.
package server;

import java.util.ArrayList;
import java.util.List;

final class UserCardRoutes {
    private UserCardRoutes() {}

    static final long KICK_MS = 10 * 60 * 1000L;

    static void register(Router r, State s) {
        r.on("POST", "/api/room/kick", q -> {
            State.Room room = RoomAdminRoutes.managed(s, q);
            State.User u = RoomAdminRoutes.user(s, q.required("user_id"));
            synchronized (s) {
                String viewer = roleName(room, q.user.id), target = roleName(room, u.id);
                if (q.user.id == u.id || (viewer.equals("owner") ? target.equals("owner") : !target.equals("visitor")))
                    throw new ApiError(RoomAdminRoutes.NO_RIGHT, "You can't kick this user out");
                RoomRoutes.leave(room, u.id);
                room.kickedUntil.put(u.id, System.currentTimeMillis() + KICK_MS);
            }
            return null;
        });
        Router.Route getBefore = r.find("GET", "/api/room/");
        r.on("GET", "/api/room/*", q -> {
            String[] parts = q.path.split("/");
            if (parts.length != 5 || !parts[4].equals("user-action-context")) {
                if (getBefore == null) throw new ApiError(ApiError.NOT_FOUND, "no such endpoint: " + q.path);
                return getBefore.handler().handle(q);
            }
            State.Room room = RoomRoutes.room(s, parts[3]);
            State.User u = RoomAdminRoutes.user(s, q.required("user_id"));
            synchronized (s) {
                String viewer = roleName(room, q.user.id), target = roleName(room, u.id);
                boolean self = q.user.id == u.id;
                boolean manages = !self && (viewer.equals("owner") ? !target.equals("owner")
                        : viewer.equals("manager") && target.equals("visitor"));
                Integer seat = RoomRoutes.seatOf(room, u.id);
                List<Object> actions = new ArrayList<>();
                if (manages) {
                    actions.add(action("kick", true));
                    actions.add(action(seat != null ? "seat_down" : "invite_seat", true));
                    if (seat != null) actions.add(action(room.mutedUserIds.contains(u.id) ? "mic_open" : "mic_close", true));
                }
                return Reply.map("actions", actions, "is_self", self, "on_room", room.onlineUserIds.contains(u.id),
                        "viewer_role", viewer, "target_role", target,
                        "seat", Reply.map("number", seat, "on_seat", seat != null, "voice_enabled", !room.mutedUserIds.contains(u.id)));
            }
        });
        r.on("POST", "/api/room/user", q -> {
            State.Room room = RoomRoutes.room(s, q.required("room_id"));
            State.User u;
            try {
                u = s.users.get(Long.parseLong(q.required("user_id")));
            } catch (NumberFormatException e) {
                u = null;
            }
            if (u == null) throw new ApiError(ApiError.BAD_PARAM, "No such user");
            synchronized (s) {
                Integer seat = RoomRoutes.seatOf(room, u.id);
                return Reply.map("user_id", String.valueOf(u.id), "user_code", u.userCode, "nickname", u.nickname,
                        "head_picture", u.headPicture, "gender", u.sex, "birthday", u.birthday, "signature", u.signature,
                        "role", RoomRoutes.role(room, u.id), "banned", room.bannedUserIds.contains(u.id) ? 1 : 0,
                        "follow", q.user.followingUserIds.contains(u.id) ? 1 : 0,
                        "pit_number", seat == null ? null : String.valueOf(seat));
            }
        });
    }

    private static String roleName(State.Room room, long userId) {
        if (room.ownerId == userId) return "owner";
        return room.adminIds.contains(userId) ? "manager" : "visitor";
    }

    private static Object action(String code, boolean enabled) {
        return Reply.map("code", code, "enabled", enabled, "visible", true);
    }
}
