// Stand-in for the app's API server: coin agents (WalletApi): the agents a user may buy coins from, by the
// country they serve and a keyword (/api/wallet/agents, AgentPageData), the wallet's agent banner
// (WalletInfo.bannerList), a buyer looked up by user code (/api/wallet/user-info, BuyerUserInfo), an
// agent's sale of coins to a buyer (/api/wallet/agents/sell/confirm) and an agent's own profile
// (/api/wallet/agents/profile, AgentItem). The coins of a sale move from the agent to the buyer.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CoinAgentRoutes {
    private CoinAgentRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/wallet/agents", q -> {
            String country = q.param("countryCode", "").trim(), keyword = q.param("keyword", "").trim().toLowerCase();
            int page = Math.max(1, q.intParam("page", 1)), size = Math.max(1, q.intParam("pageSize", 20));
            synchronized (s) {
                List<Object> hits = new ArrayList<>();
                for (Map.Entry<Long, State.CoinAgent> e : s.coinAgents.entrySet()) {
                    State.User u = s.users.get(e.getKey());
                    if (u == null) continue;
                    if (!country.isEmpty() && e.getValue().countryCodes.stream().noneMatch(country::equalsIgnoreCase)) continue;
                    if (!keyword.isEmpty() && !(String.valueOf(u.nickname).toLowerCase().contains(keyword) || u.userCode.contains(keyword))) continue;
                    hits.add(item(s, u, e.getValue(), hits.size()));
                }
                int from = Math.min(hits.size(), (page - 1) * size), to = Math.min(hits.size(), from + size);
                return Reply.map("records", hits.subList(from, to), "total", hits.size(), "size", size, "current", page,
                        "pages", Math.max(1, (hits.size() + size - 1) / size));
            }
        });
        r.on("GET", "/api/wallet/user-info", q -> {
            synchronized (s) {
                State.User u = byCode(s, q.required("userNo"));
                return Reply.map("buyerUserId", u.id, "displayNo", u.userCode, "nickname", u.nickname, "avatar", u.headPicture,
                        "goldBalance", MallRoutes.balance(s, u.id));
            }
        });
        r.on("POST", "/api/wallet/agents/sell/confirm", q -> {
            synchronized (s) {
                if (!s.coinAgents.containsKey(q.user.id)) throw new ApiError(ApiError.BAD_PARAM, "Only coin agents can sell coins");
                State.User buyer = s.users.get(parse(q.required("buyerUserId")));
                if (buyer == null) throw new ApiError(ApiError.NOT_FOUND, "No such user");
                if (buyer.id == q.user.id) throw new ApiError(ApiError.BAD_PARAM, "You can't sell coins to yourself");
                long coins = parse(q.required("goldAmount"));
                if (coins <= 0) throw new ApiError(ApiError.BAD_PARAM, "Enter the coins to sell");
                if (MallRoutes.balance(s, q.user.id) < coins) throw new ApiError(ApiError.BAD_PARAM, "Not enough coins");
                s.coinSales.add(new State.CoinSale(q.user.id, buyer.id, coins, System.currentTimeMillis() / 1000));
                return Reply.map("buyerUserId", buyer.id, "goldAmount", coins, "goldBalance", MallRoutes.balance(s, q.user.id));
            }
        });
        r.on("POST", "/api/wallet/agents/profile", q -> {
            synchronized (s) {
                State.CoinAgent agent = s.coinAgents.get(q.user.id);
                if (agent == null) throw new ApiError(ApiError.BAD_PARAM, "You are not a coin agent");
                // The app sends the card's text; a blank contact keeps the one on file.
                agent.agentInfo = q.param("agentInfo", "").trim();
                String contact = q.param("contactInfo", "").trim();
                if (!contact.isEmpty()) agent.contactInfo = contact;
                return item(s, q.user, agent, 0);
            }
        });
    }

    /** The wallet's agent banner, while there are agents to buy from. */
    static List<Object> banners(State s) {
        List<Object> out = new ArrayList<>();
        if (!s.coinAgents.isEmpty())
            out.add(Reply.map("imageUrl", Fixture.fileUrl(s, "banner_party.png"), "title", "Buy coins from an agent", "sort", 1, "jumpType", 0));
        return out;
    }

    private static Map<String, Object> item(State s, State.User u, State.CoinAgent a, int sort) {
        List<Object> countries = new ArrayList<>();
        for (String code : a.countryCodes) {
            State.Country c = s.country(code);
            if (c != null) countries.add(Reply.map("countryCode", c.code(), "countryName", c.name(), "flag", c.flag()));
        }
        return Reply.map("agentUserId", u.id, "displayNo", u.userCode, "display_user_code", u.userCode, "nickname", u.nickname,
                "avatar", u.headPicture, "online", s.imOnline.contains(String.valueOf(u.id)), "goldBalanceDisplay", String.valueOf(MallRoutes.balance(s, u.id)),
                "agentInfo", a.agentInfo, "contactInfo", a.contactInfo, "countries", countries, "enabled", 1, "sort", sort);
    }

    private static State.User byCode(State s, String code) {
        for (State.User u : s.users.values()) if (u.userCode.equals(code.trim())) return u;
        throw new ApiError(ApiError.NOT_FOUND, "No such user");
    }

    private static long parse(String number) {
        try {
            return Long.parseLong(number.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, "Not a number: " + number);
        }
    }
}
