package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * One class backs several callback interfaces. The INSTANCE, TOKEN_REFRESH, ASSET_INITIALIZER,
 * TYPE_EQUALITY and BITMAP_PROCESSOR instances are interchangeable, because the class has no
 * instance state.
 */
public final class MediaHelper implements BitmapPostProcessor, ReleasableObserver, FormatTypeMapper {
    public static final MediaHelper INSTANCE = new MediaHelper();
    public static final MediaHelper TOKEN_REFRESH = new MediaHelper();
    public static final MediaHelper ASSET_INITIALIZER = new MediaHelper();
    public static final MediaHelper TYPE_EQUALITY = new MediaHelper();
    public static final MediaHelper BITMAP_PROCESSOR = new MediaHelper();

    // throwNotNullViolation: kotlin-reflect's OverridingUtil$1 argument check (library internals, merged in by R8)
    // getFallbackSelectionFor, getRetryDelayMs: ExoPlayer's DefaultLoadErrorHandlingPolicy (library internals, merged in by R8)
    // logViewClick: the Facebook SDK's codeless CodelessLoggingEventListener (library internals, merged in by R8)

    // Keeps a single leading '+' and falls back to "1" when nothing else remains.
    public static String normalizeDialCode(String s) {
        // Examples: " +44 " gives "+44", and a blank input gives "+1".
        String trimmed = StringUtils.trim(s).toString();
        String withoutPlus = StringUtils.removePrefix(trimmed == null ? "" : trimmed, "+");
        return "+".concat(StringUtils.isBlank(withoutPlus) ? "1" : withoutPlus);
    }

    // setDataSourceFromDescriptor: Glide's VideoDecoder AssetFileDescriptor initializer (library internals, merged in by R8)
    // getEventName, getAccessTokenPath: the Facebook SDK's AccessTokenManager refresh-token info (library internals, merged in by R8)

    @Override
    public void release() {

    }

    // isSameItem: kotlin-reflect's OverridingUtil$1 type-constructor equality (library internals, merged in by R8)

    @Override
    public void onEventReceived(int eventId, Object eventData) {

    }

    // convertImageToBitmap: CameraX's ImageCapture postview YUV/JPEG to Bitmap step (library internals, merged in by R8)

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

    // normalizeValueToSum: the Facebook SDK's codeless event parameter normalizing (library internals, merged in by R8)
    // setRetrieverDataSource: Glide's VideoDecoder AssetFileDescriptor initializer (library internals, merged in by R8)

    @Override
    public boolean shouldHandleBitmap(Context context, Bitmap bitmap, float f) {
        return false;
    }

    @Override
    public void onBitmapProcessed(Bitmap bitmap, Bitmap bitmap2) {

    }
}
