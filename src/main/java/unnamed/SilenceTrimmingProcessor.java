/*
 * Removes long runs of silence from 16-bit two-channel audio while keeping a short margin around
 * each cut. queueInput runs a three-state machine: state 0 passes sound through, state 1 gathers a
 * silent run into silenceBuffer, and state 2 drops further silence while holding its latest
 * paddingSize bytes in paddingBuffer. A run that ends before silenceBuffer fills is written whole,
 * and a longer one shrinks to one padding before the cut and one after. flush sets bytesPerFrame
 * and both buffer sizes, which queueInput divides and copies by, and outputFrameCount totals the
 * frames left out.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SilenceTrimmingProcessor extends AudioProcessorBase {
    public long outputFrameCount;
    public byte[] silenceBuffer;
    public byte[] paddingBuffer;
    public int bufferWritePosition;
    public int bytesPerFrame;
    public int paddingSize;
    public int state;
    public boolean active;
    public boolean hasOutputData;

    public final long maxSilenceDurationUs = 150000L;
    public final long paddingDurationUs = 20000L;
    public final short silenceThreshold = 1024;

    public SilenceTrimmingProcessor() {
        byte[] bArr = BinarySearch.EMPTY_BYTE_ARRAY; 
        this.silenceBuffer = bArr;
        this.paddingBuffer = bArr;
    }

    @Override
    public final void queueEndOfStream() {
        // Silence still gathering when the stream ends was shorter than the limit, so it is
        // written out in full.
        if (this.bufferWritePosition > 0) writePaddingBuffer(this.bufferWritePosition, this.silenceBuffer);
        if (this.hasOutputData) return;
        // Only when nothing was ever written is the held padding added to the dropped count.
        this.outputFrameCount += this.paddingSize / this.bytesPerFrame;
    }

    @Override
    public final void reset() {
        this.active = false;
        this.paddingSize = 0;

        byte[] emptyByteArr = BinarySearch.EMPTY_BYTE_ARRAY;
        this.paddingBuffer = emptyByteArr;
        this.silenceBuffer = emptyByteArr;
    }

    // Frame-aligned position of the first sample above the threshold, or the limit if none
    public final int findNonSilentPosition(ByteBuffer bb) {
        for (int i = bb.position(); i < bb.limit(); i += 2) {
            if (Math.abs(bb.getShort(i)) > this.silenceThreshold) {
                int i2 = this.bytesPerFrame;
                // Rounds down to the frame start: with 4 bytes per frame, a loud sample at byte 10
                // returns 8.
                return (i / i2) * i2;
            }
        }
        return bb.limit();
    }

    /**
     * Copies the first i bytes of bArr into a fresh output buffer and flips it for reading; a
     * nonzero write marks that output has begun.
     */
    public final void writePaddingBuffer(int i, byte[] bArr) {
        ByteBuffer replaceOutputBuffer = replaceOutputBuffer(i);
        ((Buffer) replaceOutputBuffer.put(bArr, 0, i)).flip();
        if (i > 0) this.hasOutputData = true;
    }

    /**
     * Makes paddingBuffer the last paddingSize bytes of silence. The tail of buf ending at offset
     * fills the front, then the last bytes of inputBuf fill the rest, leaving inputBuf read to its
     * limit.
     */
    public final void updatePaddingBuffer(ByteBuffer inputBuf, byte[] buf, int offset) {
        int limit = Math.min(inputBuf.remaining(), this.paddingSize);
        int remaining = this.paddingSize - limit;
        System.arraycopy(buf, offset - remaining, this.paddingBuffer, 0, remaining);
        ((Buffer) inputBuf).position(inputBuf.limit() - limit);
        inputBuf.get(this.paddingBuffer, remaining, limit);
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final void queueInput(ByteBuffer bb2) {
        while (true) {
            // Stops when input runs out or an output block is still unread, so each call produces
            // at most one nonempty block.
            if (!bb2.hasRemaining() || this.outputBuffer.hasRemaining())
                break;
            switch (this.state) {
                case 0:
                    // Search backwards for the last loud sample in the next window
                    int limit = bb2.limit();
                    ((Buffer) bb2).limit(Math.min(limit, bb2.position() + this.silenceBuffer.length));

                    int i = bb2.limit() - 2;
                    int nonSilentEnd;
                    while (true) {
                        if (i < bb2.position()) {
                            nonSilentEnd = bb2.position();
                            break;
                        }
                        if (Math.abs(bb2.getShort(i)) > this.silenceThreshold) {
                            int i3 = this.bytesPerFrame;
                            nonSilentEnd = ((i / i3) * i3) + i3;
                            break;
                        }
                        i -= 2;
                    }
                    if (nonSilentEnd == bb2.position()) {
                        // The whole window is quiet, so its bytes stay in the input for state 1 to
                        // collect.
                        this.state = 1;
                    } else {
                        ((Buffer) bb2).limit(nonSilentEnd);
                        int remaining = bb2.remaining();
                        ((Buffer) replaceOutputBuffer(remaining).put(bb2)).flip();
                        if (remaining > 0) {
                            this.hasOutputData = true;
                        }
                    }
                    ((Buffer) bb2).limit(limit);
                    break;
                case 1:
                    int limit2 = bb2.limit();
                    int findNonSilentPosition = findNonSilentPosition(bb2);
                    int position = findNonSilentPosition - bb2.position();
                    byte[] bArr = this.silenceBuffer;
                    int length = bArr.length;
                    int i2 = this.bufferWritePosition;
                    int i3 = length - i2;
                    // Sound arrives before the buffer fills, so the gap was short. The collected
                    // silence is written, and the quiet bytes still in the input then pass through
                    // state 0.
                    if (findNonSilentPosition < limit2 && position < i3) {
                        writePaddingBuffer(i2, bArr);
                        this.bufferWritePosition = 0;
                        this.state = 0;
                        break;
                    } else {
                        // Takes the silent bytes up to the next loud frame or the buffer's free
                        // room, whichever is smaller.
                        int min2 = Math.min(position, i3);
                        ((Buffer) bb2).limit(bb2.position() + min2);
                        bb2.get(this.silenceBuffer, this.bufferWritePosition, min2);
                        int i4 = this.bufferWritePosition + min2;
                        this.bufferWritePosition = i4;
                        byte[] bArr2 = this.silenceBuffer;
                        if (i4 == bArr2.length) {
                            if (this.hasOutputData) {
                                // A full buffer means the silence is long, so the first
                                // paddingSize bytes are written as a lead-out. Everything but a
                                // kept tail is dropped, for example (26460 - 2 * 3528) / 4 = 4851
                                // frames.
                                writePaddingBuffer(this.paddingSize, bArr2);
                                this.outputFrameCount += (this.bufferWritePosition - (this.paddingSize * 2)) / this.bytesPerFrame;
                            } else {
                                // Silence before any output gets no lead-out, so only the kept
                                // tail is spared from the count.
                                this.outputFrameCount += (i4 - this.paddingSize) / this.bytesPerFrame;
                            }
                            updatePaddingBuffer(bb2, this.silenceBuffer, this.bufferWritePosition);
                            this.bufferWritePosition = 0;
                            this.state = 2;
                        }
                        ((Buffer) bb2).limit(limit2);
                        break;
                    }
                case 2:
                    int limit3 = bb2.limit();
                    int silenceEnd = findNonSilentPosition(bb2);
                    ((Buffer) bb2).limit(silenceEnd);
                    // Every silent byte here counts as dropped even though the last ones enter
                    // paddingBuffer, because each byte entering it pushes an older one out.
                    this.outputFrameCount += bb2.remaining() / this.bytesPerFrame;
                    updatePaddingBuffer(bb2, this.paddingBuffer, this.paddingSize);
                    if (silenceEnd < limit3) {
                        // Sound resumes, so the held padding is written as a lead-in, and the loud
                        // bytes go back to state 0.
                        writePaddingBuffer(this.paddingSize, this.paddingBuffer);
                        this.state = 0;
                        ((Buffer) bb2).limit(limit3);
                    }
                    break;
                default:
                    BannerRatingBinder.failUnreachable();
                    return;
            }
        }

    }

    @Override
    public final AudioFormat configure(AudioFormat audioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        // Only two-channel input is accepted; an inactive processor reports NOT_SET instead of the
        // format.
        if (audioFormat.channelCount != 2) throw new AudioProcessor$UnhandledAudioFormatException(audioFormat);
        if (this.active) return audioFormat;
        return AudioFormat.NOT_SET;
    }

    @Override
    public final void flush() {
        if (this.active) {
            AudioFormat inputAudioFormat = this.inputAudioFormat;
            this.bytesPerFrame = inputAudioFormat.bytesPerFrame;
            int i = inputAudioFormat.sampleRate;
            // At 44100 Hz with 4 bytes per frame: 150000 * 44100 / 1000000 = 6615 frames, or 26460
            // bytes. The padding works out to 882 frames, or 3528 bytes.
            int i2 = ((int) ((this.maxSilenceDurationUs * i) / 1000000)) * this.bytesPerFrame;
            if (this.silenceBuffer.length != i2) this.silenceBuffer = new byte[i2];

            int i3 = ((int) ((this.paddingDurationUs * i) / 1000000)) * this.bytesPerFrame;
            this.paddingSize = i3;
            if (this.paddingBuffer.length != i3) this.paddingBuffer = new byte[i3];
        }
        this.state = 0;
        this.outputFrameCount = 0;
        this.bufferWritePosition = 0;
        this.hasOutputData = false;
    }

}
