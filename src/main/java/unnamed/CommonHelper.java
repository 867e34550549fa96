/*
 * Groups unrelated static helpers with an abstract base for creating typefaces. The cache helpers
 * share one folder under the app cache that getCacheDirectory creates on demand; write, read and
 * delete each resolve that folder first and do nothing, or return null, when it can't be made. The
 * focus helpers take the Android focus direction codes (17 left, 33 up, 66 right, 130 down) and
 * compare rectangles. isBetterFocusCandidate builds on the overlap test and the gap measure. Other
 * helpers map network errors to typed exceptions, open web dialogs, pick font variants, inspect
 * stack traces and build shared flows.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.channels.BufferOverflow;

import live.vopa.core.network.exception.NetworkFailureType;
import live.vopa.core.network.exception.NetworkRequestException;
import live.vopa.core.web.WebPresentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class CommonHelper {

    // closedMarker, noValueMarker: kotlinx.coroutines' CLOSED / NO_VALUE symbols (library internals)

    public CommonHelper() {
        new ConcurrentHashMap<>();
    }

    /**
     * Returns the instrument folder inside the app cache directory, creating it and any missing
     * parents on first use; null means it neither existed nor could be made, and each cache helper
     * below treats that as no cache.
     */
    public static final File getCacheDirectory() {
        Context context = Logger4.getContext();
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, "instrument");

        if (file.exists() || file.mkdirs()) {
            return file;
        } else {
            return null;
        }
    }

    /**
     * Stores the text as UTF-8 under cacheKey, replacing any earlier file of that name; a missing
     * folder, a null key or null contents make it a no-op, and write errors are swallowed, so
     * callers get no signal of failure.
     */
    public static final void writeCachedFile(String cacheKey, String contents) {
        File cacheDir = getCacheDirectory();
        if (cacheDir != null && cacheKey != null && contents != null) {
            File buffer = new File(cacheDir, cacheKey);

            try (FileOutputStream stream = new FileOutputStream(buffer)) {
                byte[] bytes = contents.getBytes(kotlin.text.Charsets.UTF_8);
                stream.write(bytes);
            } catch (Exception ignored) {
            }
        }
    }

    public static final void sendInstruments(String key, JSONArray reports, com.facebook.GraphRequest.Callback callback) {
        // Facebook's instrument report upload, from the served SDK.
        com.facebook.internal.instrument.InstrumentUtility.sendReports(key, reports, callback);
    }

    /**
     * Classifies the throwable into a failure type, then picks the message by that type's ordinal:
     * three positions use fixed texts and two keep the throwable's own message, which may be null.
     */
    public static NetworkRequestException toNetworkException(Throwable error) {
        NetworkFailureType type;
        // Timeout is tested first; other socket errors and unknown hosts become Connection, HTTP
        // errors become Http, and IllegalStateException or JsonSyntaxException become Parse.
        if (error instanceof SocketTimeoutException) {
            type = NetworkFailureType.Timeout;
        } else {
            if (!(error instanceof SocketException) && !(error instanceof ConnectException) && !(error instanceof UnknownHostException)) {
                if (error instanceof HttpException) {
                    type = NetworkFailureType.Http;
                } else {
                    if (!(error instanceof IllegalStateException) && !(error instanceof JsonSyntaxException)) {
                        type = NetworkFailureType.Unknown;
                    } else {
                        type = NetworkFailureType.Parse;
                    }
                }
            } else {
                type = NetworkFailureType.Connection;
            }
        }

        // The choice goes by declaration position, so reordering the NetworkFailureType constants
        // would attach these messages to different types; any ordinal above 4 reaches
        // throwNoWhenBranchMatched.
        int ordinal = type.ordinal();
        String message;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            ModeDispatcher.throwNoWhenBranchMatched();
                            return null;
                        } else {
                            message = error.getMessage();
                        }
                    } else {
                        message = "Response parse failed.";
                    }
                } else {
                    message = error.getMessage();
                }
            } else {
                message = "Network connection failed.";
            }
        } else {
            message = "Network request timed out.";
        }

        return new NetworkRequestException(type, message, error);
    }

    /**
     * Reads the cached file as UTF-8 JSON; a missing file, a read error or malformed JSON deletes
     * the entry and returns null, so a bad entry is dropped on its first read.
     */
    public static final JSONObject readCachedJson(String cacheKey) {
        File cacheDir = getCacheDirectory();
        if (cacheDir != null) {
            File cached = new File(cacheDir, cacheKey);

            try {
                String contents = kotlin.io.FilesKt.readText(cached, kotlin.text.Charsets.UTF_8);
                return new JSONObject(contents);
            } catch (Exception e) {
                deleteCachedFile(cacheKey);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns whole seconds left until expirationMs, rounded up and capped at 21600; e.g. 1500 ms
     * left gives (1500 + 999) / 1000 = 2, an expiry at or before now gives 0, and seven hours left
     * gives 21600.
     */
    public static final long remainingSecondsUntil(long expirationMs, long nowMs) {
        if (expirationMs <= nowMs) {
            return 0L;
        } else {
            long delta = expirationMs - nowMs;
            // The range check also sends a difference that overflowed to a negative value to the
            // 21600 cap.
            return 0L <= delta && delta < 21600000L ? (delta + 999L) / 1000L : 21600L;
        }
    }

    /**
     * Deletes the entry only when the folder is available and the key is non-null; a failed or
     * pointless delete is ignored.
     */
    public static final void deleteCachedFile(String cacheKey) {
        File cacheDir = getCacheDirectory();
        if (cacheDir != null && cacheKey != null) {
            (new File(cacheDir, cacheKey)).delete();
        }
    }

    /**
     * Returns the result of StringUtils.trim, or null when the input is null or nothing is left
     * after trimming.
     */
    public static final String trimToNull(String value) {
        if (value != null) {
            String trimmed = StringUtils.trim(value).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }

        return null;
    }

    /**
     * Acts only while the fragment is attached: a URL that UrlUtilsKt.isValidUrl accepts opens
     * through the parent fragment manager with no overlay ratio, and any other URL returns what
     * UrlUtilsKt.canHandleUrl reports for the fragment's context; a detached fragment or a null
     * context gives false.
     */
    public static final boolean showWebFragmentIfAdded(androidx.fragment.app.Fragment webDialog, String url, String preferredTitle, String containerTag, WebPresentation presentation) {
        if (webDialog.isAdded()) {
            if (UrlUtilsKt.isValidUrl(url)) {
                androidx.fragment.app.FragmentManager fragmentManager = webDialog.getParentFragmentManager();
                return showWebFragment(fragmentManager, url, preferredTitle, containerTag, presentation, null);
            }

            Context context = webDialog.getContext();
            if (context != null && UrlUtilsKt.canHandleUrl(context, url)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true when a dialog with this tag is shown or is already present, and false when
     * nothing is shown.
     */
    public static final boolean showWebFragment(androidx.fragment.app.FragmentManager fragmentManager, String url, String title, String tag, WebPresentation presentation, Float overlayHeightRatio) {
        String token = AuthSession.getToken();
        String language = AuthSession.getLanguage();
        WebPresentation immersivePresentation = WebPresentation.IMMERSIVE;
        boolean immersive = false;
        // The session token, language and immersive flag are folded into the built URL; a null
        // result stops here with false.
        String webUrl = FontUtils.buildWebUrl(url, token, language, presentation == immersivePresentation);
        if (webUrl == null) {
            return false;
        } else {
            // Committing a fragment transaction after the manager has saved its state throws
            // IllegalStateException, so the call returns false instead.
            if (fragmentManager.isStateSaved()) {
                return false;
            } else {
                // A blank tag falls back to "common_web", so an untagged call made while such a
                // dialog is open returns true without adding a second one.
                tag = StringUtils.trim(tag).toString();
                if (tag.length() == 0) {
                    tag = "common_web";
                }

                if (fragmentManager.findFragmentByTag(tag) != null) {
                    return true;
                } else {
                    if (presentation == immersivePresentation) {
                        immersive = true;
                    }

                    WebDialogFragment dialog = new WebDialogFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("URL", webUrl);
                    arguments.putString("TITLE", title);
                    arguments.putBoolean("IMMERSIVE", immersive);
                    // The ratio key is put only when a ratio is given, so it is absent from the
                    // arguments otherwise.
                    if (overlayHeightRatio != null) {
                        arguments.putFloat("CENTERED_OVERLAY_HEIGHT_RATIO", overlayHeightRatio);
                    }

                    dialog.setArguments(arguments);
                    dialog.show(fragmentManager, tag);
                    return true;
                }
            }
        }
    }

    public abstract Typeface createFromFontFiles(Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style);

    public abstract Typeface createFromFontFamily(Context context, androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style);

    /**
     * Copies the resource with this id into a temporary font file and loads the typeface from its
     * path; a missing temp file, a failed copy or a RuntimeException while loading gives null. The
     * finally block deletes the temp file on every path after the typeface has been read.
     */
    public Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int style) {
        File tmpFile = FontUtils.createTempFontFile(context);
        if (tmpFile == null) {
            return null;
        } else {
            try {
                Typeface typeface;
                if (!FontUtils.copyResourceToFile(tmpFile, resources, id)) {
                    typeface = null;
                    return typeface;
                } else {
                    typeface = Typeface.createFromFile(tmpFile.getPath());
                    return typeface;
                }
            } catch (RuntimeException e) {
                return null;
            } finally {
                tmpFile.delete();
            }
        }
    }

    /**
     * The base implementation rejects every call with IllegalStateException.
     */
    public Typeface createFromFontInfo(Context context, List fontInfoList, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Equal when both refer to the same object, or when other is any Map whose entry set equals
     * first's, so the map type and iteration order don't matter.
     */
    public static boolean mapsEqual(Map first, Object other) {
        if (first == other) {
            return true;
        } else if (!(other instanceof Map)) {
            return false;
        } else {
            Map otherMap = (Map) other;
            return first.entrySet().equals(otherMap.entrySet());
        }
    }

    /**
     * Bit 1 of the style asks for weight 700 instead of 400 and bit 2 asks for italic. Each
     * variant scores 1 for an italic mismatch plus twice its weight distance, and the lowest score
     * wins, the earliest on ties; an empty array gives null. For style 3, an upright 700 variant
     * scores 1 and an italic 400 one scores 600.
     */
    public static androidx.core.provider.FontsContractCompat.FontInfo selectBestTypeface(androidx.core.provider.FontsContractCompat.FontInfo[] typefaceVariants, int requestedStyle) {
        int targetStyle = (requestedStyle & 1) == 0 ? 400 : 700;
        boolean wantsItalic = (requestedStyle & 2) != 0;
        androidx.core.provider.FontsContractCompat.FontInfo bestMatch = null;
        int bestScore = Integer.MAX_VALUE;

        for (androidx.core.provider.FontsContractCompat.FontInfo typefaceVariant : typefaceVariants) {
            int score = (typefaceVariant.isItalic() == wantsItalic ? 0 : 1) + 2 * Math.abs(typefaceVariant.getWeight() - targetStyle);
            if (bestMatch == null || bestScore > score) {
                bestMatch = typefaceVariant;
                bestScore = score;
            }
        }

        return bestMatch;
    }

    /**
     * For a non-empty source, a candidate passes when both of its edges on the moving axis lie
     * strictly further in the direction than source's matching edges. Moving left from a source
     * spanning 100 to 200, a candidate spanning 50 to 150 passes, and one spanning 0 to 250 fails
     * because 250 is not left of 200. Any other direction goes to Logger3.fail, with false as the
     * fallback.
     */
    public static boolean isCandidateInDirection(int direction, Rect source, Rect candidate) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        Logger3.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    } else {
                        int sourceTop = source.top;
                        int candidateTop = candidate.top;
                        if ((sourceTop >= candidateTop && source.bottom > candidateTop) || source.bottom >= candidate.bottom) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                } else {
                    int sourceLeft = source.left;
                    int candidateLeft = candidate.left;
                    if ((sourceLeft >= candidateLeft && source.right > candidateLeft) || source.right >= candidate.right) {
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                int sourceBottom = source.bottom;
                int candidateBottom = candidate.bottom;
                if ((sourceBottom <= candidateBottom && source.top < candidateBottom) || source.top <= candidate.top) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            int sourceRight = source.right;
            int candidateRight = candidate.right;
            if ((sourceRight <= candidateRight && source.left < candidateRight) || source.left <= candidate.left) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Tests overlap on the cross axis, with touching edges counting as overlap: vertical spans for
     * left and right, horizontal spans for up and down, which both reach the shared check below.
     */
    public static boolean isInFocusDirectionOverlap(int direction, Rect source, Rect candidate) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction == 66) {
                    return candidate.bottom >= source.top && candidate.top <= source.bottom;
                }

                if (direction != 130) {
                    Logger3.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    return false;
                }
            }

            return candidate.right >= source.left && candidate.left <= source.right;
        } else {
            return candidate.bottom >= source.top && candidate.top <= source.bottom;
        }
    }

    /**
     * Returns true only when first overlaps source on the cross axis and second does not. After
     * that, it returns true when second is not wholly past source's edge in the direction.
     * Otherwise, for left and right it returns true, and for up and down it returns true only if
     * first's gap is smaller than the distance from source's far edge to second's far edge, taken
     * as at least 1.
     */
    public static boolean isBetterFocusCandidate(int direction, Rect source, Rect first, Rect second) {
        boolean firstOverlaps = isInFocusDirectionOverlap(direction, source, first);
        boolean secondOverlaps = isInFocusDirectionOverlap(direction, source, second);
        if (secondOverlaps || !firstOverlaps) {
            return false;
        }

        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        Logger3.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    }

                    if (source.bottom > second.top) {
                        return true;
                    }
                } else if (source.right > second.left) {
                    return true;
                }
            } else if (source.top < second.bottom) {
                return true;
            }
        } else if (source.left < second.right) {
            return true;
        }

        // Vertical moves also compare the first candidate's distance with the second's far edge.
        if (direction != 17 && direction != 66) {
            int firstDistance = getDistanceInDirection(direction, source, first);
            int edge;
            int otherEdge;
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            Logger3.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            return false;
                        }

                        edge = second.bottom;
                        otherEdge = source.bottom;
                    } else {
                        edge = second.right;
                        otherEdge = source.right;
                    }
                } else {
                    edge = source.top;
                    otherEdge = second.top;
                }
            } else {
                edge = source.left;
                otherEdge = second.left;
            }

            // Moving down from a source with bottom 100: a first top of 150 gives a gap of 50, a
            // second bottom of 300 gives max(1, 300 - 100) = 200, and 50 < 200 returns true; a gap
            // of 200 or more returns false.
            if (firstDistance >= Math.max(1, edge - otherEdge)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Gap from source's leading edge to the candidate's nearest edge, clamped at 0 when they
     * overlap; e.g. moving left with source.left 100 and candidate.right 60 gives 40, and a
     * candidate.right of 120 gives 0.
     */
    public static int getDistanceInDirection(int direction, Rect source, Rect candidate) {
        int start;
        int end;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        Logger3.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return 0;
                    } else {
                        start = candidate.top;
                        end = source.bottom;
                    }
                } else {
                    start = candidate.left;
                    end = source.right;
                }
            } else {
                start = source.top;
                end = candidate.bottom;
            }
        } else {
            start = source.left;
            end = candidate.right;
        }

        return Math.max(0, start - end);
    }

    /**
     * Distance between centres on the cross axis: horizontal centres for up and down, vertical
     * centres for left and right, which fall through to the last lines. E.g. source top 0 with
     * height 100 and candidate top 80 with height 40 give |50 - 100| = 50, using integer halves.
     */
    public static int getCenterDistance(int direction, Rect source, Rect candidate) {
        int center;
        if (direction != 17) {
            if (direction == 33) {
                center = source.left + source.width() / 2;
                return Math.abs(center - (candidate.left + candidate.width() / 2));
            }

            if (direction != 66) {
                if (direction != 130) {
                    Logger3.fail("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    return 0;
                }

                center = source.left + source.width() / 2;
                return Math.abs(center - (candidate.left + candidate.width() / 2));
            }
        }

        center = source.top + source.height() / 2;
        return Math.abs(center - (candidate.top + candidate.height() / 2));
    }

    /**
     * Returns the named value multiplied by 1000, or null when the key is missing or null or the
     * value is not positive; e.g. 30 gives 30000, while 0 or -5 gives null. optLong also yields 0,
     * and so null, for a value it can't read as a number.
     */
    public static Long getPositiveLong(String name, JSONObject json) {
        if (json.isNull(name)) {
            return null;
        } else {
            long value = json.optLong(name);
            Long positive;
            if (value > 0L) {
                positive = value;
            } else {
                positive = null;
            }

            return positive != null ? positive * 1000L : null;
        }
    }

    /**
     * Compares with "mounted", the state Environment reports for mounted external storage.
     */
    public static boolean isExternalStorageMounted() {
        return "mounted".equals(Environment.getExternalStorageState());
    }

    public static final boolean isFacebookSdkFrame(StackTraceElement element) {
        String className = element.getClassName();
        if (!StringMatching.startsWith(className, "com.facebook", false)) {
            String otherClassName = element.getClassName();
            if (!StringMatching.startsWith(otherClassName, "com.meta", false)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Scans the stack from its first element and decides at the first Facebook or Meta frame that
     * counts. A frame outside the appevents codeless and suggestedevents packages returns true at
     * once, and so does a frame inside them whose method isn't a click or touch handler. A null
     * stack, or no frame that counts, gives false.
     */
    public static final boolean isInvokedFromFacebookSdk(Thread thread) {
        StackTraceElement[] stackTrace = thread.getStackTrace();
        if (stackTrace != null) {
            for (StackTraceElement element : stackTrace) {
                if (isFacebookSdkFrame(element)) {
                    String className = element.getClassName();
                    if (!StringMatching.startsWith(className, "com.facebook.appevents.codeless", false)) {
                        String otherClassName = element.getClassName();
                        if (!StringMatching.startsWith(otherClassName, "com.facebook.appevents.suggestedevents", false)) {
                            return true;
                        }
                    }

                    // Click and touch handlers inside these packages do not count.
                    String methodName = element.getMethodName();
                    if (StringMatching.startsWith(methodName, "onClick", false)) {
                        continue;
                    }

                    String itemMethodName = element.getMethodName();
                    if (StringMatching.startsWith(itemMethodName, "onItemClick", false)) {
                        continue;
                    }

                    String touchMethodName = element.getMethodName();
                    if (StringMatching.startsWith(touchMethodName, "onTouch", false)) {
                        continue;
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Maps each of the nine primitive classes, void included, to its wrapper; any other class,
     * wrappers included, comes back unchanged.
     */
    public static Class boxedClass(Class type) {
        if (type == int.class) return Integer.class;
        if (type == float.class) return Float.class;
        if (type == byte.class) return Byte.class;
        if (type == double.class) return Double.class;
        if (type == long.class) return Long.class;
        if (type == char.class) return Character.class;
        if (type == boolean.class) return Boolean.class;
        if (type == short.class) return Short.class;
        if (type == void.class) return Void.class;
        return type;
    }

    /**
     * Masks the index with length - 1, which wraps only when the length is a power of two; with
     * length 8, index 13 lands in slot 13 & 7 = 5. The int cast applies before the mask, so only
     * the low 32 bits of index count.
     */
    public static final void putSlot(Object[] buffer, long index, Object value) {
        buffer[(int) index & buffer.length - 1] = value;
    }

    // Walks up the parent chain without acting on any parent.
    public static void walkViewParents(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    /**
     * Negative replay or extraBufferCapacity is rejected through ArgumentErrors.fail. When neither
     * value is positive, an overflow strategy other than SUSPEND is rejected through
     * ValueErrors.fail, because there is no buffer to drop from.
     */
    public static final kotlinx.coroutines.flow.MutableSharedFlow createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow overflow) {
        if (replay < 0) {
            ArgumentErrors.fail(HashUtils.concat(replay, "replay cannot be negative, but was "));
            return null;
        } else if (extraBufferCapacity < 0) {
            ArgumentErrors.fail(HashUtils.concat(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
            return null;
        } else if (replay <= 0 && extraBufferCapacity <= 0 && overflow != BufferOverflow.SUSPEND) {
            ValueErrors.fail(overflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
            return null;
        } else {
            int bufferCapacity = replay + extraBufferCapacity;
            if (bufferCapacity < 0) {
                bufferCapacity = Integer.MAX_VALUE;
            }

            return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow);
        }
    }

    /**
     * Each mask bit picks a default: bit 1 sets replay to 0 instead of 1, bit 2 sets
     * extraBufferCapacity to 0, and bit 4 selects SUSPEND instead of DROP_OLDEST. Mask 0 gives
     * replay 1 with DROP_OLDEST, mask 7 gives 0, 0 and SUSPEND, and mask 3 gives 0, 0 and
     * DROP_OLDEST, which createSharedFlow rejects.
     */
    public static kotlinx.coroutines.flow.MutableSharedFlow createSharedFlowWithDefaults(int extraBufferCapacity, int mask) {
        BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
        return createSharedFlow((mask & 1) != 0 ? 0 : 1, (mask & 2) != 0 ? 0 : extraBufferCapacity, (mask & 4) != 0 ? BufferOverflow.SUSPEND : dropOldest);
    }

    // createChannelFlow: kotlinx.coroutines' ChannelFlow fusing (library internals)

    // obtainCancellableTask: kotlinx.coroutines' reusable CancellableContinuationImpl claim (library internals)

    // findSegment: kotlinx.coroutines' ConcurrentLinkedList segment lookup (library internals)

}
