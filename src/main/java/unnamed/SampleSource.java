/*
 * Declares a source that can be cleared, checked for readiness, read from and skipped.
 */
package unnamed;

public interface SampleSource {
    void clear();

    boolean isReady();

    int read(FormatHolder formatHolder, BaseCounter baseCounter, int i);

    int skip(long j);
}
