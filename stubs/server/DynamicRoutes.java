// Stand-in for the app's API server: moments (DynamicApi). Publishing (a Publish JSON body: context
// pieces and uploaded media), the feed (type default = everyone's, follow = people the caller
// follows, user = one user's; newest first), details, likes and their list, following a moment's
// author, comments with their likes, and deleting one's own moment. Beans: Dynamic, DynamicListResp,
// CommentListResp/Comment/Children, DynamicLikeListResp.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Moments are kept in s.moments by id. The feed copies the map's values and reverses their order
 * to list newest first. Handlers read and write under the State lock, and find takes that lock on
 * its own. find throws BAD_PARAM both for an id that does not parse and for an unknown id, so
 * every sub-path reports a deleted moment the same way. On a moment, POST like only adds the
 * caller and DELETE like removes them, while POST on a comment's like toggles it. The feed clamps
 * page and per_page to at least 1. Comments page by a fixed 20, and each top-level comment carries
 * the replies whose parentId equals its id.
 */
public final class DynamicRoutes {
    private DynamicRoutes() {}

    static void register(Router r, State s) {
        r.on("POST", "/api/dynamic", q -> {
            JsonObject body = q.json != null && q.json.isJsonObject() ? q.json.getAsJsonObject() : new JsonObject();
            JsonElement context = body.has("context") && body.get("context").isJsonArray() ? body.get("context") : new JsonArray();
            JsonElement media = body.has("media") && body.get("media").isJsonArray() ? body.get("media") : new JsonArray();
            boolean hasText = false;
            for (JsonElement c : context.getAsJsonArray())
                if (c.isJsonObject() && c.getAsJsonObject().has("text") && !c.getAsJsonObject().get("text").getAsString().isBlank()) hasText = true;
            if (!hasText && media.getAsJsonArray().isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "Write something or add a picture or video");
            synchronized (s) {
                State.Moment m = new State.Moment(s.nextMomentId++, q.user.id, System.currentTimeMillis(), context, media);
                s.moments.put(m.id, m);
                return Reply.map("id", m.id);
            }
        });
        r.on("GET", "/api/dynamic", q -> {
            String type = q.param("type", "default");
            int page = Math.max(1, q.intParam("page", 1)), perPage = Math.max(1, q.intParam("per_page", 20));
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                List<State.Moment> newestFirst = new ArrayList<>(s.moments.values());
                java.util.Collections.reverse(newestFirst);
                for (State.Moment m : newestFirst) {
                    if ("follow".equals(type) && !q.user.followingUserIds.contains(m.userId)) continue;
                    if ("user".equals(type) && !String.valueOf(m.userId).equals(q.param("user_id", "").replace("user_", ""))) continue;
                    all.add(moment(s, m, q.user.id));
                }
            }
            int from = Math.min(all.size(), (page - 1) * perPage), to = Math.min(all.size(), from + perPage);
            return Reply.map("head", List.of(), "list", all.subList(from, to),
                    "meta", Reply.map("next", to < all.size() ? page + 1 : null, "limit", perPage, "page", page));
        });
        r.on("GET", "/api/dynamic/*", q -> {
            String[] p = segments(q);
            State.Moment m = find(s, p[0]);
            synchronized (s) {
                if (p.length == 1) return moment(s, m, q.user.id);
                if ("reply".equals(p[1])) return replies(s, m, q.user.id, Math.max(1, q.intParam("page", 1)));
                if ("likelist".equals(p[1])) {
                    List<Map<String, Object>> likes = new ArrayList<>();
                    for (long id : m.likedBy) {
                        State.User u = s.users.get(id);
                        likes.add(Reply.map("user_id", id, "head_picture", u == null ? "" : u.headPicture, "nickname", u == null ? "" : u.nickname,
                                "created_at", time(m.createdAt), "show_at", time(m.createdAt), "like_count", 0, "is_like", 0));
                    }
                    return Reply.map("current_page", 1, "list", Reply.map("total", String.valueOf(likes.size()), "current_page", 1, "to", likes.size(), "data", likes));
                }
            }
            throw new ApiError(ApiError.BAD_PARAM, "Unknown request");
        });
        r.on("POST", "/api/dynamic/*", q -> {
            String[] p = segments(q);
            synchronized (s) {
                if ("reply".equals(p[0]) && p.length == 3 && "like".equals(p[2])) {
                    for (State.Moment m : s.moments.values())
                        for (State.MomentReply c : m.replies)
                            if (String.valueOf(c.id).equals(p[1])) {
                                if (!c.likedBy.add(q.user.id)) c.likedBy.remove(q.user.id);
                                return null;
                            }
                    throw new ApiError(ApiError.BAD_PARAM, "No such comment");
                }
                State.Moment m = find(s, p[0]);
                if (p.length == 2 && "like".equals(p[1])) m.likedBy.add(q.user.id);
                else if (p.length == 2 && "follow".equals(p[1])) follow(q, m, true);
                else if (p.length == 2 && "reply".equals(p[1])) {
                    String content = q.required("context");
                    long parent = q.intParam("parent_reply_id", 0), replyTo = q.intParam("reply_to_id", 0);
                    m.replies.add(new State.MomentReply(s.nextMomentReplyId++, q.user.id, parent, replyTo, System.currentTimeMillis(), content));
                } else throw new ApiError(ApiError.BAD_PARAM, "Unknown request");
            }
            return null;
        });
        r.on("DELETE", "/api/dynamic/*", q -> {
            String[] p = segments(q);
            synchronized (s) {
                State.Moment m = find(s, p[0]);
                if (p.length == 1) {
                    if (m.userId != q.user.id) throw new ApiError(ApiError.BAD_PARAM, "You can only delete your own moments");
                    s.moments.remove(m.id);
                } else if ("like".equals(p[1])) m.likedBy.remove(q.user.id);
                else if ("follow".equals(p[1])) follow(q, m, false);
            }
            return null;
        });
    }

    private static void follow(Req q, State.Moment m, boolean on) {
        if (m.userId == q.user.id) throw new ApiError(ApiError.BAD_PARAM, "You can't follow yourself");
        if (on) q.user.followingUserIds.add(m.userId);
        else q.user.followingUserIds.remove(m.userId);
    }

    /** The path after /api/dynamic/, split at slashes. */
    private static String[] segments(Req q) {
        return q.path.substring("/api/dynamic/".length()).split("/");
    }

    private static State.Moment find(State s, String id) {
        State.Moment m;
        synchronized (s) {
            try {
                m = s.moments.get(Long.parseLong(id));
            } catch (NumberFormatException e) {
                m = null;
            }
        }
        if (m == null) throw new ApiError(ApiError.BAD_PARAM, "This moment has been deleted");
        return m;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static Map<String, Object> user(State s, long id) {
        State.User u = s.users.get(id);
        return Reply.map("id", id, "nickname", u == null ? "" : u.nickname, "head_picture", u == null ? "" : u.headPicture,
                "sex", u == null ? 0 : u.sex, "level_icon", "");
    }

    /** A Dynamic as the viewer sees it (is_like, is_follow). */
    private static Map<String, Object> moment(State s, State.Moment m, long viewer) {
        State.User viewerUser = s.users.get(viewer);
        List<Map<String, Object>> likes = new ArrayList<>();
        for (long id : m.likedBy) {
            State.User u = s.users.get(id);
            likes.add(Reply.map("avatar", u == null ? "" : u.headPicture));
        }
        return Reply.map("id", m.id, "user_id", m.userId, "user", user(s, m.userId), "context", m.context, "media", m.media,
                "created_at", time(m.createdAt), "show_at", time(m.createdAt), "like_count", m.likedBy.size(),
                "is_like", m.likedBy.contains(viewer) ? 1 : 0,
                "is_follow", viewerUser != null && viewerUser.followingUserIds.contains(m.userId) ? 1 : 0,
                "reply_count", m.replies.size(), "likes", likes, "status", 1);
    }

    /** CommentListResp: top-level comments, each with its children. */
    private static Map<String, Object> replies(State s, State.Moment m, long viewer, int page) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.MomentReply c : m.replies) {
            if (c.parentId != 0) continue;
            List<Map<String, Object>> children = new ArrayList<>();
            for (State.MomentReply child : m.replies)
                if (child.parentId == c.id) children.add(reply(s, m, child, viewer));
            Map<String, Object> top = reply(s, m, c, viewer);
            top.put("children", children);
            list.add(top);
        }
        int from = Math.min(list.size(), (page - 1) * 20), to = Math.min(list.size(), from + 20);
        return Reply.map("head", List.of(), "list", list.subList(from, to), "meta", Reply.map("next", to < list.size() ? page + 1 : null, "limit", 20, "page", page));
    }

    private static Map<String, Object> reply(State s, State.Moment m, State.MomentReply c, long viewer) {
        State.User to = s.users.get(c.replyToUserId);
        return Reply.map("id", c.id, "content", c.content, "user_id", c.userId, "user", user(s, c.userId), "parent_id", c.parentId,
                "dynamic_id", m.id, "reply_user_id", c.replyToUserId, "reply_user_nickname", to == null ? "" : to.nickname,
                "created_at", time(c.createdAt), "show_at", time(c.createdAt), "like_count", c.likedBy.size(),
                "liked", c.likedBy.contains(viewer) ? 1 : 0, "media", List.of());
    }
}
