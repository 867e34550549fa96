// Stand-in for the app's API server: a seat's income records (RoomApi.getMicMoneyList answers a list of
// MicMoneyListBean, one per session on the seat, newest first; getMicMoneyDetail answers MicMoneyDetailBean,
// the session's gifts summed per sender). Sessions are kept in State.Room.seatLogs: after every request
// sync() opens a session for each user now on a seat and closes those whose user has left it; a
// session's income is the gifts (State.giftsSent) its user received in the room while sitting there.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SeatLogRoutes {
    private SeatLogRoutes() {}

    static void register(Router r, State s) {
        // GET /api/room/{room_id}/live-seat/{number}/log and .../log/{log_id}/turnover; other paths under
        // /api/room/ go on to the route registered there before this one.
        Router.Route getBefore = r.find("GET", "/api/room/");
        r.on("GET", "/api/room/*", q -> {
            String[] parts = q.path.split("/");
            boolean list = parts.length == 7, detail = parts.length == 9 && parts[8].equals("turnover");
            if (!(list || detail) || !parts[4].equals("live-seat") || !parts[6].equals("log")) {
                if (getBefore == null) throw new ApiError(ApiError.NOT_FOUND, "no such endpoint: " + q.path);
                return getBefore.handler().handle(q);
            }
            State.Room room = RoomRoutes.room(s, parts[3]);
            long now = System.currentTimeMillis() / 1000;
            if (list) {
                int number = seat(room, parts[5]);
                List<Object> out = new ArrayList<>();
                for (State.SeatLog log : room.seatLogs)
                    if (log.number == number) out.add(0, Reply.map("id", log.id, "on_time", log.onTime,
                            "down_time", log.downTime == 0 ? now : log.downTime, "user", user(s.users.get(log.userId))));
                return out;
            }
            // The log id names the session; the seat number in the path is not checked against it (the
            // detail screen sends the viewer's own seat, empty when off the mic).
            State.SeatLog log = null;
            for (State.SeatLog l : room.seatLogs) if (String.valueOf(l.id).equals(parts[7])) log = l;
            if (log == null) throw new ApiError(ApiError.BAD_PARAM, "No such seat record");
            long end = log.downTime == 0 ? now : log.downTime, total = 0;
            Map<Long, Long> bySender = new LinkedHashMap<>();
            for (State.GiftSent g : s.giftsSent)
                if (g.roomId() == room.id && g.toUserId() == log.userId && g.time() >= log.onTime && g.time() <= end)
                    bySender.merge(g.fromUserId(), g.value(), Long::sum);
            List<Map.Entry<Long, Long>> senders = new ArrayList<>(bySender.entrySet());
            senders.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<Long, Long> e : senders) {
                total += e.getValue();
                rows.add(Reply.map("user", user(s.users.get(e.getKey())), "coin", e.getValue(),
                        "is_holder", e.getKey() == room.ownerId ? 1 : 0));
            }
            return Reply.map("list", rows, "total_coin", total);
        });
    }

    /** Brings every room's seat sessions up to date with who sits where now. */
    static void sync(State s) {
        long now = System.currentTimeMillis() / 1000;
        for (State.Room room : s.rooms.values()) {
            Map<Integer, Long> open = new LinkedHashMap<>();
            for (State.SeatLog log : room.seatLogs) {
                if (log.downTime != 0) continue;
                Long sitting = room.seatUserIds.get(log.number);
                if (sitting == null || sitting != log.userId) log.downTime = now;
                else open.put(log.number, log.userId);
            }
            for (Map.Entry<Integer, Long> e : room.seatUserIds.entrySet())
                if (!e.getValue().equals(open.get(e.getKey())))
                    room.seatLogs.add(new State.SeatLog(s.nextSeatLogId++, e.getKey(), e.getValue(), now));
        }
    }

    private static int seat(State.Room room, String number) {
        try {
            int n = Integer.parseInt(number.trim());
            if (n >= 1 && n <= room.seatCount) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError(ApiError.BAD_PARAM, "No such seat");
    }

    /** MicMoneyUser. */
    private static Map<String, Object> user(State.User u) {
        return u == null ? null : Reply.map("avatar", u.headPicture, "nickname", u.nickname, "code", u.userCode);
    }
}
