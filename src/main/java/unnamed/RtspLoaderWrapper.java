/*
 * Bundles the parts needed to load one RTSP track: a TaskHolder message sender, a loader named
 * after the track, and a SampleQueue fed from the media period's allocator. release can be called
 * repeatedly and acts only once. It cancels the sender's processor, marks this wrapper released
 * and recomputes the period's loadingFinished across all of its wrappers.
 */
package unnamed;

import java.util.ArrayList;

public final class RtspLoaderWrapper {
    public final SampleQueue sampleQueue;
    public final MediaPeriodQueue mediaPeriod;
    public final Cache loader;
    public final TaskHolder messageSender;
    public boolean released;
    public boolean loaded;

    public RtspLoaderWrapper(
            MediaPeriodQueue mediaPeriod,
            TrackDescriptor trackDescriptor,
            int trackId,
            ChainedPacketSource rtpDataChannelFactory) {
        this.mediaPeriod = mediaPeriod;
        this.messageSender = new TaskHolder(mediaPeriod, trackDescriptor, trackId, rtpDataChannelFactory);
        // The loader's name combines trackId with a fixed label.
        this.loader = new Cache(HashUtils.concat(trackId, "ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper "));
        this.sampleQueue = new SampleQueue(mediaPeriod.allocator, null, null);
        // Format changes in this track's queue are reported to the media period's listener.
        this.sampleQueue.formatChangeListener = mediaPeriod.formatChangeListener;
    }

    public final void release() {
        if (this.released) {
            return;
        }
        this.messageSender.processor.canceled = true;
        this.released = true;
        MediaPeriodQueue mediaPeriod = this.mediaPeriod;
        ArrayList loaders = mediaPeriod.loaderWrappers;
        // Loading counts as finished once every wrapper has been released.
        mediaPeriod.loadingFinished = true;
        // For example, with three wrappers where one is still unreleased, the loop ends with
        // loadingFinished false. An empty list leaves it true.
        for (int i = 0; i < loaders.size(); i++) {
            mediaPeriod.loadingFinished &= ((RtspLoaderWrapper) loaders.get(i)).released;
        }
    }
}
