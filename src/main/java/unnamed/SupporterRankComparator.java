/*
 * Orders supporter beans by rank through the wrapped SortComparator. Both mode branches do the
 * same comparison, so mode does not change the order.
 */
package unnamed;

import java.util.Comparator;

import live.vopa.base.bean.UserHomeResp;

public final class SupporterRankComparator implements Comparator {
    public final int mode;
    public final SortComparator comparator;

    @Override
    public final int compare(Object obj, Object obj2) {
        int mode = this.mode;
        SortComparator sortComparator = this.comparator;
        switch (mode) {
            case 0:
                // Both arguments are cast to SupporterBean, so any other type throws
                // ClassCastException.
                return sortComparator.compare(((UserHomeResp.SupporterBean) obj).getRank(), ((UserHomeResp.SupporterBean) obj2).getRank());
            default:
                return sortComparator.compare(((UserHomeResp.SupporterBean) obj).getRank(), ((UserHomeResp.SupporterBean) obj2).getRank());
        }
    }

    public SupporterRankComparator(SortComparator sortComparator, int i) {
        this.mode = i;
        this.comparator = sortComparator;
    }
}
