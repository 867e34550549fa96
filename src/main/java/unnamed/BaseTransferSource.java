/*
 * Shared base for a transfer source that updates the sampling state of registered
 * TransferBytesSink listeners directly, holding each sink's lock while it does so.
 * bytesTransferred and transferEnd read the spec stored by transferStart, and transferEnd clears
 * it, so calls must run start, bytes any number of times, then end. A sink is updated only when
 * enabled is true and the spec's flags lack the value 8.
 */
package unnamed;

import android.os.SystemClock;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Objects;

public abstract class BaseTransferSource implements TransferSource {
    /**
     * Set from the constructor's isNetwork argument. When it is false, no sink receives any
     * update.
     */
    public final boolean enabled;
    /**
     * Kept in step with listeners by addTransferListener. The loops run up to this count rather
     * than the list size.
     */
    public int listenerCount;
    public final ArrayList<TransferBytesSink> listeners;
    public TransferSpec dataSpec;

    public BaseTransferSource(boolean isNetwork) {
        this.enabled = isNetwork;
        this.listeners = new ArrayList<>(1);
    }

    @Override // unnamed.TransferSource
    public final void addTransferListener(TransferBytesSink transferListener) {
        Objects.requireNonNull(transferListener);
        ArrayList<TransferBytesSink> arrayList = this.listeners;
        // A sink that is already registered is ignored, so registering the same sink twice still
        // counts it once.
        if (!arrayList.contains(transferListener)) {
            arrayList.add(transferListener);
            this.listenerCount++;
        }
    }

    public final void bytesTransferred(int bytesTransferred) {
        TransferSpec dataSpec = this.dataSpec;
        int i = BinarySearch.SDK_INT;
        for (int i2 = 0; i2 < this.listenerCount; i2++) {
            TransferBytesSink delegate = (TransferBytesSink) this.listeners.get(i2);
            boolean enabled = this.enabled;
            synchronized (delegate) {
                ImmutableList defaultEstimates = TransferBytesSink.DEFAULT_ESTIMATES;
                // Bytes only accumulate here. They are folded into a sample at transferEnd.
                if (enabled && (dataSpec.flags & 8) != 8) {
                    delegate.bytesSinceLastSample += (long) bytesTransferred;
                }
            }
        }
    }

    public final void transferEnd() {
        TransferSpec dataSpec = this.dataSpec;
        int i = BinarySearch.SDK_INT;
        for (int i2 = 0; i2 < this.listenerCount; i2++) {
            TransferBytesSink droppedVideoFrames = (TransferBytesSink) this.listeners.get(i2);
            boolean enabled = this.enabled;
            synchronized (droppedVideoFrames) {
                ImmutableList defaultEstimates = TransferBytesSink.DEFAULT_ESTIMATES;
                if (enabled && (dataSpec.flags & 8) != 8) {
                    // checkState requires at least one matching transferStart on this sink.
                    StateChecks.checkState(droppedVideoFrames.openCount > 0);
                    droppedVideoFrames.dataSource.getClass();
                    long jElapsedRealtime = SystemClock.elapsedRealtime();
                    // The time since the last sample started, in milliseconds, is narrowed to int.
                    int jRestoreStreatusOfStream = (int) (jElapsedRealtime - droppedVideoFrames.lastSampleTimeMs);
                    droppedVideoFrames.sampleDurationMs += (long) jRestoreStreatusOfStream;
                    long jFloatValue = droppedVideoFrames.bytesSinceLastSample;
                    droppedVideoFrames.sampleBytes += jFloatValue;
                    // A zero-length interval adds no sample and keeps the byte count, so those
                    // bytes carry into the next sample. Example: 100000 bytes over 400 ms adds
                    // 100000*8000/400 = 2,000,000 bits per second with weight (int) sqrt(100000) =
                    // 316.
                    if (jRestoreStreatusOfStream > 0) {
                        droppedVideoFrames.bandwidthMeter.addSample(jFloatValue * 8000.0F / jRestoreStreatusOfStream, (int) Math.sqrt(jFloatValue));
                        // The estimate is taken from the meter only once the totals reach 2000 ms
                        // or 524288 bytes. Until then, notifySample reports the previous estimate.
                        if (droppedVideoFrames.sampleDurationMs >= 2000 || droppedVideoFrames.sampleBytes >= 524288) {
                            droppedVideoFrames.bitrateEstimate = (long) droppedVideoFrames.bandwidthMeter.getEstimate();
                        }
                        droppedVideoFrames.notifySample(jRestoreStreatusOfStream, droppedVideoFrames.bytesSinceLastSample, droppedVideoFrames.bitrateEstimate);
                        droppedVideoFrames.lastSampleTimeMs = jElapsedRealtime;
                        droppedVideoFrames.bytesSinceLastSample = 0L;
                    }
                    // openCount is decremented whether or not a sample was added, which balances
                    // the increment in transferStart.
                    droppedVideoFrames.openCount--;
                }
            }
        }
        this.dataSpec = null;
    }

    public final void notifyTransferInit() {
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferBytesSink) this.listeners.get(i)).getClass();
        }
    }

    public final void transferStart(TransferSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferBytesSink droppedVideoFrames = (TransferBytesSink) this.listeners.get(i);
            boolean enabled = this.enabled;
            synchronized (droppedVideoFrames) {
                ImmutableList defaultEstimates = TransferBytesSink.DEFAULT_ESTIMATES;
                if (enabled && (dataSpec.flags & 8) != 8) {
                    // Only the first open transfer on a sink starts its sample clock. Nested opens
                    // just raise openCount.
                    if (droppedVideoFrames.openCount == 0) {
                        droppedVideoFrames.dataSource.getClass();
                        droppedVideoFrames.lastSampleTimeMs = SystemClock.elapsedRealtime();
                    }
                    droppedVideoFrames.openCount++;
                }
            }
        }
    }
}
