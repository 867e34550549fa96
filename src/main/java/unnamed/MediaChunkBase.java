/*
 * Extends a base media chunk with clipped start and end times and a per-sample flags array.
 */
package unnamed;

public abstract class MediaChunkBase extends BaseMediaChunk {

    public ChunkOutput output;

    public int[] sampleFlags;

    public final long clippedEndUs;

    public final long clippedStartUs;

    public MediaChunkBase(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex);
        this.clippedStartUs = clippedStartTimeUs;
        this.clippedEndUs = clippedEndTimeUs;
    }

    /**
     * sampleFlags must be assigned before any call, and an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int getSampleFlag(int index) {
        int[] flags = this.sampleFlags;
        Preconditions.checkNotNull(flags);
        return flags[index];
    }
}
