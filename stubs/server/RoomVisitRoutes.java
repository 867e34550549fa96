// Stand-in for the app's API server: a room's visit record (BaseApi.roomVisitList on
// /api/room/visitorList as RoomVisitorPageBean): the users who entered the room (RoomRoutes' join
// records when), latest first, a page at a time.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RoomVisitRoutes {
    private RoomVisitRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/room/visitorList", q -> {
            State.Room room = RoomRoutes.room(s, q.required("room_id"));
            int page = q.intParam("page", 1), perPage = q.intParam("per_page", 20);
            if (page < 1 || perPage < 1) throw new ApiError(ApiError.BAD_PARAM, "page and per_page start at 1");
            List<Map.Entry<Long, Long>> visits = new ArrayList<>(room.visitTimes.entrySet());
            java.util.Collections.reverse(visits);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            List<Object> data = new ArrayList<>();
            for (int i = (page - 1) * perPage; i < Math.min(visits.size(), page * perPage); i++) {
                State.User u = s.users.get(visits.get(i).getKey());
                if (u == null) continue;
                data.add(Reply.map("user_id", u.id, "user_code", u.userCode, "nickname", u.nickname,
                        "head_picture", u.headPicture, "visitor_time", format.format(new Date(visits.get(i).getValue()))));
            }
            return Reply.map("data", data, "meta", Reply.map("current_page", page, "per_page", perPage, "total", visits.size(),
                    "last_page", Math.max(1, (visits.size() + perPage - 1) / perPage)));
        });
    }
}
