/*
 * Every method is a single static call into ExoPlayer's Util, so behaviour, ranges and edge cases
 * are Util's; the private constructor keeps the class from being instantiated, and the constants
 * are read from Util once, when this class initializes.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.util.Util;

import java.io.Closeable;
import java.util.Formatter;

/**
 * ExoPlayer's Util as R8 left it merged, under the names its callers give the members; each one is
 * handed to com.google.android.exoplayer2.util.Util. The int fields are the SDK level the callers
 * read (several names, one value).
 */
public final class BinarySearch {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkInt = Util.SDK_INT;
    public static final int LEVEL = Util.SDK_INT;
    public static final int VERSION = Util.SDK_INT;
    public static final int version = Util.SDK_INT;
    public static final int value = Util.SDK_INT;
    public static final int defaultValue = Util.SDK_INT;
    public static final int classInit = Util.SDK_INT;
    /**
     * The same array object as Util's, not a copy.
     */
    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;

    private BinarySearch() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    /**
     * A static two-argument overload, so it does not override Object.equals.
     */
    public static boolean equals(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    /**
     * Pins value into [min, max]: clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0.
     */
    public static int clamp(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /**
     * Rounds the quotient up: ceilDivide(7, 2) is 4.
     */
    public static int ceilDivide(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    /** value * multiplier / divisor without overflowing on large timestamps. */
    public static long scale(long value, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(value, multiplier, divisor);
    }

    public static long multiplyDivide(long value, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(value, multiplier, divisor);
    }

    /**
     * Divides by 1000, truncating ordinary values: 1999 µs gives 1 ms; toMillis and convertTime
     * below do the same.
     */
    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long toMillis(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long convertTime(long timeUs) {
        return Util.usToMs(timeUs);
    }

    /** Index of the first element at or above value (above it when not inclusive). */
    public static int search(long[] array, long value, boolean inclusive) {
        // stayInBounds is false, so a value above every element yields array.length: in {10, 20,
        // 30}, 20 gives 1 when inclusive and 2 when not, and 35 gives 3.
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    /**
     * Mirror of search from below: in {10, 20, 30}, 25 gives 1, and 5 gives -1 unless stayInBounds
     * raises it to 0.
     */
    public static int floorIndex(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    public static int inferContentType(Uri uri, String mimeType) {
        return Util.inferContentTypeForUriAndMimeType(uri, mimeType);
    }

    public static int getDiagnosticErrorCode(String diagnosticsInfo) {
        return Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticsInfo);
    }

    public static int mapDrmErrorCode(int mediaDrmErrorCode) {
        return Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode);
    }

    public static int toChannelMask(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }

    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }

    /**
     * The result is built in builder through formatter, so formatter should write into builder;
     * 75000 ms gives 01:15.
     */
    public static String formatTime(StringBuilder builder, Formatter formatter, long timeMs) {
        return Util.getStringForTime(builder, formatter, timeMs);
    }
}
