// Stand-in for the app's API server: the rank tab's boards (RankListApi.rankList -> RankingResponse:
// charm sums gifts received, recharge sums coins bought, within today / this week / this month;
// users hidden from the rankings are left out), the display-friend terms of a board
// (RankListApi.displayFriendStatus / updateDisplayFriend) and the privacy settings the hide-me
// switch reads (UserApi.privacySettings -> PrivacyBean: open to users holding a VIP level).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RankRoutes {
    private RankRoutes() {}

    /** The VIP level the hide-me-from-rank switch needs. */
    static final int INVISIBLE_VIP_LEVEL = 1;

    static void register(Router r, State s) {
        r.on("GET", "/api/rank/list", q -> board(s, q.user, q.param("rank_type", "charm"), q.intParam("type", 1),
                Math.max(1, q.intParam("page", 1)), Math.max(1, q.intParam("page_size", 20))));
        r.on("GET", "/api/rank/display-friend", q -> {
            State.User me = q.user;
            Long friend = s.displayFriends.get(key(me.id, q.param("rank_type", "charm")));
            Object rank = ((Map<?, ?>) board(s, me, q.param("rank_type", "charm"), q.intParam("type", 1), 1, Integer.MAX_VALUE)).get("my");
            boolean ranked = rank != null;
            return Reply.map("rank_type", q.param("rank_type", "charm"), "type", q.intParam("type", 1),
                    "rank", ranked ? ((Map<?, ?>) rank).get("rank") : 0L, "eligible", ranked ? 1 : 0,
                    "configured", friend != null ? 1 : 0, "free_available", friend == null ? 1 : 0, "paid_replace", 0,
                    "replace_coin", 0L, "first_guide", 0, "message", ranked ? null : "Only ranked users can show a friend");
        });
        r.on("POST", "/api/rank/display-friend", q -> {
            long friendId = Long.parseLong(q.required("friend_id"));
            if (!s.users.containsKey(friendId)) throw new ApiError(ApiError.NOT_FOUND, "User not found");
            s.displayFriends.put(key(q.user.id, q.param("rank_type", "charm")), friendId);
            return Reply.map();
        });
        r.on("GET", "/api/user/privacy/settings", q -> {
            State.User me = q.user;
            return Reply.map("user_id", me.id, "rank_invisible", s.rankInvisibleUserIds.contains(me.id) ? 1 : 2,
                    "rank_invisible_available", vipLevel(s, me.id) >= INVISIBLE_VIP_LEVEL ? 1 : 0,
                    "rank_invisible_required_vip_level", INVISIBLE_VIP_LEVEL,
                    "rank_invisible_vip_tip", "VIP" + INVISIBLE_VIP_LEVEL + " and above can hide from the rankings",
                    "blacklist_enabled", 1, "blacklist_count", me.blackUserIds.size(),
                    "cp_auto_reject", me.inform.getOrDefault("cp_auto_reject", 2));
        });
    }

    private static String key(long userId, String rankType) {
        return userId + ":" + rankType;
    }

    private static int vipLevel(State s, long userId) {
        long now = System.currentTimeMillis() / 1000;
        int level = 0;
        for (Map.Entry<Integer, Long> e : s.vipHeld.getOrDefault(userId, Map.of()).entrySet()) {
            if (e.getValue() > now) level = Math.max(level, e.getKey());
        }
        return level;
    }

    /** One page of a board: the first three apart (top_list) on page 1, and the caller's own row (my). */
    static Map<String, Object> board(State s, State.User me, String rankType, int period, int page, int pageSize) {
        long from = IndexRoutes.periodStart(period);
        Map<Long, Long> sums = new LinkedHashMap<>();
        if ("recharge".equals(rankType)) {
            for (State.Recharge c : s.recharges) if (c.time() >= from) sums.merge(c.userId(), c.coins(), Long::sum);
        } else {
            for (State.GiftSent g : s.giftsSent) if (g.time() >= from) sums.merge(g.toUserId(), g.value(), Long::sum);
        }
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> rows = new ArrayList<>();
        Object my = null;
        for (Map.Entry<Long, Long> e : sorted) {
            State.User u = s.users.get(e.getKey());
            if (u == null || s.rankInvisibleUserIds.contains(u.id)) continue;
            Long friend = s.displayFriends.get(key(u.id, rankType));
            State.User f = friend == null ? null : s.users.get(friend);
            Map<String, Object> row = Reply.map("user_id", u.id, "rank", (long) rows.size() + 1, "nickname", u.nickname,
                    "head_picture", u.headPicture, "user_code", u.userCode, "number_format", IndexRoutes.format(e.getValue()),
                    "display_friend", f == null ? null : Reply.map("friend_id", f.id, "friend_nickname", f.nickname,
                            "friend_head_picture", f.headPicture, "configured", 1L));
            rows.add(row);
            if (u.id == me.id) my = row;
        }
        int start = (page - 1) * pageSize;
        List<Object> top = page == 1 ? rows.subList(0, Math.min(3, rows.size())) : List.of();
        int restFrom = Math.max(start, page == 1 ? top.size() : 0);
        List<Object> lists = restFrom < rows.size() ? rows.subList(restFrom, (int) Math.min(rows.size(), (long) start + pageSize)) : List.of();
        return Reply.map("top_list", top, "lists", new ArrayList<>(lists), "my", my);
    }
}
