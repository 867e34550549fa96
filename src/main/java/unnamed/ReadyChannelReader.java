/*
 * Reads samples for one channel from a shared sample period through its own reader buffer. Reads
 * and skips stop when the period has a pending reset or when the active chunk's sample flag for
 * this channel is at or below the buffer's read index. The first read, or the first skip that
 * moves past at least one sample, reports the channel's track format through the period's event
 * dispatcher.
 */
package unnamed;

public final class ReadyChannelReader implements SampleStream2 {
	public final int channelIndex;
	public final SamplePeriod sampleQueue;
	public final SamplePeriod outputQueue;
	public final SampleQueue readerBuffer;
	/**
	 * Set once the track format has been reported, so notifyTrackEnd reports it at most once per
	 * reader.
	 */
	public boolean sampleSent;

	public ReadyChannelReader(SamplePeriod sampleQueue, SamplePeriod outputQueue, SampleQueue readerBuffer, int channelIndex) {
		this.sampleQueue = sampleQueue;
		this.outputQueue = outputQueue;
		this.readerBuffer = readerBuffer;
		this.channelIndex = channelIndex;
	}

	@Override
	public final boolean isReady() {
		return !this.sampleQueue.isPendingReset() && this.readerBuffer.isReady(this.sampleQueue.loadingFinished);
	}

	@Override
	public final void onReaderClosed() {
	}

	@Override
	public final int readData(FormatHolder formatHolder, BaseCounter buffer, int readFlags) {
		if (this.sampleQueue.isPendingReset()) {
			// A pending reset returns -3 without touching the buffer.
			return -3;
		} else {
			BaseRecyclerViewAdapterHelper chunk;
			// The flag is looked up at channelIndex + 1; reading stops once the buffer's read
			// index has reached it.
			if ((chunk = this.sampleQueue.activeChunk) != null && chunk.getSampleFlag(this.channelIndex + 1) <= this.readerBuffer.getReadIndex()) {
				return -3;
			} else {
				this.notifyTrackEnd();
				return this.readerBuffer.read(formatHolder, buffer, readFlags, this.sampleQueue.loadingFinished);
			}
		}
	}

	@Override
	public final int skipData(long positionUs) {
		int skipped;
		if (this.sampleQueue.isPendingReset()) {
			skipped = 0;
		} else {
			boolean loadCondition = this.sampleQueue.loadingFinished;
			SampleQueue buffer = this.readerBuffer;
			int i;
			i = buffer.getSkipCount(positionUs, loadCondition);

			BaseRecyclerViewAdapterHelper chunk;
            if ((chunk = this.sampleQueue.activeChunk) != null) {
				int decodeOrderIndex = chunk.getSampleFlag(this.channelIndex + 1);
				skipped = buffer.getReadIndex();
				// Caps the skip at the gap to the active chunk's flag; for example a skip count of
				// 5, flag 10 and read index 7 give min(5, 3) = 3.
				i = Math.min(i, decodeOrderIndex - skipped);
			}

			buffer.skip(i);
			skipped = i;
			// An empty skip does not report the track format.
			if (i > 0) {
				this.notifyTrackEnd();
				skipped = i;
			}
		}

		return skipped;
	}

	public final void notifyTrackEnd() {
		if (!this.sampleSent) {
			SamplePeriod period = this.sampleQueue;
			CmcdConfig dispatcher = period.eventDispatcher;
			int[] trackTypes = period.trackTypes;
			int index = this.channelIndex;
			int trackType = trackTypes[index];
			long positionUs = period.lastPositionUs;
			dispatcher.notifyTrackFormat(trackType, period.trackFormats[index], 0, null, positionUs);
			this.sampleSent = true;
		}
	}
}
