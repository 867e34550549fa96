// Stand-in for the app's API server: VIP (VipApi) as far as VipLevelDetailViewModel calls it. The VIP
// centre (the levels on sale, the levels the caller holds, the current level) and buying a level
// for oneself or giving it to another user, paid from the buyer's coins: a level held and not yet
// expired is renewed (its days added to what is left), else it starts now. The current level is
// the highest one held. A holder's privilege switches (stealth is_invisible, reject_invite) are kept
// with the user's account settings (User.inform). Beans: VipBean (current, levels, my_vips),
// VipLevelItem, GiveVipBean, VipPrivacyBean.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VipRoutes {
    private VipRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/vip/center", q -> {
            synchronized (s) {
                Map<Integer, Long> held = held(s, q.user.id);
                List<Map<String, Object>> levels = new ArrayList<>(), mine = new ArrayList<>();
                for (State.VipLevel v : s.vipLevels) {
                    Map<String, Object> item = item(v, held.getOrDefault(v.level(), 0L));
                    levels.add(item);
                    if (held.containsKey(v.level())) mine.add(item);
                }
                int current = held.keySet().stream().max(Integer::compare).orElse(0);
                long expiry = held.getOrDefault(current, 0L);
                return Reply.map("current", Reply.map("vip_level", current, "expire_time", expiry, "remaining_days", days(expiry),
                                "daily_login_gold_reward", 0, "daily_login_gold_reward_received", false),
                        "levels", levels, "my_vips", mine, "purchase_days", 30, "renewal_days", 30);
            }
        });
        r.on("POST", "/api/vip/buy", q -> {
            synchronized (s) {
                int level = q.intParam("level", -1);
                State.VipLevel v = s.vipLevels.stream().filter(x -> x.level() == level).findFirst()
                        .orElseThrow(() -> new ApiError(ApiError.BAD_PARAM, "No such VIP level"));
                long to;
                try {
                    to = Long.parseLong(q.required("to_user_id"));
                } catch (NumberFormatException e) {
                    throw new ApiError(ApiError.BAD_PARAM, "Bad user id");
                }
                if (!s.users.containsKey(to)) throw new ApiError(ApiError.NOT_FOUND, "No such user");
                if (MallRoutes.balance(s, q.user.id) < v.price()) throw new ApiError(ApiError.BAD_PARAM, "Not enough coins");
                s.mallSpent.merge(q.user.id, v.price(), Long::sum);
                Map<Integer, Long> held = s.vipHeld.computeIfAbsent(to, k -> new HashMap<>());
                long left = held.getOrDefault(level, 0L);
                boolean renew = left > now();
                long expiry = Math.max(now(), left) + (long) v.days() * 86400;
                held.put(level, expiry);
                int current = held(s, to).keySet().stream().max(Integer::compare).orElse(0);
                return Reply.map("level", level, "days", v.days(), "price", v.price(), "renew", renew ? 1 : 0, "user_id", to,
                        "vip_level", current, "expire_time", expiry, "remaining_days", days(expiry),
                        "source_type", to == q.user.id ? 1 : 2, "granted_mall_product_ids", List.of(),
                        "auto_installed", 0, "auto_install_reason", "", "auto_install_items", List.of());
            }
        });
        r.on("GET", "/api/vip/privilege/switches", q -> {
            synchronized (s) {
                return switches(s, q.user);
            }
        });
        // Both switches are sent; only a holder of a level may set them.
        r.on("POST", "/api/vip/privilege/switches", q -> {
            synchronized (s) {
                if (held(s, q.user.id).isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "VIP is not active");
                for (String key : new String[] {"is_invisible", "reject_invite"}) q.user.inform.put(key, q.intParam(key, 2));
                return switches(s, q.user);
            }
        });
    }

    /** VipPrivacyBean: the caller's current level and switches (1 on, 2 off; off until set). */
    private static Map<String, Object> switches(State s, State.User u) {
        int current = held(s, u.id).keySet().stream().max(Integer::compare).orElse(0);
        return Reply.map("vip_level", current, "is_invisible", u.inform.getOrDefault("is_invisible", 2),
                "reject_invite", u.inform.getOrDefault("reject_invite", 2));
    }

    /** The levels a user holds now (expired ones left out). */
    static Map<Integer, Long> held(State s, long userId) {
        Map<Integer, Long> out = new HashMap<>();
        s.vipHeld.getOrDefault(userId, Map.of()).forEach((level, expiry) -> { if (expiry > now()) out.put(level, expiry); });
        return out;
    }

    private static Map<String, Object> item(State.VipLevel v, long expiry) {
        return Reply.map("level", v.level(), "name", v.name(), "price", v.price(), "priceDays", v.days(), "days", v.days(),
                "state", expiry > 0 ? 1 : 0, "renewal_price", v.price(), "use_original_price", 1, "can_buy", 1,
                "reward_coin", 0, "daily_login_gold_reward", 0, "expire_time", expiry, "remaining_days", days(expiry),
                "valid_days", v.days(), "trial_days", 0, "renewal_days", v.days(),
                "vip_dresses", List.of(), "privileges", List.of(), "identities", List.of(), "mall_product_ids", List.of());
    }

    private static int days(long expiry) {
        return (int) Math.max(0, (expiry - now() + 86399) / 86400);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
