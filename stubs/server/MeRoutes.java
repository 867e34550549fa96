// Stand-in for the app's API server: the signed-in user's own page and other users' home pages
// (UserApi.userHomePage, getSimpleUserInfo, newsList, written as UserHomeResp) with their follow, fan,
// friend and visitor counters, and the profile edits (UserApi.userUpdate, updateAvatar), the photo
// wall (photoWall, addPhoto, deletePhoto) and the one-time country change (updateUserCountry).
package server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MeRoutes {
    private MeRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/user/homepage", q -> {
            State.User u = target(s, q);
            // A look at someone else's page counts as a visit of theirs.
            if (u.id != q.user.id) s.visitorIds.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(q.user.id);
            return home(s, u, q.user);
        });
        r.on("GET", "/api/user/info/pure", q -> home(s, target(s, q), q.user));
        // The pages of the users a conversation list names (ids with or without the IM's "user_"
        // prefix); unknown ids are left out.
        r.on("GET", "/api/user/info/news/list", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : q.param("user_ids", "").split(",")) {
                State.User u = id.isBlank() ? null : s.users.get(Long.parseLong(id.trim().replace("user_", "")));
                if (u != null) list.add(home(s, u, q.user));
            }
            return list;
        });
        // Personal blacklist: type 1 adds black_id, any other type removes it. Blocking also drops
        // the follow in both directions.
        r.on("POST", "/api/user/black", q -> {
            State.User other;
            try {
                other = s.users.get(Long.parseLong(q.required("black_id").replace("user_", "")));
            } catch (NumberFormatException e) {
                other = null;
            }
            if (other == null) throw new ApiError(ApiError.BAD_PARAM, "No such user");
            if (other.id == q.user.id) throw new ApiError(ApiError.BAD_PARAM, "You can't block yourself");
            synchronized (s) {
                if (q.intParam("type", 1) == 1) {
                    q.user.blackUserIds.add(other.id);
                    q.user.followingUserIds.remove(other.id);
                    other.followingUserIds.remove(q.user.id);
                } else {
                    q.user.blackUserIds.remove(other.id);
                }
            }
            return null;
        });
        // The signed-in user's blacklist, 20 a page (page from 1), oldest block first; keyword
        // keeps the users whose nickname or user code contains it.
        r.on("GET", "/api/user/black", q -> {
            int page = Math.max(1, q.intParam("page", 1));
            String keyword = q.param("keyword", "").trim().toLowerCase();
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                List<State.User> users = new ArrayList<>();
                for (long id : q.user.blackUserIds) {
                    State.User u = s.users.get(id);
                    if (u == null) continue;
                    if (!keyword.isEmpty() && !(String.valueOf(u.nickname).toLowerCase().contains(keyword) || u.userCode.contains(keyword))) continue;
                    users.add(u);
                }
                for (State.User u : users.subList(Math.min(users.size(), (page - 1) * 20), Math.min(users.size(), page * 20))) {
                    list.add(Reply.map("user_id", String.valueOf(u.id), "nickname", u.nickname, "sex", u.sex, "head_picture", u.headPicture));
                }
            }
            return list;
        });
        r.on("POST", "/api/user/update", q -> {
            State.User u = q.user;
            String nickname = q.param("nickname"), signature = q.param("signature"),
                    birthday = q.param("birthday"), sex = q.param("sex");
            if (nickname != null) {
                if (nickname.isBlank() || nickname.length() > 30) throw new ApiError(ApiError.BAD_PARAM, "Invalid nickname");
                u.nickname = nickname.trim();
            }
            if (signature != null) {
                if (signature.length() > 100) throw new ApiError(ApiError.BAD_PARAM, "Signature too long");
                u.signature = signature;
            }
            if (birthday != null) {
                if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}")) throw new ApiError(ApiError.BAD_PARAM, "Invalid birthday");
                u.birthday = birthday;
            }
            if (sex != null) {
                int chosen = Integer.parseInt(sex);
                if (u.sex != 0 && u.sex != chosen) {
                    if (u.sexModified) throw new ApiError(ApiError.BAD_PARAM, "The gender can only be changed once");
                    u.sexModified = true;
                }
                u.sex = chosen;
            }
            return null;
        });
        // 1 while the user may still change their gender.
        r.on("GET", "/api/user/verifyGender", q -> q.user.sexModified ? 0 : 1);
        r.on("POST", "/api/user/avatar", q -> {
            q.user.headPicture = q.required("avatar");
            return Reply.map("state", 1, "head_picture", q.user.headPicture);
        });
        r.on("GET", "/api/user/photo/wall", q -> photoWall(target(s, q)));
        r.on("POST", "/api/user/photo", q -> {
            String url = q.required("photo").trim();
            if (url.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "Invalid photo");
            q.user.photos.add(new State.Photo(String.valueOf(s.nextPhotoId++), url));
            return photoWall(q.user);
        });
        r.on("DELETE", "/api/user/photo", q -> {
            String id = q.required("id");
            // DeletePhotoCollector reads 400001 as "the picture no longer exists or is still in review".
            if (!q.user.photos.removeIf(p -> p.id().equals(id))) throw new ApiError(PHOTO_NOT_FOUND, "Picture not found");
            return null;
        });
        r.on("POST", "/api/user/country", q -> {
            State.User u = q.user;
            if (u.countryModified) throw new ApiError(ApiError.BAD_PARAM, "The country can only be changed once");
            State.Country c = s.country(q.required("countryCode"));
            if (c == null) throw new ApiError(ApiError.BAD_PARAM, "No such country");
            u.countryCode = c.code();
            u.countryName = c.name();
            u.countryModified = true;
            return Reply.map("countryCode", c.code(), "countryName", c.name());
        });
    }

    static final int PHOTO_NOT_FOUND = 400001;

    /** PhotoWallResp: the avatar and the photos as {id, url, photo}. */
    private static Map<String, Object> photoWall(State.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Photo p : u.photos) list.add(Reply.map("id", p.id(), "url", p.url(), "photo", p.url()));
        return Reply.map("avatar", u.headPicture, "list", list);
    }

    private static State.User target(State s, Req q) {
        String id = q.param("user_id", "");
        if (id.isBlank()) return q.user;
        State.User u = s.users.get(Long.parseLong(id));
        if (u == null) throw new ApiError(ApiError.BAD_PARAM, "No such user");
        return u;
    }

    /** UserHomeResp of u as viewer sees it. */
    private static Map<String, Object> home(State s, State.User u, State.User viewer) {
        int fans = 0, friends = 0;
        for (State.User other : s.users.values()) {
            if (!other.followingUserIds.contains(u.id)) continue;
            fans++;
            if (u.followingUserIds.contains(other.id)) friends++;
        }
        Set<Long> visitors = s.visitorIds.getOrDefault(u.id, Set.of());
        State.Country c = u.countryCode == null ? null : s.country(u.countryCode);
        Map<String, Object> home = Reply.map("user_id", String.valueOf(u.id), "user_code", u.userCode, "display_user_code", u.userCode,
                "is_good_number", 0, "nickname", u.nickname, "sex", String.valueOf(u.sex), "age", age(u.birthday),
                "birthday", u.birthday, "signature", u.signature, "head_picture", u.headPicture,
                "country_code", u.countryCode, "country_name", c == null ? u.countryName : c.name(),
                "country_flag", c == null ? null : c.flag(), "country_modify_status", u.countryModified ? 0 : 1,
                "user_photo", photoWall(u),
                "follow", viewer.followingUserIds.contains(u.id) ? 1 : 0,
                "is_black", viewer.blackUserIds.contains(u.id),
                "follow_count", String.valueOf(u.followingUserIds.size()), "fans_count", String.valueOf(fans),
                "friend_count", String.valueOf(friends), "user_visitor_count", String.valueOf(visitors.size()));
        // The room u owns, and the room u is in now (the first whose online users hold u).
        State.Room owned = s.roomOwnedBy(u.id);
        if (owned != null) home.put("room_id_owner", String.valueOf(owned.id));
        for (State.Room room : s.rooms.values()) {
            if (room.onlineUserIds.contains(u.id)) {
                home.put("room_id_current", String.valueOf(room.id));
                break;
            }
        }
        Map<String, Object> special = MallRoutes.special(s, u.id);
        if (special != null) home.put("special", special);
        home.put("is_coin_agent", s.coinAgents.containsKey(u.id) ? 1 : 0);
        // The VIP level u holds now (the highest unexpired), as its badge.
        int vip = VipRoutes.held(s, u.id).keySet().stream().max(Integer::compare).orElse(0);
        if (vip > 0) {
            String icon = Fixture.fileUrl(s, "vip_" + vip + ".png");
            home.put("vip_icon", List.of(Reply.map("vip_level", vip, "vip_icon", icon, "medal_url", icon)));
        }
        return home;
    }

    private static String age(String birthday) {
        if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) return null;
        return String.valueOf(java.time.Period.between(java.time.LocalDate.parse(birthday), java.time.LocalDate.now()).getYears());
    }
}
