// Stand-in for the app's API server: what the home, search and rank screens read besides HomeRoutes:
// the new-user gift on the home page (with its message) and its receipt (IndexApi.getHomePage / receiveNewUserGift),
// search of users and rooms by name or id (IndexApi.search -> SearchResp), the room ranking
// (BaseApi.getRankRoomList -> RoomRank), a room's charm and wealth rankings (IndexApi.getCharmList /
// getWealthList -> CharmRankingResp) and hiding oneself from the rankings (BaseApi.rankIsVisible);
// the user's unread activity news (BaseApi.getUserMsgCount -> UserMsgCountResp: news = {count, info}
// with the newest unread notice, null when none is unread), from State.notices and noticesReadUpTo.
// Rankings are summed from State.giftsSent; period type 1 = today, 2 = this week, 3 = this month.
package server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToLongFunction;

final class IndexRoutes {
    private IndexRoutes() {}

    /** The new-user gift: VIP of this level for this many days, offered in the first days after sign-up. */
    static final int GIFT_VIP_LEVEL = 1, GIFT_VIP_DAYS = 3, GIFT_OFFER_DAYS = 7;

    static void register(Router r, State s) {
        Router.Route home = r.find("GET", "/api/index/home");
        if (home != null) r.on("GET", "/api/index/home", q -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> page = new LinkedHashMap<>((Map<String, Object>) home.handler().handle(q));
            page.put("new_user_gift", newUserGift(s, q.user));
            return page;
        });
        r.on("POST", "/api/newUserGift/receive", q -> {
            if (!"can".equals(newUserGift(s, q.user).get("show_status")))
                throw new ApiError(ApiError.BAD_PARAM, "The new-user gift is not available");
            s.newUserGiftTaken.add(q.user.id);
            Map<Integer, Long> held = s.vipHeld.computeIfAbsent(q.user.id, k -> new java.util.HashMap<>());
            held.merge(GIFT_VIP_LEVEL, System.currentTimeMillis() / 1000 + GIFT_VIP_DAYS * 86_400L, Math::max);
            return Reply.map("vip_level", GIFT_VIP_LEVEL, "vip_days", GIFT_VIP_DAYS, "received", 1);
        });
        r.on("GET", "/api/index/message/count", q -> Reply.map("news", unreadNews(s, q.user)));
        r.on("GET", "/api/index/search", q -> search(s, q.param("keyword", "").trim()));
        r.on("GET", "/api/rank/room", q -> Reply.map("today", roomRank(s, q.user, 1), "this_week", roomRank(s, q.user, 2),
                "this_month", roomRank(s, q.user, 3)));
        r.on("GET", "/api/rank/charm", q -> userRank(s, q.intParam("type", 1), q.param("room_id", ""), true));
        r.on("GET", "/api/rank/rich", q -> userRank(s, q.intParam("type", 1), q.param("room_id", ""), false));
        r.on("POST", "/api/user/account/rank-invisible", q -> {
            int v = q.intParam("rank_invisible", 0);
            if (v == 1) s.rankInvisibleUserIds.add(q.user.id);
            else s.rankInvisibleUserIds.remove(q.user.id);
            return Reply.map("rank_invisible", v);
        });
    }

    /** NewUserGiftBean: "can" while not taken and within GIFT_OFFER_DAYS of sign-up. */
    static Map<String, Object> newUserGift(State s, State.User u) {
        boolean taken = s.newUserGiftTaken.contains(u.id), fresh = now() - u.registerTime < GIFT_OFFER_DAYS * 86400L;
        return Reply.map("show_status", taken ? "received" : fresh ? "can" : "expired", "vip_level", GIFT_VIP_LEVEL,
                "vip_days", GIFT_VIP_DAYS, "received", taken ? 1 : 0,
                "message", String.format(Locale.ROOT, "Welcome gift: VIP%d for %d days", GIFT_VIP_LEVEL, GIFT_VIP_DAYS));
    }

    /** NewsModel of the unread activity news (source 0): their count and the newest of them; null when none. */
    static Map<String, Object> unreadNews(State s, State.User u) {
        int readUpTo = s.noticesReadUpTo.getOrDefault(u.id, Map.of()).getOrDefault(0, 0), count = 0;
        State.Notice newest = null;
        for (State.Notice n : s.notices) {
            if (n.source() != 0 || n.id() <= readUpTo) continue;
            count++;
            newest = n; // notices are kept oldest first
        }
        if (newest == null) return null;
        return Reply.map("count", count, "info", Reply.map("id", newest.id(), "source", newest.source(), "title", newest.title(),
                "content", newest.content(), "picture", newest.picture(), "h5_url", newest.h5Url(), "add_timestamp", newest.time() * 1000,
                "add_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new java.util.Date(newest.time() * 1000))));
    }

    /** SearchResp: users whose nickname contains the word or whose id/code is it; rooms likewise. */
    static Map<String, Object> search(State s, String word) {
        if (word.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "Please enter a user ID or nickname");
        String low = word.toLowerCase(Locale.ROOT);
        List<Object> users = new ArrayList<>();
        for (State.User u : s.users.values()) {
            if (u.banned || !u.profileCompleted) continue;
            boolean hit = word.equals(String.valueOf(u.id)) || word.equals(u.userCode)
                    || (u.nickname != null && u.nickname.toLowerCase(Locale.ROOT).contains(low));
            if (hit) users.add(Reply.map("user_id", String.valueOf(u.id), "user_code", u.userCode, "nickname", u.nickname,
                    "head_picture", u.headPicture, "sex", String.valueOf(u.sex), "country_code", u.countryCode,
                    "country_name", u.countryName, "signature", u.signature,
                    "room_id_owner", own(s, u.id)));
        }
        List<State.Room> rooms = new ArrayList<>();
        for (State.Room room : s.rooms.values())
            if (word.equals(String.valueOf(room.id)) || word.equals(room.code)
                    || (room.name != null && room.name.toLowerCase(Locale.ROOT).contains(low))) rooms.add(room);
        List<Object> list = HomeRoutes.page(rooms, 1, rooms.size(), s);
        return Reply.map("user_result", users, "room_result", Reply.map("count", list.size(), "list", list, "redirect", 0));
    }

    private static String own(State s, long userId) {
        State.Room room = s.roomOwnedBy(userId);
        return room == null ? null : String.valueOf(room.id);
    }

    /** ThisMonth / ThisWeek / Today: rooms by the value of gifts sent in them, and the caller's own room. */
    static Map<String, Object> roomRank(State s, State.User me, int period) {
        Map<Long, Long> sums = sum(s, period, g -> g.roomId() == 0 ? -1 : g.roomId(), null);
        List<Object> data = new ArrayList<>();
        Object mine = null;
        int rank = 0;
        for (Map.Entry<Long, Long> e : sums.entrySet()) {
            State.Room room = s.rooms.get(e.getKey());
            if (room == null) continue;
            Map<String, Object> item = Reply.map("total_price_sum", String.valueOf(e.getValue()),
                    "total_price_sum_format", format(e.getValue()), "rank", (long) ++rank,
                    "user_room", Reply.map("id", room.id, "room_code", room.code, "room_name", room.name,
                            "cover_picture", room.cover, "rank", String.valueOf(rank)));
            data.add(item);
            if (room.ownerId == me.id) mine = item;
        }
        return Reply.map("data", data, "me", mine);
    }

    /** CharmRankingResp of a room: charm sums gifts received there, wealth gifts sent; top three apart. */
    static Map<String, Object> userRank(State s, int period, String roomId, boolean charm) {
        Map<Long, Long> sums = sum(s, period, charm ? State.GiftSent::toUserId : State.GiftSent::fromUserId, roomId);
        List<Object> top = new ArrayList<>(), rest = new ArrayList<>();
        int rank = 0;
        for (Map.Entry<Long, Long> e : sums.entrySet()) {
            State.User u = s.users.get(e.getKey());
            if (u == null || s.rankInvisibleUserIds.contains(u.id)) continue;
            rank++;
            (rank <= 3 ? top : rest).add(Reply.map("user_id", String.valueOf(u.id), "rank", rank, "nickname", u.nickname,
                    "head_picture", u.headPicture, "displayCode", u.userCode, "isGoodNumber", false,
                    "number_format", format(e.getValue())));
        }
        return Reply.map("topList", top, "lists", rest);
    }

    /** Gift values within the period (and room, when given) summed by key, highest first. */
    private static Map<Long, Long> sum(State s, int period, ToLongFunction<State.GiftSent> key, String roomId) {
        long from = periodStart(period);
        Map<Long, Long> sums = new LinkedHashMap<>();
        for (State.GiftSent g : s.giftsSent) {
            if (g.time() < from || (roomId != null && !roomId.isBlank() && !roomId.equals(String.valueOf(g.roomId())))) continue;
            long k = key.applyAsLong(g);
            if (k >= 0) sums.merge(k, g.value(), Long::sum);
        }
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        Map<Long, Long> out = new LinkedHashMap<>();
        for (Map.Entry<Long, Long> e : sorted) out.put(e.getKey(), e.getValue());
        return out;
    }

    /** Start (UTC seconds) of today (1), this week from Monday (2) or this month (3). */
    static long periodStart(int period) {
        LocalDate day = LocalDate.now(ZoneOffset.UTC);
        if (period == 2) day = day.with(DayOfWeek.MONDAY);
        else if (period == 3) day = day.withDayOfMonth(1);
        return day.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    /** 950 -> "950", 12_300 -> "12.3K", 4_500_000 -> "4.5M". */
    static String format(long v) {
        if (v < 10_000) return String.valueOf(v);
        if (v < 1_000_000) return String.format(Locale.ROOT, "%.1fK", v / 1000.0);
        return String.format(Locale.ROOT, "%.1fM", v / 1_000_000.0);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
