// Stand-in for the app's API server: PK between the teams of a room (PkApi, as PKRepository and the
// room tools call it). config answers PKDurationBean (duration_options), ready opens a new PK in the
// room, start runs it for one of the offered durations, status answers PKStatusBean (pk_id, status,
// remaining_time, scores, rankings), stop cuts a running PK short (finished), end closes the PK (ended).
// Only the room owner or an admin may change a room's PK; anyone may read its status. Starting, stopping
// and ending a PK tell the room's members (IM command 6700, RoomPKStatusBean: the action and the PK's
// id, remaining seconds, scores and rankings), from the server to everyone in the room.
package server;

import java.util.ArrayList;

final class PkRoutes {
    private PkRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/room/pk/config", q -> Reply.map("duration_options", new ArrayList<>(s.pkDurations)));
        r.on("POST", "/api/room/pk/ready", q -> {
            State.Room room = managed(s, q);
            if (room.pkStatus.equals("ready") || running(room)) throw new ApiError(ApiError.BAD_PARAM, "A PK is already open in this room");
            room.pkId = ++s.lastPkId;
            room.pkStatus = "ready";
            room.pkDuration = 0;
            room.pkEndsAt = 0;
            return null;
        });
        r.on("POST", "/api/room/pk/start", q -> {
            State.Room room = managed(s, q);
            if (!room.pkStatus.equals("ready")) throw new ApiError(ApiError.BAD_PARAM, "Open a PK before starting it");
            int duration = q.intParam("duration", 0);
            if (!s.pkDurations.contains(duration)) throw new ApiError(ApiError.BAD_PARAM, "No such PK duration");
            room.pkStatus = "started";
            room.pkDuration = duration;
            room.pkEndsAt = now() + duration;
            pushStatus(room, "start");
            return null;
        });
        r.on("GET", "/api/room/pk/status", q -> {
            State.Room room = RoomRoutes.room(s, q.param("room_id"));
            running(room);
            long remaining = room.pkStatus.equals("started") ? Math.max(0, room.pkEndsAt - now()) : 0;
            return Reply.map("pk_id", room.pkId, "status", room.pkStatus, "remaining_time", (int) remaining,
                    "blue_score", 0, "red_score", 0, "blue_ranking", new ArrayList<>(), "red_ranking", new ArrayList<>());
        });
        r.on("POST", "/api/room/pk/stop", q -> {
            State.Room room = managed(s, q);
            if (!running(room)) throw new ApiError(ApiError.BAD_PARAM, "No PK is running in this room");
            room.pkStatus = "finished";
            room.pkEndsAt = now();
            pushStatus(room, "stop");
            return null;
        });
        r.on("POST", "/api/room/pk/end", q -> {
            State.Room room = managed(s, q);
            if (room.pkStatus.equals("unknown") || room.pkStatus.equals("ended")) throw new ApiError(ApiError.BAD_PARAM, "No PK is open in this room");
            room.pkStatus = "ended";
            room.pkEndsAt = Math.min(room.pkEndsAt, now());
            pushStatus(room, "end");
            return null;
        });
    }

    /** Tells the room's members of its PK (command 6700); a PK that isn't running has no time left. */
    private static void pushStatus(State.Room room, String action) {
        long remaining = running(room) ? Math.max(0, room.pkEndsAt - now()) : 0;
        ImRoutes.roomCommand(0, room.id, 6700, Reply.map("action", action, "data", Reply.map("pk_id", room.pkId,
                "remaining_time", (int) remaining, "blue_score", 0, "red_score", 0,
                "blue_ranking", new ArrayList<>(), "red_ranking", new ArrayList<>())));
    }

    /** The room of the request's room_id, if its owner or an admin asks. */
    private static State.Room managed(State s, Req q) {
        State.Room room = RoomRoutes.room(s, q.param("room_id"));
        if (room.ownerId != q.user.id && !room.adminIds.contains(q.user.id))
            throw new ApiError(ApiError.BAD_PARAM, "Only the room owner or an admin can manage a PK");
        return room;
    }

    /** Whether the room's PK is running; one whose time is up becomes finished. */
    private static boolean running(State.Room room) {
        if (room.pkStatus.equals("started") && now() >= room.pkEndsAt) room.pkStatus = "finished";
        return room.pkStatus.equals("started");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
