// Stand-in for the app's API server: room gifts (RoomApi.getGiftTabCategories, giftNumberSet, giftWall
// as the gift tab's list, giveGift / sendGift). A give is paid from the sender's coins (MallRoutes'
// balance minus State.giftSpent; 330001 when short), counted for each receiver in State.giftsReceived
// and recorded in State.giftsSent for the rankings. It answers GiveGiftBean: gift_info (one a receiver),
// the room's seats, is_first_apply, time. CP gifts are taken before this by CpRoutes; a customized
// gift's send is also kept for its rank (State.customGiftSends). Gifts with rules (State.giftRules)
// carry a description and the address of their rules page, which this server serves.
package server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GiftRoutes {
    /** The code NetworkBoundRepository answers with the no-balance dialog. */
    static final int NO_BALANCE = 330001;
    static final String[][] TABS = {{"1", "Gifts"}, {"2", "Interaction"}, {"5", "Lucky"}, {String.valueOf(CustomGiftRoutes.CATEGORY), "Customized"}};
    /** The lucky tab: its gifts are lucky gifts (GiftModel type 35, one-sided). */
    static final int LUCKY = 5;
    static final long[] NUMBERS = {1314, 520, 188, 99, 66, 10, 2, 1}; // the popup lists them top down, 1 last (the default)

    private GiftRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/gift/tablist", q -> {
            List<Object> tabs = new ArrayList<>();
            for (String[] t : TABS) tabs.add(Reply.map("id", Integer.parseInt(t[0]), "title", t[1]));
            return tabs;
        });
        r.on("GET", "/api/gift/number/set", q -> {
            List<Object> out = new ArrayList<>();
            for (long n : NUMBERS) out.add(Reply.map("number", String.valueOf(n), "text", String.valueOf(n)));
            return out;
        });
        r.on("GET", "/api/gift/list", q -> {
            int category = q.intParam("category_id", 1);
            List<Object> list = new ArrayList<>();
            for (State.Gift g : s.gifts) if (g.categoryId() == category) list.add(withRules(s, g, giftBean(g)));
            return Reply.map("list", list);
        });
        r.on("POST", "/api/gift/give", q -> give(s, q));
        // A gift's description page (GiftModel.url, opened in the H5 dialog): its name, price and rules.
        r.open("GET", "/gift/rules", q -> {
            synchronized (s) {
                State.Gift g = gift(s, q.required("gift_id"));
                String rules = s.giftRules.get(g.id());
                if (rules == null) throw new ApiError(ApiError.NOT_FOUND, "No rules for this gift");
                String html = "<!doctype html><html><body><h1>" + g.name() + "</h1><p>" + g.price() + " coins</p><p>" + rules + "</p></body></html>";
                return new Reply(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        });
    }

    static Map<String, Object> give(State s, Req q) {
        State.Gift gift = gift(s, q.required("gift_id"));
        long number;
        try {
            number = Long.parseLong(q.required("number").trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, "Bad number");
        }
        if (number <= 0) throw new ApiError(ApiError.BAD_PARAM, "Bad number");
        State.Room room = null;
        String roomId = q.param("room_id", "0").trim();
        if (!roomId.isEmpty() && !roomId.equals("0")) room = RoomRoutes.room(s, roomId);
        long me = q.user.id;
        Set<Long> receivers = new LinkedHashSet<>();
        if (room != null && q.intParam("is_all", 0) == 1) {
            for (Long id : room.seatUserIds.values()) if (id != me) receivers.add(id);
        } else {
            for (String id : q.required("user_id").split(",")) {
                id = id.trim().replace("user_", "");
                if (id.isEmpty()) continue;
                long uid;
                try {
                    uid = Long.parseLong(id);
                } catch (NumberFormatException e) {
                    throw new ApiError(ApiError.BAD_PARAM, "Bad user");
                }
                if (!s.users.containsKey(uid)) throw new ApiError(ApiError.BAD_PARAM, "No such user");
                receivers.add(uid);
            }
        }
        if (receivers.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "Choose who gets the gift");
        long cost = gift.price() * number * receivers.size();
        if (balance(s, me) < cost) throw new ApiError(NO_BALANCE, "Not enough coins");
        s.giftSpent.merge(me, cost, Long::sum);
        long now = System.currentTimeMillis() / 1000;
        List<Object> info = new ArrayList<>();
        for (long to : receivers) {
            s.giftsReceived.computeIfAbsent(to, k -> new java.util.HashMap<>()).merge(gift.id(), number, Long::sum);
            s.giftsSent.add(new State.GiftSent(me, to, room == null ? 0 : room.id, gift.price() * number, now));
            if (gift.categoryId() == CustomGiftRoutes.CATEGORY) s.customGiftSends.add(new State.CustomGiftSend(String.valueOf(gift.id()), me, gift.price() * number, now));
            State.User u = s.users.get(to);
            info.add(Reply.map("user_info", Reply.map("user_id", to, "nickname", u.nickname), "name", gift.name(),
                    "special", "", "price", gift.price(), "give_number", number, "picture", gift.picture(),
                    "category_id", gift.categoryId()));
        }
        return Reply.map("gift_info", info, "seats", room == null ? List.of() : RoomRoutes.seats(s, room),
                "is_first_apply", 0, "time", now);
    }

    static long balance(State s, long userId) {
        return MallRoutes.balance(s, userId);
    }

    /** GiftModel. */
    static Map<String, Object> giftBean(State.Gift g) {
        return Reply.map("id", String.valueOf(g.id()), "name", g.name(), "picture", g.picture(), "price", String.valueOf(g.price()),
                "category_id", g.categoryId(), "type", g.categoryId() == LUCKY ? 35 : 4, "is_batter", g.isBatter(), "number", 0);
    }

    /** A gift with rules shows them in the panel's description, which opens its page. */
    private static Map<String, Object> withRules(State s, State.Gift g, Map<String, Object> bean) {
        String rules = s.giftRules.get(g.id());
        if (rules != null) {
            bean.put("desc", rules);
            bean.put("desc_background", Fixture.fileUrl(s, Fixture.ENTRY_BANNER));
            bean.put("url", s.baseUrl + "/gift/rules?gift_id=" + g.id());
        }
        return bean;
    }

    private static State.Gift gift(State s, String id) {
        for (State.Gift g : s.gifts) if (String.valueOf(g.id()).equals(id.trim())) return g;
        throw new ApiError(ApiError.BAD_PARAM, "Unknown gift");
    }
}
