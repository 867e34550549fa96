// Stand-in for the app's API server: private chat (ChatApi.sendTxtMessage -> SendTxtResp,
// ChatApi.sendMediaMessage) and following a user from the chat screen (UserApi.follow).
// Text sent through the server reaches the receiver as an IM text message (ImRoutes.sendText);
// media sends are kept in State.imMessages with the media URL as their content.
package server;

import java.nio.charset.StandardCharsets;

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
            synchronized (s) {
                s.imMessages.add(new State.ImMessage(String.valueOf(q.user.id), "PRIVATE", String.valueOf(to.id), objectName,
                        media.getBytes(StandardCharsets.UTF_8), System.currentTimeMillis()));
            }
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
