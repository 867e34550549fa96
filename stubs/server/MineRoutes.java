// Stand-in for the app's API server: the "me" area: creating one's own room (RoomApi.addUserRoom),
// cancelling one's account (UserApi.accountCancelCheck / accountCancel) and the wallet (WalletApi):
// coin and diamond balances, exchanging diamonds into coins, the recharge packages and the Google
// Play recharge orders (BaseApi.createGooglePayOrder). Coins are recharges and exchanged coins
// minus mall and gift spending; diamonds are the coin value of gifts received minus those exchanged.
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class MineRoutes {
    private MineRoutes() {}

    /** The room create answer when the user already owns a room. */
    static final int ROOM_EXISTS = 40010;
    /** The cancel answer while something still blocks it (data: the blockers). */
    static final int CANCEL_BLOCKED = 40020;

    /** Exchange rule: DIAMOND_UNIT diamonds give GOLD_UNIT coins; coins are asked for in whole units. */
    static final long DIAMOND_UNIT = 10, GOLD_UNIT = 8;

    static void register(Router r, State s) {
        r.on("GET", "/api/wallet/user", q -> Reply.map("coin", String.valueOf(coins(s, q.user.id)),
                "income", String.valueOf(diamonds(s, q.user.id))));
        r.on("GET", "/api/wallet/overview", q -> {
            State.Country c = q.user.countryCode == null ? null : s.country(q.user.countryCode);
            BigDecimal d = BigDecimal.valueOf(diamonds(s, q.user.id));
            return Reply.map("goldBalance", coins(s, q.user.id), "availableDiamond", d, "validDiamond", d,
                    "monthExchangeDiamond", BigDecimal.valueOf(monthExchanged(s, q.user.id)),
                    "countryCode", c == null ? null : c.code(), "countryName", c == null ? null : c.name(),
                    "isCoinAgent", s.coinAgents.containsKey(q.user.id), "showAgentEntry", !s.coinAgents.isEmpty(),
                    "bannerList", CoinAgentRoutes.banners(s));
        });
        r.on("GET", "/api/wallet/exchange/rule", q -> Reply.map("diamondUnit", BigDecimal.valueOf(DIAMOND_UNIT),
                "goldUnit", GOLD_UNIT, "exchangeRatioText", ratioText()));
        r.on("POST", "/api/wallet/exchange/preview", q -> preview(s, q.user, q.required("inputGold")));
        // Applies the preview's deal when it is allowed; refused (with the preview's reason) otherwise.
        r.on("POST", "/api/wallet/exchange/confirm", q -> {
            Map<String, Object> p = preview(s, q.user, q.required("inputGold"));
            if (!Boolean.TRUE.equals(p.get("canExchange"))) throw new ApiError(ApiError.BAD_PARAM, (String) p.get("reason"));
            long gold = ((BigDecimal) p.get("inputGold")).longValueExact();
            s.exchanges.add(new State.Exchange(q.user.id, gold / GOLD_UNIT * DIAMOND_UNIT, gold, System.currentTimeMillis() / 1000));
            // The deal done, with the balances after it.
            BigDecimal d = BigDecimal.valueOf(diamonds(s, q.user.id));
            p.put("availableDiamond", d);
            p.put("validDiamond", d);
            p.put("monthExchangeDiamond", BigDecimal.valueOf(monthExchanged(s, q.user.id)));
            p.put("goldBalance", coins(s, q.user.id));
            return p;
        });
        // Play (in-app) packages for the wallet, cheapest first.
        r.on("GET", "/api/wallet/recharge/packages", q -> {
            List<Object> out = new ArrayList<>();
            if (q.intParam("payChannel", 1) != 1) return out;
            List<State.RechargePackage> list = new ArrayList<>(s.rechargePackages);
            list.sort(Comparator.comparingLong(State.RechargePackage::coin));
            for (int i = 0; i < list.size(); i++) {
                State.RechargePackage p = list.get(i);
                out.add(Reply.map("packageId", p.id(), "coin", p.coin(), "giveCoin", p.giveCoin(), "totalCoin", p.coin() + p.giveCoin(),
                        "priceUsd", p.priceUsd(), "productId", p.productId(), "payChannel", 1, "sort", i));
            }
            return out;
        });
        // A recharge order for a Play product (pay_channel 2 = Google Play), answered as GoogleOrder
        // {code, data: {order_id}, message}; the coins come only when the paid purchase is checked.
        r.on("POST", "/api/pay/save-order", q -> {
            String productId = q.required("product_id");
            if (!"2".equals(q.param("pay_channel"))) throw new ApiError(ApiError.BAD_PARAM, "Unsupported pay channel");
            if (rechargePackage(s, productId) == null) throw new ApiError(ApiError.BAD_PARAM, "No such product");
            State.RechargeOrder o = new State.RechargeOrder("GP" + UUID.randomUUID().toString().replace("-", ""), q.user.id, productId);
            s.rechargeOrders.put(o.id(), o);
            return Reply.map("order_id", o.id());
        });
        // The app's check of a Play purchase for its order: the server asks Play (here its stand-in,
        // as Google's purchase API) what the token was charged for. Only this user's order, paid for
        // its own product with a token not used before, credits the package's coins, once; a refusal
        // carries an error_code (CheckGooglePayModel), which the app takes as final.
        r.on("POST", "/api/pay/check-order", q -> {
            State.RechargeOrder o = s.rechargeOrders.get(q.required("order_id"));
            String token = q.required("purchaseToken");
            if (o == null || o.userId() != q.user.id) throw checkRefused("ORDER_NOT_FOUND", "No such order");
            if (token.equals(s.paidRechargeOrders.get(o.id()))) return Reply.map("paid", "1");
            if (s.paidRechargeOrders.containsKey(o.id()) || s.paidRechargeOrders.containsValue(token))
                throw checkRefused("PURCHASE_USED", "The purchase was already used");
            if (!o.productId().equals(q.param("productId")) || !o.productId().equals(com.android.billingclient.api.BillingClient.chargedProduct(token)))
                throw checkRefused("PURCHASE_INVALID", "The purchase was not paid");
            State.RechargePackage p = rechargePackage(s, o.productId());
            s.paidRechargeOrders.put(o.id(), token);
            s.recharges.add(new State.Recharge(o.userId(), p.coin() + p.giveCoin(), System.currentTimeMillis() / 1000));
            return Reply.map("paid", "1");
        });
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

    private static ApiError checkRefused(String errorCode, String error) {
        return new ApiError(ApiError.BAD_PARAM, error, Reply.map("paid", "0", "error_code", errorCode, "error", error));
    }

    /** AccountCancelCheckBean: can_cancel 1 only without blockers. */
    private static Object cancelCheck(State s, State.User u) {
        List<String> blockers = blockers(s, u);
        return Reply.map("can_cancel", blockers.isEmpty() ? 1 : 0, "blockers", blockers,
                "asset_balance", (int) coins(s, u.id), "pending_recharge_order", 0,
                "pending_withdraw_order", 0, "unsettled_salary", 0, "guild_member", 0);
    }

    /** What keeps an account from being cancelled: coins left. */
    private static List<String> blockers(State s, State.User u) {
        List<String> out = new ArrayList<>();
        if (coins(s, u.id) > 0) out.add("asset_balance");
        return out;
    }

    static long coins(State s, long userId) {
        return MallRoutes.balance(s, userId);
    }

    static long diamonds(State s, long userId) {
        long in = 0;
        for (State.GiftSent g : s.giftsSent) if (g.toUserId() == userId) in += g.value();
        for (State.Exchange e : s.exchanges) if (e.userId() == userId) in -= e.diamonds();
        return in;
    }

    private static long monthExchanged(State s, long userId) {
        java.time.YearMonth now = java.time.YearMonth.now(java.time.ZoneOffset.UTC);
        long out = 0;
        for (State.Exchange e : s.exchanges)
            if (e.userId() == userId && java.time.YearMonth.from(java.time.Instant.ofEpochSecond(e.time()).atZone(java.time.ZoneOffset.UTC)).equals(now))
                out += e.diamonds();
        return out;
    }

    private static String ratioText() {
        return DIAMOND_UNIT + " diamonds = " + GOLD_UNIT + " coins";
    }

    /** ExchangePreviewBean for inputGold coins: the diamonds it costs and whether the user can pay them. */
    private static Map<String, Object> preview(State s, State.User u, String inputGold) {
        long gold;
        try {
            gold = Long.parseLong(inputGold.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, "Invalid amount");
        }
        long available = diamonds(s, u.id), deduct = gold / GOLD_UNIT * DIAMOND_UNIT;
        String reason = gold <= 0 || gold % GOLD_UNIT != 0 ? "The amount must be a multiple of " + GOLD_UNIT
                : deduct > available ? "Not enough diamonds" : null;
        BigDecimal d = BigDecimal.valueOf(available);
        return Reply.map("inputGold", BigDecimal.valueOf(gold), "actualGold", BigDecimal.valueOf(reason == null ? gold : 0),
                "deductDiamond", BigDecimal.valueOf(deduct), "availableDiamond", d, "validDiamond", d,
                "monthExchangeDiamond", BigDecimal.valueOf(monthExchanged(s, u.id)), "goldBalance", coins(s, u.id),
                "canExchange", reason == null, "reason", reason, "exchangeRatioText", ratioText());
    }

    static State.RechargePackage rechargePackage(State s, String productId) {
        for (State.RechargePackage p : s.rechargePackages) if (p.productId().equals(productId)) return p;
        return null;
    }

    private static String blankToNull(String v) {
        return v == null || v.isBlank() ? null : v.trim();
    }
}
