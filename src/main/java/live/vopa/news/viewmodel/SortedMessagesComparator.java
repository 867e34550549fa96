package live.vopa.news.viewmodel;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class SortedMessagesComparator implements Comparator {
    public final Function2 sortFunction;

    public SortedMessagesComparator(Function2 sortFunction) {
        this.sortFunction = sortFunction;
    }
    @Override
    public final int compare(Object first, Object second) {
        // The result must be a Number. Any other result throws
        // ClassCastException here.
        return ((Number) sortFunction.invoke(first, second)).intValue();
    }
}
