/*
 * Wraps a sample stream so that reading stops at the clipped period's end. While the period has a
 * pending discontinuity, reads and skips return -3. Format reads (-5) have encoder delay and
 * padding zeroed on each clipped side. Once a buffer reaches endUs, or nothing more can arrive,
 * one end-of-stream buffer (flag 4) is produced, and sentEos makes every later read return that
 * same result.
 */
package unnamed;

public final class ClippingSampleStream implements SampleStream2 {
    /**
     * Set once the end-of-stream buffer has been produced, and never reset in this class.
     */
    public boolean sentEos;
    public final ClippedPeriod mediaPeriod;
    public final SampleStream2 sampleStream;

    public ClippingSampleStream(ClippedPeriod clippedPeriod, SampleStream2 sampleStream2) {
        this.mediaPeriod = clippedPeriod;
        this.sampleStream = sampleStream2;
    }

    @Override
    public final void maybeThrowError() {
        this.sampleStream.maybeThrowError();
    }

    @Override
    public final boolean isReady() {
        return !this.mediaPeriod.isPendingDiscontinuity() && this.sampleStream.isReady();
    }

    @Override
    public final int readData(FormatHolder formatHolder, BaseCounter baseCounter, int i) {
        if (this.mediaPeriod.isPendingDiscontinuity()) {
            return -3;
        }
        if (this.sentEos) {
            baseCounter.flags = 4;
            return -4;
        }
        int result = this.sampleStream.readData(formatHolder, baseCounter, i);
        if (result == -5) {
            // Drop the encoder delay/padding on sides that are clipped
            Format format = (Format) formatHolder.format;
            int encoderPadding = format.encoderPadding;
            int encoderDelay = format.encoderDelay;
            // A nonzero startUs means the stream's own start lies outside the clip, so the delay
            // is cleared; an endUs other than Long.MIN_VALUE does the same for the padding. A clip
            // starting at 5 000 000 µs with no end keeps its padding but loses its delay.
            if (encoderDelay != 0 || encoderPadding != 0) {
                ClippedPeriod clippedPeriod = this.mediaPeriod;
                if (clippedPeriod.startUs != 0) {
                    encoderDelay = 0;
                }
                if (clippedPeriod.endUs != Long.MIN_VALUE) {
                    encoderPadding = 0;
                }
                // A new Format is built only when delay or padding is nonzero; otherwise the
                // holder keeps the original object.
                FormatBuilder builder = format.buildUpon();
                builder.encoderDelay = encoderDelay;
                builder.encoderPadding = encoderPadding;
                formatHolder.format = new Format(builder);
            }
            return -5;
        }
        long endUs = this.mediaPeriod.endUs;
        if (endUs != Long.MIN_VALUE) {
            // With endUs 10 000 000, a buffer at timeUs 10 000 000 or later is cleared and
            // replaced by end of stream. The same happens when nothing was read (-3), the period's
            // buffered position is Long.MIN_VALUE and the buffer is not awaiting data.
            if ((result == -4 && baseCounter.timeUs >= endUs) || (result == -3 && this.mediaPeriod.getBufferedPosition() == Long.MIN_VALUE && !baseCounter.awaitingData)) {
                baseCounter.clear();
                baseCounter.flags = 4;
                this.sentEos = true;
                return -4;
            }
        }
        return result;
    }

    @Override
    public final int skipData(long positionUs) {
        if (this.mediaPeriod.isPendingDiscontinuity()) {
            return -3;
        }
        return this.sampleStream.skipData(positionUs);
    }
}
