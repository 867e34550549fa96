// Stand-in for the app's API server: the crystal lottery (CrystalLotteryApi) as the crystal main page
// and its buy dialog call it. Crystals are bought with coins at the setting's price (counted as coins
// spent); a draw of `count` spends that many crystals and the server draws a prize from the pool
// for each, by weight, recording every prize; the broadcast lists the latest prizes drawn. Beans:
// CrystalBuyPrice, CrystalUserInfo, CrystalAndMoneyInfo, LotteryGoodResult, CrystalNotify.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class CrystalRoutes {
    private CrystalRoutes() {}

    private static final Random RANDOM = new Random();

    static void register(Router r, State s) {
        r.on("GET", "/api/new-lottery-crystal/setting", q -> Reply.map("balance_coin", s.crystalPrice, "is_open", 1));
        r.on("POST", "/api/new-lottery-crystal/user", q -> {
            synchronized (s) {
                int level = 1 + (int) Math.min(9, drawn(s, q.user.id) / 100);
                return Reply.map("balance", crystals(s, q.user.id), "coin", MallRoutes.balance(s, q.user.id),
                        "crit", Reply.map("level", level, "exp", drawn(s, q.user.id), "proportion", 0f));
            }
        });
        r.on("GET", "/api/lottery-crystal/balance", q -> {
            synchronized (s) {
                return Reply.map("balance", crystals(s, q.user.id), "coin", MallRoutes.balance(s, q.user.id));
            }
        });
        r.on("POST", "/api/lottery-crystal/balance", q -> {
            synchronized (s) {
                int count = q.intParam("count", 0);
                if (count <= 0) throw new ApiError(ApiError.BAD_PARAM, "Buy at least one crystal");
                long cost = count * s.crystalPrice;
                if (MallRoutes.balance(s, q.user.id) < cost) throw new ApiError(ApiError.BAD_PARAM, "Not enough coins");
                s.mallSpent.merge(q.user.id, cost, Long::sum);
                s.crystals.merge(q.user.id, (long) count, Long::sum);
                return Reply.map("balance", crystals(s, q.user.id), "coin", MallRoutes.balance(s, q.user.id));
            }
        });
        r.on("POST", "/api/lottery-crystal/new-draw", q -> {
            synchronized (s) {
                int count = q.intParam("count", 0);
                if (count <= 0) throw new ApiError(ApiError.BAD_PARAM, "Draw at least once");
                if (crystals(s, q.user.id) < count) throw new ApiError(ApiError.BAD_PARAM, "Not enough crystals");
                s.crystals.merge(q.user.id, (long) -count, Long::sum);
                Map<Integer, Integer> won = new LinkedHashMap<>();
                for (int i = 0; i < count; i++) won.merge(draw(s).id(), 1, Integer::sum);
                long now = System.currentTimeMillis() / 1000, total = 0;
                List<Map<String, Object>> rewards = new ArrayList<>();
                for (Map.Entry<Integer, Integer> e : won.entrySet()) {
                    State.CrystalPrize p = prize(s, e.getKey());
                    s.crystalDraws.add(new State.CrystalDraw(q.user.id, p.id(), e.getValue(), now));
                    total += p.coin() * e.getValue();
                    rewards.add(Reply.map("id", p.id(), "name", p.name(), "icon", p.icon(), "coin", p.coin(), "count", e.getValue(), "crit", 1));
                }
                return Reply.map("rewards", rewards, "total_coin", total);
            }
        });
        r.on("GET", "/api/new-lottery-crystal/notify", q -> {
            synchronized (s) {
                int n = q.intParam("per_page", 20);
                List<String> content = new ArrayList<>();
                for (int i = s.crystalDraws.size() - 1; i >= 0 && content.size() < n; i--) {
                    State.CrystalDraw d = s.crystalDraws.get(i);
                    State.User u = s.users.get(d.userId());
                    content.add((u == null ? String.valueOf(d.userId()) : u.nickname) + " won " + prize(s, d.prizeId()).name() + " x" + d.count());
                }
                return Reply.map("content", content);
            }
        });
        r.on("GET", "/api/new-lottery-crystal/prizes", q -> {
            synchronized (s) {
                List<Map<String, Object>> out = new ArrayList<>();
                int weights = s.crystalPrizes.stream().mapToInt(State.CrystalPrize::weight).sum();
                for (State.CrystalPrize p : s.crystalPrizes)
                    out.add(Reply.map("id", p.id(), "name", p.name(), "icon", p.icon(), "coin", p.coin(), "count", 1,
                            "rate", (p.weight() * 100 / weights) + "%"));
                return out;
            }
        });
    }

    static long crystals(State s, long userId) {
        return s.crystals.getOrDefault(userId, 0L);
    }

    private static long drawn(State s, long userId) {
        long n = 0;
        for (State.CrystalDraw d : s.crystalDraws) if (d.userId() == userId) n += d.count();
        return n;
    }

    private static State.CrystalPrize draw(State s) {
        int weights = s.crystalPrizes.stream().mapToInt(State.CrystalPrize::weight).sum();
        int pick = RANDOM.nextInt(weights);
        for (State.CrystalPrize p : s.crystalPrizes) {
            pick -= p.weight();
            if (pick < 0) return p;
        }
        throw new IllegalStateException("empty prize pool");
    }

    private static State.CrystalPrize prize(State s, int id) {
        for (State.CrystalPrize p : s.crystalPrizes) if (p.id() == id) return p;
        throw new ApiError(ApiError.NOT_FOUND, "No such prize");
    }
}
