/*
 * Loads one track as a task. It opens a source for trackId, posts an IndexedTask carrying the
 * source's title to a handler, then feeds a StreamInput through a PacketExtractor until read
 * returns -1 or cancelLoad sets the flag. Seeks requested through the volatile fields are applied
 * between reads, and the source is closed in a finally block.
 */
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;

public final class StreamLoader implements LoadTask {

    public final int trackId;
    public final TrackDescriptor track;
    public final CallbackDispatcher dispatcher;
    public final LayoutCallbacks extractorOutput;
    public final Handler handler;
    public final ChainedPacketSource sourceFactory;
    public PacketExtractor extractor;
    /**
     * These fields are volatile, so a write from another thread is seen by the read loop on its
     * next pass.
     */
    public volatile boolean cancelled;
    public volatile long seekTimestamp;
    public volatile long pendingSeekPositionUs;

    public StreamLoader(int streamPort2, TrackDescriptor rtpDataSourceFactory2, CallbackDispatcher config2, LayoutCallbacks extractorListener2, ChainedPacketSource packetArrivalNotifier) {
        trackId = streamPort2;
        track = rtpDataSourceFactory2;
        dispatcher = config2;
        extractorOutput = extractorListener2;
        handler = BinarySearch.createHandler(null);
        sourceFactory = packetArrivalNotifier;
        // This value marks that no seek is pending; the loop compares against it and resets to it.
        pendingSeekPositionUs = -9223372036854775807L;
    }

    @Override
    public final void load() throws ParserException, UdpDataSource$UdpDataSourceException {
        DynamicItem rtpDataChannel = null;
        try {
            rtpDataChannel = sourceFactory.openSource(trackId);
            String uri = rtpDataChannel.getTitle();
            handler.post(new IndexedTask(7, this, uri, rtpDataChannel));
            StreamInput dataReader = new StreamInput(rtpDataChannel, 0L, -1L);
            PacketExtractor queuedChunkExtractorWrapper = new PacketExtractor(track.format, trackId);
            extractor = queuedChunkExtractorWrapper;
            queuedChunkExtractorWrapper.init(extractorOutput);
            while (!cancelled) {
                long timeUs = pendingSeekPositionUs;
                if (timeUs != -9223372036854775807L) {
                    // After the seek is applied the marker is restored, so each request is acted
                    // on once.
                    extractor.seek(seekTimestamp, timeUs);
                    pendingSeekPositionUs = -9223372036854775807L;
                }
                // Each read gets a fresh ReadPosition, and a -1 result ends loading normally.
                if (extractor.read(dataReader, new ReadPosition()) == -1) {
                    break;
                }
            }
        } finally {
            // The finally block runs on cancellation, on end of input and when an exception is
            // thrown, so the source is closed in every case.
            StreamUtils.closeQuietly(rtpDataChannel);
        }
    }

    @Override
    public final void cancelLoad() {
        cancelled = true;
    }
}
