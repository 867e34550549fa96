/*
 * Wraps a media period and shifts every position by offsetUs, so the outer caller sees inner time
 * plus the offset while the inner period receives outer time minus it. prepare must run first: it
 * stores the outer callback and registers this wrapper as the inner period's callback, so later
 * inner callbacks are forwarded with the wrapper as their source. Track selection unwraps and
 * rewraps the sample streams so the streams handed out carry the same offset.
 */
package unnamed;

public final class OffsetMediaPeriod implements MediaPeriodHandle, MediaPeriodCallback {
   public final MediaPeriodHandle inner;
   public final long offsetUs;
   /**
    * Set by prepare; the forwarding callbacks fail with a NullPointerException if the inner period
    * reports before that.
    */
   public MediaPeriodCallback callback;

   public OffsetMediaPeriod(MediaPeriodHandle inner, long offsetUs) {
      this.inner = inner;
      this.offsetUs = offsetUs;
   }

   @Override
   public final long getBufferedPositionUs() {
      long position = this.inner.getBufferedPositionUs();
      // The sentinel value is returned as is rather than shifted, so callers can still recognise
      // it.
      return position == -9223372036854775807L?-9223372036854775807L:position + this.offsetUs;
   }

   @Override
   public final void prepare(MediaPeriodCallback callback, long positionUs) {
      this.callback = callback;
      // With offsetUs 1,000,000, an outer start of 3,000,000 prepares the inner period at
      // 2,000,000.
      long innerPositionUs = positionUs - this.offsetUs;
      this.inner.prepare(this, innerPositionUs);
   }

   @Override
   public final TrackGroups getTrackGroups() {
      return this.inner.getTrackGroups();
   }

   @Override
   public final long getNextLoadPositionUs() {
      long position = this.inner.getNextLoadPositionUs();
      // Long.MIN_VALUE passes through unshifted for the same reason, since adding the offset would
      // turn it into an ordinary position.
      return position == Long.MIN_VALUE?Long.MIN_VALUE:position + this.offsetUs;
   }

   @Override
   public final void reevaluateBuffer(long positionUs) {
      MediaPeriodHandle inner = this.inner;
      positionUs -= this.offsetUs;
      inner.reevaluateBuffer(positionUs);
   }

   @Override
   public final long seekTo(long positionUs, SeekParams seekParams) {
      long offset = this.offsetUs;
      // The inner result is in inner time, so the offset is added back: with offset 1,000,000, a
      // seek to 5,000,000 asks the inner period for 4,000,000, and an answer of 3,900,000 returns
      // as 4,900,000.
      return offset + this.inner.seekTo(positionUs - offset, seekParams);
   }

   @Override
   public final void onPrepared(MediaPeriodHandle period) {
      MediaPeriodCallback callback = this.callback;
      callback.getClass();
      // Reports this wrapper, not the inner period, so the listener only deals with the shifted
      // view.
      callback.onPrepared(this);
   }

   @Override
   public final void onContinueLoadingRequested(SequenceableLoader2 source) {
      MediaPeriodHandle period = (MediaPeriodHandle)source;
      MediaPeriodCallback callback = this.callback;
      callback.getClass();
      callback.onContinueLoadingRequested(this);
   }

   @Override
   public final long selectTracks(SelectedTrack[] selections, boolean[] mayRetainStreams, SampleStream2[] streams, boolean[] streamResetFlags, long positionUs) {
      // Every non-null entry in streams must be a ClippedSampleStream; its wrapped stream is what
      // the inner period knows.
      SampleStream2[] innerStreams = new SampleStream2[streams.length];

      for(int index = 0; index < streams.length; ++index) {
         ClippedSampleStream wrapped = (ClippedSampleStream)streams[index];
         SampleStream2 innerStream;
         if(wrapped != null) {
            innerStream = wrapped.stream;
         } else {
            innerStream = null;
         }

         innerStreams[index] = innerStream;
      }

      long selectedPositionUs = this.inner.selectTracks(selections, mayRetainStreams, innerStreams, streamResetFlags, positionUs - this.offsetUs);

      for(int index = 0; index < streams.length; ++index) {
         SampleStream2 innerStream = innerStreams[index];
         if(innerStream == null) {
            streams[index] = null;
         } else {
            SampleStream2 current = streams[index];
            // An existing wrapper is kept only while it wraps the same inner stream; a new or
            // replaced inner stream gets a fresh wrapper, and streams the inner period cleared
            // become null.
            if(current == null || ((ClippedSampleStream)current).stream != innerStream) {
               streams[index] = new ClippedSampleStream(innerStream, this.offsetUs);
            }
         }
      }

      // Shifts the inner start position back into outer time.
      return this.offsetUs + selectedPositionUs;
   }

   @Override
   public final boolean isLoading() {
      return this.inner.isLoading();
   }

   @Override
   public final long getBufferedPositionUsOrEnd() {
      long position = this.inner.getBufferedPositionUsOrEnd();
      return position == Long.MIN_VALUE?Long.MIN_VALUE:position + this.offsetUs;
   }

   @Override
   public final void maybeThrowPrepareError() {
      this.inner.maybeThrowPrepareError();
   }

   @Override
   public final long getAdjustedSeekPositionUs(long positionUs) {
      MediaPeriodHandle inner = this.inner;
      long offset = this.offsetUs;
      return offset + inner.getAdjustedSeekPositionUs(positionUs - offset);
   }

   @Override
   public final void discardBuffer(long positionUs) {
      MediaPeriodHandle inner = this.inner;
      positionUs -= this.offsetUs;
      inner.discardBuffer(positionUs);
   }

   @Override
   public final boolean continueLoading(long positionUs) {
      MediaPeriodHandle inner = this.inner;
      positionUs -= this.offsetUs;
      return inner.continueLoading(positionUs);
   }
}
