/*
 * Splits an MPEG audio byte stream into frames for a track output, using a three-state machine
 * kept across consume calls: state 0 scans for the frame sync, state 1 collects the four header
 * bytes, and state 2 copies the rest of the frame. The first valid header also fixes the track
 * format and the per-frame duration. createTracks must run before consume. packetStarted supplies
 * the timestamp that each finished frame advances, and seek resets the machine and clears the
 * time.
 */
package unnamed;

public final class Mp3Reader implements StreamReader {
    public final MpegFrameHeader frameHeaderReader;
    public final ParsableByteArray scratchBuffer;
    public final String language;
    public SampleOutput trackOutput;
    public String trackId;
    public int state;
    public int frameSize;
    public int bytesRead;
    public boolean pendingSync;
    public long frameDurationUs;
    public boolean hasOutputFormat;
    public long timeUs;

    public Mp3Reader(String str) {
        this.state = 0;
        this.scratchBuffer = new ParsableByteArray(4);
        // Slot 0 is preset to 0xFF (-1 as a byte) because the sync scan only copies the byte that
        // follows a 0xFF into slot 1 and starts header reading at byte 2.
        this.scratchBuffer.data[0] = -1;
        this.frameHeaderReader = new MpegFrameHeader();
        // Sentinel meaning no timestamp; frames finished while it is set get no metadata.
        this.timeUs = -9223372036854775807L;
        this.language = str;
    }

    @Override
    public final void consume(ParsableByteArray input) {
        // Fails unless createTracks has already set the output.
        Preconditions.checkStateNotNull(this.trackOutput);
        while (input.bytesLeft() > 0) {
            int currentState = this.state;
            ParsableByteArray scratch = this.scratchBuffer;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState == 2) {
                        // bytesRead is still 4 from the header here, so frameSize - bytesRead is
                        // the body length and the whole sample totals frameSize bytes.
                        int toRead = Math.min(input.bytesLeft(), this.frameSize - this.bytesRead);
                        this.trackOutput.sampleData(toRead, input);
                        int newBytesRead = this.bytesRead + toRead;
                        this.bytesRead = newBytesRead;
                        int currentFrameSize = this.frameSize;
                        if (newBytesRead >= currentFrameSize) {
                            long time = this.timeUs;
                            if (time != -9223372036854775807L) {
                                // The reported size is the whole frame including its header;
                                // afterwards timeUs moves on by one frame duration for the next
                                // frame.
                                this.trackOutput.sampleMetadata(time, 1, currentFrameSize, 0, null);
                                this.timeUs += this.frameDurationUs;
                            }
                            this.bytesRead = 0;
                            this.state = 0;
                        }
                    } else {
                        BannerRatingBinder.failUnreachable();
                        return;
                    }
                } else {
                    int toRead = Math.min(input.bytesLeft(), 4 - this.bytesRead);
                    input.readBytes(this.bytesRead, toRead, scratch.data);
                    int newBytesRead = this.bytesRead + toRead;
                    this.bytesRead = newBytesRead;
                    if (newBytesRead >= 4) {
                        scratch.setPosition(0);
                        int headerData = scratch.readInt();
                        MpegFrameHeader header = this.frameHeaderReader;
                        if (header.setForHeader(headerData)) {
                            this.frameSize = header.frameSize;
                            if (!this.hasOutputFormat) {
                                // For example, 1152 samples at 44100 Hz give 1152000000 / 44100 =
                                // 26122 µs after integer division.
                                this.frameDurationUs = (header.samplesPerFrame * 1000000L) / ((long) header.sampleRate);
                                FormatBuilder builder = new FormatBuilder();
                                builder.id = this.trackId;
                                builder.sampleMimeType = (String) header.mimeType;
                                builder.maxInputSize = 4096;
                                builder.channelCount = header.channels;
                                builder.sampleRate = header.sampleRate;
                                builder.language = this.language;
                                Format format = new Format(builder);
                                this.trackOutput.format(format);
                                // The format is sent only once per reader, and seek does not clear
                                // this flag, so later headers with another rate or channel count
                                // do not update it.
                                this.hasOutputFormat = true;
                            }
                            scratch.setPosition(0);
                            // The four header bytes go to the output as the start of the sample,
                            // ahead of the body.
                            this.trackOutput.sampleData(4, scratch);
                            this.state = 2;
                        } else {
                            // An invalid header discards the four bytes and reads another four in
                            // state 1, without a new sync search.
                            this.bytesRead = 0;
                            this.state = 1;
                        }
                    }
                }
            } else {
                // search for the 11-bit frame sync word (0xFF followed by 0xE0 bits)
                byte[] bytes = input.data;
                int offset = input.position;
                int end = input.limit;
                while (true) {
                    if (offset < end) {
                        byte current = bytes[offset];
                        boolean isFF = (current & 255) == 255;
                        boolean found = this.pendingSync && (current & 224) == 224;
                        // pendingSync records whether the previous byte was 0xFF and survives
                        // across consume calls, so a sync split between two buffers is still
                        // found.
                        this.pendingSync = isFF;
                        if (found) {
                            // Input resumes after the second sync byte, whose value is kept in
                            // slot 1.
                            input.setPosition(offset + 1);
                            this.pendingSync = false;
                            scratch.data[1] = bytes[offset];
                            this.bytesRead = 2;
                            this.state = 1;
                            break;
                        }
                        offset++;
                    } else {
                        // With no sync found, the whole remainder is consumed; pendingSync keeps
                        // the state of the last byte.
                        input.setPosition(end);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void seek() {
        // hasOutputFormat and frameDurationUs are kept across seeks.
        this.state = 0;
        this.bytesRead = 0;
        this.pendingSync = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void createTracks(LayoutCallbacks layoutCallbacks, SampleInfo sampleInfo) {
        sampleInfo.generateNewId();
        sampleInfo.checkInitialized();
        // trackId is read only after generateNewId, and checkInitialized precedes each id read.
        this.trackId = (String) sampleInfo.formatId;
        sampleInfo.checkInitialized();
        this.trackOutput = layoutCallbacks.getSizeAt(sampleInfo.trackId, 1);
    }

    @Override
    public final void packetStarted(int flags, long time) {
        // The unset sentinel leaves the previous time in place.
        if (time != -9223372036854775807L) {
            this.timeUs = time;
        }
    }
}
