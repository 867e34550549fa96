// Stand-in for the app's API server: the room's managers as RoomManageApi asks for them (the room
// administrators screen through RoomAdministratorsRepository). /api/room/extra/info gives the room's
// settings (name, cover, background, topic, is_password, its owner) as the room management page reads
// them, and lists the managers
// (manager_list: type 1 administrator, 2 super administrator, with their is_want / is_complain flags);
// /api/room-manage/user_list pages the users in the room (filtered by user code, each with its current
// type, 0 for none); /api/room-manage/add makes a user an administrator of that type, /api/room-manage/del
// takes that right back (both the owner's alone); want_manager and
// complain_manager switch a manager's recruiting and complaint duties; is_show shows the room in the
// home lists (1) or hides it (0); /api/wheat/ordinary/count sets the room's seat count (10 or 20,
// answering SeatWheatInfo): users on seats the new count drops are asked about first (need_confirm)
// and taken off them once confirmed, and the room hears of its new seats. Only the room's owner and
// managers may call them (RoomAdminRoutes.managed). The room backgrounds on offer are listed and set
// through /api/background/index and /api/background/use.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RoomManageRoutes {
    private RoomManageRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/room/extra/info", q -> {
            State.Room room = RoomAdminRoutes.managed(s, q);
            List<Object> managers = new ArrayList<>();
            for (Long id : room.adminIds) {
                State.User u = s.users.get(id);
                if (u != null) managers.add(row(room, u));
            }
            State.User owner = s.users.get(room.ownerId);
            return Reply.map("room_id", room.id, "manager_list", managers, "id", room.id, "room_name", room.name,
                    "cover_picture", room.cover, "bg_picture", room.background, "playing", room.playing,
                    "is_password", room.locked ? 1 : 0, "is_show", room.listed ? 1 : 0, "user_id", room.ownerId,
                    "nickname", owner == null ? null : owner.nickname, "head_picture", owner == null ? null : owner.headPicture);
        });
        r.on("GET", "/api/room-manage/user_list", q -> {
            State.Room room = RoomAdminRoutes.managed(s, q);
            String code = q.param("user_code", "").trim();
            int page = q.intParam("page", 1), perPage = q.intParam("per_page", 20);
            if (page < 1 || perPage < 1) throw new ApiError(ApiError.BAD_PARAM, "page and per_page start at 1");
            List<State.User> users = new ArrayList<>();
            for (Long id : room.onlineUserIds) {
                State.User u = s.users.get(id);
                if (u != null && id != room.ownerId && (code.isEmpty() || u.userCode.contains(code))) users.add(u);
            }
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * perPage; i < Math.min(users.size(), page * perPage); i++) list.add(row(room, users.get(i)));
            return Reply.map("list", list);
        });
        r.on("POST", "/api/room-manage/add", q -> {
            State.Room room = RoomAdminRoutes.managed(s, q);
            State.User u = RoomAdminRoutes.user(s, q.required("user_id"));
            int type = q.intParam("type", 0);
            if (type != 1 && type != 2) throw new ApiError(ApiError.BAD_PARAM, "type must be 1 or 2");
            if (u.id == room.ownerId) throw new ApiError(ApiError.BAD_PARAM, "The owner manages the room already");
            if (q.user.id != room.ownerId) throw new ApiError(RoomAdminRoutes.NO_RIGHT, "Only the room owner can appoint administrators");
            room.adminIds.add(u.id);
            room.adminTypes.put(u.id, type);
            return null;
        });
        r.on("POST", "/api/room-manage/del", q -> {
            State.Room room = RoomAdminRoutes.managed(s, q);
            State.User u = RoomAdminRoutes.user(s, q.required("user_id"));
            if (q.user.id != room.ownerId) throw new ApiError(RoomAdminRoutes.NO_RIGHT, "Only the room owner can remove administrators");
            if (!room.adminIds.remove(u.id)) throw new ApiError(ApiError.BAD_PARAM, "Not a manager of this room");
            room.adminTypes.remove(u.id);
            room.wantManagerIds.remove(u.id);
            room.complainManagerIds.remove(u.id);
            return null;
        });
        r.on("POST", "/api/room-manage/is_show", q -> {
            State.Room room = RoomAdminRoutes.managed(s, q);
            String value = q.required("is_show").trim();
            if (!value.equals("1") && !value.equals("0")) throw new ApiError(ApiError.BAD_PARAM, "is_show must be 1 or 0");
            room.listed = value.equals("1");
            return null;
        });
        r.on("POST", "/api/wheat/ordinary/count", q -> {
            State.Room room = RoomAdminRoutes.managed(s, q);
            int count = q.intParam("count", 0);
            if (count != 10 && count != 20) throw new ApiError(ApiError.BAD_PARAM, "count must be 10 or 20");
            List<Object> affected = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : room.seatUserIds.entrySet()) if (e.getKey() > count) affected.add(e.getValue());
            int current = room.seatCount;
            boolean needConfirm = !affected.isEmpty() && !Boolean.parseBoolean(q.param("confirmed", "false").trim());
            if (!needConfirm && count != current) {
                room.seatUserIds.keySet().removeIf(n -> n > count);
                room.seatCount = count;
                room.seatRevision++;
                ImRoutes.roomCommand(0, room.id, 5032, Reply.map("room_id", String.valueOf(room.id),
                        "seats", RoomRoutes.seats(s, room), "action", "count", "seatRevision", room.seatRevision));
            }
            return Reply.map("room_id", room.id, "current_count", room.seatCount, "target_count", count,
                    "has_on_pit_user", !affected.isEmpty(), "need_confirm", needConfirm, "affected_user_ids", affected,
                    "affected_count", affected.size(), "seats", RoomRoutes.seats(s, room), "seatRevision", room.seatRevision);
        });
        r.on("POST", "/api/room-manage/want_manager", q -> flag(s, q, "is_want", true));
        r.on("POST", "/api/room-manage/complain_manager", q -> flag(s, q, "is_complain", false));
        registerBackgrounds(r, s);
    }

    /** The room backgrounds on offer: id and name; their pictures are the seed room covers. */
    static final String[][] BACKGROUNDS = {{"1", "Dusk", "cover_200001.png"}, {"2", "Sea", "cover_200002.png"}, {"3", "Forest", "cover_200003.png"}};

    /**
     * GET /api/background/index?roomId=&page=&per_page= pages the backgrounds for a room its owner or an
     * administrator sets up (RoomBgBean, is_use 1 for the room's own); POST /api/background/use (id,
     * roomId) makes one the room's background.
     */
    private static void registerBackgrounds(Router r, State s) {
        r.on("GET", "/api/background/index", q -> {
            State.Room room = RoomRoutes.room(s, q.required("roomId"));
            if (!RoomAdminRoutes.isManager(room, q.user.id)) throw new ApiError(RoomAdminRoutes.NO_RIGHT, "Only the room's owner and administrators set its background");
            int page = Math.max(1, q.intParam("page", 1)), perPage = Math.max(1, q.intParam("per_page", 20));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * perPage; i < Math.min(BACKGROUNDS.length, page * perPage); i++) {
                String picture = Fixture.fileUrl(s, BACKGROUNDS[i][2]);
                list.add(Reply.map("id", Integer.parseInt(BACKGROUNDS[i][0]), "name", BACKGROUNDS[i][1], "picture", picture,
                        "special", 0, "is_use", picture.equals(room.background) ? 1 : 0));
            }
            return list;
        });
        r.on("POST", "/api/background/use", q -> {
            State.Room room = RoomRoutes.room(s, q.required("roomId"));
            if (!RoomAdminRoutes.isManager(room, q.user.id)) throw new ApiError(RoomAdminRoutes.NO_RIGHT, "Only the room's owner and administrators set its background");
            for (String[] b : BACKGROUNDS)
                if (b[0].equals(q.required("id").trim())) {
                    room.background = Fixture.fileUrl(s, b[2]);
                    return null;
                }
            throw new ApiError(ApiError.BAD_PARAM, "No such background");
        });
    }

    /** Sets (1) or clears (0) a duty of one of the room's managers: recruiting, else complaints. */
    private static Object flag(State s, Req q, String name, boolean recruiting) {
        State.Room room = RoomAdminRoutes.managed(s, q);
        java.util.Set<Long> holders = recruiting ? room.wantManagerIds : room.complainManagerIds;
        State.User u = RoomAdminRoutes.user(s, q.required("user_id"));
        if (!room.adminIds.contains(u.id)) throw new ApiError(ApiError.BAD_PARAM, "Not a manager of this room");
        String value = q.param(name, "").trim();
        if (value.equals("1")) holders.add(u.id);
        else if (value.equals("0")) holders.remove(u.id);
        else throw new ApiError(ApiError.BAD_PARAM, name + " must be 1 or 0");
        return null;
    }

    private static Map<String, Object> row(State.Room room, State.User u) {
        int type = room.adminIds.contains(u.id) ? room.adminTypes.getOrDefault(u.id, 1) : 0;
        return Reply.map("user_id", String.valueOf(u.id), "user_code", parseCode(u.userCode), "nickname", u.nickname,
                "head_picture", u.headPicture, "type", type, "is_want", room.wantManagerIds.contains(u.id) ? 1 : 0,
                "is_complain", room.complainManagerIds.contains(u.id) ? 1 : 0);
    }

    /** ManagerListBean.user_code is a number. */
    private static long parseCode(String code) {
        try {
            return Long.parseLong(code.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
