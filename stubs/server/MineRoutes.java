// Stand-in for the app's API server: the "me" area: creating one's own room (RoomApi.addUserRoom)
// and cancelling one's account (UserApi.accountCancelCheck / accountCancel).
package server;

import java.util.ArrayList;
import java.util.List;

final class MineRoutes {
    private MineRoutes() {}

    /** The room create answer when the user already owns a room. */
    static final int ROOM_EXISTS = 40010;
    /** The cancel answer while something still blocks it (data: the blockers). */
    static final int CANCEL_BLOCKED = 40020;

    static void register(Router r, State s) {
        // One room per user; the name is required, the other fields are optional.
        r.on("POST", "/api/room/create", q -> {
            String name = q.required("room_name").trim();
            if (name.length() > 30) throw new ApiError(ApiError.BAD_PARAM, "Room name too long");
            if (s.roomOwnedBy(q.user.id) != null) throw new ApiError(ROOM_EXISTS, "You already have a room");
            State.Room room = s.newRoom(q.user.id, name);
            room.cover = blankToNull(q.param("cover_picture"));
            room.background = blankToNull(q.param("bg_picture"));
            room.notice = blankToNull(q.param("announcement"));
            String label = blankToNull(q.param("label_id"));
            if (label != null) room.labelName = label;
            room.countryCode = q.user.countryCode;
            return Reply.map("room_id", String.valueOf(room.id), "room_type", Integer.parseInt(room.typeId));
        });
        r.on("GET", "/api/user/account/cancel/check", q -> cancelCheck(s, q.user));
        // Cancelling ends every session of the account; it is refused while a blocker remains.
        r.on("POST", "/api/user/account/cancel", q -> {
            String reason = q.param("reason", "").trim();
            List<String> blockers = blockers(s, q.user);
            if (!blockers.isEmpty()) throw new ApiError(CANCEL_BLOCKED, "The account can't be cancelled yet", cancelCheck(s, q.user));
            q.user.cancelled = true;
            s.expireSessions(q.user.id);
            return Reply.map("can_cancel", 1, "cancelled", 1, "reason", reason);
        });
    }

    /** AccountCancelCheckBean: can_cancel 1 only without blockers. */
    private static Object cancelCheck(State s, State.User u) {
        List<String> blockers = blockers(s, u);
        return Reply.map("can_cancel", blockers.isEmpty() ? 1 : 0, "blockers", blockers,
                "asset_balance", (int) MallRoutes.balance(s, u.id), "pending_recharge_order", 0,
                "pending_withdraw_order", 0, "unsettled_salary", 0, "guild_member", 0);
    }

    /** What keeps an account from being cancelled: coins left. */
    private static List<String> blockers(State s, State.User u) {
        List<String> out = new ArrayList<>();
        if (MallRoutes.balance(s, u.id) > 0) out.add("asset_balance");
        return out;
    }

    private static String blankToNull(String v) {
        return v == null || v.isBlank() ? null : v.trim();
    }
}
