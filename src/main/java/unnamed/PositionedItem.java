package unnamed;

/**
 * An item ordered by the position of its source; SortComparator kind 26 orders these.
 */
public final class PositionedItem {
    public final Source source;

    public PositionedItem(Source source) {
        this.source = source;
    }

    public static final class Source {
        public final int position;

        public Source(int position) {
            this.position = position;
        }
    }
}
