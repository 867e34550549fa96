// Stand-in for the app's API server: taking and leaving seats and the mic queue over State's rooms
// (RoomApi.applyWheatNew / downUserWheatNew answer RoomUpWheatResp, applyWheatUsers / agreeApply the
// owner's list of applications; RoomQueueApi's queue calls answer
// SeatMicBean, the queue list QueueBean, the queue mode RoomWheatListBean). Every change of the seats or
// the queue gives the seat list a new revision, which the app orders its seat snapshots by. The room's
// members are told by IM of seat changes (5032) and of the queue's length (5005). The owner or an
// administrator locks and opens seats (.../live-seat/{number}/switch); the user invited onto a seat
// (registerInvitations) answers with .../live-seat/invitations/{invite_id}/accept or reject (5121).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SeatRoutes {
    /** SeatMicBean.status: 1 the user is in the queue, 2 the user may apply. */
    static final int QUEUED = 1, MAY_APPLY = 2;

    private SeatRoutes() {}

    static void register(Router r, State s) {
        // /api/room/{room_id}/live-seat/{number}/user: POST takes the seat, DELETE leaves it. Other
        // paths under /api/room/ go on to a route registered there before this one, if any.
        Router.Route postBefore = r.find("POST", "/api/room/"), deleteBefore = r.find("DELETE", "/api/room/");
        Router.Route getBefore = r.find("GET", "/api/room/"), patchBefore = r.find("PATCH", "/api/room/");
        // GET /api/room/{room_id}/live-seat/apply: the owner's list of seat applications (the mic queue,
        // ApplyWheatUsersResp; an application's id is its user's id).
        r.on("GET", "/api/room/*", q -> {
            String[] parts = q.path.split("/");
            if (parts.length != 6 || !parts[4].equals("live-seat") || !parts[5].equals("apply")) return next(getBefore, q);
            State.Room room = RoomRoutes.room(s, parts[3]);
            List<Object> list = new ArrayList<>();
            int index = 0;
            for (Map.Entry<Long, Long> e : room.micQueue.entrySet()) {
                State.User u = s.users.get(e.getKey());
                if (u != null) list.add(Reply.map("id", String.valueOf(u.id), "user_id", String.valueOf(u.id),
                        "apply_time", e.getValue(), "index", index++, "user", RoomRoutes.seatUser(s, room, u)));
            }
            return Reply.map("total", String.valueOf(list.size()), "time", System.currentTimeMillis(), "list", list);
        });
        // PATCH /api/room/{room_id}/live-seat/apply/{apply_id}/agree: the owner seats the applicant on the
        // first free seat (AgreeRowWheatApplyBean).
        r.on("PATCH", "/api/room/*", q -> {
            String[] parts = q.path.split("/");
            if (parts.length == 7 && parts[4].equals("live-seat") && parts[6].equals("switch")) return switchSeat(s, q, parts);
            if (parts.length != 8 || !parts[4].equals("live-seat") || !parts[5].equals("apply") || !parts[7].equals("agree"))
                return next(patchBefore, q);
            State.Room room = RoomRoutes.room(s, parts[3]);
            owner(room, q.user.id);
            long user;
            try {
                user = Long.parseLong(parts[6]);
            } catch (NumberFormatException e) {
                throw new ApiError(ApiError.BAD_PARAM, "No such application");
            }
            if (!room.micQueue.containsKey(user)) throw new ApiError(ApiError.BAD_PARAM, "No such application");
            int number = 0;
            for (int n = 1; n <= room.seatCount && number == 0; n++) if (!room.seatUserIds.containsKey(n) && !room.closedSeats.contains(n)) number = n;
            if (number == 0) throw new ApiError(ApiError.BAD_PARAM, "No seat is free");
            room.micQueue.remove(user);
            room.seatUserIds.put(number, user);
            room.seatRevision++;
            seatsChanged(s, room, q.user.id, "up");
            queueChanged(room, q.user.id);
            return Reply.map("seat", upWheat(s, room, number), "apply", Reply.map("count", room.micQueue.size()),
                    "seatRevision", room.seatRevision, "seats", RoomRoutes.seats(s, room));
        });
        r.on("POST", "/api/room/*", q -> {
            String[] parts = q.path.split("/");
            if (parts.length == 8 && parts[4].equals("live-seat") && parts[5].equals("invitations")
                    && (parts[7].equals("accept") || parts[7].equals("reject"))) return answerInvitation(s, q, parts);
            String[] p = seatPath(q);
            if (p == null) return next(postBefore, q);
            State.Room room = RoomRoutes.room(s, p[0]);
            long me = q.user.id;
            int number = seatNumber(room, p[1]);
            inRoom(room, me);
            if (room.closedSeats.contains(number)) throw new ApiError(ApiError.BAD_PARAM, "This seat is locked");
            if (room.wheat == 2 && room.ownerId != me) throw new ApiError(ApiError.BAD_PARAM, "The room uses the mic queue: apply for a seat");
            Long sitting = room.seatUserIds.get(number);
            if (sitting != null && sitting != me) throw new ApiError(ApiError.BAD_PARAM, "This seat is taken");
            if (sitting == null) {
                room.seatUserIds.values().removeIf(id -> id == me);
                room.seatUserIds.put(number, me);
                room.micQueue.remove(me);
                room.seatRevision++;
                seatsChanged(s, room, me, "up");
            }
            return upWheat(s, room, number);
        });
        r.on("DELETE", "/api/room/*", q -> {
            String[] p = seatPath(q);
            if (p == null) return next(deleteBefore, q);
            State.Room room = RoomRoutes.room(s, p[0]);
            int number = seatNumber(room, p[1]);
            Long sitting = room.seatUserIds.get(number);
            if (sitting == null || sitting != q.user.id) throw new ApiError(ApiError.BAD_PARAM, "You are not on this seat");
            room.seatUserIds.remove(number);
            room.seatRevision++;
            seatsChanged(s, room, q.user.id, "down");
            return upWheat(s, room, number);
        });

        r.on("POST", "/api/wheat/queue/apply", q -> {
            State.Room room = RoomRoutes.room(s, q.param("room_id"));
            inRoom(room, q.user.id);
            if (RoomRoutes.seatOf(room, q.user.id) != null) throw new ApiError(ApiError.BAD_PARAM, "You are already on a seat");
            if (!room.micQueue.containsKey(q.user.id)) {
                room.micQueue.put(q.user.id, System.currentTimeMillis());
                room.seatRevision++;
                queueChanged(room, q.user.id);
            }
            return seatMic(s, room, q.user.id, QUEUED, 0);
        });
        r.on("POST", "/api/wheat/queue/cancel", q -> {
            State.Room room = RoomRoutes.room(s, q.param("room_id"));
            if (room.micQueue.remove(q.user.id) != null) {
                room.seatRevision++;
                queueChanged(room, q.user.id);
            }
            return seatMic(s, room, q.user.id, MAY_APPLY, 0);
        });
        // The owner lets a queued user onto a free seat.
        r.on("POST", "/api/wheat/queue/agree", q -> {
            State.Room room = RoomRoutes.room(s, q.param("room_id"));
            owner(room, q.user.id);
            long user = Long.parseLong(q.required("user_id"));
            int number = seatNumber(room, q.required("pit_number"));
            if (!room.micQueue.containsKey(user)) throw new ApiError(ApiError.BAD_PARAM, "The user is not in the queue");
            if (room.seatUserIds.containsKey(number)) throw new ApiError(ApiError.BAD_PARAM, "This seat is taken");
            if (room.closedSeats.contains(number)) throw new ApiError(ApiError.BAD_PARAM, "This seat is locked");
            room.micQueue.remove(user);
            room.seatUserIds.values().removeIf(id -> id == user);
            room.seatUserIds.put(number, user);
            room.seatRevision++;
            seatsChanged(s, room, q.user.id, "up");
            queueChanged(room, q.user.id);
            return seatMic(s, room, user, 0, number);
        });
        r.on("GET", "/api/wheat/queue", q -> {
            State.Room room = RoomRoutes.room(s, q.param("room_id"));
            String keyword = q.param("keyword", "").trim().toLowerCase();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> item : queue(s, room))
                if (keyword.isEmpty() || String.valueOf(item.get("user_code")).contains(keyword)
                        || String.valueOf(item.get("nickname")).toLowerCase().contains(keyword)) list.add(item);
            return Reply.map("room_id", room.id, "wheat", room.wheat, "can_manage", room.ownerId == q.user.id,
                    "has_red_dot", false, "unread_before_open", false, "list", list,
                    "empty_search", !keyword.isEmpty() && list.isEmpty(), "time", System.currentTimeMillis(),
                    "seatRevision", room.seatRevision, "seats", RoomRoutes.seats(s, room));
        });
        // enabled true: the mic queue (wheat 2); false: free mic (wheat 1).
        r.on("POST", "/api/wheat/queue/mode", q -> {
            State.Room room = RoomRoutes.room(s, q.param("room_id"));
            owner(room, q.user.id);
            room.wheat = Boolean.parseBoolean(q.required("enabled")) ? 2 : 1;
            if (room.wheat == 1) room.micQueue.clear();
            room.seatRevision++;
            return Reply.map("wheat", room.wheat, "seats", RoomRoutes.seats(s, room), "seatRevision", room.seatRevision);
        });
    }

    /**
     * POST /api/room/{room_id}/live-seat/{number}/invitations?user_id=: the owner or an administrator
     * invites a user in the room onto a free seat (LiveSeatInvitationResponse); the room's members
     * hear of it through IM (command 5120, the invited user's app offers to take the seat). Paths
     * that aren't this one go on to the POST route registered before it.
     */
    static void registerInvitations(Router r, State s) {
        Router.Route postBefore = r.find("POST", "/api/room/");
        r.on("POST", "/api/room/*", q -> {
            String[] parts = q.path.split("/");
            if (parts.length != 7 || !parts[4].equals("live-seat") || !parts[6].equals("invitations")) return next(postBefore, q);
            State.Room room = RoomRoutes.room(s, parts[3]);
            if (!RoomAdminRoutes.isManager(room, q.user.id)) throw new ApiError(ApiError.BAD_PARAM, "Only the room owner or an administrator can do this");
            int number = seatNumber(room, parts[5]);
            State.User target = s.users.get(Long.parseLong(q.required("user_id").trim()));
            if (target == null) throw new ApiError(ApiError.BAD_PARAM, "No such user");
            if (!room.onlineUserIds.contains(target.id)) throw new ApiError(ApiError.BAD_PARAM, "The user is not in this room");
            if (RoomRoutes.seatOf(room, target.id) != null) throw new ApiError(ApiError.BAD_PARAM, "The user is already on a seat");
            if (room.seatUserIds.containsKey(number)) throw new ApiError(ApiError.BAD_PARAM, "This seat is taken");
            if (room.closedSeats.contains(number)) throw new ApiError(ApiError.BAD_PARAM, "This seat is locked");
            long id = s.nextSeatInvitationId++;
            Map<String, Object> invitation = Reply.map("invite_id", String.valueOf(id), "room_id", String.valueOf(room.id),
                    "seat_number", String.valueOf(number), "inviter_user_id", String.valueOf(q.user.id),
                    "target_user_id", String.valueOf(target.id), "recipient_user_id", String.valueOf(target.id),
                    "status", "PENDING", "created_at", System.currentTimeMillis());
            s.seatInvitations.put(id, invitation);
            ImRoutes.roomCommand(q.user.id, room.id, 5120, invitation);
            Map<String, Object> out = new java.util.LinkedHashMap<>(invitation);
            out.put("seatRevision", room.seatRevision);
            out.put("seats", RoomRoutes.seats(s, room));
            return out;
        });
    }

    /** Tells the room's members through IM that its seats changed (RoomWheatSeatEvent, command 5032). */
    private static void seatsChanged(State s, State.Room room, long byUserId, String action) {
        ImRoutes.roomCommand(byUserId, room.id, 5032, Reply.map("room_id", String.valueOf(room.id),
                "seats", RoomRoutes.seats(s, room), "action", action, "seatRevision", room.seatRevision));
    }

    /**
     * PATCH /api/room/{room_id}/live-seat/{number}/switch: the owner or an administrator locks an empty
     * seat (switch 0) or opens it again (switch 1); the room is told by IM (5032).
     */
    private static Object switchSeat(State s, Req q, String[] parts) {
        State.Room room = RoomRoutes.room(s, parts[3]);
        synchronized (s) {
            if (room.ownerId != q.user.id && !room.adminIds.contains(q.user.id))
                throw new ApiError(RoomAdminRoutes.NO_RIGHT, "Only the room's owner or an administrator can lock seats");
            int number = seatNumber(room, parts[5]);
            boolean open = q.intParam("switch", 1) == 1;
            if (!open && room.seatUserIds.containsKey(number)) throw new ApiError(ApiError.BAD_PARAM, "Someone sits on this seat");
            if (open ? room.closedSeats.remove(number) : room.closedSeats.add(number)) {
                room.seatRevision++;
                seatsChanged(s, room, q.user.id, open ? "open" : "lock");
            }
            return upWheat(s, room, number);
        }
    }

    /**
     * POST /api/room/{room_id}/live-seat/invitations/{invite_id}/accept or reject: the invited user
     * takes the seat (if it is still free) or turns it down; the room is told (5121).
     */
    private static Object answerInvitation(State s, Req q, String[] parts) {
        State.Room room = RoomRoutes.room(s, parts[3]);
        synchronized (s) {
            Map<String, Object> invitation;
            try {
                invitation = s.seatInvitations.get(Long.parseLong(parts[6]));
            } catch (NumberFormatException e) {
                invitation = null;
            }
            if (invitation == null || !String.valueOf(q.user.id).equals(invitation.get("target_user_id"))
                    || !String.valueOf(room.id).equals(invitation.get("room_id")))
                throw new ApiError(ApiError.BAD_PARAM, "No such invitation");
            int seat = Integer.parseInt((String) invitation.get("seat_number"));
            boolean accept = parts[7].equals("accept");
            if (accept && (room.seatUserIds.containsKey(seat) || room.closedSeats.contains(seat)))
                throw new ApiError(ApiError.BAD_PARAM, "This seat is no longer free");
            s.seatInvitations.remove(Long.parseLong(parts[6]));
            if (accept) {
                room.seatUserIds.values().removeIf(id -> id == q.user.id);
                room.seatUserIds.put(seat, q.user.id);
                if (room.micQueue.remove(q.user.id) != null) queueChanged(room, q.user.id);
                room.seatRevision++;
                seatsChanged(s, room, q.user.id, "up");
            }
            Map<String, Object> out = new java.util.LinkedHashMap<>(invitation);
            out.put("status", accept ? "ACCEPTED" : "REJECTED");
            ImRoutes.roomCommand(q.user.id, room.id, 5121, out);
            out.put("seatRevision", room.seatRevision);
            out.put("seats", RoomRoutes.seats(s, room));
            return out;
        }
    }

    /** Tells the room's members through IM how many wait in the mic queue (RoomApplyWheatCountModel, command 5005). */
    static void queueChanged(State.Room room, long byUserId) {
        List<String> ids = new ArrayList<>();
        for (Long id : room.micQueue.keySet()) ids.add(String.valueOf(id));
        ImRoutes.roomCommand(byUserId, room.id, 5005, Reply.map("room_id", String.valueOf(room.id), "count", ids.size(), "user_ids", ids));
    }

    /** {room_id, number} of /api/room/{room_id}/live-seat/{number}/user, else null. */
    private static String[] seatPath(Req q) {
        String[] parts = q.path.split("/");
        if (parts.length != 7 || !parts[4].equals("live-seat") || !parts[6].equals("user")) return null;
        return new String[] {parts[3], parts[5]};
    }

    private static Object next(Router.Route before, Req q) throws Exception {
        if (before == null) throw new ApiError(ApiError.NOT_FOUND, "no such endpoint: " + q.path);
        return before.handler().handle(q);
    }

    private static int seatNumber(State.Room room, String number) {
        try {
            int n = Integer.parseInt(number.trim());
            if (n >= 1 && n <= room.seatCount) return n;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError(ApiError.BAD_PARAM, "No such seat");
    }

    private static void inRoom(State.Room room, long userId) {
        if (!room.roomSessions.containsKey(userId)) throw new ApiError(ApiError.BAD_PARAM, "You are not in this room");
    }

    private static void owner(State.Room room, long userId) {
        if (room.ownerId != userId) throw new ApiError(ApiError.BAD_PARAM, "Only the room owner can do this");
    }

    /** RoomUpWheatResp. */
    private static Map<String, Object> upWheat(State s, State.Room room, int number) {
        List<Object> userIds = new ArrayList<>();
        for (Long id : room.seatUserIds.values()) userIds.add(String.valueOf(id));
        return Reply.map("number", String.valueOf(number), "seats", RoomRoutes.seats(s, room), "time", System.currentTimeMillis(),
                "seat_model", room.wheat, "count", room.seatCount, "user_ids", userIds, "seatRevision", room.seatRevision);
    }

    /** SeatMicBean: the user's queue state, the seats and the queue. */
    private static Map<String, Object> seatMic(State s, State.Room room, long userId, int status, int number) {
        return Reply.map("room_id", room.id, "user_id", userId, "status", status, "pit_number", number,
                "seats", RoomRoutes.seats(s, room), "list", queue(s, room), "seatRevision", room.seatRevision);
    }

    /** The queue as UserItem, first applicant first. */
    private static List<Map<String, Object>> queue(State s, State.Room room) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : room.micQueue.entrySet()) {
            State.User u = s.users.get(e.getKey());
            if (u == null) continue;
            out.add(Reply.map("room_id", room.id, "user_id", u.id, "user_code", u.userCode, "display_user_code", u.userCode,
                    "nickname", u.nickname, "head_picture", u.headPicture, "role", RoomRoutes.role(room, u.id),
                    "country", u.countryCode, "apply_time", e.getValue(), "join_time", e.getValue()));
        }
        return out;
    }
}
