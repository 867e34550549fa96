/*
 * Answers video size and bitrate questions for an encoder MIME type by wrapping
 * MediaCodecInfo.VideoCapabilities. findEncoderCapabilities looks up codec info in a shared
 * LruCache keyed by MIME type. On a miss it creates an encoder only to read its info, caches the
 * info and releases the codec. Getters delegate directly, and the per-dimension range queries
 * rethrow any failure as IllegalArgumentException.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.util.LruCache;
import android.util.Range;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.io.IOException;
import java.util.Objects;

public final class VideoEncoderCapabilities extends BaseViewHolder2 implements EncoderCapabilities {
    public static final IntLock LOCK = new IntLock(6);
    public final MediaCodecInfo.VideoCapabilities capabilities;

    public VideoEncoderCapabilities(MediaCodecInfo mediaCodecInfo, String str) throws InvalidConfigException {
        super(mediaCodecInfo, str);
        // The superclass's codecInfo, cast to codec capabilities, must offer video capabilities;
        // requireNonNull throws otherwise, so instances never hold null.
        MediaCodecInfo.VideoCapabilities videoCapabilities = ((MediaCodecInfo.CodecCapabilities) this.codecInfo).getVideoCapabilities();
        Objects.requireNonNull(videoCapabilities);
        this.capabilities = videoCapabilities;
    }

    public static VideoEncoderCapabilities findEncoderCapabilities(EncoderConfig encoderConfig) throws InvalidConfigException {
        String str = encoderConfig.mimeType;
        LruCache<String, MediaCodecInfo> lruCache = CacheHolder.cache;
        MediaCodecInfo mediaCodecInfo;
        synchronized (lruCache) {
            mediaCodecInfo = (MediaCodecInfo) lruCache.get(str);
        }
        if (mediaCodecInfo == null) {
            MediaCodec mediaCodec = null;
            try {
                try {
                    mediaCodec = MediaCodec.createEncoderByType(str);
                } catch (IOException | IllegalArgumentException e) {
                    // A MIME type with no matching encoder, or a failed creation, surfaces as
                    // InvalidConfigException.
                    throw new InvalidConfigException(e);
                }
                mediaCodecInfo = mediaCodec.getCodecInfo();
                synchronized (lruCache) {
                    lruCache.put(str, mediaCodecInfo);
                }
            } catch (Throwable th) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
                throw th;
            }
            // On success the codec is released after its info is cached; only the info object is
            // kept.
            mediaCodec.release();
        }
        return new VideoEncoderCapabilities(mediaCodecInfo, encoderConfig.mimeType);
    }

    @Override
    public final Range getHeightRange() {
        return this.capabilities.getSupportedHeights();
    }

    @Override
    public final Range getBitrateRange() {
        return this.capabilities.getBitrateRange();
    }

    @Override
    public final boolean isValid() {
        // Always true, since construction already required non-null video capabilities.
        return true;
    }

    @Override
    public final Range getWidthRangeFor(int i) {
        try {
            // Widths for height i; any failure reaches callers as IllegalArgumentException,
            // wrapped if it was another type.
            return this.capabilities.getSupportedWidthsFor(i);
        } catch (Throwable th) {
            throw th instanceof IllegalArgumentException ? (IllegalArgumentException) th : new IllegalArgumentException(th);
        }
    }

    @Override
    public final Range getHeightRangeFor(int i) {
        try {
            return this.capabilities.getSupportedHeightsFor(i);
        } catch (Throwable th) {
            throw th instanceof IllegalArgumentException ? (IllegalArgumentException) th : new IllegalArgumentException(th);
        }
    }

    @Override
    public final int getHeightAlignment() {
        return this.capabilities.getHeightAlignment();
    }

    @Override
    public final Range getWidthRange() {
        return this.capabilities.getSupportedWidths();
    }

    @Override
    public final boolean isSizeSupported(int i, int i2) {
        return this.capabilities.isSizeSupported(i, i2);
    }

    @Override
    public final int getWidthAlignment() {
        return this.capabilities.getWidthAlignment();
    }
}
