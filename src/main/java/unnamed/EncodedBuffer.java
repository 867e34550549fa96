/*
 * Copies an encoded media sample into its own heap buffer and BufferInfo. All accessors then read
 * from that copy rather than from the source sample. close completes the future held in
 * closeFuture with null.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class EncodedBuffer implements EncodedSample {
    public final MediaCodec.BufferInfo bufferInfo;
    public final ByteBuffer buffer;
    public final androidx.concurrent.futures.b closeFuture;

    public EncodedBuffer(EncodedSample encodedSample) {
        MediaCodec.BufferInfo info = encodedSample.getBufferInfo();
        MediaCodec.BufferInfo newInfo = new MediaCodec.BufferInfo();
        // Offset is reset to 0 because the copy below starts at position 0 of its own buffer.
        // Size, timestamp and flags carry over unchanged.
        newInfo.set(0, info.size, info.presentationTimeUs, info.flags);
        this.bufferInfo = newInfo;

        ByteBuffer srcBuffer = encodedSample.getByteBuffer();
        MediaCodec.BufferInfo srcInfo = encodedSample.getBufferInfo();
        ((Buffer) srcBuffer).position(srcInfo.offset);
        ((Buffer) srcBuffer).limit(srcInfo.offset + srcInfo.size);
        ByteBuffer dstBuffer = ByteBuffer.allocate(srcInfo.size);
        dstBuffer.order(srcBuffer.order());
        dstBuffer.put(srcBuffer);
        ((Buffer) dstBuffer).flip();
        this.buffer = dstBuffer;

        // completer that is resolved when this buffer is closed
        AtomicReference ref = new AtomicReference();
        androidx.concurrent.futures.b closeable = new androidx.concurrent.futures.b();
        closeable.c = new ValueSettableFuture();
        CompleterFuture completerFuture = new CompleterFuture(closeable);
        closeable.b = completerFuture;
        closeable.a = HashMixer.class;
        try {
            ref.set(closeable);
            closeable.a = "Data closed";
        } catch (Exception exception) {
            completerFuture.setException((Throwable) exception);
        }
        Object result = ref.get();
        this.closeFuture = (androidx.concurrent.futures.b) result;
    }

    @Override
    public MediaCodec.BufferInfo getBufferInfo() {
        return this.bufferInfo;
    }

    @Override
    public boolean isKeyFrame() {
        // Bit 1 is MediaCodec.BUFFER_FLAG_KEY_FRAME.
        return (this.bufferInfo.flags & 1) != 0;
    }

    @Override
    public ByteBuffer getByteBuffer() {
        return this.buffer;
    }

    @Override
    public long getPresentationTimeUs() {
        return this.bufferInfo.presentationTimeUs;
    }

    @Override
    public long size() {
        return this.bufferInfo.size;
    }

    @Override
    public void close() {
        this.closeFuture.b(null);
    }
}
