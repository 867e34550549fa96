// Stand-in for the app's API server: CP (couple) relations, CpApi. An invitation is a CP gift given
// through /api/gift/give; the invitee accepts or rejects it; a relation has intimacy (the coins of
// the gifts given between the two), a level from it, intimacy records, and can be unbound. A user
// has one partner at a time: inviting, or accepting, while either side is paired is refused.
// Field names are those of CpInvitationVo, CpInvitationPage, CpInvitationResultVo, CpConfigVo,
// CpGiftConfigVo (CreationGift), CpIntimacyRecordPageVo, CpOverviewVo and CpRelationVo. Over IM the
// invitee hears of an invitation (command 7320, the invitation as they see it), the inviter of its
// answer (7321, likewise), and the other partner of an unbind (7322, the relation).
package server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CpRoutes {
    static final String ALREADY_PAIRED = "You or the other user already has a CP";
    /** An invitation waits six hours for its answer: the app takes no deadline further from the server time. */
    static final long INVITATION_SECONDS = 6 * 3600;
    /** intimacy thresholds of levels 1, 2, 3 ... */
    static final long[] LEVELS = {0, 1000, 5000, 20000};

    private CpRoutes() {}

    static void register(Router r, State s) {
        r.on("GET", "/api/cp/config", q -> {
            List<Object> levels = new ArrayList<>();
            for (int i = 0; i < LEVELS.length; i++)
                levels.add(Reply.map("level", (long) i + 1, "level_name", "Lv." + (i + 1), "intimacy_threshold", LEVELS[i], "rewards", List.of()));
            return Reply.map("levels", levels);
        });
        r.on("GET", "/api/cp/giftConfig", q -> {
            List<Object> gifts = new ArrayList<>();
            for (State.CpGift g : s.cpGifts)
                gifts.add(Reply.map("gift_id", g.id(), "name", g.name(), "picture", g.picture(), "price", g.price(),
                        "target_level", 1L, "global_float_enabled", 0L, "rewards", List.of()));
            return Reply.map("gifts", gifts);
        });

        // A CP gift creates an invitation; any other gift goes on to the route registered before,
        // and once given to the giver's CP partner adds to their intimacy.
        Router.Route giftRoute = r.find("POST", "/api/gift/give");
        r.on("POST", "/api/gift/give", q -> {
            State.CpGift gift = cpGift(s, q.param("gift_id", ""));
            if (gift == null) {
                if (giftRoute == null) throw new ApiError(ApiError.BAD_PARAM, "Unknown gift");
                Object given = giftRoute.handler().handle(q);
                giftToPartner(s, q);
                return given;
            }
            return invite(s, q.user.id, Long.parseLong(q.required("user_id").trim()), gift);
        });

        r.on("GET", "/api/cp/invitations", q -> {
            boolean sent = q.param("direction", "incoming").matches("(?i)sent|outgoing");
            String state = q.param("state", "");
            int limit = Math.max(1, q.intParam("limit", 20));
            long after = q.param("cursor", "").isBlank() ? Long.MAX_VALUE : Long.parseLong(q.param("cursor").trim());
            List<State.CpInvitation> list = new ArrayList<>();
            for (State.CpInvitation i : s.cpInvitations.values()) {
                expire(i);
                if ((sent ? i.inviterId : i.inviteeId) == q.user.id && (state.isBlank() || state.equalsIgnoreCase(i.state)) && i.id < after)
                    list.add(i);
            }
            list.sort((a, b) -> Long.compare(b.id, a.id));
            List<Object> items = new ArrayList<>();
            for (int k = 0; k < Math.min(limit, list.size()); k++) items.add(vo(s, list.get(k), q.user.id));
            String next = list.size() > limit ? String.valueOf(list.get(limit - 1).id) : null;
            return Reply.map("items", items, "next_cursor", next, "server_time", time(now()));
        });
        r.on("GET", "/api/cp/invitations/*", q -> vo(s, invitation(s, q, 3), q.user.id));
        r.on("POST", "/api/cp/invitations/*", q -> {
            String[] parts = q.path.split("/");
            State.CpInvitation i = invitation(s, q, 3);
            if (i.inviteeId != q.user.id) throw new ApiError(ApiError.BAD_PARAM, "This invitation is not for you");
            expire(i);
            if (!"PENDING".equals(i.state)) throw new ApiError(ApiError.BAD_PARAM, "The invitation is no longer pending");
            String action = parts.length > 5 ? parts[5] : "";
            if (action.equals("accept")) {
                if (s.activeCpRelation(i.inviterId) != null || s.activeCpRelation(i.inviteeId) != null)
                    throw new ApiError(ApiError.BAD_PARAM, ALREADY_PAIRED);
                State.CpRelation rel = new State.CpRelation(s.nextCpRelationId++, i.inviterId, i.inviteeId, now());
                s.cpRelations.put(rel.id, rel);
                i.state = "ACCEPTED";
                i.relationId = rel.id;
                addIntimacy(s, rel, i.inviterId, i.inviteeId, i.giftId, cpGiftName(s, i.giftId), 1L, i.giftCoins, "CP_INVITATION");
                // Other pending invitations of either partner are cancelled.
                for (State.CpInvitation o : s.cpInvitations.values())
                    if (o != i && "PENDING".equals(o.state) && (involves(o, i.inviterId) || involves(o, i.inviteeId))) o.state = "CANCELED";
            } else if (action.equals("reject")) {
                i.state = "REJECTED";
            } else {
                throw new ApiError(ApiError.NOT_FOUND, "Not found");
            }
            ImRoutes.userCommand(i.inviteeId, i.inviterId, 7321, vo(s, i, i.inviterId));
            return Reply.map("invitation_id", i.id, "state", i.state, "relation_id", i.relationId);
        });

        r.on("GET", "/api/cp/overview", q -> {
            String uid = q.param("user_id", "");
            long userId = uid.isBlank() ? q.user.id : Long.parseLong(uid.trim());
            State.CpRelation rel = s.activeCpRelation(userId);
            State.CpInvitation pending = null;
            if (rel == null)
                for (State.CpInvitation i : s.cpInvitations.values()) {
                    expire(i);
                    if ("PENDING".equals(i.state) && involves(i, userId) && involves(i, q.user.id)) pending = i;
                }
            long incoming = 0;
            for (State.CpInvitation i : s.cpInvitations.values())
                if ("PENDING".equals(i.state) && i.inviteeId == userId) incoming++;
            // first_user is user A of the relation, second_user user B; the viewer is the caller
            // when one of the pair, else the user asked about.
            long viewer = rel != null && (rel.firstUserId == q.user.id || rel.secondUserId == q.user.id) ? q.user.id : userId;
            return Reply.map("bound", rel != null, "relation", rel == null ? null : relation(rel, viewer),
                    "first_user", user(s, rel == null ? userId : rel.firstUserId),
                    "second_user", rel == null ? null : user(s, rel.secondUserId), "incoming_pending_count", incoming,
                    "pending_invitation", pending == null ? null : vo(s, pending, q.user.id), "benefits", null);
        });
        r.on("GET", "/api/cp/relations/*", q -> {
            State.CpRelation rel = relationOf(s, q);
            if (q.path.endsWith("/intimacy-records")) {
                int limit = Math.max(1, q.intParam("limit", 20));
                int from = q.param("cursor", "").isBlank() ? 0 : Integer.parseInt(q.param("cursor").trim());
                List<Map<String, Object>> items = new ArrayList<>();
                for (int k = rel.records.size() - 1 - from; k >= 0 && items.size() < limit; k--) items.add(rel.records.get(k));
                String next = from + items.size() < rel.records.size() ? String.valueOf(from + items.size()) : null;
                return Reply.map("items", items, "next_cursor", next);
            }
            return relation(rel, q.user.id);
        });
        r.on("POST", "/api/cp/relations/*", q -> {
            State.CpRelation rel = relationOf(s, q);
            if (!q.path.endsWith("/unbind")) throw new ApiError(ApiError.NOT_FOUND, "Not found");
            if (rel.firstUserId != q.user.id && rel.secondUserId != q.user.id) throw new ApiError(ApiError.BAD_PARAM, "Not your CP relation");
            if (rel.unboundAt != null) throw new ApiError(ApiError.BAD_PARAM, "The CP relation is already unbound");
            rel.unboundAt = now();
            long other = rel.firstUserId == q.user.id ? rel.secondUserId : rel.firstUserId;
            ImRoutes.userCommand(q.user.id, other, 7322, relation(rel, other));
            return relation(rel, q.user.id);
        });
    }

    /** Refused while either user is paired, or an invitation between them is still pending. */
    static Map<String, Object> invite(State s, long inviterId, long inviteeId, State.CpGift gift) {
        if (inviteeId == inviterId || !s.users.containsKey(inviteeId)) throw new ApiError(ApiError.BAD_PARAM, "Unknown user");
        if (s.activeCpRelation(inviterId) != null || s.activeCpRelation(inviteeId) != null)
            throw new ApiError(ApiError.BAD_PARAM, ALREADY_PAIRED);
        for (State.CpInvitation i : s.cpInvitations.values()) {
            expire(i);
            if ("PENDING".equals(i.state) && involves(i, inviterId) && involves(i, inviteeId))
                throw new ApiError(ApiError.BAD_PARAM, "An invitation is already waiting for an answer");
        }
        long now = now();
        State.CpInvitation i = new State.CpInvitation(s.nextCpInvitationId++, inviterId, inviteeId, gift.id(), gift.price(), now, now + INVITATION_SECONDS);
        s.cpInvitations.put(i.id, i);
        // The invitee's app hears of it at once (IM command 7320 with the invitation as they see it).
        ImRoutes.userCommand(inviterId, inviteeId, 7320, vo(s, i, inviteeId));
        return Reply.map("id", gift.id(), "name", gift.name(), "icon", gift.picture(), "gift_coins", gift.price(), "invitation_id", i.id);
    }

    /** A room or chat gift (given, paid) that names the giver's CP partner among its receivers. */
    private static void giftToPartner(State s, Req q) {
        State.CpRelation rel = s.activeCpRelation(q.user.id);
        if (rel == null) return;
        long partner = rel.firstUserId == q.user.id ? rel.secondUserId : rel.firstUserId;
        boolean named = false;
        for (String id : q.param("user_id", "").split(",")) named |= id.trim().replace("user_", "").equals(String.valueOf(partner));
        if (!named) return;
        for (State.Gift g : s.gifts)
            if (String.valueOf(g.id()).equals(q.param("gift_id", "").trim())) {
                long number = Long.parseLong(q.param("number", "1").trim());
                addIntimacy(s, rel, q.user.id, partner, g.id(), g.name(), number, g.price() * number, "GIFT");
            }
    }

    private static void addIntimacy(State s, State.CpRelation rel, long from, long to, long giftId, String giftName, long number, long coins, String source) {
        rel.intimacy += coins;
        rel.records.add(Reply.map("record_id", (long) rel.records.size() + 1, "created_at", time(now()), "gift_id", giftId,
                "gift_name", giftName, "gift_number", number, "base_coins", coins, "multiplier", 1.0, "intimacy_delta", coins,
                "sender_user_id", from, "receiver_user_id", to, "receiver_nickname", s.users.containsKey(to) ? s.users.get(to).nickname : null,
                "source_type", source));
    }

    /** A relation as CpRelationVo reads it: users A and B, the viewer, times in epoch seconds. */
    private static Map<String, Object> relation(State.CpRelation rel, long viewer) {
        long level = 1;
        for (int i = 0; i < LEVELS.length; i++) if (rel.intimacy >= LEVELS[i]) level = i + 1;
        return Reply.map("relation_id", rel.id, "user_id_a", rel.firstUserId, "user_id_b", rel.secondUserId,
                "viewer_user_id", viewer, "status", rel.unboundAt == null ? "ACTIVE" : "UNBOUND", "intimacy", rel.intimacy,
                "level", level, "started_at", rel.startedAt, "ended_at", rel.unboundAt);
    }

    private static Map<String, Object> vo(State s, State.CpInvitation i, long viewer) {
        return Reply.map("invitation_id", i.id, "inviter_user_id", i.inviterId, "invitee_user_id", i.inviteeId,
                "gift_id", i.giftId, "gift_coins", i.giftCoins, "state", i.state, "relation_id", i.relationId,
                "role", i.inviterId == viewer ? "INVITER" : "INVITEE", "created_at", time(i.createdAt), "expires_at", time(i.expiresAt),
                "server_time", time(now()), "inviter", user(s, i.inviterId), "invitee", user(s, i.inviteeId),
                "gift", Reply.map("id", i.giftId, "name", cpGiftName(s, i.giftId), "gift_coins", i.giftCoins));
    }

    private static Map<String, Object> user(State s, long id) {
        State.User u = s.users.get(id);
        return u == null ? null : Reply.map("user_id", u.id, "nickname", u.nickname, "avatar", u.headPicture, "head_picture", u.headPicture);
    }

    private static State.CpInvitation invitation(State s, Req q, int segment) {
        State.CpInvitation i = s.cpInvitations.get(idAt(q, segment + 1));
        if (i == null || (i.inviterId != q.user.id && i.inviteeId != q.user.id)) throw new ApiError(ApiError.NOT_FOUND, "Invitation not found");
        return i;
    }

    private static State.CpRelation relationOf(State s, Req q) {
        State.CpRelation rel = s.cpRelations.get(idAt(q, 4));
        if (rel == null) throw new ApiError(ApiError.NOT_FOUND, "CP relation not found");
        return rel;
    }

    /** The numeric path segment at index (of "/api/cp/x/{id}/..." split on "/"). */
    private static long idAt(Req q, int index) {
        String[] parts = q.path.split("/");
        try {
            return Long.parseLong(parts[index]);
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_PARAM, "Bad id");
        }
    }

    private static State.CpGift cpGift(State s, String giftId) {
        for (State.CpGift g : s.cpGifts) if (String.valueOf(g.id()).equals(giftId.trim())) return g;
        return null;
    }

    private static String cpGiftName(State s, long giftId) {
        State.CpGift g = cpGift(s, String.valueOf(giftId));
        return g == null ? "" : g.name();
    }

    private static boolean involves(State.CpInvitation i, long userId) {
        return i.inviterId == userId || i.inviteeId == userId;
    }

    private static void expire(State.CpInvitation i) {
        if ("PENDING".equals(i.state) && i.expiresAt <= now()) i.state = "EXPIRED";
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time(long seconds) {
        return Instant.ofEpochSecond(seconds).truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
