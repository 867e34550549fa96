/*
 * Base for subtitle decoders that decode on their own thread, using a small fixed pool: two input
 * buffers, each asked to ensureCapacity(1024), and two output buffers. A caller dequeues an input
 * buffer, fills it and queues it; decodeNext takes the oldest queued input and a free output,
 * decodes through decodeSubtitle outside the lock, and queues the result for dequeueOutputBuffer.
 * All pool and queue state is guarded by lock, which is also the wait and notify monitor, and an
 * error on the decode thread is kept and rethrown by the next caller-side call.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Objects;

public abstract class SubtitleDecoderBase implements PositionAware, BufferDecoder {

    /**
     * Guards every mutable field below and is the monitor that decodeNext waits on.
     */
    public final Object lock;

    public final SubtitleDecodeThread decodeThread;

    public final ArrayDeque<TimedRectLayer> queuedInputBuffers;
    public final ArrayDeque<DecodedBuffer> queuedOutputBuffers;
    /**
     * Both pools are used as stacks: the count is the number of free buffers, and the next one
     * taken is at index count - 1.
     */
    public final DecodedBuffer[] availableOutputBuffers;
    public final BaseCounter[] availableInputBuffers;

    public int availableInputBufferCount;
    public int availableOutputBufferCount;
    public BaseCounter dequeuedInputBuffer;

    public SubtitleDecoderException decoderException;

    public boolean flushed;

    public boolean released;

    public SubtitleDecoderBase() {
        this.lock = new Object();
        queuedInputBuffers = new ArrayDeque<>();
        queuedOutputBuffers = new ArrayDeque<>();
        // The arrays are created as TimedRectLayer[] and DecodedSubtitle[], so storing any other
        // BaseCounter or DecodedBuffer into them throws ArrayStoreException.
        BaseCounter[] inputBuffers = new TimedRectLayer[2];
        DecodedBuffer[] outputBuffers = new DecodedSubtitle[2];
        availableInputBuffers = inputBuffers;
        availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < availableInputBufferCount; i++) {
            availableInputBuffers[i] = new TimedRectLayer(1);
        }
        availableOutputBuffers = outputBuffers;
        availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < availableOutputBufferCount; i++) {
            availableOutputBuffers[i] = new DecodedSubtitle(this, 2);
        }
        decodeThread = new SubtitleDecodeThread(this);
        decodeThread.start();
        ee2.n(availableInputBufferCount == availableInputBuffers.length);
        for (BaseCounter inputBuffer : availableInputBuffers) {
            inputBuffer.ensureCapacity(1024);
        }
    }

    /**
     * Decodes the specified input buffer and stores the decoded output in the output buffer.
     *
     * @param inputBuffer The buffer to decode.
     * @param outputBuffer The buffer that receives the decoded subtitle.
     * @param reset Passed on to {@link #decodeSubtitle}.
     * @return A [SubtitleDecoderException] if there was an error decoding the data, or
     * null otherwise.
     */
    public final SubtitleDecoderException decodeBuffer(BaseCounter inputBuffer, DecodedBuffer outputBuffer, boolean reset) {
        TimedRectLayer subtitle = (TimedRectLayer) inputBuffer;
        DecodedSubtitle cCSubtitle = (DecodedSubtitle) outputBuffer;
        try {
            ByteBuffer inputData = Objects.requireNonNull(subtitle.data);
            // The decoded SegmentSource is stored with the input's timeUs and lifetimeMillis. A
            // SubtitleDecoderException from decodeSubtitle is returned rather than thrown so
            // decodeNext can record it, and a null data buffer throws NullPointerException, which
            // decodeNext wraps.
            cCSubtitle.setContent(
                    subtitle.timeUs, decodeSubtitle(inputData.array(), inputData.limit(), reset), subtitle.lifetimeMillis);
            // Clear the Integer.MIN_VALUE flag bit.
            cCSubtitle.flags &= 0x7fffffff;
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }

    @Override
    public final void setPosition(long positionUs) {
        // Do nothing.
    }

    @Override
    public final Object dequeueInputBuffer() {
        try {
            synchronized (lock) {
                maybeThrowException();
                ee2.n(dequeuedInputBuffer == null);
                // Takes the top of the free stack, or null when both input buffers are out; the
                // buffer is remembered so queueInputBuffer and flush can tell which one the caller
                // holds.
                dequeuedInputBuffer =
                        availableInputBufferCount == 0
                                ? null
                                : availableInputBuffers[--availableInputBufferCount];
                return dequeuedInputBuffer;
            }
        } catch (SubtitleDecoderException e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final void queueInputBuffer(TimedRectLayer inputBuffer) {
        try {
            synchronized (lock) {
                maybeThrowException();
                ee2.k(inputBuffer == dequeuedInputBuffer);
                // Queued inputs are decoded in arrival order, and the decode thread is woken only
                // when a free output buffer also exists.
                queuedInputBuffers.addLast(inputBuffer);
                maybeNotifyDecodeThread();
                dequeuedInputBuffer = null;
            }
        } catch (SubtitleDecoderException e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final Object dequeueOutputBuffer() {
        try {
            synchronized (lock) {
                maybeThrowException();
                if (queuedOutputBuffers.isEmpty()) {
                    return null;
                }
                return queuedOutputBuffers.removeFirst();
            }
        } catch (SubtitleDecoderException e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            // Setting flushed makes decodeNext pass reset = true on its next decode and drop any
            // output it is producing while this flush happens.
            flushed = true;
            if (dequeuedInputBuffer != null) {
                releaseInputBufferInternal(dequeuedInputBuffer);
                dequeuedInputBuffer = null;
            }
            while (!queuedInputBuffers.isEmpty()) {
                releaseInputBufferInternal(queuedInputBuffers.removeFirst());
            }
            while (!queuedOutputBuffers.isEmpty()) {
                queuedOutputBuffers.removeFirst().release();
            }
        }
    }

    @Override
    public final void release() {
        synchronized (lock) {
            // notify wakes the decode thread if it is waiting in decodeNext, which then sees
            // released and returns false; join then waits for the decode thread to finish.
            released = true;
            lock.notify();
        }
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Decodes the `data` and returns the result as a [SegmentSource].
     *
     * @param data The subtitle data to decode.
     * @param size The size of the data.
     * @param reset The reset flag handed over by {@link #decodeBuffer}.
     * @return A [SegmentSource] of decoded subtitle data.
     * @throws SubtitleDecoderException A decoder error has occurred.
     */
    public abstract SegmentSource decodeSubtitle(byte[] data, int size, boolean reset)
            throws SubtitleDecoderException;

    /** Throws the pending exception, if present. */
    private void maybeThrowException() throws SubtitleDecoderException {
        if (decoderException != null) {
            throw decoderException;
        }
    }

    private void releaseInputBufferInternal(BaseCounter inputBuffer) {
        inputBuffer.clear();
        // Pushes the cleared buffer back onto the free stack; called only with the lock held.
        availableInputBuffers[availableInputBufferCount++] = inputBuffer;
    }

    /** Notifies [decodeThread] if enough resources are available to decode a buffer. */
    private void maybeNotifyDecodeThread() {
        if (!queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0) {
            lock.notify();
        }
    }

    /** Called by the decoder thread to decode the next buffer. */
    public final boolean decodeNext() throws InterruptedException {
        BaseCounter inputBuffer;
        DecodedBuffer outputBuffer;
        boolean resetDecoder;
        synchronized (lock) {
            while (!released && !canDecodeBuffer()) {
                lock.wait();
            }
            if (released) {
                return false;
            }
            inputBuffer = queuedInputBuffers.removeFirst();
            outputBuffer = availableOutputBuffers[--availableOutputBufferCount];
            // The flush flag is consumed here, so a flush that happened before this point becomes
            // reset = true for this decode.
            resetDecoder = flushed;
            flushed = false;
        }
        SubtitleDecoderException exception;
        // An input with flag 4 skips decoding, and only that flag is copied to the output.
        if (inputBuffer.hasFlag(4)) {
            exception = null;
            outputBuffer.addFlag(4);
        } else {
            if (inputBuffer.hasFlag(Integer.MIN_VALUE)) {
                outputBuffer.addFlag(Integer.MIN_VALUE);
            }
            if (inputBuffer.hasFlag(134217728)) {
                outputBuffer.addFlag(134217728);
            }
            try {
                exception = decodeBuffer(inputBuffer, outputBuffer, resetDecoder);
            } catch (RuntimeException e) {
                // Runtime errors and OutOfMemoryError are wrapped, so every failure ends up as a
                // stored decoderException.
                exception = new SubtitleDecoderException("Unexpected decode error", e);
            } catch (OutOfMemoryError e) {
                exception = new SubtitleDecoderException("Unexpected decode error", e);
            }

            if (exception != null) {
                synchronized (lock) {
                    // Once stored, the exception makes each later dequeue or queue call throw it,
                    // and decodeNext returns false.
                    decoderException = exception;
                }
                return false;
            }
        }

        synchronized (lock) {
            // A flush during the unlocked decode means the result belongs to discarded input, so
            // it is released instead of queued.
            if (flushed) {
                outputBuffer.release();
            } else {
                if (outputBuffer.hasFlag(Integer.MIN_VALUE)) {
                    outputBuffer.release();
                } else {
                    queuedOutputBuffers.addLast(outputBuffer);
                }
            }
            releaseInputBufferInternal(inputBuffer);
        }
        return true;
    }

    /** Returns whether a buffer can be decoded at this time. */
    private boolean canDecodeBuffer() {
        return !queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through unchanged
        // while the method declares no checked type at the call site.
        throw (T) thrown;
    }

}
