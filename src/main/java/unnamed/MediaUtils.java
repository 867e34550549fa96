/*
 * Static helpers sit on an abstract base whose subclasses supply reflective lookups of accessors,
 * constructors and declared names. The static side covers index checks that throw
 * IndexOutOfBoundsException with formatted messages, MediaStore query bundles, query-string
 * parsing, bitmap sample-size choices, MIME guessing and a validation pass that turns a customized
 * gift draft into one submission outcome. Several media methods only forward to the
 * com.luck.picture.lib MediaUtils. That class is named in full because it shares this class's
 * simple name. The static helpers share no state and can be called in any order.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URLConnection;
import java.text.BreakIterator;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import com.luck.picture.lib.entity.MediaExtraInfo;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import live.vopa.biz.room.gift.CustomGiftStatus;
import live.vopa.room.gift.customized.presentation.CustomizedGiftSubmissionPolicy$InvalidReason;

public abstract class MediaUtils {
    /**
     * Volatile so a value published by one thread is seen by others without locking.
     */
    // cachedProvider: kotlin-reflect's cached provider field (library)
    // invalidModuleNotifier: kotlin-reflect's ModuleCapability("InvalidModuleNotifier") (library)

    public abstract Method findPropertyMethod(Class cls, Field field);

    public abstract Constructor findConstructor(Class clazz);

    public abstract String[] readDeclaredNames(Class clazz);

    public abstract boolean isSupported(Class clazz);

    /**
     * Builds ContentResolver query arguments. Below API 26 the bundle stays empty. From 26 it
     * carries the selection, the selection args and the sort order. From 30 it also carries a
     * limit string, so limit 20 with offset 40 gives "20 offset 40".
     */
    public static Bundle createQueryArgs(int limit, int offset, String selection, String sortOrder, String[] selectionArgs) {
        Bundle queryArgs = new Bundle();
        if (Build.VERSION.SDK_INT >= 26) {
            queryArgs.putString("android:query-arg-sql-selection", selection);
            queryArgs.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
            queryArgs.putString("android:query-arg-sql-sort-order", sortOrder);
            if (Build.VERSION.SDK_INT >= 30) {
                queryArgs.putString("android:query-arg-sql-limit", limit + " offset " + offset);
            }
        }
        return queryArgs;
    }

    // test(filter, item): an evaluator helper of a library copy (CompositeFilter, jsoup-style CombiningEvaluator; FilterItem is kotlin-reflect's DFS handler), library-internal

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * A non-null value passes. For null, the message goes to ErrorLogger.reportNull instead of an
     * exception being thrown here.
     */
    public static void requireNonNullWithMessage(Object o, String str) {
        if (o != null) {
            return;
        }
        ErrorLogger.reportNull(str);
    }

    /**
     * Accepts 0 <= index < size. Otherwise it throws IndexOutOfBoundsException with a message for
     * the failing side. Index 5 with size 3 gives "index (5) must be less than size (3)". A
     * negative index is reported before the size is looked at.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            // A non-negative index against a negative size goes to Logger3.illegalArgument with
            // "negative size: " and the size. This method then returns without throwing
            // IndexOutOfBoundsException itself.
            if (size < 0) {
                Logger3.illegalArgument(HashUtils.prefixed(size, "negative size: "));
                return;
            }
            message = String.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
        } else {
            message = String.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Unlike checkElementIndex, the index may equal size, so index 3 with size 3 passes.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badIndexMessage(index, size, "index"));
        }
    }

    /**
     * Null is ignored and an IOException from close is swallowed. Other exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Valid when 0 <= start <= end <= size. The message names the first failing bound: a bad start
     * first, then a bad end. Only when both lie in range does it report end before start, so start
     * 4, end 2, size 10 gives "end index (2) must not be less than start index (4)".
     */
    public static void checkStartEndIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException((start >= 0 && start <= size) ? (end >= 0 && end <= size) ? String.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : badIndexMessage(end, size, "end index") : badIndexMessage(start, size, "start index"));
        }
    }

    /**
     * The wording "must not be greater than size" fits position bounds, where index == size is
     * allowed. A negative index is reported first. With a negative size it calls
     * Logger3.illegalArgument and then returns null.
     */
    public static String badIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size >= 0) {
            return String.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            Logger3.illegalArgument(HashUtils.prefixed(size, "negative size: "));
            return null;
        }
    }

    /**
     * True only when both sides are positive and the height is more than three times the width.
     * 100 by 301 is true and 100 by 300 is false.
     */
    public static boolean isAspectRatioExceeded(int width, int height) {
        return width > 0 && height > 0 && height > width * 3;
    }

    /**
     * Splits the raw encoded query on '&' (char 38), splits each pair on its first '=' (char 61),
     * then URL-decodes keys and values. A pair without '=' maps to an empty value and an empty key
     * is skipped, so "a=1&b&=x" yields {a=1, b=}. A repeated key keeps its first position but
     * takes the last value. A URI with no query gives an empty map, and every result is
     * unmodifiable.
     */
    public static Map parseQueryParams(Uri uri) {
        String encodedQuery = uri.getEncodedQuery();
        if (encodedQuery == null) {
            return Collections.emptyMap();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int i = 0;
        do {
            int indexOf = encodedQuery.indexOf(38, i);
            if (indexOf == -1) {
                indexOf = encodedQuery.length();
            }
            int indexOf2 = encodedQuery.indexOf(61, i);
            // An '=' after the current '&' belongs to a later pair, so in that case the key runs
            // up to the '&'.
            if (indexOf2 > indexOf || indexOf2 == -1) {
                indexOf2 = indexOf;
            }
            String substring = encodedQuery.substring(i, indexOf2);
            if (!TextUtils.isEmpty(substring)) {
                linkedHashMap.put(Uri.decode(substring), Uri.decode(indexOf == indexOf2 ? "" : encodedQuery.substring(indexOf2 + 1, indexOf)));
            }
            // Stepping past the '&' means a trailing '&' ends the loop without adding an empty
            // pair.
            i = indexOf + 1;
        } while (i < encodedQuery.length());
        return Collections.unmodifiableMap(linkedHashMap);
    }

    /**
     * Builds the reflective caller for a Kotlin property getter or setter. Returns null after
     * ModeDispatcher reports when no usable accessor or field exists.
     */
    // createAccessor: kotlin-reflect internals (KPropertyImpl accessor callers, library)

    public static void setClickListenerSafely(View view, View.OnClickListener onClickListener) {
        View view2 = view;
        // The one-element array only tests the view for null, and a null view gets no listener.
        if ((new View[]{view2})[0] != null) {
            // The listener is not set directly. It is wrapped in ClickDispatcher3, built with
            // argument 0.
            view2.setOnClickListener(new ClickDispatcher3(onClickListener, 0));
        }
    }

    /**
     * Compares the bitmap's byte count with the smaller of Runtime.totalMemory() and 104857600
     * bytes. When the bitmap is larger, options.inSampleSize is doubled in place and true is
     * returned. A null bitmap counts as zero bytes and returns false.
     */
    public static boolean downscaleIfLarge(Bitmap bitmap, BitmapFactory.Options options) {
        long j = 0;
        if (bitmap != null) {
            j = (long) bitmap.getByteCount();
        }
        long j2 = Runtime.getRuntime().totalMemory();
        if (j2 > 104857600) {
            j2 = 104857600;
        }
        if (j <= j2) {
            return false;
        }
        options.inSampleSize *= 2;
        return true;
    }

    // createFieldAccessor/isReferenceType: kotlin-reflect's KPropertyImplKt field accessors (library-internal, the served kotlin-reflect runs its own)

    // (isReferenceType: see createFieldAccessor above)

    public static final int hexDigitValue(char ch) {
        // ':' is the character after '9', so digits map to 0 through 9. Lowercase letters subtract
        // 'W', which sits ten below 'a', so 'c' gives 12. Uppercase letters subtract '7', which
        // sits ten below 'A', so 'F' gives 15. Anything else throws with the character in the
        // message.
        if ('0' <= ch && ch < ':') {
            return ch - '0';
        }
        if ('a' <= ch && ch < 'g') {
            return ch - 'W';
        }
        if ('A' <= ch && ch < 'G') {
            return ch - '7';
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + ch);
    }

    /**
     * Picks a decode sample size from the image sides after rounding odd sides up to even. For
     * near-square shapes, with a short-to-long ratio above 0.5625, it steps by the long side:
     * below 1664 gives 1, below 4990 gives 2, strictly between 4990 and 10240 gives 4, and larger
     * sides give long / 1280. For example, 4000 by 3000 has ratio 0.75 and a long side of 4000, so
     * the result is 2.
     */
    public static int calculateInSampleSize(int bitmapHeight, int bitmapWidth) {
        int i;
        int i2;
        if (bitmapHeight % 2 == 1) {
            bitmapHeight++;
        }
        if (bitmapWidth % 2 == 1) {
            bitmapWidth++;
        }
        int max = Math.max(bitmapHeight, bitmapWidth);
        float min = ((float) Math.min(bitmapHeight, bitmapWidth)) / ((float) max);
        if (min <= 1.0f && min > 0.5625f) {
            if (max < 1664) {
                return 1;
            }
            if (max < 4990) {
                return 2;
            }
            if (max > 4990 && max < 10240) {
                i2 = 4;
            } else {
                i = max / 1280;
                return i;
            }
        } else if (((double) min) <= 0.5625d && ((double) min) > 0.5d) {
            int i3 = max / 1280;
            return i3 == 0 ? 1 : i3;
        } else {
            // Narrower shapes scale 1280 up by the inverse ratio before dividing. 1000 by 4000 has
            // ratio 0.25, so 4000 / 5120 = 0.78, which rounds up to 1.
            return (int) Math.ceil(((double) max) / (1280.0d / ((double) min)));
        }
        return i2;
    }

    public static void deleteContent(Context context, String str) {
        com.luck.picture.lib.utils.MediaUtils.deleteUri(context, str);
    }

    /**
     * Looks up the MIME type first by the lowercased URL extension, then by the File name through
     * URLConnection's file-name map. When both are empty it falls back to "image/jpeg", so an
     * unknown file is reported as a JPEG.
     */
    public static String guessMimeType(String path) {
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(path);
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl.toLowerCase());
        if (TextUtils.isEmpty(mimeTypeFromExtension)) {
            mimeTypeFromExtension = URLConnection.getFileNameMap().getContentTypeFor(((File) new File(path)).getName());
        }
        return TextUtils.isEmpty(mimeTypeFromExtension) ? "image/jpeg" : mimeTypeFromExtension;
    }

    public static SerialDescriptor createSerialDescriptor(String name, SerialDescriptor[] typeParameters) {
        // The builder lambda adds no elements, so the descriptor carries only the name and the
        // type parameters.
        return SerialDescriptorsKt.buildClassSerialDescriptor(name, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }

    /**
     * Checks a customized gift draft in a fixed order and returns the first failing reason as
     * InvalidSubmission. Otherwise it returns NoChanges when no flag is set, or a
     * SubmissionRequest wrapped in ConfirmRequired or ReadyToSubmit. A missing giftInfo or policy,
     * an expiry time not after currentTimestampSeconds, or a status other than ACTIVE or
     * TAKEN_DOWN all give ENTITLEMENT_EXPIRED.
     */
    public static SubmissionCheck checkCustomizedGift(GiftCoverInfo giftInfo, AnimationInfo animationDisplayPolicy, DraftForm draft, long currentTimestampSeconds, boolean updateExisting) {
        // A null draft throws NullPointerException here, before any other check runs.
        draft.getClass();
        if (giftInfo == null || animationDisplayPolicy == null) {
            return new InvalidSubmission(CustomizedGiftSubmissionPolicy$InvalidReason.ENTITLEMENT_EXPIRED);
        }
        GiftEditRules editRules = giftInfo.editRules;
        if (giftInfo.expiryTime > currentTimestampSeconds) {
            CustomGiftStatus status = giftInfo.status;
            if (status == CustomGiftStatus.ACTIVE || status == CustomGiftStatus.TAKEN_DOWN) {
                // The CookieMatchResult built from the gift and the draft supplies the values
                // checked below. Its path is treated as the name and maxAgeSeconds as the price.
                // It also supplies the four flags domainMismatch, hostOnly, secureMismatch and
                // pathMismatch.
                CookieMatchResult primaryDomain = new CookieMatchResult(giftInfo, draft);
                String name = primaryDomain.path;
                if (name.length() == 0 || draft.cover == null || draft.animation == null) {
                    return new InvalidSubmission(CustomizedGiftSubmissionPolicy$InvalidReason.REQUIRED_FIELDS);
                }
                // Count user-perceived characters rather than UTF-16 units
                BreakIterator instance = BreakIterator.getCharacterInstance();
                instance.setText(name);
                instance.first();
                int i = 0;
                while (instance.next() != -1) {
                    i++;
                }
                // Only more than 30 characters fails, so a name of exactly 30 characters passes.
                if (i > 30) {
                    return new InvalidSubmission(CustomizedGiftSubmissionPolicy$InvalidReason.NAME_TOO_LONG);
                }
                Long l = primaryDomain.maxAgeSeconds;
                // The price must fit a positive int. Null, zero, negative values and values above
                // Integer.MAX_VALUE all give INVALID_PRICE, which keeps the int cast below
                // lossless.
                if (l == null || l.longValue() <= 0 || l.longValue() > 2147483647L) {
                    return new InvalidSubmission(CustomizedGiftSubmissionPolicy$InvalidReason.INVALID_PRICE);
                }
                int value = (int) l.longValue();
                // The minimum comes from the policy's getMinGiftId, and a price equal to it
                // passes.
                if (value < animationDisplayPolicy.getMinGiftId()) {
                    return new InvalidSubmission(CustomizedGiftSubmissionPolicy$InvalidReason.PRICE_TOO_LOW);
                }
                boolean priceLocked = primaryDomain.domainMismatch;
                // PRICE_LOCKED applies only when domainMismatch is set and the edit rules mark the
                // price as fixed.
                if (priceLocked && editRules.priceFixed) {
                    return new InvalidSubmission(CustomizedGiftSubmissionPolicy$InvalidReason.PRICE_LOCKED);
                }
                boolean valueOf = primaryDomain.hostOnly;
                boolean secureMismatch = primaryDomain.secureMismatch;
                boolean pathMismatch = primaryDomain.pathMismatch;
                // With none of the four flags set, the draft counts as unchanged and no request is
                // built.
                if (!valueOf && !priceLocked && !secureMismatch && !pathMismatch) {
                    return NoChanges.INSTANCE;
                }
                // disallowed is true when any set flag among hostOnly, secureMismatch and
                // pathMismatch has a zero count in its matching free-edit counter. domainMismatch
                // plays no part here. Only a disallowed request carries
                // getPriceRangeAdjustedDiamonds; otherwise it carries 0.
                boolean disallowed = (valueOf && editRules.firstFreeEdits == 0) || (secureMismatch && editRules.secondFreeEdits == 0) || (pathMismatch && editRules.thirdFreeEdits == 0);
                int replacementCost = giftInfo.replacementCost;
                String sensitiveString = giftInfo.giftId;
                // Replacement mode needs both domainMismatch and an existing pendingReview.
                boolean replacementMode = priceLocked && giftInfo.pendingReview != null;
                SubmissionRequest request = new SubmissionRequest(sensitiveString, replacementCost, draft, primaryDomain.path, value, replacementMode, disallowed, disallowed ? animationDisplayPolicy.getPriceRangeAdjustedDiamonds() : 0);
                // Because && binds tighter than ||, confirmation is required whenever the request
                // is disallowed. It is also required in replacement mode unless updateExisting is
                // true.
                if (replacementMode && !updateExisting || disallowed) {
                    return new ConfirmRequired(request);
                }
                return new ReadyToSubmit(request);
            }
        }
        return new InvalidSubmission(CustomizedGiftSubmissionPolicy$InvalidReason.ENTITLEMENT_EXPIRED);
    }

    /**
     * Writes each element on its own line as four spaces, "at ", the element text and a newline.
     * An empty array gives an empty string.
     */
    public static String stackTraceToString(StackTraceElement[] stackTraces) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement stackTraceElement : stackTraces) {
            sb.append("    at ");
            sb.append(stackTraceElement.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * The Google Sign-In Task is returned as is, and callers read either the account or the
     * failure from it.
     */
    public static com.google.android.gms.tasks.Task<GoogleSignInAccount> parseSignInResult(Intent intent) {
        return com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(intent);
    }

    public static MediaExtraInfo readImageSize(Context context, String str) {
        return com.luck.picture.lib.utils.MediaUtils.getImageSize(context, str);
    }

    public static MediaExtraInfo readVideoSize(Context context, String str) {
        return com.luck.picture.lib.utils.MediaUtils.getVideoSize(context, str);
    }

    /**
     * This forwards to the library's getAudioSize, not to a video method.
     */
    public static MediaExtraInfo readVideoDuration(Context context, String str) {
        return com.luck.picture.lib.utils.MediaUtils.getAudioSize(context, str);
    }

    /**
     * Passes the id and path unchanged to the library's getRealPathUri.
     */
    public static String buildMediaUri(long id, String path) {
        return com.luck.picture.lib.utils.MediaUtils.getRealPathUri(id, path);
    }
}
