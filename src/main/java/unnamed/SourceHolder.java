/*
 * Immutable wrapper that keeps one DataSource reference, set once at construction.
 */
package unnamed;

public final class SourceHolder {
    public final DataSource source;

    public SourceHolder(DataSource src) {
        this.source = src;
    }
}
