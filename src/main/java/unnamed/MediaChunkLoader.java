/*
 * Loads one media chunk from a data source straight into a single sample track. load resets the
 * output's sample queues and opens the source from loadPosition, so a repeated call resumes where
 * the last one stopped. It copies every byte into the track output, then writes metadata for one
 * sample covering the whole chunk. loadFinished becomes true only after all of this succeeds, and
 * isLoadCompleted reports it.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.DataSourceException;

import java.io.UnsupportedEncodingException;

public final class MediaChunkLoader extends MediaChunkBase {
    /**
     * Bytes of the chunk read so far. It grows during load and marks where the next load starts.
     */
    public long loadPosition;
    public boolean loadFinished;
    public final int trackType;
    public final Format mediaFormat;

    public MediaChunkLoader(DataSource dataSource, DataSpec dataSpec, Format format, int selectionReason, Object selectionData,
            long startTimeUs, long endTimeUs, long chunkIndex, int trackType, Format mediaFormat) {
        super(dataSource, dataSpec, format, selectionReason, selectionData, startTimeUs, endTimeUs,
                -9223372036854775807L, -9223372036854775807L, chunkIndex);
        this.trackType = trackType;
        this.mediaFormat = mediaFormat;
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loadFinished;
    }

    @Override
    public final void load() throws ParserException, DataSourceException, UnsupportedEncodingException {
        try {
            DataSourceConnection dataSource = this.dataSource;
            FormatHolder formatHolder = this.formatHolder;
            Preconditions.checkNotNull(formatHolder);
            SampleQueue[] queues = (SampleQueue[]) formatHolder.queues;
            for (SampleQueue sampleQueue : queues) {
                // Only queues that already hold written data are reset and flagged.
                if (sampleQueue.writeOffset != 0) {
                    sampleQueue.writeOffset = 0;
                    sampleQueue.pendingFlag = true;
                }
            }
            SampleOutput trackOutput = formatHolder.createOutput(this.trackType);
            trackOutput.setFormat(this.mediaFormat);
            try {
                // A length of -1 means unknown and is kept as is. Otherwise the offset is added so
                // the end is measured from the chunk start: 400 remaining bytes after offset 100
                // gives 500.
                long length = dataSource.open(this.dataSpec.subrange(this.loadPosition));
                if (length != -1) {
                    length += this.loadPosition;
                }
                SourceExtractorInput input = new SourceExtractorInput(dataSource, this.loadPosition, length);
                int result = 0;
                // result starts at 0, so the first pass adds nothing. Each later pass adds the
                // previous read count, so reads of 100 and 50 followed by -1 advance loadPosition
                // by 150.
                while (result != -1) {
                    this.loadPosition += result;
                    result = trackOutput.readFrom(input, Integer.MAX_VALUE, true);
                }
                // The whole chunk becomes one sample at startTimeUs, with a size equal to every
                // byte read.
                trackOutput.sampleMetadata(this.startTimeUs, 1, (int) this.loadPosition, 0, null);
            } finally {
                // The source is closed in finally, so it is released on failure too, and
                // loadFinished then stays false.
                IoUtil.closeQuietly(dataSource);
            }
            this.loadFinished = true;
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged through sneakyThrow, so checked exceptions pass
            // out as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception from the data source without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
