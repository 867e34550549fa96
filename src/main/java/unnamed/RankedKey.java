package unnamed;

/**
 * A key with its rank; SortComparator kind 2 orders these by rank, then key.
 */
public final class RankedKey {
    public final int rank;
    public final String key;

    public RankedKey(int rank, String key) {
        this.rank = rank;
        this.key = key;
    }
}
