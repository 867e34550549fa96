package live.vopa.news.viewmodel;

import java.util.Comparator;

import unnamed.x82;

public final class SortedMessagesComparator implements Comparator {
    public final x82 sortFunction;

    public SortedMessagesComparator(x82 sortFunction) {
        this.sortFunction = sortFunction;
    }
    @Override
    public final int compare(Object first, Object second) {
        // The result must be a Number. Any function other than the sortMessages one throws
        // ClassCastException here.
        return ((Number) ((ConversationViewModel$sortMessages$1) sortFunction).invoke(first, second)).intValue();
    }
}
