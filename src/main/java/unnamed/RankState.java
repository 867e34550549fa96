/*
 * Holds one snapshot of a ranking screen: load status, loaded pages keyed by period, the chosen
 * period and the load-more status. The constructor looks up the chosen period's page and turns
 * each entry into a display item with two user items, a formatted score and the entry id. copy and
 * the second constructor use a bit mask to choose field values. equals, hashCode and toString use
 * only the four inputs, since page and items derive from them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import live.vopa.core.ui.state.LoadStatus;
import live.vopa.cp.presentation.CpContacts;

/**
 * 排行榜状态
 */
public final class RankState {
    public final LoadStatus status;
    public final Map pages;
    public final CpContacts.Period selectedPeriod;
    /** 更多加载状态 */
    public final LoadStatus moreStatus;
    /**
     * Null when pages has no entry for selectedPeriod.
     */
    public final PeriodData selectedPage;
    public final List items;

    public RankState(LoadStatus status, Map pages, CpContacts.Period selectedPeriod, LoadStatus moreStatus) {
        this.status = status;
        this.pages = pages;
        this.selectedPeriod = selectedPeriod;
        this.moreStatus = moreStatus;
        this.selectedPage = (PeriodData) pages.get(selectedPeriod);
        List list;
        if (this.selectedPage != null) {
            Iterable entries = (Iterable) this.selectedPage.items;
            ArrayList rankItems = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
            list = rankItems;
            for (RankEntry entry : (Iterable<RankEntry>) entries) {
                int rank = entry.rank;
                CpUserInfo user = entry.user;
                // User and partner items are built alike, with the numeric id as a string and the
                // same fixed extra arguments.
                CpUserItem userItem = new CpUserItem(String.valueOf(user.id), user.nickname, 0, user.avatar, user.avatarFrame, null, false, null, 228);
                CpUserInfo partner = entry.partner;
                CpUserItem partnerItem = new CpUserItem(String.valueOf(partner.id), partner.nickname, 0, partner.avatar, partner.avatarFrame, null, false, null, 228);
                String score = RankFormatter.formatScore(entry.score);
                long id = entry.id;
                rankItems.add(new RankItem(rank, userItem, partnerItem, score, id));
            }
        } else {
            list = null;
        }
        // With no page for the period, items is Kotlin's empty list, never null.
        items = list == null ? EmptyList.INSTANCE : list;
    }

    public RankState(CpContacts.Period selectedPeriod, int mask) {
        // Bit 4 of mask replaces selectedPeriod with DAY; e.g. mask 4 yields DAY whatever period
        // is passed, with INITIAL statuses and no pages.
        this(LoadStatus.INITIAL, MapsKt.emptyMap(), (mask & 4) != 0 ? CpContacts.Period.DAY : selectedPeriod, LoadStatus.INITIAL);
    }

    /**
     * Each set bit keeps the old value: 1 status, 2 pages, 4 selectedPeriod, 8 moreStatus; e.g.
     * mask 13 with a new map changes only pages. The constructor then rebuilds selectedPage and
     * items.
     */
    public static RankState copy(RankState state, LoadStatus status, Map pages, CpContacts.Period selectedPeriod, LoadStatus moreStatus, int mask) {
        if ((mask & 1) != 0) {
            status = state.status;
        }
        if ((mask & 2) != 0) {
            pages = state.pages;
        }
        if ((mask & 4) != 0) {
            selectedPeriod = state.selectedPeriod;
        }
        if ((mask & 8) != 0) {
            moreStatus = state.moreStatus;
        }
        return new RankState(status, pages, selectedPeriod, moreStatus);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RankState)) {
            return false;
        }
        RankState other = (RankState) o;
        if (status != other.status) {
            return false;
        }
        if (!EqualityUtils.areEqual(pages, other.pages)) {
            return false;
        }
        if (selectedPeriod != other.selectedPeriod) {
            return false;
        }
        return moreStatus == other.moreStatus;
    }

    @Override
    public final int hashCode() {
        // Same four fields as equals, combined with multiplier 31, so equal states hash alike.
        int result = status.hashCode() * 31;
        result = (pages.hashCode() + result) * 31;
        result = (selectedPeriod.hashCode() + result) * 31;
        return moreStatus.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RankState(status=" + status + ", pages=" + pages + ", selectedPeriod=" + selectedPeriod + ", moreStatus=" + moreStatus + ")";
    }
}
