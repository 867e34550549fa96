/*
 * Delivers camera-motion samples to a listener. Each call to render reads samples from the source
 * until one is read that is at least 100 ms past the playback position. Each sample of exactly 16
 * bytes is decoded into three floats and passed on with its time shifted by the stream offset. The
 * listener is set through message type 8, and it is told onEnd when the position resets and when
 * the renderer is disabled.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    public final BaseCounter buffer;
    public FrameCallback listener;
    public long lastTimeUs;
    public final ByteReader scratch;
    public long streamOffset;

    public CameraMotionRenderer() {
        super(6);
        this.buffer = new BaseCounter(1);
        this.scratch = new ByteReader(3, false);
    }

    @Override
    public void handleMessage(int messageType, Object message) {
        // Only message type 8 is handled. It replaces the listener, and any other type is ignored.
        if (messageType == 8) {
            this.listener = (FrameCallback) message;
        }
    }

    @Override
    public String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public int supportsFormat(TrackFormat format) {
        if ("application/x-camera-motion".equals(format.sampleMimeType)) {
            // The matching MIME type gets capability value 4. Every other format gets 0.
            return BaseRenderer.createCapabilities(4, 0, 0);
        }
        return BaseRenderer.createCapabilities(0, 0, 0);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        // Long.MIN_VALUE makes the render loop condition true for any position, so samples are
        // read again from the new position.
        this.lastTimeUs = Long.MIN_VALUE;
        FrameCallback callback = this.listener;
        if (callback != null) {
            callback.onEnd();
        }
    }

    @Override
    public void onStreamChanged(TrackFormat[] formats, long startPositionUs, long offsetUs) {
        this.streamOffset = offsetUs;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // For example, at positionUs 2,000,000 a sample stamped 2,150,000 is still read, and it
        // then stops the loop. Reading also stops at the end of the stream.
        while (!hasReadStreamToEnd() && this.lastTimeUs < 100000 + positionUs) {
            this.buffer.clear();
            InputFormatHolder formatHolder = this.formatHolder;
            formatHolder.clear();
            // Any result other than -4, or a buffer carrying flag 4, ends this render call without
            // touching lastTimeUs.
            if (readSource(formatHolder, this.buffer, 0) != -4 || this.buffer.hasFlag(4)) {
                return;
            }
            BaseCounter inputBuffer = this.buffer;
            // The time is taken before the listener check, so samples that are skipped still move
            // the loop forward.
            this.lastTimeUs = inputBuffer.timeUs;
            if (this.listener != null && !inputBuffer.hasFlag(Integer.MIN_VALUE)) {
                this.buffer.flip();
                ByteBuffer byteBuffer = this.buffer.data;
                int version = BinarySearch.version;
                float[] rotation = null;
                // A sample holds a 4-byte header followed by three floats
                if (byteBuffer.remaining() == 16) {
                    byte[] array = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    ByteReader reader = this.scratch;
                    reader.reset(limit, array);
                    // arrayOffset is added because the backing array can begin before the buffer's
                    // content. The 4 skips the header.
                    reader.setPosition(byteBuffer.arrayOffset() + 4);
                    float[] values = new float[3];
                    for (int index = 0; index < 3; index++) {
                        values[index] = Float.intBitsToFloat(this.scratch.readInt());
                    }
                    rotation = values;
                }
                if (rotation != null) {
                    // For example, a sample at 5,000,000 with a stream offset of 1,000,000 reaches
                    // the listener as 4,000,000.
                    this.listener.onFrame(this.lastTimeUs - this.streamOffset, rotation);
                }
            }
        }
    }

    @Override
    public void onDisabled() {
        FrameCallback callback = this.listener;
        if (callback != null) {
            callback.onEnd();
        }
    }
}
