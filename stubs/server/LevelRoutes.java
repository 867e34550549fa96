// Stand-in for the app's API server: the signed-in user's charm and wealth levels (UserApi.getUserCharmInfo
// /api/user/charm, getUserVipInfo /api/user/vip) as the level page shows them: the coins of the gifts the
// user received (charm) or sent (wealth), a level each LEVEL_EXP of them, and the share of users behind.
package server;

import java.util.Map;

final class LevelRoutes {
    private LevelRoutes() {}

    /** Coins of gifts a level takes. */
    static final long LEVEL_EXP = 1000;

    static void register(Router r, State s) {
        r.on("GET", "/api/user/charm", q -> {
            synchronized (s) {
                Map<String, Object> m = level(s, q.user, true);
                long current = exp(s, q.user.id, true) / LEVEL_EXP;
                m.put("charm_id", String.valueOf(current));
                m.put("charm_info", Reply.map("charm_id", String.valueOf(current), "charm_name", "Charm " + current,
                        "charm_title", "Charm Lv." + current, "icon", "", "main_icon", "", "large_icon", ""));
                return m;
            }
        });
        r.on("GET", "/api/user/vip", q -> {
            synchronized (s) {
                Map<String, Object> m = level(s, q.user, false);
                long current = exp(s, q.user.id, false) / LEVEL_EXP;
                m.put("rank_id", (int) current);
                m.put("rank_info", Reply.map("rank_id", String.valueOf(current), "rank_name", "Wealth " + current,
                        "rank_title", "Wealth Lv." + current, "icon", "", "main_icon", "", "large_icon", ""));
                return m;
            }
        });
    }

    /** Gift coins [u] received (charm) or sent. */
    static long exp(State s, long userId, boolean charm) {
        long sum = 0;
        for (State.GiftSent g : s.giftsSent) if ((charm ? g.toUserId() : g.fromUserId()) == userId) sum += g.value();
        return sum;
    }

    private static Map<String, Object> level(State s, State.User u, boolean charm) {
        long exp = exp(s, u.id, charm), current = exp / LEVEL_EXP, nextExp = (current + 1) * LEVEL_EXP;
        int behind = 0;
        for (State.User other : s.users.values()) if (other.id != u.id && exp(s, other.id, charm) < exp) behind++;
        int percent = (int) (exp * 100 / nextExp);
        Map<String, Object> m = Reply.map("current", String.valueOf(current), "next", String.valueOf(current + 1),
                "exp", String.valueOf(exp), "next_exp", String.valueOf(nextExp), "diff", String.valueOf(nextExp - exp),
                "exceed", (s.users.size() <= 1 ? 0 : behind * 100 / (s.users.size() - 1)) + "%",
                "nickname", u.nickname, "head_picture", u.headPicture, "rank_icon", "");
        m.put("percent", charm ? String.valueOf(percent) : (Object) percent);
        return m;
    }
}
