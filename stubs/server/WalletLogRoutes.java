// Stand-in for the app's API server: the wallet records (WalletApi.queryWalletDetail,
// /api/wallet/logs/grouped, WalletRecordBean): for coins ("gold") the recharges, the coins got from
// diamond exchanges and the gifts sent; for "diamond" the gifts received and the diamonds exchanged.
// Newest first, pageSize a page (page from 1), grouped by day; each record carries the balance after it,
// counted back from the balance now.
package server;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the caller's wallet records for one asset from the shared State under its lock, newest
 * first, derives each record's balance by walking back from the current balance (now 100 and a
 * newest +30 gives 100, then 70 for the next), then slices the requested page and groups it by UTC
 * day, keeping that order.
 */
final class WalletLogRoutes {
    private WalletLogRoutes() {}

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private record Entry(String typeName, long amount, long time, String iconType) {}

    static void register(Router r, State s) {
        r.on("GET", "/api/wallet/logs/grouped", q -> {
            boolean diamond = "diamond".equals(q.param("assetType", "gold"));
            int page = Math.max(1, q.intParam("page", 1)), size = Math.max(1, q.intParam("pageSize", 20));
            synchronized (s) {
                long id = q.user.id;
                List<Entry> all = new ArrayList<>();
                if (diamond) {
                    for (State.GiftSent g : s.giftsSent) if (g.toUserId() == id) all.add(new Entry("Gift received", g.value(), g.time(), "gift"));
                    for (State.Exchange e : s.exchanges) if (e.userId() == id) all.add(new Entry("Exchanged into coins", -e.diamonds(), e.time(), "exchange"));
                } else {
                    for (State.Recharge c : s.recharges) if (c.userId() == id) all.add(new Entry("Recharge", c.coins(), c.time(), "recharge"));
                    for (State.Exchange e : s.exchanges) if (e.userId() == id) all.add(new Entry("Diamond exchange", e.coins(), e.time(), "exchange"));
                    for (State.GiftSent g : s.giftsSent) if (g.fromUserId() == id) all.add(new Entry("Gift sent", -g.value(), g.time(), "gift"));
                }
                all.sort(Comparator.comparingLong(Entry::time).reversed());
                long balance = diamond ? MineRoutes.diamonds(s, id) : MineRoutes.coins(s, id);
                List<Long> after = new ArrayList<>();
                for (Entry e : all) {
                    after.add(balance);
                    balance -= e.amount();
                }
                Map<String, List<Object>> days = new LinkedHashMap<>();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                    Entry e = all.get(i);
                    days.computeIfAbsent(DAY.format(Instant.ofEpochSecond(e.time())), k -> new ArrayList<>())
                            .add(Reply.map("typeName", e.typeName(), "amount", e.amount(), "balance", after.get(i),
                                    "createdAt", TIME.format(Instant.ofEpochSecond(e.time())), "iconType", e.iconType(),
                                    "orderNo", (diamond ? "D" : "G") + id + "-" + i, "userNickname", q.user.nickname, "userCode", q.user.userCode));
                }
                List<Object> list = new ArrayList<>();
                days.forEach((day, items) -> list.add(Reply.map("date", day, "items", items)));
                return Reply.map("list", list, "meta", Reply.map("page", page, "limit", size,
                        "lastPage", Math.max(1, (all.size() + size - 1) / size), "total", all.size()));
            }
        });
    }
}
