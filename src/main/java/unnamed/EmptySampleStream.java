/*
 * Sample stream whose isReady always returns true, whose maybeThrowError does nothing and which
 * skips nothing; every read sets the buffer flags to 4 and returns -4.
 */
package unnamed;

public final class EmptySampleStream implements SampleStream2 {
    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int readData(FormatHolder formatHolder, BaseCounter baseCounter, int i) {
        baseCounter.flags = 4;
        return -4;
    }

    @Override
    public final int skipData(long j) {
        return 0;
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
