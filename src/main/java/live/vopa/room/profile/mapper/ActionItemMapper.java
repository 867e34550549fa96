/*
 * Turns the server's list of room actions, the viewer's and target's roles and a few flags into
 * the ordered buttons of a room profile card. buildActionItems first keeps only visible actions
 * whose code matches a known RoomOwnerAction. It then picks the slots the viewer may see and
 * resolves each slot to one concrete action. Last, it builds a ProfileActionItem with icon, label,
 * enabled state, disabled message and callback. A slot whose action the server did not offer is
 * dropped, except follow, chat and gift, which need no server entry.
 */
package live.vopa.room.profile.mapper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import live.vopa.base.R;
import live.vopa.base.bean.room.Action;

import unnamed.Action2;
import unnamed.ArrayHelper;
import unnamed.CoroutineLauncher;
import unnamed.Equality;
import unnamed.MessageResolver;
import unnamed.ModeDispatcher;
import unnamed.ProfileActionItem;
import unnamed.RoleParser;
import unnamed.RoomOwnerActionCallbacks;
import unnamed.StringUtils;

public final class ActionItemMapper {
    /**
     * Used for label strings and for resolving disabled-reason messages while building items.
     */
    public final Context context;

    public ActionItemMapper(Context context) {
        this.context = context;
    }

    /**
     * Returns items in slot order. Every element of actions is cast to Action, and isMicOpen may
     * be null when the mic state is unknown, which changes how the mic slot is resolved.
     */
    public final ArrayList buildActionItems(List actions, String viewerRoleName, String targetRoleName, boolean isSelf,
            boolean showSocialActions, boolean isFollowing, Boolean isMicOpen, RoomOwnerActionCallbacks callbacks) {
        final Action2 onFollowClicked = callbacks.onFollowClicked;
        ArrayList visibleActions = new ArrayList();
        for (Object next : actions) {
            Pair pair = null;
            if (Equality.areEqual(((Action) next).getVisible(), Boolean.TRUE)) {
                // Codes are matched trimmed and lower-cased
                String code = ((Action) next).getCode();
                String key = code != null ? StringUtils.trim(code).toString().toLowerCase(Locale.ROOT) : "";
                // Invisible actions and codes missing from byCode leave pair null, so they never
                // reach actionMap.
                RoomOwnerAction ownerAction = (RoomOwnerAction) RoomOwnerAction.byCode.get(key);
                if (ownerAction != null) {
                    pair = new Pair(ownerAction, next);
                }
            }
            if (pair != null) {
                visibleActions.add(pair);
            }
        }
        // Keyed by RoomOwnerAction; if two visible actions resolve to the same RoomOwnerAction,
        // toMap keeps the later one.
        Map actionMap = MapsKt.toMap(visibleActions);
        RoomOwnerRole viewerRole = RoleParser.parse(viewerRoleName);
        RoomOwnerRole targetRole = RoleParser.parse(targetRoleName);
        List emptyList = EmptyList.INSTANCE;
        List micSlots;
        // Only an owner, super manager or manager gets the mic slot, whatever the target's role.
        if (viewerRole != RoomOwnerRole.OWNER && viewerRole != RoomOwnerRole.SUPER_MANAGER && viewerRole != RoomOwnerRole.MANAGER) {
            micSlots = emptyList;
        } else {
            micSlots = CoroutineLauncher.listOf(RoomOwnerActionSlot.MIC);
        }
        Iterable slots;
        // On one's own card only the seat slot and, for staff, the mic slot appear; social and
        // kick slots are never offered.
        if (isSelf) {
            slots = CollectionsKt.plus((Collection) CoroutineLauncher.listOf(RoomOwnerActionSlot.SEAT), (Iterable) micSlots);
        } else {
            List socialSlots = showSocialActions ? ArrayHelper.listOf(new RoomOwnerActionSlot[]{RoomOwnerActionSlot.FOLLOW, RoomOwnerActionSlot.CHAT, RoomOwnerActionSlot.GIFT}) : emptyList;
            // Owners manage anyone but owners, managers manage visitors only
            if (viewerRole != null && targetRole != null && viewerRole != RoomOwnerRole.VISITOR
                    && (viewerRole == RoomOwnerRole.OWNER ? targetRole != RoomOwnerRole.OWNER : targetRole == RoomOwnerRole.VISITOR)) {
                // Example: a MANAGER viewing a VISITOR gets the social slots, then KICK, SEAT and
                // MIC. A MANAGER viewing another MANAGER, or an OWNER viewing an OWNER, falls to
                // the else branch.
                slots = CollectionsKt.plus(CollectionsKt.plus((Collection) socialSlots, (Iterable) ArrayHelper.listOf(new RoomOwnerActionSlot[]{RoomOwnerActionSlot.KICK, RoomOwnerActionSlot.SEAT})), (Iterable) micSlots);
            } else {
                // A visitor still gets the seat slot here, while any other viewer who may not
                // manage, including one whose role parsed to null, sees only the social slots.
                slots = CollectionsKt.plus((Collection) socialSlots, (Iterable) (viewerRole == RoomOwnerRole.VISITOR ? CoroutineLauncher.listOf(RoomOwnerActionSlot.SEAT) : emptyList));
            }
        }
        ArrayList items = new ArrayList();
        Iterator it = slots.iterator();
        while (it.hasNext()) {
            RoomOwnerActionSlot slot = (RoomOwnerActionSlot) it.next();
            RoomOwnerAction ownerAction;
            // Each slot ordinal resolves to one concrete action, or to null, which drops the slot
            // from the result.
            switch (slot.ordinal()) {
                case 0:
                    // Follow and unfollow are chosen locally from isFollowing, not from the server
                    // list.
                    ownerAction = isFollowing ? RoomOwnerAction.UNFOLLOW : RoomOwnerAction.FOLLOW;
                    break;
                case 1:
                    ownerAction = RoomOwnerAction.CHAT;
                    break;
                case 2:
                    ownerAction = RoomOwnerAction.GIFT;
                    break;
                case 3:
                    ownerAction = RoomOwnerAction.KICK;
                    // The kick slot survives only if the server offered KICK.
                    if (!actionMap.containsKey(ownerAction)) {
                        ownerAction = null;
                        break;
                    }
                    break;
                case 4:
                    // The seat slot prefers SEAT_DOWN and falls back to INVITE_SEAT. It is dropped
                    // if the server offered neither.
                    ownerAction = RoomOwnerAction.SEAT_DOWN;
                    RoomOwnerAction inviteSeat = RoomOwnerAction.INVITE_SEAT;
                    if (actionMap.containsKey(ownerAction)) {
                        break;
                    } else {
                        if (actionMap.containsKey(inviteSeat)) {
                            ownerAction = inviteSeat;
                            break;
                        }
                        ownerAction = null;
                        break;
                    }
                case 5:
                    RoomOwnerAction micClose = RoomOwnerAction.MIC_CLOSE;
                    boolean hasMicClose = actionMap.containsKey(micClose);
                    ownerAction = RoomOwnerAction.MIC_OPEN;
                    boolean hasMicOpen = actionMap.containsKey(ownerAction);
                    // Prefer the action matching the current mic state, else whichever one is offered
                    if (Equality.areEqual(isMicOpen, Boolean.TRUE) && hasMicClose) {
                        ownerAction = micClose;
                    } else {
                        // Trace: with isMicOpen null and both offered, MIC_CLOSE wins. With
                        // isMicOpen TRUE and only MIC_OPEN offered, MIC_OPEN is chosen. With
                        // neither offered the result is null.
                        if (Equality.areEqual(isMicOpen, Boolean.FALSE) && hasMicOpen) {
                            break;
                        } else if (hasMicClose && !hasMicOpen) {
                            ownerAction = micClose;
                            break;
                        } else if (hasMicOpen && !hasMicClose) {
                            break;
                        } else if (hasMicClose) {
                            ownerAction = micClose;
                            break;
                        } else {
                            ownerAction = null;
                            break;
                        }
                    }
                    break;
                default:
                    // Reached only for an ordinal outside the six handled; the method then returns
                    // null instead of a list.
                    ModeDispatcher.throwNoWhenBranchMatched();
                    return null;
            }
            ProfileActionItem item;
            if (ownerAction != null) {
                Action action = (Action) actionMap.get(ownerAction);
                // Follow, unfollow, chat and gift pass even without a matching server Action. Any
                // other action needs an entry in actionMap.
                if (ownerAction == RoomOwnerAction.FOLLOW || ownerAction == RoomOwnerAction.UNFOLLOW
                        || ownerAction == RoomOwnerAction.CHAT || ownerAction == RoomOwnerAction.GIFT || action != null) {
                    // Follow, chat and gift are always enabled; the rest follow the server's flag
                    boolean enabled = true;
                    if (ownerAction != RoomOwnerAction.FOLLOW && ownerAction != RoomOwnerAction.UNFOLLOW
                            && ownerAction != RoomOwnerAction.CHAT && ownerAction != RoomOwnerAction.GIFT) {
                        enabled = action != null ? Equality.areEqual(action.getEnabled(), Boolean.TRUE) : false;
                    }
                    String disabledMessage;
                    if (enabled) {
                        disabledMessage = "";
                    } else {
                        // Built only for disabled items, from the server's reason code; enabled
                        // items carry an empty string.
                        disabledMessage = MessageResolver.resolve(this.context, action != null ? action.getDisabledReasonCode() : null);
                    }
                    // Each action ordinal fixes the icon, label, the number handed to
                    // ProfileActionItem and the callback. Both follow states share
                    // onFollowClicked, read once at the top of the method.
                    switch (ownerAction.ordinal()) {
                        case 0:
                            item = new ProfileActionItem(live.vopa.core.ui.R.drawable.ic_room_follow, this.context.getString(R.string.follow), enabled, disabledMessage, 6, onFollowClicked);
                            break;
                        case 1:
                            item = new ProfileActionItem(live.vopa.core.ui.R.drawable.ic_room_followed, this.context.getString(R.string.cancel_follow), enabled, disabledMessage, 6, onFollowClicked);
                            break;
                        case 2:
                            item = new ProfileActionItem(live.vopa.core.ui.R.drawable.ic_room_message, this.context.getString(R.string.private_chat), enabled, disabledMessage, 6, callbacks.onChatClicked);
                            break;
                        case 3:
                            item = new ProfileActionItem(live.vopa.core.ui.R.drawable.ic_room_send_gift, this.context.getString(R.string.send_gift), enabled, disabledMessage, 5, callbacks.onGiftClicked);
                            break;
                        case 4:
                            item = new ProfileActionItem(live.vopa.room.R.drawable.room_queue_mic_icon, this.context.getString(R.string.kick_on_the_mic), enabled, disabledMessage, 8, callbacks.onInviteSeatClicked);
                            break;
                        case 5:
                            item = new ProfileActionItem(live.vopa.core.ui.R.drawable.ic_room_mic_kit_out, this.context.getString(R.string.off_the_mic), enabled, disabledMessage, 6, callbacks.onSeatDownClicked);
                            break;
                        case 6:
                            item = new ProfileActionItem(live.vopa.core.ui.R.drawable.ic_room_open_mic, this.context.getString(R.string.room_close_mic), enabled, disabledMessage, 6, callbacks.onMicCloseClicked);
                            break;
                        case 7:
                            item = new ProfileActionItem(live.vopa.core.ui.R.drawable.ic_room_mute, this.context.getString(R.string.room_open_mic), enabled, disabledMessage, 6, callbacks.onMicOpenClicked);
                            break;
                        case 8:
                            item = new ProfileActionItem(live.vopa.core.ui.R.drawable.ic_room_kit_out, this.context.getString(R.string.kick_off_room), enabled, disabledMessage, 6, callbacks.onKickOutRoomClicked);
                            break;
                        default:
                            ModeDispatcher.throwNoWhenBranchMatched();
                            return null;
                    }
                } else {
                    item = null;
                }
            } else {
                item = null;
            }
            if (item != null) {
                // Null items, from dropped slots or missing server actions, are skipped, so the
                // list can be shorter than the slot list.
                items.add(item);
            }
        }
        return items;
    }
}
