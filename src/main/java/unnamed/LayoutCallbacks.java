/*
 * Declares an output contract over ExoPlayer extractor types: a track output per index and type, a
 * seek map setter, and disposal.
 */
package unnamed;

public interface LayoutCallbacks {
    public static final com.google.android.exoplayer2.extractor.ExtractorOutput DEFAULT = com.google.android.exoplayer2.extractor.ExtractorOutput.PLACEHOLDER;

    com.google.android.exoplayer2.extractor.TrackOutput getSizeAt(int index, int type);

    void setListener(com.google.android.exoplayer2.extractor.SeekMap seekTable);

    void dispose();
}
