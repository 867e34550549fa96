// Stand-in for the app's API server: private chat (ChatApi.sendTxtMessage -> SendTxtResp,
// ChatApi.sendMediaMessage) and following a user from the chat screen (UserApi.follow).
// Text sent through the server reaches the receiver as an IM text message (ImRoutes.sendText);
// media sends reach the receiver likewise, as the IM's picture or voice message (ImRoutes.sendMedia).
// A gift given outside a room (the private chat's gift panel) reaches the receiver as the chat's gift
// message (HS:GiftMsg, ImRoutes.sendGift) once the gift route has charged it.
package server;

import java.util.List;
import java.util.Map;

public final class ChatRoutes {
    private ChatRoutes() {}

    static void register(Router r, State s) {
        r.on("POST", "/api/chat/msg", q -> {
            State.User to = receiver(s, q);
            String content = q.required("content");
            ImRoutes.sendText(q.user.id, to.id, content);
            int id;
            synchronized (s) {
                id = s.imMessages.size();
            }
            return Reply.map("id", id, "uni_key", q.user.id + "_" + to.id + "_" + id + "_" + s.randomToken(), "message", content);
        });
        r.on("POST", "/api/chat/media", q -> {
            State.User to = receiver(s, q);
            String media = q.required("media");
            // "type" says what the media is (image or voice); voice also sends its length.
            String objectName = "voice".equals(q.param("type", "")) || !q.param("audio_time", "").isBlank() && !"0".equals(q.param("audio_time", ""))
                    ? "RC:HQVCMsg" : "RC:ImgMsg";
            int seconds;
            try {
                seconds = Integer.parseInt(q.param("audio_time", "0").trim());
            } catch (NumberFormatException e) {
                seconds = 0;
            }
            ImRoutes.sendMedia(q.user.id, to.id, objectName, media, seconds);
            return null;
        });
        // type 1 follows user_id; any other type stops following.
        r.on("POST", "/api/user/follow", q -> {
            State.User to = receiver(s, q);
            if (to.id == q.user.id) throw new ApiError(ApiError.BAD_PARAM, "You can't follow yourself");
            synchronized (s) {
                if (q.intParam("type", 1) == 1) q.user.followingUserIds.add(to.id);
                else q.user.followingUserIds.remove(to.id);
            }
            return null;
        });
    }

    /** Hands on to the gift route (registered before this); a gift given outside a room also goes to each receiver's chat. */
    static void registerGifts(Router r, State s) {
        Router.Route giftRoute = r.find("POST", "/api/gift/give");
        r.on("POST", "/api/gift/give", q -> {
            Object answer = giftRoute.handler().handle(q);
            String roomId = q.param("room_id", "0").trim();
            if (!roomId.isEmpty() && !roomId.equals("0")) return answer;
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> given = (List<Map<String, Object>>) ((Map<String, Object>) answer).get("gift_info");
            for (Map<String, Object> g : given) {
                long to = ((Number) ((Map<?, ?>) g.get("user_info")).get("user_id")).longValue();
                ImRoutes.sendGift(q.user, to, Reply.map("gift_id", Long.parseLong(q.required("gift_id").trim()), "gift_name", g.get("name"),
                        "gift_pic", g.get("picture"), "gift_price", g.get("price"), "gift_num", g.get("give_number")));
            }
            return answer;
        });
    }

    /** user_id as the app sends it, bare ("42") or in the IM's form ("user_42"). */
    private static State.User receiver(State s, Req q) {
        String id = q.required("user_id").replace("user_", "");
        State.User u;
        try {
            u = s.users.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            u = null;
        }
        if (u == null) throw new ApiError(ApiError.BAD_PARAM, "No such user");
        return u;
    }
}
