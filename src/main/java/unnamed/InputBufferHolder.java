/*
 * Wraps one MediaCodec input buffer by index so it can be queued back exactly once, either with
 * its contents or empty. The constructor fetches the ByteBuffer for the index and builds a
 * completer paired with a CancellableTask, which is exposed as resultFuture. submitBuffer and
 * submitEmpty each pass the outcome of queueInputBuffer to that completer. Callers set
 * presentationTimeUs and endOfStream before calling submitBuffer, because it reads them when
 * queuing.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class InputBufferHolder {
    public final MediaCodec codec;
    public final int index;
    public final ByteBuffer buffer;

    public final CancellableTask resultFuture;
    public final androidx.concurrent.futures.b completer;

    // Set before submitting the buffer.
    public long presentationTimeUs = 0;
    public boolean endOfStream = false;

    /**
     * Both submit methods claim this flag with getAndSet, so only the first call queues the buffer
     * and any later call, from any thread, returns at once.
     */
    public final AtomicBoolean submitted = new AtomicBoolean(false);

    public InputBufferHolder(MediaCodec codec, int index) {
        Objects.requireNonNull(codec);
        this.codec = codec;
        ArgumentChecks.checkNonNegative(index);
        this.index = index;
        this.buffer = codec.getInputBuffer(index);

        AtomicReference completerRef = new AtomicReference<>();
        androidx.concurrent.futures.b newCompleter = new androidx.concurrent.futures.b();
        newCompleter.c = new PendingFuture();
        CancellableTask cancellationFuture = new CancellableTask(newCompleter);
        newCompleter.b = cancellationFuture;
        // The completer is tagged first with a class, then with a description.
        newCompleter.a = DataClassSupport.class;
        try {
            // The completer is kept in completerRef so it can be read outside the try; if tagging
            // throws, resultFuture is given the failure instead.
            completerRef.set(newCompleter);
            newCompleter.a = "Terminate InputBuffer";
        } catch (Exception error) {
            cancellationFuture.setFailure(error);
        }
        this.resultFuture = cancellationFuture;
        androidx.concurrent.futures.b storedCompleter = (androidx.concurrent.futures.b) completerRef.get();
        Objects.requireNonNull(storedCompleter);
        this.completer = storedCompleter;
    }

    public final void submitBuffer() {
        androidx.concurrent.futures.b completer = this.completer;
        Buffer buffer = this.buffer;
        if (this.submitted.getAndSet(true))
            return;
        try {
            int buffFlags = this.endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0;
            // Offset and size come from the buffer's position and limit, and the end-of-stream
            // flag is added only when endOfStream was set.
            codec.queueInputBuffer(index, buffer.position(), buffer.limit(), presentationTimeUs, buffFlags);
            completer.b(null);
        } catch (IllegalStateException error) {
            completer.c(error);
        }
    }

    public final void submitEmpty() {
        androidx.concurrent.futures.b completer = this.completer;
        if (this.submitted.getAndSet(true))
            return;
        try {
            // Queues zero bytes at offset 0 with time 0 and no flags, so the buffer index goes
            // back to the codec without data.
            codec.queueInputBuffer(index, 0, 0, 0, 0);
            completer.b(null);
        } catch (IllegalStateException ex) {
            completer.c(ex);
        }
    }
}
