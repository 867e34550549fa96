package unnamed;

// Per-track state: the track, its sample table, its output, a sample index and, for TrueHD audio, a chunk buffer.
public final class MediaTrackState {

    public final MediaTrack track;

    public final SampleTable sampleTable;

    public final SampleOutput output;

    public int sampleIndex;

    public final TrueHdChunkBuffer trueHdBuffer;

    public MediaTrackState(MediaTrack track, SampleTable sampleTable, SampleOutput output) {
        this.track = track;
        this.sampleTable = sampleTable;
        this.output = output;
        // The chunk buffer exists only for "audio/true-hd" tracks. For every other format it is
        // null.
        this.trueHdBuffer = "audio/true-hd".equals(track.format.mimeType) ? new TrueHdChunkBuffer() : null;
    }
}
