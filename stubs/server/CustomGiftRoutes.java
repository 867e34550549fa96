// Stand-in for the app's API server: customized gifts (CustomGiftApi: config, overview, rank, submit).
// A user whose recharges this month reach the threshold (COINS_PER_USD coins a dollar) submits a gift
// (name, price, cover, animation); it is active at once and joins the room gifts as category 30. A
// resubmission names the record and its version: a stale version is refused (400), an unchanged one
// answers NO_CHANGE, a price change costs PRICE_CHANGE_COINS (fee_confirmed needed, 330001 when short).
// The rank sums each gift's sends in this or last week (ISO weeks, UTC), with its top sender.
package server;

import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers four routes that work from shared State lists. The overview and rank routes count rows
 * of s.customGiftSends in epoch seconds from now(): a day starts at now - now % 86400 (UTC
 * midnight), and a week runs from weekStart(now, back) up to weekStart(now, back - 1), so
 * "current" ends at next Monday. submit checks this month's recharges with monthRecharge and
 * charges a price change by adding to s.giftSpent. It then replaces the gift's entry in s.gifts by
 * its numeric id, so a resubmission keeps one entry. The rank orders gifts by coins, highest
 * first, with ties broken by id, and skips ids that find no longer resolves. Each gift's top
 * sender is the one with the most coins; on a tie the lower user id wins.
 */
final class CustomGiftRoutes {
    static final int CATEGORY = 30;
    static final int THRESHOLD_USD = 10, COINS_PER_USD = 100, MIN_PRICE = 1000, PRICE_CHANGE_COINS = 500;
    static final int COVER_MAX_MB = 2, ANIMATION_MAX_MB = 10;
    /** Gifts priced from here on get the advanced frame. */
    static final long ADVANCED_PRICE = 5000;
    static final int REJECTED = 400;

    private CustomGiftRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/custom-gift/config", q -> Reply.map("recharge_threshold_usd", THRESHOLD_USD,
                "normal_frame", Fixture.fileUrl(s, "avatar_m1.png"), "advanced_frame", Fixture.fileUrl(s, "avatar_f1.png"),
                "minimum_gift_price", String.valueOf(MIN_PRICE), "price_adjustment_coins", PRICE_CHANGE_COINS,
                "cover_max_upload_mb", COVER_MAX_MB, "animation_max_upload_mb", ANIMATION_MAX_MB));
        r.on("GET", "/api/custom-gift/overview", q -> {
            List<Object> records = new ArrayList<>();
            long now = now();
            for (State.CustomGift g : s.customGifts) {
                if (g.ownerId != q.user.id) continue;
                int daily = 0, weekly = 0, total = 0;
                for (State.CustomGiftSend send : s.customGiftSends) {
                    if (!send.giftId().equals(g.id)) continue;
                    total++;
                    if (send.time() >= weekStart(now, 0)) weekly++;
                    if (send.time() >= now - now % 86400) daily++;
                }
                records.add(Reply.map("id", g.id, "status", g.status, "price", g.price, "send_count", total,
                        "cover_url", g.coverUrl, "advanced", g.price >= ADVANCED_PRICE, "animation_url", g.animationUrl,
                        "stats", Reply.map("daily_sends", daily, "weekly_sends", weekly, "total_sends", total, "limited", false)));
            }
            return Reply.map("current_month_dollar", String.valueOf(monthRecharge(s, q.user.id) / COINS_PER_USD), "records", records);
        });
        r.on("GET", "/api/custom-gift/rank", q -> {
            String period = q.param("period", "current");
            if (!period.equals("current") && !period.equals("previous")) throw new ApiError(ApiError.BAD_PARAM, "Bad period");
            int back = period.equals("current") ? 0 : 1;
            long from = weekStart(now(), back), to = weekStart(now(), back - 1);
            String only = q.param("gift_id", "").trim();
            Map<String, Long> coins = new HashMap<>();
            Map<String, Map<Long, Long>> bySender = new HashMap<>();
            for (State.CustomGiftSend send : s.customGiftSends) {
                if (send.time() < from || send.time() >= to || (!only.isEmpty() && !only.equals(send.giftId()))) continue;
                coins.merge(send.giftId(), send.coins(), Long::sum);
                bySender.computeIfAbsent(send.giftId(), k -> new HashMap<>()).merge(send.fromUserId(), send.coins(), Long::sum);
            }
            List<String> ranked = new ArrayList<>(coins.keySet());
            ranked.sort(Comparator.comparing((String id) -> -coins.get(id)).thenComparing(id -> id));
            List<Object> items = new ArrayList<>();
            for (String id : ranked) {
                State.CustomGift g = find(s, id);
                if (g == null) continue;
                Map.Entry<Long, Long> top = bySender.get(id).entrySet().stream()
                        .max(Map.Entry.<Long, Long>comparingByValue().thenComparing(e -> -e.getKey())).orElseThrow();
                State.User u = s.users.get(top.getKey());
                items.add(Reply.map("rank", items.size() + 1, "gift_id", id, "name", g.name, "cover_url", g.coverUrl,
                        "frame_style", g.price >= ADVANCED_PRICE ? "advanced" : "normal", "total_coins", coins.get(id),
                        "top_sender", Reply.map("user_id", String.valueOf(u.id), "name", u.nickname, "avatar", u.headPicture,
                                "avatar_frame", null, "total_coins", top.getValue())));
            }
            return Reply.map("frozen", false, "items", items, "period", period);
        });
        r.on("POST", "/api/custom-gift/submit", q -> submit(s, q));
    }

    private static Map<String, Object> submit(State s, Req q) {
        JsonObject body = q.json == null || !q.json.isJsonObject() ? new JsonObject() : q.json.getAsJsonObject();
        String recordId = text(body, "custom_gift_record_id"), name = text(body, "name");
        String cover = text(body, "cover_url"), animation = text(body, "animation_url");
        long price = body.has("price") ? body.get("price").getAsLong() : 0;
        int version = body.has("version") ? body.get("version").getAsInt() : -1;
        boolean feeConfirmed = body.has("fee_confirmed") && body.get("fee_confirmed").getAsBoolean();
        if (name.isBlank() || cover.isBlank() || animation.isBlank()) throw new ApiError(ApiError.BAD_PARAM, "Name, cover and animation are needed");
        if (price < MIN_PRICE) throw new ApiError(ApiError.BAD_PARAM, "The price is below " + MIN_PRICE);
        long me = q.user.id;
        if (monthRecharge(s, me) < (long) THRESHOLD_USD * COINS_PER_USD)
            throw new ApiError(REJECTED, "Recharge " + THRESHOLD_USD + " USD this month to upload a gift");
        State.CustomGift g;
        if (recordId.isBlank()) {
            g = new State.CustomGift(String.valueOf(s.nextCustomGiftId++), me);
            g.createdAt = now();
            s.customGifts.add(g);
        } else {
            g = find(s, recordId);
            if (g == null || g.ownerId != me || g.version != version || !g.status.equals("ACTIVE"))
                throw new ApiError(REJECTED, "The gift has changed, please reload");
            if (g.name.equals(name) && g.price == price && g.coverUrl.equals(cover) && g.animationUrl.equals(animation))
                return Reply.map("result", "NO_CHANGE", "custom_gift_record_id", g.id);
            if (g.price != price) {
                if (!feeConfirmed) throw new ApiError(REJECTED, "Confirm the price change fee");
                if (GiftRoutes.balance(s, me) < PRICE_CHANGE_COINS) throw new ApiError(GiftRoutes.NO_BALANCE, "Not enough coins");
                s.giftSpent.merge(me, (long) PRICE_CHANGE_COINS, Long::sum);
            }
            g.version++;
        }
        g.name = name;
        g.price = price;
        g.coverUrl = cover;
        g.animationUrl = animation;
        long giftId = Long.parseLong(g.id);
        s.gifts.removeIf(x -> x.id() == giftId);
        s.gifts.add(new State.Gift(giftId, CATEGORY, name, cover, price, 0));
        return Reply.map("result", "SUBMITTED", "custom_gift_record_id", g.id);
    }

    private static State.CustomGift find(State s, String id) {
        for (State.CustomGift g : s.customGifts) if (g.id.equals(id)) return g;
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /** Coins the user recharged since the start of this month (UTC). */
    private static long monthRecharge(State s, long userId) {
        long from = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        long sum = 0;
        for (State.Recharge r : s.recharges) if (r.userId() == userId && r.time() >= from) sum += r.coins();
        return sum;
    }

    /** The start (seconds) of the week [back] weeks before the one holding [now]; -1 gives next week's. */
    private static long weekStart(long now, int back) {
        LocalDate day = Instant.ofEpochSecond(now).atZone(ZoneOffset.UTC).toLocalDate()
                .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(back);
        return day.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
