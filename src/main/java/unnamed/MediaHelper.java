package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProcessingUtil;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$CleartextNotPermittedException;
import com.google.android.exoplayer2.upstream.HttpDataSource$InvalidResponseCodeException;
import com.google.android.exoplayer2.upstream.Loader$UnexpectedLoaderException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One class backs several callback interfaces. The INSTANCE, TOKEN_REFRESH, ASSET_INITIALIZER,
 * TYPE_EQUALITY and BITMAP_PROCESSOR instances are interchangeable, because the class has no
 * instance state.
 */
public final class MediaHelper implements AssetSourceInitializer, TokenRefreshInfo, BitmapPostProcessor, ConstructorEquality, ReleasableObserver, FormatTypeMapper {
    public static final MediaHelper INSTANCE = new MediaHelper();
    public static final MediaHelper TOKEN_REFRESH = new MediaHelper();
    public static final MediaHelper ASSET_INITIALIZER = new MediaHelper();
    public static final MediaHelper TYPE_EQUALITY = new MediaHelper();
    public static final MediaHelper BITMAP_PROCESSOR = new MediaHelper();

    /**
     * Always throws. An index of 1 names parameter "b", and any other index names "a", so callers
     * pass 0 for the first argument and 1 for the second.
     */
    public static void throwNotNullViolation(final int n) {
        final Object[] array = new Object[3];
        if (n != 1) {
            array[0] = "a";
        } else {
            array[0] = "b";
        }
        array[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        array[2] = "equals";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", array);
        throw new IllegalArgumentException(message);
    }

    /**
     * Only the listed HTTP status codes trigger a fallback. Type 1 is tried first and is excluded
     * for 300000 ms (5 min). Type 2 is the second choice, excluded for 60000 ms (1 min). Any other
     * exception, or no available type, returns null.
     */
    public static FallbackSelection getFallbackSelectionFor(FallbackOptions fallbackOptions, LoadErrorInfo loadErrorInfo) {
        IOException iOException = (IOException) loadErrorInfo.exception;
        if (iOException instanceof HttpDataSource$InvalidResponseCodeException) {
            int i = ((HttpDataSource$InvalidResponseCodeException) iOException).responseCode;
            if ((i == 403 || i == 404 || i == 410 || i == 416 || i == 500 || i == 503) && fallbackOptions.isFallbackAvailable(1)) {
                return new FallbackSelection(1, 300000L);
            }
            if ((i == 403 || i == 404 || i == 410 || i == 416 || i == 500 || i == 503) && fallbackOptions.isFallbackAvailable(2)) {
                return new FallbackSelection(2, 60000L);
            }
        }
        return null;
    }

    /**
     * Long.MIN_VALUE + 1 is ExoPlayer's unset-time value, which the load error policy treats as
     * "do not retry". Otherwise the delay grows linearly: errorCount 1 gives 0 ms, 3 gives 2000
     * ms, and 7 or more is capped at 5000 ms.
     */
    public static long getRetryDelayMs(LoadErrorInfo loadErrorInfo) {
        Throwable th = (IOException) loadErrorInfo.exception;
        if ((th instanceof ParserException) || (th instanceof FileNotFoundException) || (th instanceof HttpDataSource$CleartextNotPermittedException) || (th instanceof Loader$UnexpectedLoaderException)) {
            return -9223372036854775807L;
        }
        // Walks the whole cause chain, so a DataSourceException with reason 2008 stops retries
        // even when it is wrapped.
        while (th != null) {
            if (!(th instanceof DataSourceException) || ((DataSourceException) th).reason != 2008) {
                th = th.getCause();
            } else {
                return -9223372036854775807L;
            }
        }
        return (long) Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
    }

    /**
     * Any failure is reported to CrashGuard instead of propagating into the click handling.
     */
    public static final void logViewClick(final ElementBinding elementBinding, final View view, final View parameters) {
        if (CrashGuard.disabledClasses.contains(MediaHelper.class)) {
            return;
        }
        try {
            final String s = elementBinding.name;
            PermissionHelper lock = MixedStateHolder.DEFAULT_LOCK;
            Bundle parameters2 = PermissionHelper.buildBundleFromFields(elementBinding, view, parameters);
            // The bundle is normalized before it is handed to the executor, so the dispatched
            // event carries the parsed value.
            INSTANCE.normalizeValueToSum(parameters2);
            LoggerServiceImpl.getExecutor().execute(new DispatchRunnable3(19, s, parameters2));
        } catch (Throwable th) {
            CrashGuard.report(th, MediaHelper.class);
        }
    }

    // Keeps a single leading '+' and falls back to "1" when nothing else remains.
    public static String normalizeDialCode(String s) {
        // Examples: " +44 " gives "+44", and a blank input gives "+1".
        String trimmed = StringUtils2.trim(s).toString();
        String withoutPlus = StringUtils2.removePrefix(trimmed == null ? "" : trimmed, "+");
        return "+".concat(StringUtils2.isBlank(withoutPlus) ? "1" : withoutPlus);
    }

    @Override
    public final void setDataSourceFromDescriptor(MediaExtractor mediaExtractor, Object o) throws IOException {
        final AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) o;
        // Offset and length restrict reading to this asset's slice of the descriptor's file.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final String getEventName() {
        return "fb_extend_sso_token";
    }

    @Override
    public void release() {

    }

    @Override
    public final String getAccessTokenPath() {
        return "oauth/access_token";
    }

    @Override
    public final boolean isSameItem(final TypeConstructor kotlinType, final TypeConstructor kotlinType2) {
        if (kotlinType == null) {
            throwNotNullViolation(0);
            // Unreachable, because throwNotNullViolation never returns.
            throw null;
        }
        if (kotlinType2 == null) {
            throwNotNullViolation(1);
            throw null;
        }
        return kotlinType.equals(kotlinType2);
    }

    @Override
    public void onEventReceived(int eventId, Object eventData) {

    }

    public final Object convertImageToBitmap(final Object o) throws Exception {
        final ImagePacket packet = (ImagePacket) o;
        CountedImageProxy close = null;
        try {
            final int format = packet.format;
            final Object image = packet.image;
            final int rotation = packet.rotation;
            Bitmap bitmap;
            // 35 is handled as YUV and 256 as JPEG, matching the error messages below. Any other
            // format is rejected.
            if (format == 35) {
                final CameraImage image2 = (CameraImage) image;
                // A quarter-turn rotation swaps the output dimensions.
                final boolean swapped = rotation % 180 != 0;
                int width = swapped ? image2.getHeight() : image2.getWidth();
                int height = swapped ? image2.getWidth() : image2.getHeight();
                // Reader size uses the rotated dimensions. The RGBA buffer uses the unrotated
                // ones: 640x480 at rotation 90 gives a 480x640 reader and a 1,228,800-byte buffer.
                close = new CountedImageProxy(RoomUiUtils.newImageReader(width, height, 1, 2));
                final RgbImage c = ImageProcessingUtil.c(image2, close, ByteBuffer.allocateDirect(image2.getWidth() * image2.getHeight() * 4), rotation);
                // The source image is closed right after conversion, before the null check, so it
                // is released even when conversion fails.
                image2.close();
                if (c == null) {
                    throw new ImageCaptureException(0, "Can't covert YUV to RGB", null);
                }
                bitmap = NavActions.toBitmap(c);
                c.close();
            } else {
                if (format != 256) {
                    throw new IllegalArgumentException("Invalid postview image format : " + packet.format);
                }
                final CameraImage image2 = (CameraImage) image;
                final Bitmap source = NavActions.toBitmap(image2);
                image2.close();
                final Matrix matrix = new Matrix();
                matrix.postRotate((float) rotation);
                // Filtering is on, so the rotated bitmap is smoothed.
                bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                close = null;
            }
            return bitmap;
        } catch (UnsupportedOperationException ex) {
            final String o2 = packet.format == 35 ? "YUV" : "JPEG";
            throw new ImageCaptureException(0, "Can't convert " + o2 + " to bitmap", ex);
        } finally {
            // The intermediate reader is closed on every path, including after an exception.
            if (close != null) {
                close.close();
            }
        }
    }

    /**
     * 7 maps to 6, and every other value maps to 3.
     */
    public final int mapFormatToType(int n) {
        if (n == 7) {
            n = 6;
        }
        else {
            n = 3;
        }
        return n;
    }

    /**
     * The first numeric run is extracted, e.g. "USD 1,234.50" gives "1,234.50". Flag 8 is
     * Pattern.MULTILINE. When the key is present but nothing matches or parses, 0.0 replaces the
     * string. When the key is absent, only the codeless flag is added.
     */
    public final void normalizeValueToSum(final Bundle bundle) {
        if (CrashGuard.disabledClasses.contains(this)) {
            return;
        }
        try {
            final String string = bundle.getString("_valueToSum");
            if (string != null) {
                double doubleValue = 0.0;
                final Matcher matcher = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", 8).matcher(string);
                if (matcher.find()) {
                    final String group = matcher.group(0);
                    Locale locale = null;
                    try {
                        locale = LoggerServiceImpl.getContext().getResources().getConfiguration().locale;
                    } catch (Exception ignored) {
                    }
                    try {
                        // Falls back to the default locale when the app locale is unavailable.
                        if (locale == null) {
                            locale = Locale.getDefault();
                        }
                        // NumberFormat rules depend on locale, so the same text can yield
                        // different values under different app locales.
                        doubleValue = NumberFormat.getNumberInstance(locale).parse(group).doubleValue();
                    } catch (ParseException ignored) {
                    }
                }
                bundle.putDouble("_valueToSum", doubleValue);
            }
            bundle.putString("_is_fb_codeless", "1");
        } catch (Throwable t) {
            CrashGuard.report(t, this);
        }
    }

    @Override
    public final void setRetrieverDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object o) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) o;
        // Offset and length restrict reading to this asset's slice of the descriptor's file.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public boolean shouldHandleBitmap(Context context, Bitmap bitmap, float f) {
        return false;
    }

    @Override
    public void onBitmapProcessed(Bitmap bitmap, Bitmap bitmap2) {

    }
}
