/*
 * Forwards single values to the platform's TrackChangeEvent.Builder and PlaybackMetrics.Builder,
 * one static method per setter, so callers can fill a builder field by field through this class.
 * Each method makes exactly one setter call and discards the builder the setter returns. The
 * caller's own builder reference is what carries the values on to build().
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

/**
 * Abstract and holding only static methods, so it cannot be instantiated directly.
 */
public abstract class MetricsBuilderHelper {

    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static void applyHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void applyCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static void applyChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    /**
     * Passes i through unchecked; the platform builder defines which stream-source values are
     * valid.
     */
    public static void applyStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }

    public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    /**
     * Writes track state 0, the platform's TRACK_STATE_OFF; applyTrackStateOn writes 1,
     * TRACK_STATE_ON.
     */
    public static void applyTrackStateOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }

    public static void applyTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    /**
     * The reason is passed through unchecked, like every numeric argument in this class.
     */
    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    public static void applyBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static void applyWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }
}
