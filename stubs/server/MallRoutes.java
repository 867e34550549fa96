// Stand-in for the app's API server: the mall (MallApi) as far as the mall view models call it.
// Product pages by category, the store's front page, a product's details (prices, wished, owned, the caller's coins),
// wishlist add/remove/list, buying (for oneself or a friend, paid from the coin balance, each
// request_id served once), the caller's coin balance, the category tree, and putting on / taking off an owned item. Beans: ProductBean/RecommendItemBean,
// ProductDetailBean (info, price, detail, money, tips), AddWishResp, BuyProductBean, UpProductBean.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MallRoutes {
    private MallRoutes() {}

    /** How many days a wish stays on the wishlist. */
    static final int WISH_DAYS = 30;
    /** The category the app gives the store front page's activity gifts section. */
    static final int ACTIVITY_SECTION = 22;

    static void register(Router r, State s) {
        // AccountApi / MallApi.getBalance: the coin balance, as a string.
        r.on("GET", "/api/account/balance", q -> {
            synchronized (s) {
                return String.valueOf(balance(s, q.user.id));
            }
        });
        r.on("GET", "/api/personal/mall/product/list", q -> {
            String category = q.param("category_id", "");
            int page = Math.max(1, q.intParam("page", 1)), perPage = Math.max(1, q.intParam("per_page", 10));
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (State.MallProduct p : s.mallProducts)
                    if (category.isEmpty() || category.equals(String.valueOf(p.categoryId()))) all.add(item(p));
            }
            int from = Math.min(all.size(), (page - 1) * perPage), to = Math.min(all.size(), from + perPage);
            return Reply.map("data", all.subList(from, to));
        });
        // MallApi.searchProduct: the products whose title holds the search text (any case), paged as the list is.
        r.on("GET", "/api/personal/mall/product/search", q -> {
            String text = q.param("search", "").trim().toLowerCase(java.util.Locale.ROOT);
            int page = Math.max(1, q.intParam("page", 1)), perPage = Math.max(1, q.intParam("per_page", 10));
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (s) {
                for (State.MallProduct p : s.mallProducts)
                    if (p.title().toLowerCase(java.util.Locale.ROOT).contains(text)) found.add(item(p));
            }
            int from = Math.min(found.size(), (page - 1) * perPage), to = Math.min(found.size(), from + perPage);
            return Reply.map("data", found.subList(from, to));
        });
        // MallApi.getHome (the store's front page): its sections (HomeItemBean). The app shows the
        // section of category 22 as the activity gifts (State.activityPages), without prices, a tap
        // opening the gift's page; host_product holds the products on sale.
        r.on("GET", "/api/personal/mall/product/home", q -> {
            synchronized (s) {
                List<Map<String, Object>> gifts = new ArrayList<>(), onSale = new ArrayList<>();
                for (State.MallProduct p : s.mallProducts) {
                    List<Map<String, Object>> prices = prices(p);
                    (s.activityPages.containsKey(p.id()) ? gifts : onSale).add(Reply.map("id", p.id(), "category_id", p.categoryId(),
                            "title", p.title(), "picture", p.picture(), "desc", p.desc(), "prices", prices.isEmpty() ? null : prices.get(0)));
                }
                return Reply.map("banner", List.of(),
                        "active", gifts.isEmpty() ? null : Reply.map("category_id", ACTIVITY_SECTION, "title", "Activity gifts", "list", gifts),
                        "host_product", Reply.map("category_id", 0, "title", "Recommended", "list", onSale));
            }
        });
        r.on("GET", "/api/personal/mall/product/detail", q -> {
            synchronized (s) {
                State.MallProduct p = product(s, q.param("id", ""));
                boolean owned = expiry(s, q.user.id, p.id()) > now();
                boolean wished = s.wishlists.getOrDefault(q.user.id, Set.of()).contains(p.id());
                // A product with an effect offers its preview (attribute_type 2, the effect's file as the action).
                String effect = s.productEffects.get(p.id());
                return Reply.map("info", Reply.map("id", p.id(), "title", p.title(), "desc", p.desc(), "picture", p.picture(),
                                "category_id", p.categoryId(), "is_existence", owned ? 1 : 0, "is_wish", wished ? 1 : 0,
                                "active_url", s.activityPages.getOrDefault(p.id(), ""),
                                "attribute_type", effect == null ? 0 : 2, "action", effect == null ? null : s.baseUrl + "/oss/vopa/seed/" + effect),
                        "price", prices(p), "detail", List.of(), "money", String.valueOf(balance(s, q.user.id)),
                        "tips", Reply.map("code", 0, "msg", "", "picture", ""));
            }
        });
        r.on("POST", "/api/personal/mall/wishlist", q -> {
            synchronized (s) {
                State.MallProduct p = product(s, q.required("product_id"));
                s.wishlists.computeIfAbsent(q.user.id, k -> new LinkedHashSet<>()).add(p.id());
                int priceId = p.prices().stream().filter(x -> String.valueOf(x.id()).equals(q.param("price_id", ""))).mapToInt(State.MallPrice::id).findFirst().orElse(0);
                s.wishDetails.computeIfAbsent(q.user.id, k -> new HashMap<>()).putIfAbsent(p.id(), new State.Wish(priceId, now()));
                return Reply.map("id", String.valueOf(p.id()));
            }
        });
        r.on("DELETE", "/api/personal/mall/wishlist", q -> {
            synchronized (s) {
                for (String id : q.required("product_ids").split(",")) {
                    s.wishlists.getOrDefault(q.user.id, new LinkedHashSet<>()).remove(parseId(id.trim()));
                    s.wishDetails.getOrDefault(q.user.id, new HashMap<>()).remove(parseId(id.trim()));
                }
                return "";
            }
        });
        // PersonalApi.getWishList: a user's wishes (WishBean), in the order they were made: the price
        // of the option wished, the days left of the WISH_DAYS a wish lasts, and the ids that open the
        // product's details.
        r.on("GET", "/api/personal/mall/wishlist", q -> {
            long user;
            try {
                user = Long.parseLong(q.required("user_id"));
            } catch (NumberFormatException e) {
                throw new ApiError(ApiError.BAD_PARAM, "Bad user id");
            }
            synchronized (s) {
                List<Map<String, Object>> out = new ArrayList<>();
                for (int id : s.wishlists.getOrDefault(user, Set.of())) {
                    State.MallProduct p = product(s, String.valueOf(id));
                    State.Wish w = s.wishDetails.getOrDefault(user, Map.of()).get(id);
                    State.MallPrice price = p.prices().stream().filter(x -> w != null && x.id() == w.priceId()).findFirst()
                            .orElse(p.prices().isEmpty() ? null : p.prices().get(0));
                    long left = w == null ? WISH_DAYS : Math.max(0, WISH_DAYS - (now() - w.madeAt()) / 86400);
                    int parent = s.mallCategories.stream().filter(c -> c.id() == p.categoryId()).mapToInt(State.MallCategory::parentId).findFirst().orElse(0);
                    out.add(Reply.map("title", p.title(), "price", price == null ? "0" : String.valueOf(price.price()), "day", String.valueOf(left),
                            "product_id", String.valueOf(p.id()), "parent_category_id", String.valueOf(parent == 0 ? p.categoryId() : parent)));
                }
                return out;
            }
        });
        // MallApi.share2Trend (the wish share sheet's moments button): type 3 posts a moment by the
        // caller that names the products on their wish list, in the order they were wished. wish_id
        // (the item the sheet was opened from) is required; an empty wish list is refused.
        r.on("POST", "/api/micro_blog/create", q -> {
            q.required("wish_id");
            if (q.intParam("type", 0) != 3) throw new ApiError(ApiError.BAD_PARAM, "Unknown share type");
            synchronized (s) {
                List<String> titles = new ArrayList<>();
                for (int id : s.wishlists.getOrDefault(q.user.id, Set.of()))
                    for (State.MallProduct p : s.mallProducts) if (p.id() == id) titles.add(p.title());
                if (titles.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "Your wish list is empty");
                com.google.gson.JsonObject text = new com.google.gson.JsonObject();
                text.addProperty("text", "My wish list: " + String.join(", ", titles));
                text.addProperty("type", 1);
                com.google.gson.JsonArray context = new com.google.gson.JsonArray();
                context.add(text);
                State.Moment m = new State.Moment(s.nextMomentId++, q.user.id, System.currentTimeMillis(), context, new com.google.gson.JsonArray());
                s.moments.put(m.id, m);
                return Reply.map("id", m.id);
            }
        });
        r.on("POST", "/api/personal/mall/buy", q -> {
            synchronized (s) {
                State.MallProduct p = product(s, q.required("product_id"));
                String priceId = q.required("price_id");
                State.MallPrice price = p.prices().stream().filter(x -> String.valueOf(x.id()).equals(priceId)).findFirst()
                        .orElseThrow(() -> new ApiError(ApiError.BAD_PARAM, "Choose a price"));
                String requestId = q.param("request_id", "");
                if (s.mallRequestIds.contains(requestId)) throw new ApiError(ApiError.BAD_PARAM, "This purchase was already made");
                int num = Math.max(1, q.intParam("product_num", 1));
                long cost = price.price() * num;
                if (balance(s, q.user.id) < cost) throw new ApiError(ApiError.BAD_PARAM, "Not enough coins");
                String friend = q.param("friend_id", "").replace("user_", "");
                long owner;
                try {
                    owner = friend.isEmpty() ? q.user.id : Long.parseLong(friend);
                } catch (NumberFormatException e) {
                    throw new ApiError(ApiError.BAD_PARAM, "Bad friend id");
                }
                if (!s.users.containsKey(owner)) throw new ApiError(ApiError.NOT_FOUND, "No such user");
                if (!requestId.isEmpty()) s.mallRequestIds.add(requestId);
                s.mallSpent.merge(q.user.id, cost, Long::sum);
                // A renewal adds the days to what is left; a new item starts now.
                Map<Integer, Long> bag = s.backpacks.computeIfAbsent(owner, k -> new HashMap<>());
                bag.put(p.id(), Math.max(now(), bag.getOrDefault(p.id(), 0L)) + (long) price.days() * num * 86400);
                return Reply.map("money", String.valueOf(balance(s, q.user.id)), "order_id", (long) s.mallRequestIds.size());
            }
        });
        // MallApi.getBackpack: the caller's unexpired items of a category (all when none is named), worn ones
        // with state 1; BackpackBean.
        r.on("GET", "/api/personal/mall/product/backpack", q -> {
            String category = q.param("category_id", "");
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (s) {
                Set<Integer> worn = s.wornProducts.getOrDefault(q.user.id, Set.of());
                for (State.MallProduct p : s.mallProducts) {
                    long left = expiry(s, q.user.id, p.id()) - now();
                    if (left <= 0 || !(category.isEmpty() || category.equals(String.valueOf(p.categoryId())))) continue;
                    out.add(Reply.map("id", p.id(), "title", p.title(), "category_id", p.categoryId(), "picture", p.picture(),
                            "left_days", (int) ((left + 86399) / 86400), "left_time", left, "expired_time", String.valueOf(now() + left),
                            "state", worn.contains(p.id()) ? 1 : 0));
                }
            }
            return out;
        });
        r.on("POST", "/api/personal/mall/useProduct", q -> {
            synchronized (s) {
                int id = parseId(q.required("id"));
                long left = expiry(s, q.user.id, id) - now();
                if (left <= 0) throw new ApiError(ApiError.BAD_PARAM, "You don't own this item");
                // One item of a category is worn at a time: the one put on replaces the other.
                Set<Integer> worn = s.wornProducts.computeIfAbsent(q.user.id, k -> new LinkedHashSet<>());
                int category = product(s, String.valueOf(id)).categoryId();
                worn.removeIf(w -> product(s, String.valueOf(w)).categoryId() == category);
                worn.add(id);
                return Reply.map("left_time", String.valueOf(left / 86400));
            }
        });
        r.on("POST", "/api/personal/mall/downProduct", q -> {
            synchronized (s) {
                if (!s.wornProducts.getOrDefault(q.user.id, new LinkedHashSet<>()).remove(parseId(q.required("id"))))
                    throw new ApiError(ApiError.BAD_PARAM, "This item is not worn");
                return "";
            }
        });
        // type 1: the store's tabs, each with its sub-categories (and theirs); type 2: the backpack's one tree,
        // the first tab's (all items') sub-categories.
        r.on("GET", "/api/personal/mall/categories", q -> {
            synchronized (s) {
                List<Map<String, Object>> tops = new ArrayList<>();
                for (State.MallCategory c : s.mallCategories)
                    if (c.parentId() == 0) tops.add(category(c, tree(s, c.id())));
                if (!"2".equals(q.param("type", "1"))) return tops;
                List<Map<String, Object>> all = new ArrayList<>();
                if (!tops.isEmpty()) all.addAll(children(s, (Integer) tops.get(0).get("id")));
                return category(new State.MallCategory(0, 0, "Backpack"), all);
            }
        });
    }

    /** A user's worn specials as UserSpecialBean reads them: the frame worn around the avatar; null when none is worn. */
    static Map<String, Object> special(State s, long userId) {
        for (int id : s.wornProducts.getOrDefault(userId, Set.of()))
            if (s.avatarFrameProducts.contains(id) && expiry(s, userId, id) > now())
                return Reply.map("avatar", Reply.map("material", product(s, String.valueOf(id)).picture()));
        return null;
    }

    private static List<Map<String, Object>> children(State s, int parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.MallCategory c : s.mallCategories) if (c.parentId() == parentId) out.add(category(c, List.of()));
        return out;
    }

    /** The sub-categories of [parentId], each with its own (the beautiful numbers' page reads two levels). */
    private static List<Map<String, Object>> tree(State s, int parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.MallCategory c : s.mallCategories) if (c.parentId() == parentId) out.add(category(c, tree(s, c.id())));
        return out;
    }

    private static Map<String, Object> category(State.MallCategory c, List<Map<String, Object>> children) {
        return Reply.map("id", c.id(), "parent_id", c.parentId(), "title", c.title(), "icon", "", "children", children);
    }

    /** The one coin balance: coins recharged and exchanged from diamonds, minus those spent in the
     *  mall, on VIP and on gifts. */
    static long balance(State s, long userId) {
        long in = 0;
        for (State.Recharge r : s.recharges) if (r.userId() == userId) in += r.coins();
        for (State.Exchange e : s.exchanges) if (e.userId() == userId) in += e.coins();
        for (State.CoinSale c : s.coinSales) in += c.buyerId() == userId ? c.coins() : c.agentId() == userId ? -c.coins() : 0;
        return in - s.mallSpent.getOrDefault(userId, 0L) - s.giftSpent.getOrDefault(userId, 0L);
    }

    private static long expiry(State s, long userId, int productId) {
        return s.backpacks.getOrDefault(userId, Map.of()).getOrDefault(productId, 0L);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, "Bad id");
        }
    }

    private static State.MallProduct product(State s, String id) {
        int pid = parseId(id);
        for (State.MallProduct p : s.mallProducts) if (p.id() == pid) return p;
        throw new ApiError(ApiError.NOT_FOUND, "No such product");
    }

    private static List<Map<String, Object>> prices(State.MallProduct p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.MallPrice x : p.prices())
            out.add(Reply.map("id", x.id(), "price", String.valueOf(x.price()), "original_price", String.valueOf(x.price()),
                    "product_id", p.id(), "day", String.valueOf(x.days())));
        return out;
    }

    private static Map<String, Object> item(State.MallProduct p) {
        List<Map<String, Object>> prices = prices(p);
        return Reply.map("id", p.id(), "category_id", p.categoryId(), "title", p.title(), "picture", p.picture(),
                "prices", prices, "price", prices.isEmpty() ? null : prices.get(0), "lock", 0);
    }
}
