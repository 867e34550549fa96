/*
 * Builds an RTSP media source that gives the player one timeline window and creates RTSP periods
 * on request. prepareSourceInternal publishes that timeline at once from the current duration,
 * seek and live fields, and notifySourceInfoRefreshed can publish it again after they change. Each
 * period gets its own loaders and client, which releasePeriod shuts down.
 */
package unnamed;

import android.net.Uri;

import javax.net.SocketFactory;

public final class RtspMediaSource extends BaseComponent {
    public final String userAgent;
    public final PermissionHelper rtspClient;
    public final Uri uri;
    public final MediaItems mediaItem;

    public final SocketFactory socketFactory;
    public long durationUs;
    public boolean isLive;
    public boolean isSeekable;
    public boolean useTimelineUnit;

    static {
        // Registering in a static block runs once, when the class is first loaded.
        ExoLibraryRegistry.registerModule("goog.exo.rtsp");
    }

    public RtspMediaSource(MediaItems mediaItem, PermissionHelper rtspClient, SocketFactory socketFactory) {
        this.mediaItem = mediaItem;
        this.rtspClient = rtspClient;
        this.userAgent = "ExoPlayerLib/2.18.0";
        MediaItemHolder itemHolder = mediaItem.localConfiguration;
        itemHolder.getClass();
        this.uri = itemHolder.uri;
        this.socketFactory = socketFactory;
        this.durationUs = -9223372036854775807L;
        // While this is true, each published timeline is wrapped before it is handed on.
        this.useTimelineUnit = true;
    }

    @Override
    public final MediaPeriodHandle createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs) {
        // The period id and start position are not used; every call builds a new period around the
        // same client, Uri, user agent and socket factory.
        return new RtspMediaPeriod(allocator, this.rtspClient, this.uri, new MediaCallback(this, 10), this.userAgent, this.socketFactory);
    }

    @Override
    public final MediaItems getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(DrmSessionManager drmSessionManager) {
        notifySourceInfoRefreshed();
    }

    @Override
    public final void releasePeriod(MediaPeriodHandle mediaPeriodHandle) {
        RtspMediaPeriod period = (RtspMediaPeriod) mediaPeriodHandle;
        // Only loaders not yet flagged are released, and each is then flagged, so a loader is
        // never released twice.
        for (int i = 0; i < period.loaders.size(); i++) {
            RtspLoaderWrapper rtspLoaderWrapper = (RtspLoaderWrapper) period.loaders.get(i);
            if (!rtspLoaderWrapper.loaded) {
                rtspLoaderWrapper.loader.release(null);
                rtspLoaderWrapper.sampleQueue.release();
                rtspLoaderWrapper.loaded = true;
            }
        }
        // The client is closed without throwing, and the period is marked released last.
        BinarySearch.closeQuietly(period.client);
        period.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
    }

    public final void notifySourceInfoRefreshed() {
        // The timeline is built from the fields as they are at call time.
        Timeline2 onlyWindowTimeline = new SingleWindowTimeline(this.durationUs, this.isSeekable, this.isLive, this.mediaItem);
        if (this.useTimelineUnit) {
            onlyWindowTimeline = new WrappedTimeline(onlyWindowTimeline, 1);
        }
        refreshSourceInfo(onlyWindowTimeline);
    }
}
