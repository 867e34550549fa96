// Stand-in for the app's API server: a profile's gift wall (ProfileGiftWallApi.loadGiftWall, written as
// ProfileGiftBean), from the gifts the user has received (State.giftsReceived), most given first.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ProfileRoutes {
    private ProfileRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/gift/wall/show", q -> {
            State.User u = s.users.get(Long.parseLong(q.param("user_id", String.valueOf(q.user.id)).replace("user_", "").trim()));
            if (u == null) throw new ApiError(ApiError.BAD_PARAM, "No such user");
            int limit = Math.max(1, q.intParam("limit", 20));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                Map<Long, Long> received = s.giftsReceived.getOrDefault(u.id, Map.of());
                List<State.Gift> gifts = new ArrayList<>(s.gifts);
                gifts.removeIf(g -> received.getOrDefault(g.id(), 0L) == 0L);
                gifts.sort((a, b) -> Long.compare(received.get(b.id()), received.get(a.id())));
                for (State.Gift g : gifts.subList(0, Math.min(limit, gifts.size())))
                    list.add(Reply.map("gift_id", g.id(), "name", g.name(), "number", received.get(g.id()),
                            "picture", g.picture(), "price", g.price(), "sort", list.size() + 1));
            }
            return list;
        });
    }
}
