/*
 * Writes raw PCM audio to a track output in chunks of about a tenth of a second, and timestamps
 * each committed sample from the count of frames already written. The constructor checks the block
 * size and builds the output format. init installs the seek map and format, reset sets the start
 * time and clears the counters, and writeSamples buffers input and commits whole frames.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

public final class PcmSampleWriter implements SampleWriter {
    public final PcmFormatInfo format;
    public final LayoutCallbacks extractorOutput;
    public final SampleOutput trackOutput;
    public final e42 outputFormat;
    public final int chunkSize;

    public long startTimeUs;
    public int bufferedBytes;
    public long writtenSamples;

    public PcmSampleWriter(LayoutCallbacks extractorOutput, SampleOutput trackOutput, PcmFormatInfo pcmFormat, String mimeType, int encoderDelay) throws ParserException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.format = pcmFormat;

        int channels = pcmFormat.channelCount;
        int sampleRate = pcmFormat.sampleRate;
        // A frame holds one sample per channel, so 2 channels of 16 bits give 4 bytes, and
        // blockSize must match this or parsing fails.
        int expectedBlockSize = (channels * pcmFormat.bitsPerSample) / 8;
        int actualBlockSize = pcmFormat.blockSize;

        if (actualBlockSize != expectedBlockSize) {
            throw ParserException.a("Expected block size: " + expectedBlockSize + "; got: " + actualBlockSize, null);
        }

        int bytesPerSecond = sampleRate * expectedBlockSize;
        int bitsPerSecond = bytesPerSecond * 8;

        // One tenth of a second of audio, but never less than one frame: 44100 Hz at 4 bytes per
        // frame gives 17640 bytes.
        this.chunkSize = Math.max(expectedBlockSize, bytesPerSecond / 10);

        TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
        formatBuilder.sampleMimeType = mimeType;
        formatBuilder.averageBitrate = bitsPerSecond;
        formatBuilder.peakBitrate = bitsPerSecond;
        formatBuilder.maxInputSize = chunkSize;
        formatBuilder.channelCount = channels;
        formatBuilder.sampleRate = sampleRate;
        formatBuilder.encoderDelay = encoderDelay;

        this.outputFormat = new e42(formatBuilder);
    }

    @Override
    public final void reset(long startPosition) {
        this.startTimeUs = startPosition;
        this.bufferedBytes = 0;
        this.writtenSamples = 0;
    }

    @Override
    public final boolean writeSamples(zw1 input, long remainingBytes) {
        // Reads until the chunk is full or the byte budget is spent; bufferedBytes carries partial
        // data across calls.
        while (remainingBytes > 0 && bufferedBytes < chunkSize) {
            int bytesToRead = (int) Math.min(chunkSize - bufferedBytes, remainingBytes);
            int readBytes = trackOutput.readData(input, bytesToRead, true);

            // -1 marks end of input, so reading stops.
            if (readBytes == -1) {
                remainingBytes = 0;
            } else {
                bufferedBytes += readBytes;
                remainingBytes -= readBytes;
            }
        }

        int frameSize = format.blockSize;
        // Only whole frames are committed; leftover bytes stay buffered for the next call.
        int completeFrames = bufferedBytes / frameSize;

        if (completeFrames > 0) {
            // For example, 44100 frames written at 44100 Hz put this sample 1000000 us after
            // startTimeUs.
            long timePassed = BinarySearch.scale(writtenSamples, 1000000L, format.sampleRate);
            long sampleTimeUs = startTimeUs + timePassed;

            int dataSize = completeFrames * frameSize;
            int remainingBufferSize = bufferedBytes - dataSize;

            trackOutput.commitSample(sampleTimeUs, 1, dataSize, remainingBufferSize, null);
            
            writtenSamples += completeFrames;
            bufferedBytes = remainingBufferSize;
        }

        return remainingBytes <= 0;
    }

    @Override
    public final void init(int tmpBufferSize, long stopPosition) {
        ax6 pcmSeekMap = new ax6(format, 1, tmpBufferSize, stopPosition);
        extractorOutput.setListener(pcmSeekMap);
        trackOutput.setFormat(outputFormat);
    }
}
