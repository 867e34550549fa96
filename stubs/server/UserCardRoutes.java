// Stand-in for the app's API server: the room's user card (BaseApi.getRoomUserInfo on /api/room/user
// as RoomUserInfoResp): who the user is, their role and seat in that room, whether they are banned
// from it, and whether the asking user follows them. GET /api/room/{room_id}/user-action-context
// (RoomUserInfo) gives the card's actions: the owner manages anyone else in the room, an administrator
// manages visitors (kick, seat, mic, room blacklist); the owner also makes others administrators
// (manager_add / manager_remove); a seated user's own card offers leaving the seat (seat_down); anyone
// else gets none. POST /api/room/kick puts a user the
// asking owner or administrator manages out of the room, tells the room (IM 5034) and keeps them out
// for KICK_MS.
// PATCH /api/room/{room_id}/live-seat/{number}/voice?switch=false mutes the user on that seat (the
// room's muted list: their seat's voice is off and they can't chat), switch=true unmutes them; the
// owner or an administrator who manages that user may do it. DELETE .../live-seat/{number}/user/embrace
// takes a managed user off their seat.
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
                // The room is told before the user leaves it, so that the kicked user's app closes the room (RoomKickOutModel, command 5034).
                ImRoutes.roomCommand(q.user.id, room.id, 5034, Reply.map("room_id", String.valueOf(room.id), "user_id", String.valueOf(u.id)));
                RoomRoutes.leave(room, u.id);
                room.kickedUntil.put(u.id, System.currentTimeMillis() + KICK_MS);
            }
            return null;
        });
        Router.Route patchBefore = r.find("PATCH", "/api/room/");
        r.on("PATCH", "/api/room/*", q -> {
            String[] parts = q.path.split("/");
            if (parts.length != 7 || !parts[4].equals("live-seat") || !parts[6].equals("voice")) {
                if (patchBefore == null) throw new ApiError(ApiError.NOT_FOUND, "no such endpoint: " + q.path);
                return patchBefore.handler().handle(q);
            }
            State.Room room = RoomRoutes.room(s, parts[3]);
            synchronized (s) {
                Long seated;
                try {
                    seated = room.seatUserIds.get(Integer.parseInt(parts[5]));
                } catch (NumberFormatException e) {
                    seated = null;
                }
                if (seated == null) throw new ApiError(ApiError.BAD_PARAM, "No one sits on this seat");
                if (!manages(room, q.user.id, seated)) throw new ApiError(RoomAdminRoutes.NO_RIGHT, "You can't switch this user's mic");
                if (Boolean.parseBoolean(q.required("switch"))) room.mutedUserIds.remove(seated);
                else room.mutedUserIds.add(seated);
                room.seatRevision++;
                // The room's members are told by IM (RoomBanWheatModel, command 5036: action "1" banned, "0" allowed).
                ImRoutes.roomCommand(q.user.id, room.id, 5036, Reply.map("room_id", String.valueOf(room.id),
                        "pit_number", parts[5], "user_id", String.valueOf(seated), "action", room.mutedUserIds.contains(seated) ? "1" : "0"));
                return Reply.map("number", parts[5], "seats", RoomRoutes.seats(s, room), "time", System.currentTimeMillis(),
                        "seat_model", room.wheat, "count", room.seatCount, "seatRevision", room.seatRevision);
            }
        });
        // DELETE /api/room/{room_id}/live-seat/{number}/user/embrace?user_id=: the owner or an administrator
        // who manages the user on that seat takes them off it (RoomUpWheatResp); the room's members are
        // told as of any seat change (RoomWheatSeatEvent, command 5032).
        Router.Route deleteBefore = r.find("DELETE", "/api/room/");
        r.on("DELETE", "/api/room/*", q -> {
            String[] parts = q.path.split("/");
            if (parts.length != 8 || !parts[4].equals("live-seat") || !parts[6].equals("user") || !parts[7].equals("embrace")) {
                if (deleteBefore == null) throw new ApiError(ApiError.NOT_FOUND, "no such endpoint: " + q.path);
                return deleteBefore.handler().handle(q);
            }
            State.Room room = RoomRoutes.room(s, parts[3]);
            State.User u = RoomAdminRoutes.user(s, q.required("user_id"));
            synchronized (s) {
                Integer seat = RoomRoutes.seatOf(room, u.id);
                if (seat == null || !String.valueOf(seat).equals(parts[5])) throw new ApiError(ApiError.BAD_PARAM, "The user is not on this seat");
                if (!manages(room, q.user.id, u.id)) throw new ApiError(RoomAdminRoutes.NO_RIGHT, "You can't take this user off the mic");
                room.seatUserIds.remove(seat);
                room.seatRevision++;
                ImRoutes.roomCommand(q.user.id, room.id, 5032, Reply.map("room_id", String.valueOf(room.id),
                        "seats", RoomRoutes.seats(s, room), "action", "down", "seatRevision", room.seatRevision));
                return Reply.map("number", parts[5], "seats", RoomRoutes.seats(s, room), "time", System.currentTimeMillis(),
                        "seat_model", room.wheat, "count", room.seatCount, "seatRevision", room.seatRevision);
            }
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
                boolean manages = manages(room, q.user.id, u.id);
                Integer seat = RoomRoutes.seatOf(room, u.id);
                List<Object> actions = new ArrayList<>();
                if (manages) {
                    actions.add(action("kick", true));
                    actions.add(action(seat != null ? "seat_down" : "invite_seat", true));
                    if (seat != null) actions.add(action(room.mutedUserIds.contains(u.id) ? "mic_open" : "mic_close", true));
                    actions.add(action(room.bannedUserIds.contains(u.id) ? "room_blacklist_remove" : "room_blacklist_add", !room.adminIds.contains(u.id)));
                }
                if (!self && viewer.equals("owner")) actions.add(action(room.adminIds.contains(u.id) ? "manager_remove" : "manager_add", true));
                // Anyone on a seat may leave it from their own card.
                if (self && seat != null) actions.add(action("seat_down", true));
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

    /** Whether [viewer] manages [target] in [room]: the owner anyone else, an administrator the visitors. */
    static boolean manages(State.Room room, long viewer, long target) {
        String v = roleName(room, viewer), t = roleName(room, target);
        return viewer != target && (v.equals("owner") ? !t.equals("owner") : v.equals("manager") && t.equals("visitor"));
    }

    private static String roleName(State.Room room, long userId) {
        if (room.ownerId == userId) return "owner";
        return room.adminIds.contains(userId) ? "manager" : "visitor";
    }

    private static Object action(String code, boolean enabled) {
        return Reply.map("code", code, "enabled", enabled, "visible", true);
    }
}
