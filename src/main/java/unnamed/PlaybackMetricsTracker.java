/*
 * Collects playback statistics for one Android media metrics PlaybackSession. Timeline, track and
 * session events fill a PlaybackMetrics.Builder, which is reported when the active session ends.
 * The SessionTracker made in the constructor points back at this object, and onSessionRemoved
 * calls reportAndReset when the removed session is the active, non-ad one. updateTimeline writes
 * stream type, duration and playback type into the builder, and reportTrackChange sends a
 * TrackChangeEvent at once; both set hasPendingMetrics. Per-session long values are kept in two
 * maps keyed by session id and are dropped when that session is removed.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.util.Pair;

import com.google.android.exoplayer2.PlaybackException;

import java.util.HashMap;

public final class PlaybackMetricsTracker implements PlaybackListener {
    public final Context appContext;
    public String activeSessionId;
    public PlaybackMetrics.Builder metricsBuilder;
    /**
     * Long value per session id; the active session's entry is reported as the network transfer
     * duration.
     */
    public final HashMap sessionFirstTimes;
    public final Period2 period;
    public final SessionTracker sessionManager;
    /**
     * Long value per session id; the active session's entry is reported as network bytes read, and
     * a positive value also sets the stream source to 1.
     */
    public final HashMap sessionLastTimes;
    /**
     * elapsedRealtime at construction; track change events report their time relative to this
     * value.
     */
    public final long createdTimeMillis;
    public boolean isFinished;
    public int playbackType;
    public int droppedFrameCount;
    public Allocator2 videoFormat;
    public Format lastVideoFormat;
    public PlaybackException lastError;
    public int streamType;
    public int windowIndex;
    public int networkTypeCode;
    public boolean isDrmSession;
    public Allocator2 audioFormat;
    public Format lastAudioFormat;
    public int lastPlayerState;
    public int periodIndex;
    public Allocator2 textFormat;
    public Format lastTextFormat;
    /**
     * Set by timeline and track updates; while false, reportAndReset sends nothing but still
     * clears its state.
     */
    public boolean hasPendingMetrics;
    public final PlaybackSession playbackSession;
    public final Window2 window;

    public PlaybackMetricsTracker(Context context, PlaybackSession playbackSession) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.playbackSession = playbackSession;
        this.window = new Window2();
        this.period = new Period2();
        this.sessionLastTimes = new HashMap();
        this.sessionFirstTimes = new HashMap();
        this.createdTimeMillis = SystemClock.elapsedRealtime();
        this.windowIndex = 0;
        this.periodIndex = 0;
        SessionTracker tracker = new SessionTracker();
        this.sessionManager = tracker;
        tracker.listener = this;
    }

    /**
     * True only when the allocator's session id equals the tracker's current id, which is read
     * under the tracker's lock; a null allocator gives false. The id is cast to String and equals
     * is called on it, so a non-null allocator needs a non-null id.
     */
    public final boolean isActiveSession(Allocator2 allocator) {
        if (allocator != null) {
            String str = (String) allocator.sessionId;
            SessionTracker tracker = this.sessionManager;
            String currentSessionId;
            synchronized (tracker) {
                currentSessionId = tracker.currentSessionId;
            }
            if (str.equals(currentSessionId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds and reports only when a builder exists and data is pending. It then clears the
     * per-playback counters, formats and session id in every case, so the next session starts from
     * zero. A session with no map entry reports 0.
     */
    public final void reportAndReset() {
        PlaybackMetrics.Builder builder = this.metricsBuilder;
        if (!(builder == null || !this.hasPendingMetrics)) {
            MetricsBuilderHelper2.setAudioUnderrunCount(builder, this.streamType);
            MetricsBuilderHelper2.setVideoFramesDropped(this.metricsBuilder, this.droppedFrameCount);
            PlatformApiHelper.setVideoFramesPlayed(this.metricsBuilder, this.networkTypeCode);
            Long firstTime = (Long) this.sessionFirstTimes.get(this.activeSessionId);
            MetricsBuilderHelper.applyNetworkTransferDurationMillis(this.metricsBuilder, firstTime == null ? 0 : firstTime.longValue());
            Long lastTime = (Long) this.sessionLastTimes.get(this.activeSessionId);
            MetricsBuilderHelper.applyNetworkBytesRead(this.metricsBuilder, lastTime == null ? 0 : lastTime.longValue());
            // Example: no entry or an entry of 0 gives stream source 0; an entry of 1500 gives 1.
            MetricsBuilderHelper.applyStreamSource(this.metricsBuilder, (lastTime == null || lastTime.longValue() <= 0) ? 0 : 1);
            this.playbackSession.reportPlaybackMetrics(this.metricsBuilder.build());
        }
        this.metricsBuilder = null;
        this.activeSessionId = null;
        this.streamType = 0;
        this.droppedFrameCount = 0;
        this.networkTypeCode = 0;
        this.lastVideoFormat = null;
        this.lastAudioFormat = null;
        this.lastTextFormat = null;
        this.hasPendingMetrics = false;
    }

    public final void updateTimeline(Timeline2 timeline, MediaPeriodId mediaPeriodId) {
        int index;
        PlaybackMetrics.Builder builder = this.metricsBuilder;
        // Does nothing when there is no period id or the timeline no longer holds that period,
        // which gives index -1.
        if (mediaPeriodId != null && (index = timeline.getIndexOfPeriod(mediaPeriodId.a)) != -1) {
            Period2 period2 = this.period;
            int i = 0;
            timeline.getPeriod(index, period2, false);
            Window2 window2 = this.window;
            timeline.getWindow(period2.windowIndex, window2);
            MediaConfig config = window2.mediaItem.config;
            if (config != null) {
                // Inferred content type maps to stream type: 0 gives 3, 1 gives 5, 2 gives 4,
                // anything else gives 1. With no media config the stream type stays 0.
                int contentType = BinarySearch.inferContentType(config.uri, config.mimeType);
                if (contentType != 0) {
                    if (contentType == 1) {
                        i = 5;
                    } else if (contentType == 2) {
                        i = 4;
                    } else {
                        i = 1;
                    }
                } else {
                    i = 3;
                }
            }
            MetricsBuilderHelper2.setStreamType(builder, i);
            // Duration is set only when it is not the unset sentinel and the window is not a
            // placeholder, dynamic or live.
            if (window2.durationUs != -9223372036854775807L && !window2.isPlaceholder && !window2.isDynamic && !window2.isLive()) {
                MetricsBuilderHelper2.setMediaDurationMillis(builder, BinarySearch.usToMs(window2.durationUs));
            }
            // Live windows report playback type 2, all others 1; setting the pending flag lets
            // reportAndReset send this data later.
            MetricsBuilderHelper2.setPlaybackType(builder, window2.isLive() ? 2 : 1);
            this.hasPendingMetrics = true;
        }
    }

    public final void onSessionRemoved(EventInfo event, String sessionId) {
        PeriodInfo mediaPeriod = event.mediaPeriod;
        // Removing an ad-period session never flushes the builder, but the map entries for the
        // removed id are cleared in every case. sessionId must be non-null.
        if ((mediaPeriod == null || !mediaPeriod.isAd()) && sessionId.equals(this.activeSessionId)) {
            reportAndReset();
        }
        this.sessionFirstTimes.remove(sessionId);
        this.sessionLastTimes.remove(sessionId);
    }

    /**
     * Builds one TrackChangeEvent timed relative to createdTimeMillis and reports it at once; a
     * null format reports the track as off.
     */
    public final void reportTrackChange(int trackType, long timeMillis, Format format, int reason) {
        int reasonCode;
        TrackChangeEvent.Builder builder = MetricsBuilderHelper2.newTrackChangeBuilder(trackType).setTimeSinceCreatedMillis(timeMillis - this.createdTimeMillis);
        if (format != null) {
            MetricsBuilderHelper.applyTrackStateOn(builder);
            // Reason mapping: 1 gives 2, 2 gives 3, 3 gives 4, any other value gives 1.
            if (reason != 1) {
                if (reason != 2) {
                    if (reason != 3) {
                        reasonCode = 1;
                    } else {
                        reasonCode = 4;
                    }
                } else {
                    reasonCode = 3;
                }
            } else {
                reasonCode = 2;
            }
            MetricsBuilderHelper.applyTrackChangeReason(builder, reasonCode);
            String containerMimeType = format.k;
            if (containerMimeType != null) {
                MetricsBuilderHelper.applyContainerMimeType(builder, containerMimeType);
            }
            String sampleMimeType = format.l;
            if (sampleMimeType != null) {
                MetricsBuilderHelper.applySampleMimeType(builder, sampleMimeType);
            }
            String codecName = format.i;
            if (codecName != null) {
                MetricsBuilderHelper.applyCodecName(builder, codecName);
            }
            int bitrate = format.h;
            // Numeric format fields equal to -1 (or -1.0f for frame rate) are unset and are left
            // out of the event.
            if (bitrate != -1) {
                MetricsBuilderHelper.applyBitrate(builder, bitrate);
            }
            int width = format.q;
            if (width != -1) {
                MetricsBuilderHelper.applyWidth(builder, width);
            }
            int height = format.r;
            if (height != -1) {
                MetricsBuilderHelper.applyHeight(builder, height);
            }
            int channelCount = format.y;
            if (channelCount != -1) {
                MetricsBuilderHelper.applyChannelCount(builder, channelCount);
            }
            int sampleRate = format.z;
            if (sampleRate != -1) {
                MetricsBuilderHelper.applyAudioSampleRate(builder, sampleRate);
            }
            String language = format.c;
            if (language != null) {
                int level = BinarySearch.sdkInt;
                // Splits on '-' into a language and an optional region: "en-US" gives en with
                // region US, while "en" gives en and no region call.
                String[] split = language.split("-", -1);
                Pair create = Pair.create(split[0], split.length >= 2 ? split[1] : null);
                MetricsBuilderHelper.applyLanguage(builder, (String) create.first);
                Object region = create.second;
                if (region != null) {
                    MetricsBuilderHelper.applyLanguageRegion(builder, (String) region);
                }
            }
            float frameRate = format.s;
            if (frameRate != -1.0f) {
                MetricsBuilderHelper.applyVideoFrameRate(builder, frameRate);
            }
        } else {
            MetricsBuilderHelper.applyTrackStateOff(builder);
        }
        // Set even when the track is off, so a later reportAndReset sends the builder if one
        // exists.
        this.hasPendingMetrics = true;
        this.playbackSession.reportTrackChangeEvent(builder.build());
    }
}
