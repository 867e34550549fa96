/*
 * One function class with five branches, chosen by kind. Each branch reads the single long, as a
 * file or cover cutoff, as the gift record expiry argument, or as a relationship or recipient id.
 * The result is a Boolean for kinds 0 and 2, and a state object otherwise.
 */
package unnamed;

import java.io.File;
import java.util.List;

import kotlin.collections.EmptyList;

import live.vopa.biz.room.gift.CustomGiftStatus;
import live.vopa.core.ui.state.LoadStatus;
import live.vopa.cp.presentation.CpContacts$Tab;

public final class TimedFilter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final long cutoffTime;

    public TimedFilter(long j, int kind) {
        this.kind = kind;
        this.cutoffTime = j;
    }

    @Override
    public final Object invoke(Object obj) {
        long l = cutoffTime;
        boolean n = false;
        switch (kind) {
            case 0:
                // File.lastModified returns 0 for a missing file, so with a positive value a
                // missing file counts as older.
                if (((File) obj).lastModified() < l) n = true;
                return Boolean.valueOf(n);
            case 1:
                ChatState chatState = (ChatState) obj;
                chatState.getClass();
                ChatPageState originalChatState = chatState.pageState;
                Relationship relationship = originalChatState.relationship;
                // Only the chat whose relationship id matches is reset to the COMPOSE tab with
                // SUCCESS status; any other chat comes back as the same instance.
                if (relationship != null && relationship.relationId.longValue() == l) {
                    LoadStatus contentStatus = LoadStatus.SUCCESS;
                    ChatPageState updatedChatState = ChatPageState.copy(originalChatState, null, null, 0, new ChatPageDetails(null, null, null, null), 13);
                    CpContacts$Tab updatedTabIndex = CpContacts$Tab.COMPOSE;
                    RankState cpRankingState = new RankState(chatState.meta.data, 11);
                    ProgressLevel giftTriggerState = new ProgressLevel(7);
                    List activeEffects = EmptyList.INSTANCE;

                    return ChatState.copy(chatState, updatedChatState, contentStatus, updatedTabIndex, null, null, null, null, null, null, cpRankingState, null, null, activeEffects, giftTriggerState, 7672);
                }
                return chatState;
            case 2:
                GiftCoverInfo state = (GiftCoverInfo) obj;
                state.getClass();
                // True only while expireTime is after the value and the status is ACTIVE or
                // TAKEN_DOWN; expireTime 100 with value 100 gives false.
                return Boolean.valueOf(state.expireTime > l && ((n = state.status == CustomGiftStatus.ACTIVE)
                        || state.status == CustomGiftStatus.TAKEN_DOWN));
            case 3:
                GiftRecord record = (GiftRecord) obj;
                record.getClass();
                PushCounterStore cooldown = PushCounterStore.INSTANCE;
                return PushCounterStore.isExpired(record, l) ? record :
                        GiftRecord.copy(record, Boolean.FALSE, l, null, kotlin.collections.b.y(), 0L,
                                l, 0L, 80);
            default:
                UiState3 state2 = (UiState3) obj;
                state2.getClass();
                Long cpRecipientId = state2.cpRecipientId;
                // The recipient argument is null when the value equals the current id, otherwise
                // the value: current 5 with value 5 passes null, and current null with value 7
                // passes 7.
                return UiState3.copyWithChanges(state2, false, null, null,
                        null, null, 0, 0, null,
                        false, false, false, null,
                        null, null, null, 0, false, null, null,
                        null, (Long)(cpRecipientId == null || l != cpRecipientId.longValue() ? l : null), false,
                        6291455);
        }
    }
}
