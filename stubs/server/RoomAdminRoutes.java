// Stand-in for the app's API server: room administration. The diamond counter of a room
// (DiamondCounterApi: overview, start, duration, end, clear; answers DiamondCounterTask and
// DiamondCounterOverviewVo, times in seconds) over State.Room's counter fields. Only the room's owner
// and administrators may run it.
package server;

import java.util.Map;

final class RoomAdminRoutes {
    static final int NO_RIGHT = 40010;

    private RoomAdminRoutes() {}

    static void register(Router r, State s) {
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
            return task;
        });
    }

    static boolean isManager(State.Room room, long userId) {
        return room.ownerId == userId || room.adminIds.contains(userId);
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
