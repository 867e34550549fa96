package unnamed;

/**
 * A named entry with a count and a score; SortComparator kinds 24 and 25 order these.
 */
public final class ScoredEntry {
    public final String name;
    public final String detail;
    public final int count;
    public final int score;

    public ScoredEntry(String name, String detail, int count, int score) {
        this.name = name;
        this.detail = detail;
        this.count = count;
        this.score = score;
    }
}
