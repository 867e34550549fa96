// Stand-in for the app's API server: the home screen (IndexApi.getHomePage, getRecommendRoomList,
// getMyRoom, getBanners) over the rooms kept in State, and the update check (BaseApi.appVersion).
// Rooms are written as RecommendRoomItemBean, the home page as DiscoveryHomeResp, "my rooms" as MyRoomResp.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class HomeRoutes {
    private HomeRoutes() {}

    static void register(Router r, State s) {
        r.open("GET", "/api/app/version", q -> s.latestVersion == null
                ? Reply.map("is_update", 0, "is_force", 0)
                : Reply.map("is_update", 1, "is_force", s.latestVersionForced ? 1 : 0, "info",
                        Reply.map("version", s.latestVersion, "url", s.latestVersionUrl, "content", s.latestVersionNotes, "type", 1)));
        r.on("GET", "/api/index/home", q -> {
            List<Object> users = new ArrayList<>();
            for (State.User u : s.users.values())
                if (u.id != q.user.id && u.profileCompleted && !u.banned && users.size() < 10)
                    users.add(Reply.map("user_id", String.valueOf(u.id), "sex", u.sex, "user_code", u.userCode,
                            "nickname", u.nickname, "head_picture", u.headPicture));
            // The user's own country leads the filters: the home tab opens on its recommended rooms.
            List<State.Country> byUser = new ArrayList<>(s.countries);
            byUser.sort(Comparator.comparing((State.Country c) -> !c.code().equalsIgnoreCase(q.user.countryCode)));
            List<Object> countries = new ArrayList<>();
            for (int i = 0; i < byUser.size(); i++) {
                State.Country c = byUser.get(i);
                countries.add(Reply.map("country_code", c.code(), "country_name", c.name(), "tel_code", c.telCode(),
                        "flag", c.flag(), "sort", (long) i));
            }
            return Reply.map("banners", banners(s, 1), "hot_rooms", page(byPopularity(s, ""), 1, 10, s),
                    "recommended_users", users, "country_filters", countries);
        });
        r.on("GET", "/api/index/recommend/roomList", q ->
                page(byPopularity(s, q.param("country_code", "")), q.intParam("page", 1), q.intParam("page_size", 20), s));
        r.on("GET", "/api/room/my", q -> {
            int page = q.intParam("page", 1), size = q.intParam("page_size", 20);
            State.Room own = s.roomOwnedBy(q.user.id);
            List<State.Room> recent = new ArrayList<>(), following = new ArrayList<>(), favorite = new ArrayList<>();
            for (Long id : q.user.recentRoomIds) if (s.rooms.containsKey(id)) recent.add(s.rooms.get(id));
            for (Long id : q.user.favoriteRoomIds) if (s.rooms.containsKey(id)) favorite.add(s.rooms.get(id));
            for (State.Room room : s.rooms.values()) if (q.user.followingUserIds.contains(room.ownerId)) following.add(room);
            return Reply.map("my_room_info", own == null ? null : roomItem(s, own), "recent", page(recent, page, size, s),
                    "following", page(following, page, size, s), "favorite", page(favorite, page, size, s),
                    "page", page, "page_size", size);
        });
        r.on("GET", "/api/index/banners", q -> banners(s, q.intParam("type", 0)));
    }

    /** NewsBannerBean list; position 0 = all. */
    private static List<Object> banners(State s, int position) {
        List<Object> out = new ArrayList<>();
        for (State.Banner b : s.banners)
            if (position == 0 || b.position() == position)
                out.add(Reply.map("content", b.image(), "link_url", b.link(), "type", b.linkType(), "show_status", 1));
        return out;
    }

    private static List<State.Room> byPopularity(State s, String countryCode) {
        List<State.Room> list = new ArrayList<>();
        for (State.Room room : s.rooms.values())
            if (room.listed && (countryCode.isBlank() || countryCode.equalsIgnoreCase(room.countryCode))) list.add(room);
        list.sort(Comparator.comparingLong((State.Room room) -> room.popularity).reversed());
        return list;
    }

    /** One page (from 1) of rooms as RecommendRoomItemBean. */
    static List<Object> page(List<State.Room> rooms, int page, int size, State s) {
        List<Object> out = new ArrayList<>();
        int from = Math.max(page - 1, 0) * Math.max(size, 1);
        for (int i = from; i < rooms.size() && i < from + size; i++) out.add(roomItem(s, rooms.get(i)));
        return out;
    }

    static Map<String, Object> roomItem(State s, State.Room room) {
        State.User owner = s.users.get(room.ownerId);
        State.Country c = s.country(room.countryCode);
        List<Object> online = new ArrayList<>();
        for (Long id : room.onlineUserIds) {
            State.User u = s.users.get(id);
            if (u != null) online.add(Reply.map("user_id", String.valueOf(u.id), "user_name", u.nickname, "head_picture", u.headPicture));
        }
        return Reply.map("room_id", String.valueOf(room.id), "room_code", room.code, "user_id", String.valueOf(room.ownerId),
                "room_name", room.name, "label_id", room.typeId, "label_name", room.labelName, "type_id", room.typeId,
                "room_type_name", room.typeName, "locked", room.locked ? 1 : 0, "is_pk", 0,
                "popularity", String.valueOf(room.popularity), "cover_picture", room.cover, "bg_picture", room.background,
                "owner_sex", owner == null ? null : String.valueOf(owner.sex),
                "owner_picture", owner == null ? null : owner.headPicture,
                "owner_nickname", owner == null ? null : owner.nickname,
                "on_line_count", String.valueOf(room.onlineUserIds.size()), "on_line_list", online,
                "country_code", room.countryCode, "country_name", c == null ? null : c.name(), "country_flag", c == null ? null : c.flag());
    }
}
