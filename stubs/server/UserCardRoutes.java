// Stand-in for the app's API server: the room's user card (BaseApi.getRoomUserInfo on /api/room/user
// as RoomUserInfoResp): who the user is, their role and seat in that room, whether they are banned
// from it, and whether the asking user follows them.
package server;

final class UserCardRoutes {
    private UserCardRoutes() {}

    static void register(Router r, State s) {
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
}
