/*
 * Keeps one in-memory CP invitation inbox per signed-in session and publishes it as a state flow.
 * Event-bus commands are parsed from JSON and routed in two ways: invitation payloads are merged
 * in through upsertInvitation, and refresh or level payloads update the refresh counter and the
 * stored level. The user id and token from AuthSession act as the identity key, and ensureIdentity
 * wipes all state when that key changes. Duplicate event keys, pending states for invitations not
 * yet seen, and relation ids are all held in insertion-ordered collections with fixed caps that
 * evict the oldest entry.
 */
package live.vopa.biz.cp.invitation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.event.CpInvitationCommand;
import live.vopa.biz.cp.CpInvitationState;
import live.vopa.biz.cp.CpInvitationUser;
import live.vopa.biz.cp.CpInvitationUserVo;
import live.vopa.biz.cp.CpInvitationVo;
import live.vopa.biz.cp.CpReceivedInvitation;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Action2;
import unnamed.AdapterProvider;
import unnamed.AuthSession;
import java.util.Iterator;
import com.google.gson.JsonParser;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.CpInvitationsData;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.Equality;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import unnamed.NumberParser;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import unnamed.StateFlowFactory;
import unnamed.StringUtils;
import unnamed.Selection2;
import org.greenrobot.eventbus.Subscribe;

public final class CpInvitationInbox {
    public static final CpInvitationInbox INSTANCE = new CpInvitationInbox();
    /**
     * Returns the current user id string; it is compared with command user ids and with
     * String.valueOf of numeric ids.
     */
    public final Action2 userIdProvider;
    public final Action2 tokenProvider;
    /**
     * Single source of truth; every write replaces the whole CpInvitationsData through copyWith,
     * so collectors of invitationFlow see each change as one new value.
     */
    public final MutableStateFlow<CpInvitationsData> state;

    public final StateFlow<CpInvitationsData> invitationFlow;
    /**
     * Event keys already handled, in insertion order so the oldest key can be evicted once the set
     * grows past 512.
     */
    public final LinkedHashSet processedEventKeys;
    /**
     * Invitation id mapped to a (state, relation id) pair for state updates that arrived before
     * their invitation; drained by upsertInvitation and capped at 256 entries.
     */
    public final LinkedHashMap pendingStates;
    /**
     * User id and token pair from the last ensureIdentity call; null until the first call or after
     * clearState, so that first call always resets the inbox.
     */
    public Pair lastKey;
    public boolean loaded;
    /** Set once the inbox is registered on the EventBus. */
    public boolean registered;

    public CpInvitationInbox() {
        AuthSession.Companion session = AuthSession.Companion;
        Action2 userIdGetter = AuthSession::getUserIdString;
        Action2 tokenGetter = AuthSession::getToken;
        this.userIdProvider = userIdGetter;
        this.tokenProvider = tokenGetter;
        state = StateFlowFactory.create(new CpInvitationsData());
        invitationFlow = FlowKt.asStateFlow(state);
        processedEventKeys = new LinkedHashSet();
        pendingStates = new LinkedHashMap();
    }

    /**
     * Returns null when the key is missing, holds a JSON object, array or JsonNull (none of these
     * is a JsonPrimitive), or holds text that NumberParser cannot read as a long.
     */
    public static final Long readLongField(JsonObject json, String key) {
        JsonElement field = json.get(key);
        if (field == null) return null;
        if (!(field instanceof JsonPrimitive)) {
            field = null;
        }
        JsonPrimitive primitive = (JsonPrimitive) field;
        if (primitive != null) {
            String text = primitive.getAsString();
            if (text != null) {
                return NumberParser.parseLongOrNull(text);
            }
        }
        return null;
    }

    /**
     * Lists invitations the current user still has to answer: state PENDING, current user as
     * invitee, and either no deadline or one later than now. A deadline exactly equal to now
     * already counts as expired.
     */
    public static final ArrayList getPendingInvitations(CpInvitationInbox inbox) {
        long now = System.currentTimeMillis();
        Iterable items = (Iterable) ((CpInvitationsData) inbox.state.getValue()).invitations;
        ArrayList list = new ArrayList();
        for (Object element : items) {
            CpReceivedInvitation invitation = (CpReceivedInvitation) element;
            if (invitation.state != CpInvitationState.PENDING
                    || !inbox.isCurrentUser(invitation.invitee.id)) {
                continue;
            }

            Number deadline = invitation.deadlineMillis;
            if (deadline != null && deadline.longValue() <= now) {
                continue;
            }

            list.add(element);
        }
        return list;
    }

    /**
     * Returns null unless every field is present and in range: relation_id above 0, old_level at
     * least 0, level above 0 and not below old_level, intimacy at least 0. For example old_level 3
     * with level 2 gives null, while old_level 3 with level 3 is accepted. old_level is only
     * checked here and is not kept in the result.
     */
    public static final Selection2 parseRelationLevel(JsonObject json) {
        Long relationIdBox = readLongField(json, "relation_id");
        if (relationIdBox == null) return null;
        if (relationIdBox.longValue() <= 0L) {
            relationIdBox = null;
        }
        if (relationIdBox == null) return null;

        long relationId = relationIdBox;
        Long oldLevelBox = readLongField(json, "old_level");
        if (oldLevelBox == null) return null;
        if (oldLevelBox.longValue() < 0L) {
            oldLevelBox = null;
        }
        if (oldLevelBox == null) return null;
        long oldLevel = oldLevelBox;

        Long levelBox = readLongField(json, "level");
        if (levelBox == null) return null;
        long levelValue = levelBox.longValue();
        if (levelValue <= 0L) {
            levelBox = null;
        }
        if (levelBox == null) return null;
        long newLevel = levelBox;
        if (newLevel < oldLevel) return null;

        Long intimacyBox = readLongField(json, "intimacy");
        if (intimacyBox == null) return null;
        if (intimacyBox.longValue() < 0L) {
            intimacyBox = null;
        }
        if (intimacyBox == null) return null;
        long intimacy = intimacyBox;

        return new Selection2(relationId, newLevel, intimacy);
    }

    /**
     * Resets the shared INSTANCE, not necessarily the receiver; ensureIdentity depends on this.
     */
    public static void clear() {
        INSTANCE.clearState();
    }

    /**
     * Restores an empty CpInvitationsData and forgets dedup keys, early states and the identity
     * key, so the next ensureIdentity call treats the session as new.
     */
    public final synchronized void clearState() {
        MutableStateFlow flow = state;
        CpInvitationsData initial = new CpInvitationsData();
        flow.getClass();
        flow.setValue(initial);
        processedEventKeys.clear();
        pendingStates.clear();
        lastKey = null;
    }

    /**
     * The pair must hold the user id and token of the session that saw the relation; a relation
     * reported under another or blank session is dropped silently. A non-positive id is rejected
     * with an exception before the session check.
     */
    public final synchronized void addSeenRelationIfValid(long relationId, Pair pair) {
        if (relationId <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (Equality.areEqual(pair.getFirst(), userIdProvider.invoke())) {
            CharSequence token = (CharSequence) pair.getSecond();
            if (!StringUtils.isBlank(token) && Equality.areEqual(token, tokenProvider.invoke())) {
                // Runs before the write so that a changed session clears the old inbox first and
                // the relation id is not lost to that reset.
                ensureIdentity();
                // false means refreshVersion stays unchanged and an id already present leaves the
                // state untouched.
                recordRelationId(relationId, false);
            }
        }
    }

    /**
     * Linear scan of the current list; ensureIdentity runs first so an invitation from a previous
     * session is never returned.
     */
    public final synchronized CpReceivedInvitation findInvitation(long invitationId) {
        ensureIdentity();
        for (Object element : (Iterable) ((CpInvitationsData) state.getValue()).invitations) {
            CpReceivedInvitation invitation = (CpReceivedInvitation) element;
            if (invitation.id == invitationId) {
                return invitation;
            }
        }
        return null;
    }

    public final boolean belongsToCurrentUser(CpReceivedInvitation invitation) {
        return isCurrentUser(invitation.invitee.id) || isCurrentUser(invitation.inviter.id);
    }

    /**
     * True only for a positive id that equals the session user id as a string while the session
     * token is non-blank; id 0, a mismatch or a signed-out session all give false.
     */
    public final boolean isCurrentUser(long userId) {
        if (userId > 0L && Equality.areEqual(userIdProvider.invoke(), String.valueOf(userId))) {
            CharSequence token = (CharSequence) tokenProvider.invoke();
            if (token != null && !StringUtils.isBlank(token)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the given ids (shown to the user) out of newInvitationIds. The invitation list itself is left unchanged.
     */
    public final synchronized void mergeInvitations(ArrayList list) {
        // Only newInvitationIds changes here; the invitations list and the other fields are copied
        // from the current value.
        MutableStateFlow flow = state;
        CpInvitationsData current = (CpInvitationsData) flow.getValue();
        Set updatedProcessedIds = SetsKt.minus(state.getValue().newInvitationIds,
                CollectionsKt.toSet(list));

        CpInvitationsData data = CpInvitationsData.copyWith(current, null, updatedProcessedIds, 0L, null, null, 29);

        flow.getClass();
        flow.setValue(data);
    }

    /**
     * Merges one invitation into the list and returns the stored result. Steps: apply any early
     * state, choose which of the stored and incoming copies wins, fill gaps in users and rewards
     * from the other copy, move the result to the front, then recompute which ids count as new.
     */
    public final synchronized CpReceivedInvitation upsertInvitation(CpReceivedInvitation invitation, boolean isNotification) {
        CpReceivedInvitation copy = invitation;
        ensureIdentity();
        // Throws for invitations where the current user is neither inviter nor invitee; onCommand
        // catches this.
        if (!belongsToCurrentUser(copy)) {
            throw new IllegalStateException("邀请不属于当前账户");
        }
        // A state that arrived before the invitation itself is applied now
        Pair pendingState = (Pair) pendingStates.remove(Long.valueOf(copy.id));
        // The early state replaces the incoming state; its relation id is used only when one was
        // recorded, otherwise the invitation's own relationId is kept.
        if (pendingState != null) {
            CpInvitationState orderedState = (CpInvitationState) pendingState.getFirst();
            Long orderedRelationId = (Long) pendingState.getSecond();
            if (orderedRelationId == null) {
                orderedRelationId = copy.relationId;
            }
            CpInvitationUser user1 = null;
            CpInvitationUser user2 = null;
            List list2 = null;
            int i = 381;

            copy = CpReceivedInvitation.copyWith(copy, orderedState, user1, user2, null, orderedRelationId, list2, i);
        }

        CpReceivedInvitation existing = null;
        for (Object element : (Iterable) ((CpInvitationsData) state.getValue()).invitations) {
            CpReceivedInvitation item = (CpReceivedInvitation) element;
            if (item.id == invitation.id) {
                existing = item;
                break;
            }
        }

        // A stored final state wins over a different incoming one
        CpReceivedInvitation linked = copy;
        if (existing != null) {
            CpInvitationState currentState = existing.state;
            // A stored non-pending state is final: for example a stored ACCEPTED with an incoming
            // PENDING keeps the stored copy, and the incoming copy only supplies missing user
            // fields or rewards.
            if (currentState != CpInvitationState.PENDING && currentState != copy.state) {
                linked = existing;
            }
        }
        // The losing copy, or null when nothing was stored, is used only as a fallback source for
        // merging.
        CpReceivedInvitation other = linked == copy ? existing : copy;

        CpInvitationUser inviter = CpInvitationMappingKt.mergeUser(linked.inviter, other != null ? other.inviter : null);
        CpInvitationUser invitee = CpInvitationMappingKt.mergeUser(linked.invitee, other != null ? other.invitee : null);
        List rewards = (List) linked.rewards;
        // Rewards are taken from the losing copy only when the winner has none; an empty list is
        // used if neither copy has any.
        if (rewards.isEmpty()) {
            rewards = (List) (other != null ? other.rewards : null);
            if (rewards == null) {
                rewards = EmptyList.INSTANCE;
            }
        }

        linked = CpReceivedInvitation.copyWith(linked, null, inviter, invitee, null, null, rewards, 243);
        copy = linked;
        Object resolved = CoroutineLauncher.listOf(linked);
        Iterable others = (Iterable) ((CpInvitationsData) state.getValue()).invitations;
        ArrayList remaining = new ArrayList();
        for (Object element : others) {
            if (((CpReceivedInvitation) element).id == copy.id) {
                continue;
            }
            remaining.add(element);
        }
        // Places the merged invitation first, ahead of the others in their earlier order, and
        // keeps at most 256 entries, so the oldest entries at the tail are dropped.
        List updatedInvitations = CollectionsKt.take(CollectionsKt.plus((Collection) resolved, remaining), 256);

        Set updatedProcessedIds = CollectionsKt.toMutableSet(state.getValue().newInvitationIds);
        // An id is flagged as new only when the call is a notification, the invitation was not
        // stored before, it is still pending and the current user is the invitee; a repeat of a
        // known invitation never flags it again.
        boolean shouldNotify = isNotification && existing == null && copy.state == CpInvitationState.PENDING && isCurrentUser(copy.invitee.id);
        if (shouldNotify) {
            updatedProcessedIds.add(copy.id);
        }
        // Any non-pending state clears the new flag, even when the flag was set earlier.
        if (copy.state != CpInvitationState.PENDING) {
            updatedProcessedIds.remove(copy.id);
        }

        Iterable inviterIds1 = (Iterable) updatedInvitations;
        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(inviterIds1, 10));
        Iterator iterator = inviterIds1.iterator();
        while (iterator.hasNext()) {
            list.add(Long.valueOf(((CpReceivedInvitation) iterator.next()).id));
        }
        List inviterIds = list;
        // Drops flags for ids that the cap of 256 pushed out of the list.
        updatedProcessedIds.retainAll(CollectionsKt.toSet(inviterIds));

        MutableStateFlow flow = state;
        CpInvitationsData updatedData = CpInvitationsData.copyWith((CpInvitationsData) flow.getValue(), updatedInvitations, updatedProcessedIds, 0L, null, null, 28);
        flow.getClass();
        flow.setValue(updatedData);
        return copy;
    }

    /**
     * Keeps the first state reported for an id. A later report only overwrites when it has the
     * same state and the stored relation id is null, and then keeps the stored null relation id if
     * the new one is null too. Callers hold the inbox lock.
     */
    public final void rememberPendingState(long invitationId, CpInvitationState state, Long relationId) {
        Long key = invitationId;
        Pair previous = (Pair) pendingStates.get(key);
        if (previous == null || (previous.getFirst() == state && previous.getSecond() == null)) {
            pendingStates.put(key,
                    new Pair(state,
                            relationId != null ? relationId : (previous != null ? (Long) previous.getSecond() : null)
                    )
            );
        }
        // pendingStates is a LinkedHashMap, so the first key is the oldest insertion; at most one
        // entry is evicted per call, which is enough because each call adds at most one.
        if (pendingStates.size() > 256) {
            Set keys = pendingStates.keySet();
            keys.getClass();
            pendingStates.remove(CollectionsKt.first(keys));
        }
    }

    /**
     * With countsAsRefresh true, refreshVersion rises by 1 even when the id is already known,
     * which tells observers to reload; with false, a known id is a no-op.
     */
    public final void recordRelationId(long relationId, boolean countsAsRefresh) {
        MutableStateFlow flow = state;
        CpInvitationsData current = (CpInvitationsData) flow.getValue();
        if (current.relationIds.contains(relationId) && !countsAsRefresh) {
            return;
        }

        Set updatedRelationIds = CollectionsKt.toMutableSet(SetsKt.plus(current.relationIds, relationId));
        // Keeps at most 256 ids by removing the first one in the set's iteration order.
        if (updatedRelationIds.size() > 256) {
            updatedRelationIds.remove(CollectionsKt.first(updatedRelationIds));
        }

        CpInvitationsData updatedData = CpInvitationsData.copyWith(current, null, null, current.refreshVersion + (long) (countsAsRefresh ? 1 : 0), updatedRelationIds, null, 19);

        flow.getClass();
        flow.setValue(updatedData);
    }

    /**
     * Compares the live user id and token with lastKey and resets everything when they differ,
     * including a change of token for the same user. Every read or write path under the lock calls
     * this first.
     */
    public final void ensureIdentity() {
        Object userId = userIdProvider.invoke();
        Object token = tokenProvider.invoke();
        Pair currentKey = new Pair(userId, token);
        if (Equality.areEqual(lastKey, currentKey)) {
            return;
        }
        clear();
        lastKey = currentKey;
    }

    /**
     * Runs on the main thread. The session check is repeated inside the lock after ensureIdentity,
     * because the session may change between the first check and taking the lock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCommand(CpInvitationCommand command) {
        if (!Equality.areEqual(command.getUserId(), userIdProvider.invoke())
                || !Equality.areEqual(command.getSessionToken(), tokenProvider.invoke())) {
            return;
        }
        String sessionToken = command.getSessionToken();
        if (sessionToken == null || StringUtils.isBlank(sessionToken)) {
            return;
        }
        int type = command.getType();
        // Only types 7320 to 7323 are handled. Types 7322 and 7323 take the refresh and level path
        // further down, and the rest are decoded as invitation payloads.
        if (type < 7320 || type >= 7324) {
            return;
        }
        try {
            JsonObject json = JsonParser.parseString(command.getPayload()).getAsJsonObject();
            if (command.getType() != 7322 && command.getType() != 7323) {
                CpInvitationVo inbound = new AdapterProvider().gson.fromJson(json, CpInvitationVo.class);

                synchronized (this) {
                    ensureIdentity();
                    if (!Equality.areEqual(command.getUserId(), userIdProvider.invoke())
                            || !Equality.areEqual(command.getSessionToken(), tokenProvider.invoke())) {
                        return;
                    }

                    CpReceivedInvitation invitation = null;
                    for (Object element : (Iterable) ((CpInvitationsData) state.getValue()).invitations) {
                        long id = ((CpReceivedInvitation) element).id;
                        Long invitationIdBox = inbound.getInvitationID();
                        if (invitationIdBox != null && id == invitationIdBox.longValue()) {
                            invitation = (CpReceivedInvitation) element;
                            break;
                        }
                    }

                    // A type 7321 update for an invitation the inbox does not hold cannot be
                    // merged yet, so only its state is parked.
                    if (command.getType() == 7321 && invitation == null) {
                        // Unknown invitation: keep its non-pending state until the invitation is inserted
                        Long invitationIdBox = inbound.getInvitationID();
                        if (invitationIdBox == null || invitationIdBox.longValue() <= 0L) {
                            return;
                        }
                        long invitationId = invitationIdBox;
                        Iterable values = CpInvitationState.getEntries();
                        values.getClass();
                        Iterator iterator = values.iterator();
                        CpInvitationState state1 = null;
                        while (iterator.hasNext()) {
                            CpInvitationState candidate = (CpInvitationState) iterator.next();
                            // The payload state must match an enum constant name exactly; an
                            // unknown name or PENDING ends handling without a change.
                            if (Equality.areEqual(candidate.name(), inbound.getState())) {
                                state1 = candidate;
                                break;
                            }
                        }
                        if (state1 == null || state1 == CpInvitationState.PENDING) {
                            return;
                        }

                        CpInvitationUserVo inviter = inbound.getInviter();
                        Long inviterId;
                        // The nested user object's id is preferred, with the flat id field as
                        // fallback.
                        if (inviter == null || (inviterId = inviter.getUserId()) == null) {
                            inviterId = inbound.getInviterUserID();
                        }
                        CpInvitationUserVo invitee = inbound.getInvitee();
                        Long inviteeId;
                        if (invitee == null || (inviteeId = invitee.getUserId()) == null) {
                            inviteeId = inbound.getInviteeUserID();
                        }
                        // Rejects only when both participant ids are known and neither belongs to
                        // the current user; if either id is missing the state is still parked.
                        if (inviterId != null && inviteeId != null && !isCurrentUser(inviterId) && !isCurrentUser(inviteeId)) {
                            return;
                        }
                        Long relationId = null;
                        Long relationIdBox = inbound.getRelationID();
                        if (relationIdBox != null && relationIdBox.longValue() > 0L) {
                            relationId = relationIdBox;
                        }
                        rememberPendingState(invitationId, state1, relationId);
                        return;
                    }

                    // Long.parseLong throws on a non-numeric user id; the outer catch absorbs the
                    // exception and nothing is stored.
                    CpReceivedInvitation payload = CpInvitationMappingKt.toReceivedInvitation(inbound,
                            Long.parseLong(command.getUserId()), command.getReceivedAtMillis(), null, invitation,
                            command.getSentAtMillis(), command.getType() == 7320, 4);

                    String eventKey = null;
                    JsonElement key = json.get("event_id");
                    if (key != null && !(key instanceof JsonNull)) {
                        String eventId = key.getAsString();
                        if (eventId != null && !StringUtils.isBlank(eventId)) {
                            eventKey = eventId;
                        }
                    }
                    // Without an event_id the key is "id:state", so a second delivery of the same
                    // state for the same invitation is treated as a duplicate.
                    if (eventKey == null) {
                        eventKey = payload.id + ":" + payload.state;
                    }

                    // add returns false for a key already seen, which makes redelivered commands
                    // no-ops.
                    if (!processedEventKeys.add(eventKey)) {
                        return;
                    }
                    if (processedEventKeys.size() > 512) {
                        LinkedHashSet set = processedEventKeys;
                        set.remove(CollectionsKt.first(set));
                    }

                    CpInvitationState state2 = payload.state;
                    // Only a type 7320 command that still maps to PENDING can flag the invitation
                    // as new.
                    upsertInvitation(payload, command.getType() == 7320 && state2 == CpInvitationState.PENDING);
                    return;
                }
            }

            Selection2 updatedLevel = null;
            if (command.getType() == 7323) {
                // A type 7323 payload failing any parseRelationLevel range check is dropped before
                // the lock is taken.
                updatedLevel = parseRelationLevel(json);
                if (updatedLevel == null) {
                    return;
                }
            }
            synchronized (this) {
                ensureIdentity();
                if (!Equality.areEqual(command.getUserId(), userIdProvider.invoke())
                        || !Equality.areEqual(command.getSessionToken(), tokenProvider.invoke())) {
                    return;
                }

                JsonElement field = json.get("event_id");
                String eventId = null;
                // Here event_id counts only when it is a JSON string; any other value falls back
                // to the message uid, then to "type:sentAt:payload".
                if (field != null && field instanceof JsonPrimitive
                        && field.getAsJsonPrimitive().isString()) {
                    eventId = field.getAsString();
                }

                String eventKey;
                if (eventId != null && !StringUtils.isBlank(eventId)) {
                    eventKey = eventId;
                } else {
                    eventKey = command.getMessageUid();
                    if (eventKey == null || StringUtils.isBlank(eventKey)) {
                        eventKey = command.getType() + ":" + command.getSentAtMillis() + ":" + command.getPayload();
                    }
                }

                if (!processedEventKeys.add(eventKey)) {
                    return;
                }
                if (processedEventKeys.size() > 512) {
                    LinkedHashSet set = processedEventKeys;
                    set.remove(CollectionsKt.first(set));
                }

                CpInvitationsData current = (CpInvitationsData) state.getValue();
                MutableStateFlow flow = state;
                CpInvitationsData updated;
                if (updatedLevel != null) {
                    // Ignore level updates older than the stored one for the same relation
                    Selection2 existingLevel = current.levelUpdate;
                    if (existingLevel != null && updatedLevel.relationId == existingLevel.relationId) {
                        long order2 = updatedLevel.level;
                        long order1 = existingLevel.level;
                        // For the same relation, stored level 3 with intimacy 50 rejects an
                        // incoming 3/50 or 2/99 but accepts 3/60 or 4/0. An update for a different
                        // relation always replaces the stored one.
                        if (order2 < order1 || order2 == order1 && updatedLevel.intimacy <= existingLevel.intimacy) {
                            return;
                        }
                    }
                    updated = CpInvitationsData.copyWith(current, null, null, 0L, null, updatedLevel, 15);
                } else {
                    // A type 7322 payload bumps refreshVersion by one and clears the stored level
                    // update when it names the same relation; other relations' level updates stay.
                    Long relationId = readLongField(json, "relation_id");
                    long orderedSeq = current.refreshVersion + 1L;
                    Selection2 existingLevel = current.levelUpdate;
                    if (existingLevel != null && relationId != null && existingLevel.relationId == relationId.longValue()) {
                        existingLevel = null;
                    }
                    updated = CpInvitationsData.copyWith(current, null, null, orderedSeq, null, existingLevel, 11);
                }
                flow.getClass();
                flow.setValue(updated);
            }
        } catch (Throwable e) {
            new Result.Failure(e);
        }
    }
}
