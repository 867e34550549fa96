/*
 * Declares three callbacks: one per output sample, one that parses a format from a byte buffer and
 * may throw ParserException, and one at track end.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

public interface PayloadReader {
    void onOutputSample(TimestampAdjuster timestampAdjuster, LayoutCallbacks layoutCallbacks, SampleInfo sampleInfo);

    void onSampleFormat(int i, ParsableByteArray parsableByteArray) throws ParserException;

    void onTrackEnd();
}
