/*
 * Maps playback times to byte offsets in a stream of fixed-size blocks of framesPerBlock frames
 * each. The constructor derives the block count and duration from the data range, and seekTo
 * answers with one or two block-aligned positions.
 */
package unnamed;

public final class BlockSeekMap implements SeekTable {
    public final long durationUs;
    public final long dataStartPosition;
    public final long totalFrames;
    public final PcmFormat format;
    public final int framesPerBlock;

    public BlockSeekMap(PcmFormat pcmFormat, int framesPerBlock, long dataStartPosition, long dataEndPosition) {
        this.format = pcmFormat;
        this.framesPerBlock = framesPerBlock;
        this.dataStartPosition = dataStartPosition;
        // format.frameSize serves as the byte size of one block, and the integer division drops a
        // trailing partial block.
        this.totalFrames = (dataEndPosition - dataStartPosition) / pcmFormat.frameSize;
        this.durationUs = BinarySearch.multiplyDivide(framesPerBlock * this.totalFrames, 1000000L, pcmFormat.sampleRate);
    }

    @Override
    public final ValuePair seekTo(long timeUs) {
        // Example: sampleRate 8000, framesPerBlock 505 and timeUs 1000000 give block 15, clamped
        // into 0..totalFrames-1. That block starts at frame 7575, 946875 us, at byte 15*frameSize
        // after dataStartPosition.
        long clamp = BinarySearch.clamp((timeUs * this.format.sampleRate) / (this.framesPerBlock * 1000000L), 0L, this.totalFrames - 1);
        int frameSize = this.format.frameSize;
        long blockFrames = clamp * this.framesPerBlock;
        PcmFormat pcmFormat = this.format;
        long multiplyDivide = BinarySearch.multiplyDivide(blockFrames, 1000000L, pcmFormat.sampleRate);
        SeekPosition seekPosition = new SeekPosition(multiplyDivide, frameSize * clamp + this.dataStartPosition);
        // A block that starts before the target and has a successor gets that successor as the
        // second entry, block 16 at 1010000 us in the example, so the pair brackets the time;
        // otherwise both entries are the same position.
        if (multiplyDivide < timeUs && clamp != this.totalFrames - 1) {
            long nextBlock = clamp + 1L;
            long nextTimeUs = BinarySearch.multiplyDivide(nextBlock * this.framesPerBlock, 1000000L, pcmFormat.sampleRate);
            SeekPosition nextPosition = new SeekPosition(nextTimeUs, frameSize * nextBlock + this.dataStartPosition);
            return new ValuePair(seekPosition, nextPosition);
        }
        return new ValuePair(seekPosition, seekPosition);
    }

    @Override
    public final boolean isFinished() {
        return true;
    }

    @Override
    public final long getPosition() {
        return this.durationUs;
    }
}
