/*
 * Folds a freshly loaded CP rank page into the chat screen state. When isActive is set and the
 * page is not UNAVAILABLE, the previous entries are combined with the new ones and duplicates are
 * removed by key. The result is stored under its period in the rank state and marked successful.
 * This happens only if the chat partner's id equals userId; otherwise the chat state comes back
 * untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import live.vopa.biz.cp.ranking.CpRankPeriod;
import live.vopa.biz.cp.ranking.CpRankStatus;
import live.vopa.core.ui.state.LoadStatus;
import live.vopa.cp.presentation.CpContacts$Period;

public final class CpRankMergeFunction implements TwoArgFunction {
    /**
     * When true, this call continues previousState's list rather than replacing it.
     */
    public final boolean isActive;
    public final PeriodData previousState;
    public final Long userId;
    public final CpContacts$Period period;

    public CpRankMergeFunction(boolean isActive, PeriodData previousState, Long userId, CpContacts$Period period) {
        this.isActive = isActive;
        this.previousState = previousState;
        this.userId = userId;
        this.period = period;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatState chatState = (ChatState) obj;
        PeriodData periodData = (PeriodData) obj2;
        CpRankStatus status = periodData.status;
        if (this.isActive && status != CpRankStatus.UNAVAILABLE) {
            // Append the new entries to the previous ones, keeping the first entry per key
            List merged = CollectionsKt.plus((Collection) this.previousState.rankedUsers, (Iterable) periodData.rankedUsers);
            HashSet seenKeys = new HashSet<>();
            ArrayList uniqueUsers = new ArrayList<>();
            for (Object element : merged) {
                // HashSet.add is false for a repeated key, so the earlier entry wins. For example,
                // previous keys [a, b] and new keys [b, c] give [a, b, c], keeping the old b.
                if (seenKeys.add(((CpRankEntry) element).key)) {
                    uniqueUsers.add(element);
                }
            }
            CpRankPeriod rankPeriod = periodData.period;
            String periodLabel = periodData.periodLabel;
            int count = periodData.count;
            CpRankOwnEntry ownEntry = periodData.ownEntry;
            String extra = periodData.extra;
            // Only the entry list is replaced; every other field comes from the newly loaded page.
            periodData = new PeriodData(rankPeriod, periodLabel, count, status, uniqueUsers, ownEntry, extra);
        }
        PartnerInfo partner = chatState.header.partner;
        // A result that belongs to a different partner than the one now shown is dropped here.
        if (!Equality.areEqual(partner != null ? partner.userId : null, this.userId)) {
            return chatState;
        }
        CallState callState = chatState.rank;
        LoadStatus loadStatus = LoadStatus.SUCCESS;
        // Only the rank part of the chat state changes. The page map gains or replaces the entry
        // for this period, and the same SUCCESS status is passed for both status slots of the rank
        // state.
        return ChatState.copy(chatState, null, null, null, null, null, null, null, null, null,
                CallState.copy(callState, loadStatus, MapsKt.plus(callState.pages, new Pair<>(this.period, periodData)), null, loadStatus, 4), null, null,
                null, null, 32255);
    }
}
