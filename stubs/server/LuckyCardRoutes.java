// Stand-in for the app's API server: lucky cards (RoomApi.getLuckyCardInfo, prepareLuckyCard,
// luckyCardExecute, as RoomLuckyCardViewModel calls them). Info answers LuckyCardInfoVo (cards held,
// whether one or ten can be drawn, the reward table), prepare checks the cards and issues a one-time
// draw token (LuckyCardPrepareConfig), draw spends the token and the cards and draws each reward from
// State.luckyCardRewards by its probability, putting the item in the backpack (LuckyCardDrawVo: items
// one per card, display_rewards the same merged by reward).
package server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LuckyCardRoutes {
    /** How long a draw token stays usable (seconds). */
    static final long TOKEN_TTL = 300;

    private LuckyCardRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/lucky-card/info", q -> {
            long cards = cards(s, q.user.id);
            List<Map<String, Object>> rewards = new ArrayList<>();
            for (State.LuckyCardReward w : s.luckyCardRewards)
                rewards.add(Reply.map("reward_config_id", w.configId(), "reward_id", (long) w.productId(), "title", w.title(),
                        "picture", w.picture(), "valid_days", w.validDays(), "probability", w.probability()));
            return Reply.map("available_card_count", cards, "can_draw_one", cards >= 1, "can_draw_ten", cards >= 10,
                    "rewards", rewards);
        });
        r.on("POST", "/api/lucky-card/draw/prepare", q -> {
            int count = q.intParam("draw_count", 0);
            if (count != 1 && count != 10) throw new ApiError(ApiError.BAD_PARAM, "draw_count must be 1 or 10");
            if (cards(s, q.user.id) < count) throw new ApiError(ApiError.BAD_PARAM, "Not enough lucky cards");
            String token = s.randomToken();
            long expiresAt = now() + TOKEN_TTL;
            s.luckyDraws.put(token, new State.LuckyDraw(q.user.id, count, expiresAt));
            return Reply.map("draw_count", count, "draw_token", token, "expires_at", Instant.ofEpochSecond(expiresAt).toString());
        });
        r.on("POST", "/api/lucky-card/draw", q -> {
            String token = q.required("draw_token");
            State.LuckyDraw draw = s.luckyDraws.get(token);
            if (draw == null || draw.userId() != q.user.id) throw new ApiError(ApiError.BAD_PARAM, "This draw is invalid or already done");
            s.luckyDraws.remove(token);
            if (draw.expiresAt() < now()) throw new ApiError(ApiError.BAD_PARAM, "This draw has expired, please try again");
            long cards = cards(s, q.user.id);
            if (cards < draw.count()) throw new ApiError(ApiError.BAD_PARAM, "Not enough lucky cards");
            s.luckyCards.put(q.user.id, cards - draw.count());
            List<Map<String, Object>> items = new ArrayList<>();
            Map<Long, Map<String, Object>> merged = new LinkedHashMap<>();
            Map<Integer, Long> bag = s.backpacks.computeIfAbsent(q.user.id, k -> new HashMap<>());
            for (int i = 0; i < draw.count(); i++) {
                State.LuckyCardReward w = pick(s);
                bag.put(w.productId(), Math.max(now(), bag.getOrDefault(w.productId(), 0L)) + w.validDays() * 86400L);
                items.add(item(w, i, 1));
                Map<String, Object> m = merged.get(w.configId());
                if (m == null) merged.put(w.configId(), item(w, i, 1));
                else m.put("quantity", (Integer) m.get("quantity") + 1);
            }
            return Reply.map("draw_count", draw.count(), "draw_token", token, "items", items,
                    "display_rewards", new ArrayList<>(merged.values()), "remaining_card_count", cards - draw.count());
        });
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long cards(State s, long userId) {
        return s.luckyCards.getOrDefault(userId, 0L);
    }

    /** One reward by the table's probabilities (the last one takes any rounding rest). */
    private static State.LuckyCardReward pick(State s) {
        double roll = s.luckyRandom.nextDouble();
        for (State.LuckyCardReward w : s.luckyCardRewards) {
            roll -= w.probability();
            if (roll < 0) return w;
        }
        return s.luckyCardRewards.get(s.luckyCardRewards.size() - 1);
    }

    private static Map<String, Object> item(State.LuckyCardReward w, int sequenceNo, int quantity) {
        return Reply.map("reward_config_id", w.configId(), "reward_id", (long) w.productId(), "title", w.title(),
                "picture", w.picture(), "valid_days", w.validDays(), "sequence_no", sequenceNo, "quantity", quantity);
    }
}
