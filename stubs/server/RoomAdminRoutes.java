// Stand-in for the app's API server: room administration, allowed to the room's owner and
// administrators. Room settings (RoomApi.editRoom and RoomInfoApi on /api/room/info: a field left out
// or blank stays as it is; a new name or background is told to the room by IM, 5025 and 5028; RoomApi.updatePassword: a blank password unlocks the room; RoomApi.setSubject: the single room's topic,
// told to the room by IM, 5100), the room
// blacklist (RoomApi.setRoomBlacklist type 1 adds, 0 removes, answering RoomBlacklistResultVo; the list
// RoomApi.getRoomBlacklist / RoomBlacklistApi as RoomBlacklistPageVo; blacklisted users can't join, as
// RoomRoutes checks), the muted list (RoomApi.setRoomBanned type 1 mutes, 0 unmutes, answering
// RoomBannedModel, and told to the room by IM, 5007, which the muted user's app reads; roomSilentList as
// RoomSilentPageBean, filtered by user code; roomReleaseSilent) and
// the diamond counter (DiamondCounterApi: overview, start, duration, end,
// clear; answers DiamondCounterTask and DiamondCounterOverviewVo, times in seconds). While a counter
// runs, a gift to a user on a seat (the gift route, wrapped here) adds its value to that user's
// count, and the room hears the new counts (IM command 5234, ROOM_DIAMOND_COUNTER_UPDATE REPLACED).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class RoomAdminRoutes {
    static final int NO_RIGHT = 40010;

    private RoomAdminRoutes() {}

    static void register(Router r, State s) {
        Router.Route giftRoute = r.find("POST", "/api/gift/give");
        r.on("POST", "/api/gift/give", q -> {
            int sentBefore = s.giftsSent.size();
            Object answer = giftRoute.handler().handle(q);
            countGifts(s, s.giftsSent.subList(sentBefore, s.giftsSent.size()));
            return answer;
        });
        r.on("POST", "/api/room/info", q -> {
            State.Room room = managed(s, q);
            String name = q.param("room_name", "").trim();
            if (name.length() > 30) throw new ApiError(ApiError.BAD_PARAM, "The room name is too long");
            if (!name.isEmpty() && !name.equals(room.name)) {
                room.name = name;
                // RoomNameModel, command 5025.
                ImRoutes.roomCommand(q.user.id, room.id, 5025, Reply.map("room_id", String.valueOf(room.id), "room_name", name));
            }
            String playing = q.param("playing", "").trim();
            if (!playing.isEmpty()) room.playing = playing;
            String cover = q.param("cover_picture", "").trim();
            if (!cover.isEmpty()) room.cover = cover;
            String background = q.param("bg_picture", "").trim();
            if (!background.isEmpty() && !background.equals(room.background)) {
                room.background = background;
                // RoomBackgroundModel, command 5028.
                ImRoutes.roomCommand(q.user.id, room.id, 5028, Reply.map("room_id", String.valueOf(room.id), "background", background));
            }
            int wheat = q.intParam("wheat", 0);
            if (wheat == 1 || wheat == 2) room.wheat = wheat;
            String locked = q.param("is_password", "").trim();
            if (locked.equals("0")) setPassword(room, "");
            else if (locked.equals("1")) setPassword(room, q.param("password", room.locked ? room.password : "").trim());
            return null;
        });
        r.on("POST", "/api/room/set/subject", q -> {
            State.Room room = managed(s, q);
            room.subject = q.required("subject");
            // SingleRoomTopicChange, command 5100.
            ImRoutes.roomCommand(q.user.id, room.id, 5100, Reply.map("room_id", String.valueOf(room.id), "subject", room.subject));
            return null;
        });
        r.on("POST", "/api/room/password", q -> {
            setPassword(managed(s, q), q.param("password", "").trim());
            return null;
        });
        r.on("POST", "/api/room/blacklist", q -> {
            State.Room room = managed(s, q);
            State.User user = user(s, q.required("user_id"));
            int type = q.intParam("type", -1);
            if (type == 1) {
                if (isManager(room, user.id)) throw new ApiError(ApiError.BAD_PARAM, "The room's managers can't be blacklisted");
                if (room.bannedUserIds.add(user.id)) {
                    room.blacklistedAt.put(user.id, now());
                    room.blacklistedBy.put(user.id, q.user.id);
                }
                // A blacklisted user is put out of the room at once.
                RoomRoutes.leave(room, user.id);
            } else if (type == 0) {
                room.bannedUserIds.remove(user.id);
                room.blacklistedAt.remove(user.id);
                room.blacklistedBy.remove(user.id);
            } else throw new ApiError(ApiError.BAD_PARAM, "type must be 1 (add) or 0 (remove)");
            return Reply.map("room_blacklisted", room.bannedUserIds.contains(user.id), "room_id", room.id, "user_id", user.id);
        });
        r.on("GET", "/api/room/blacklist", q -> {
            State.Room room = managed(s, q);
            String code = q.param("user_code", "").trim();
            int page = q.intParam("page", 1), perPage = q.intParam("per_page", 10);
            if (page < 1 || perPage < 1) throw new ApiError(ApiError.BAD_PARAM, "page and per_page start at 1");
            List<Long> ids = new ArrayList<>();
            for (Long id : room.bannedUserIds) {
                State.User u = s.users.get(id);
                if (u != null && (code.isEmpty() || u.userCode.contains(code))) ids.add(0, id); // newest first
            }
            List<Object> data = new ArrayList<>();
            for (int i = (page - 1) * perPage; i < Math.min(ids.size(), page * perPage); i++) {
                State.User u = s.users.get(ids.get(i));
                data.add(Reply.map("id", u.id, "user_id", u.id, "user_code", u.userCode, "nickname", u.nickname,
                        "head_picture", u.headPicture, "sex", u.sex, "signature", u.signature, "room_id", room.id,
                        "add_time", room.blacklistedAt.get(u.id), "operator_id", room.blacklistedBy.get(u.id)));
            }
            return Reply.map("current_page", page, "per_page", perPage, "total", ids.size(),
                    "last_page", Math.max(1, (ids.size() + perPage - 1) / perPage), "data", data);
        });
        r.on("POST", "/api/room/banned", q -> {
            State.Room room = managed(s, q);
            State.User user = user(s, q.required("user_id"));
            int type = q.intParam("type", -1);
            if (type == 1) {
                if (isManager(room, user.id)) throw new ApiError(ApiError.BAD_PARAM, "The room's managers can't be muted");
                room.mutedUserIds.add(user.id);
            } else if (type == 0) room.mutedUserIds.remove(user.id);
            else throw new ApiError(ApiError.BAD_PARAM, "type must be 1 (mute) or 0 (unmute)");
            banned(room, user.id, type);
            return Reply.map("user_id", String.valueOf(user.id), "action", String.valueOf(type));
        });
        r.on("GET", "/api/room-manage/banned_list", q -> {
            State.Room room = managed(s, q);
            String code = q.param("user_id", "").trim();
            int page = q.intParam("page", 1), perPage = q.intParam("per_page", 20);
            if (page < 1 || perPage < 1) throw new ApiError(ApiError.BAD_PARAM, "page and per_page start at 1");
            List<State.User> users = new ArrayList<>();
            for (Long id : room.mutedUserIds) {
                State.User u = s.users.get(id);
                if (u != null && (code.isEmpty() || u.userCode.contains(code))) users.add(u);
            }
            List<Object> data = new ArrayList<>();
            for (int i = (page - 1) * perPage; i < Math.min(users.size(), page * perPage); i++) {
                State.User u = users.get(i);
                data.add(Reply.map("id", u.id, "user_id", u.id, "user_code", u.userCode, "nickname", u.nickname,
                        "head_picture", u.headPicture, "dress_picture", "", "room_id", room.id));
            }
            return Reply.map("data", data, "meta", Reply.map("current_page", page, "per_page", perPage, "total", users.size(),
                    "last_page", Math.max(1, (users.size() + perPage - 1) / perPage)));
        });
        r.on("POST", "/api/room-manage/cancel_banned", q -> {
            State.Room room = managed(s, q);
            long id = user(s, q.required("user_id")).id;
            room.mutedUserIds.remove(id);
            banned(room, id, 0);
            return null;
        });
        r.on("GET", "/api/room/diamond-counter/overview", q -> {
            State.Room room = RoomRoutes.room(s, q.param("room_id"));
            boolean manager = isManager(room, q.user.id);
            boolean running = running(room);
            return Reply.map("task", room.counterTaskId == 0 ? null : task(room),
                    "permission", Reply.map("can_start", manager && !running, "can_end", manager && running,
                            "can_update_duration", manager && running, "can_clear", manager && room.counterTaskId != 0));
        });
        r.on("POST", "/api/room/diamond-counter/start", q -> {
            State.Room room = managed(s, q);
            if (running(room)) throw new ApiError(ApiError.BAD_PARAM, "The diamond counter is already running");
            long seconds = seconds(q);
            room.counterTaskId = s.nextCounterTaskId++;
            room.counterDiamonds.clear();
            room.counterStatus = "RUNNING";
            room.counterStartedAt = now();
            room.counterPlannedEndAt = room.counterStartedAt + seconds;
            return task(room);
        });
        r.on("PATCH", "/api/room/diamond-counter/duration", q -> {
            State.Room room = runningTask(s, q);
            long end = room.counterStartedAt + seconds(q);
            if (end <= now()) throw new ApiError(ApiError.BAD_PARAM, "The duration has already passed");
            room.counterPlannedEndAt = end;
            return task(room);
        });
        r.on("POST", "/api/room/diamond-counter/end", q -> {
            State.Room room = runningTask(s, q);
            room.counterStatus = "ENDED";
            room.counterPlannedEndAt = Math.min(room.counterPlannedEndAt, now());
            return task(room);
        });
        r.on("POST", "/api/room/diamond-counter/clear", q -> {
            State.Room room = managed(s, q);
            if (room.counterTaskId == 0 || room.counterTaskId != Long.parseLong(q.required("task_id")))
                throw new ApiError(ApiError.BAD_PARAM, "No such diamond counter task");
            // Clearing drops the counted diamonds: the task ends and is forgotten.
            room.counterStatus = "ENDED";
            room.counterPlannedEndAt = Math.min(room.counterPlannedEndAt, now());
            Map<String, Object> task = task(room);
            room.counterTaskId = 0;
            room.counterDiamonds.clear();
            return task;
        });
    }

    /** Adds [sent] gifts to the counts of their rooms' running counters (seated receivers only) and tells those rooms. */
    private static void countGifts(State s, List<State.GiftSent> sent) {
        Map<State.Room, List<Object>> updates = new java.util.LinkedHashMap<>();
        for (State.GiftSent g : sent) {
            State.Room room = s.rooms.get(g.roomId());
            if (room == null || !running(room) || !room.seatUserIds.containsValue(g.toUserId())) continue;
            long total = room.counterDiamonds.merge(g.toUserId(), g.value(), Long::sum);
            updates.computeIfAbsent(room, k -> new ArrayList<>()).add(Reply.map("user_id", g.toUserId(), "diamonds", total));
        }
        for (Map.Entry<State.Room, List<Object>> e : updates.entrySet()) {
            State.Room room = e.getKey();
            ImRoutes.roomCommand(0, room.id, 5234, Reply.map("type", "ROOM_DIAMOND_COUNTER_UPDATE", "event", "REPLACED",
                    "room_id", room.id, "task_id", room.counterTaskId, "started_at", room.counterStartedAt,
                    "planned_end_at", room.counterPlannedEndAt, "event_at_ms", System.currentTimeMillis(), "updates", e.getValue()));
        }
    }

    private static void setPassword(State.Room room, String password) {
        if (!password.isEmpty() && !password.matches("\\d{4}")) throw new ApiError(ApiError.BAD_PARAM, "The password must be 4 digits");
        room.locked = !password.isEmpty();
        room.password = room.locked ? password : null;
    }

    static State.User user(State s, String id) {
        State.User user = null;
        try {
            user = s.users.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (user == null) throw new ApiError(ApiError.BAD_PARAM, "No such user");
        return user;
    }

    static boolean isManager(State.Room room, long userId) {
        return room.ownerId == userId || room.adminIds.contains(userId);
    }

    /** The room hears that a user was muted (action 1) or may speak again (0): RoomBannedModel, IM command 5007. */
    private static void banned(State.Room room, long userId, int action) {
        ImRoutes.roomCommand(0, room.id, 5007, Reply.map("user_id", String.valueOf(userId), "action", String.valueOf(action)));
    }

    /** The room named by room_id, which the caller must manage. */
    static State.Room managed(State s, Req q) {
        State.Room room = RoomRoutes.room(s, q.param("room_id"));
        if (!isManager(room, q.user.id)) throw new ApiError(NO_RIGHT, "You have no permission to manage this room");
        return room;
    }

    private static State.Room runningTask(State s, Req q) {
        State.Room room = managed(s, q);
        if (!running(room) || room.counterTaskId != Long.parseLong(q.required("task_id")))
            throw new ApiError(ApiError.BAD_PARAM, "The diamond counter is not running");
        return room;
    }

    /** A RUNNING task whose planned end has passed counts as ended. */
    private static boolean running(State.Room room) {
        if ("RUNNING".equals(room.counterStatus) && room.counterPlannedEndAt <= now()) room.counterStatus = "ENDED";
        return "RUNNING".equals(room.counterStatus);
    }

    private static long seconds(Req q) {
        int seconds = q.intParam("duration_seconds", 0);
        if (seconds <= 0 || seconds > 24 * 3600) throw new ApiError(ApiError.BAD_PARAM, "duration_seconds must be 1..86400");
        return seconds;
    }

    private static Map<String, Object> task(State.Room room) {
        boolean running = running(room);
        return Reply.map("task_id", room.counterTaskId, "status", room.counterStatus, "started_at", room.counterStartedAt,
                "planned_end_at", room.counterPlannedEndAt,
                "remaining_seconds", running ? room.counterPlannedEndAt - now() : 0);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
