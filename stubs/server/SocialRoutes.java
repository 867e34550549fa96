// Stand-in for the app's API server: the signed-in user's relation lists (UserApi.followList,
// fansList, friendList as BaseListModel<UserHomeResp> pages, userVisit as a plain list), worked out
// from the follows (ChatRoutes) and home-page visits (MeRoutes) in State; and reports of users
// (UserApi.reportType, reportUser), kept in State.reports; the notices of one source, newest first
// (UserApi.activityNewsList as NewsListBean pages), from State.notices; a notice posted while the
// app is connected reaches it as a system message, on which the app reloads its unread count.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SocialRoutes {
    private SocialRoutes() {}

    static final List<String> REPORT_TYPES = List.of("Spam", "Harassment", "Pornography", "Fraud", "Other");
    private static final int PAGE = 20;

    static void register(Router r, State s) {
        r.on("GET", "/api/user/follow", q -> page(s, q, following(s, q.user), q.intParam("page", 1), PAGE));
        r.on("GET", "/api/user/fans", q -> page(s, q, fans(s, q.user), q.intParam("page", 1), PAGE));
        // Friends follow each other.
        r.on("GET", "/api/user/friend", q -> {
            List<State.User> friends = new ArrayList<>();
            for (State.User u : fans(s, q.user)) if (q.user.followingUserIds.contains(u.id)) friends.add(u);
            return page(s, q, friends, q.intParam("page", 1), q.intParam("page_size", PAGE));
        });
        // Latest visitor first.
        r.on("GET", "/api/user/visit", q -> {
            List<Long> ids = new ArrayList<>(s.visitorIds.getOrDefault(q.user.id, java.util.Set.of()));
            java.util.Collections.reverse(ids);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Long id : ids) list.add(item(s.users.get(id), q.user));
            int from = Math.min(list.size(), (Math.max(1, q.intParam("page", 1)) - 1) * PAGE);
            return list.subList(from, Math.min(list.size(), from + PAGE));
        });
        r.on("GET", "/api/user/news/list", q -> {
            int source = q.intParam("source", 0), page = Math.max(1, q.intParam("page", 1));
            List<Map<String, Object>> all = new ArrayList<>();
            for (State.Notice n : s.notices) {
                if (n.source() != source) continue;
                all.add(0, Reply.map("id", n.id(), "source", n.source(), "title", n.title(), "content", n.content(),
                        "picture", n.picture(), "h5_url", n.h5Url(), "add_timestamp", n.time() * 1000,
                        // The row opens its H5 page (3), else its picture (2); a notice with neither has no detail (1).
                        "show_type", !n.h5Url().isEmpty() ? 3 : !n.picture().isEmpty() ? 2 : 1, "detail_picture", n.picture(),
                        "add_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new java.util.Date(n.time() * 1000))));
            }
            int from = Math.min(all.size(), (page - 1) * PAGE), to = Math.min(all.size(), from + PAGE);
            // Listing the notices of a source reads them (IndexRoutes counts the unread ones).
            if (!all.isEmpty()) s.noticesReadUpTo.computeIfAbsent(q.user.id, k -> new java.util.HashMap<>()).merge(source, (Integer) all.get(0).get("id"), Math::max);
            return Reply.map("head", List.of(), "list", all.subList(from, to),
                    "meta", Reply.map("page", page, "limit", PAGE, "next", to < all.size() ? page + 1 : null));
        });
        r.on("GET", "/api/user/report/type", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String t : REPORT_TYPES) list.add(Reply.map("name", t));
            return list;
        });
        r.on("POST", "/api/user/report", q -> {
            String type = q.required("type"), remark = q.required("remark"), picture = q.required("picture");
            if (!REPORT_TYPES.contains(type)) throw new ApiError(ApiError.BAD_PARAM, "Unknown report type");
            State.User target;
            try {
                target = s.users.get(Long.parseLong(q.required("user_id").replace("user_", "")));
            } catch (NumberFormatException e) {
                target = null;
            }
            if (target == null) throw new ApiError(ApiError.BAD_PARAM, "No such user");
            if (target.id == q.user.id) throw new ApiError(ApiError.BAD_PARAM, "You can't report yourself");
            s.reports.add(new State.Report(q.user.id, target.id, type, remark, picture));
            return null;
        });
    }

    /** An operator posts an activity notice (source 0): kept, and the connected client gets a system message with its title. */
    public static void postNotice(String title, String content, String picture, String h5Url) {
        State s = StandInServer.state();
        long now = System.currentTimeMillis();
        boolean online;
        synchronized (s) {
            int id = 1;
            for (State.Notice n : s.notices) id = Math.max(id, n.id() + 1);
            s.notices.add(new State.Notice(id, 0, title, content, picture, h5Url, now / 1000));
            online = !s.imOnline.isEmpty();
        }
        // The stand-in client is this process's one connected user.
        if (online) io.rong.imlib.RongIMClient.getInstance().deliver("RC:TxtMsg", io.rong.imlib.model.Conversation.ConversationType.SYSTEM,
                "system", "system", io.rong.message.TextMessage.obtain(title).encode(), now);
    }

    private static List<State.User> following(State s, State.User me) {
        List<State.User> out = new ArrayList<>();
        for (Long id : me.followingUserIds) if (s.users.containsKey(id)) out.add(s.users.get(id));
        return out;
    }

    private static List<State.User> fans(State s, State.User me) {
        List<State.User> out = new ArrayList<>();
        for (State.User u : s.users.values()) if (u.followingUserIds.contains(me.id)) out.add(u);
        return out;
    }

    /** One page (from 1) of users as BaseListModel: list and meta {page, limit, next}. */
    private static Map<String, Object> page(State s, Req q, List<State.User> users, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        int from = Math.min(users.size(), (page - 1) * size), to = Math.min(users.size(), from + size);
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.User u : users.subList(from, to)) list.add(item(u, q.user));
        return Reply.map("list", list, "count", users.size(), "total", users.size(),
                "meta", Reply.map("page", page, "limit", size, "next", to < users.size() ? page + 1 : null));
    }

    /** A list row (UserHomeResp): who it is, whether the viewer follows them and whether the viewer has blocked them. */
    private static Map<String, Object> item(State.User u, State.User viewer) {
        return Reply.map("user_id", String.valueOf(u.id), "user_code", u.userCode, "display_user_code", u.userCode,
                "nickname", u.nickname, "sex", String.valueOf(u.sex), "head_picture", u.headPicture,
                "signature", u.signature, "country_code", u.countryCode,
                "follow", viewer.followingUserIds.contains(u.id) ? 1 : 0, "is_black", viewer.blackUserIds.contains(u.id));
    }
}
