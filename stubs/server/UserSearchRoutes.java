// Stand-in for the app's API server: searching among the signed-in user's own relations by nickname or user
// code (an empty keyword keeps all): the users they follow (/api/user/search/follow: VipApi.searchFollowUser,
// MallApi.searchFollow) and their friends, who follow them back (/api/user/search/friend: MallApi.searchFriend,
// BaseApi, DynamicApi). One answer serves both list shapes the callers read: BaseListModel (list, meta, count,
// total) and FriendsBean (list, total, page, page_size).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UserSearchRoutes {
    private UserSearchRoutes() {}

    private static final int PAGE = 20;

    static void register(Router r, State s) {
        r.on("GET", "/api/user/search/follow", q -> {
            synchronized (s) {
                List<State.User> out = new ArrayList<>();
                for (Long id : q.user.followingUserIds) if (s.users.containsKey(id)) out.add(s.users.get(id));
                return page(q, out);
            }
        });
        r.on("GET", "/api/user/search/friend", q -> {
            synchronized (s) {
                List<State.User> out = new ArrayList<>();
                for (Long id : q.user.followingUserIds) {
                    State.User u = s.users.get(id);
                    if (u != null && u.followingUserIds.contains(q.user.id)) out.add(u);
                }
                return page(q, out);
            }
        });
    }

    private static Map<String, Object> page(Req q, List<State.User> users) {
        String keyword = q.param("keyword", "").trim().toLowerCase();
        List<State.User> hits = new ArrayList<>();
        for (State.User u : users)
            if (keyword.isEmpty() || String.valueOf(u.nickname).toLowerCase().contains(keyword) || u.userCode.contains(keyword)) hits.add(u);
        int page = Math.max(1, q.intParam("page", 1)), size = Math.max(1, q.intParam("page_size", PAGE));
        int from = Math.min(hits.size(), (page - 1) * size), to = Math.min(hits.size(), from + size);
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.User u : hits.subList(from, to))
            list.add(Reply.map("user_id", String.valueOf(u.id), "user_code", u.userCode, "display_user_code", u.userCode,
                    "nickname", u.nickname, "sex", String.valueOf(u.sex), "head_picture", u.headPicture,
                    "country_code", u.countryCode, "can_add", 1, "follow", 1));
        return Reply.map("list", list, "count", hits.size(), "total", hits.size(), "page", page, "page_size", size,
                "meta", Reply.map("page", page, "limit", size, "next", to < hits.size() ? page + 1 : null));
    }
}
