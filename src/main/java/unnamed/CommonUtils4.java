/*
 * Static helpers for unrelated jobs: mapping server task and network data, finding SQLite result
 * columns, finding the current process name, resolving theme attributes, sniffing MP4 file types,
 * flattening camera callbacks and checking event names. Static state is the hex digit table, the
 * brand table read by isSupportedMp4, and the synchronized set of names validateEventName has
 * already accepted. Several methods build on others: getColumnIndexOrThrow on findColumnIndex,
 * isMainProcess on getProcessName, and the theme helpers on resolveAttribute. A change to one of
 * these base methods therefore reaches its callers.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.util.Log;
import android.view.View;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureCallbacks.ComboCameraCaptureCallback;
import androidx.sqlite.SQLiteStatement;
import androidx.webkit.internal.ApiFeature;

import com.facebook.FacebookException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

import live.vopa.biz.cp.invitation.CpRecordEndedException;
import live.vopa.core.network.exception.NetworkApiException;
import live.vopa.core.network.exception.NetworkRequestException;

import okhttp3.MediaType;

import retrofit2.HttpException;

public abstract class CommonUtils4 {
    /**
     * Uppercase hexadecimal digits indexed by nibble value, so HEX_DIGITS[10] is 'A'.
     */
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };
    /**
     * Brand values that isSupportedMp4 accepts, compared one by one against each 32-bit brand read
     * from an ftyp atom.
     */
    public static final int[] knownBoxTypes = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686};
    /** Event names that passed validateEventName (Facebook keeps its own set out of reach). */
    private static final HashSet VALIDATED_EVENT_NAMES = new HashSet();

    /**
     * A session is built only for a RUNNING task with a positive id, a positive start and a
     * planned end after the start; any other input yields null. Server times are in seconds and
     * are multiplied by 1000 to get milliseconds.
     */
    public static final SessionInfo createRunningSession(DiamondCounterTask le) {
        Long taskId;
        Long startedAt;
        Long plannedEndAt;
        if (Intrinsics.areEqual(le.getStatus(), "RUNNING") && (taskId = le.getTaskId()) != null && taskId.longValue() > 0 && (startedAt = le.getStartedAt()) != null && startedAt.longValue() > 0 && (plannedEndAt = le.getPlannedEndAt()) != null && plannedEndAt.longValue() > startedAt.longValue()) {
            Long remainingSeconds = le.getRemainingSeconds();
            // When a remaining time is given, the current time is planned end minus remaining: an
            // end of 1000 s with 300 s remaining gives 700000 ms.
            long remaining = remainingSeconds != null ? remainingSeconds.longValue() : 0L;
            // Without a remaining time the local clock is used as the current time
            long now = remaining > 0L ? (plannedEndAt.longValue() - remaining) * 1000L : System.currentTimeMillis();
            return new SessionInfo(taskId.longValue(), startedAt.longValue() * 1000L, plannedEndAt.longValue() * 1000L, new ClockTime(now));
        }
        return null;
    }

    /**
     * Returns the charset to decode with and the media type to report. A type's own charset wins.
     * A type without one gets "; charset=utf-8" appended and is parsed again, so application/json
     * becomes application/json; charset=utf-8. A null type gives UTF-8 and null.
     */
    public static final Pair parseContentType(MediaType mediaType) {
        Charset charset = Charsets.UTF_8;
        if (mediaType != null) {
            Charset mediaCharset = mediaType.charset(null);
            if (mediaCharset == null) {
                try {
                    mediaType = MediaType.get(mediaType + "; charset=utf-8");
                } catch (IllegalArgumentException e) {
                    // If the amended string fails to parse, the media type becomes null while the
                    // charset stays UTF-8.
                    mediaType = null;
                }
            } else {
                charset = mediaCharset;
            }
        }
        return new Pair(charset, mediaType);
    }

    /**
     * Looks for a column in three passes and stops at the first hit: the exact name, then the name
     * in backticks, then, on API 25 and lower, a suffix match for names reported with a table
     * prefix. Returns -1 when every pass misses.
     */
    public static final int findColumnIndex(SQLiteStatement cursor, String str) {
        cursor.getClass();
        int columnCount = cursor.getColumnCount();
        int i = 0;
        int i2 = -1;
        while (true) {
            if (i >= columnCount) {
                break;
            } else if (str.equals(cursor.getColumnName(i))) {
                i2 = i;
                break;
            } else {
                i++;
            }
        }
        if (i2 >= 0) {
            return i2;
        }
        String str2 = "`" + str + '`';
        int columnCount2 = cursor.getColumnCount();
        int i3 = 0;
        int i4 = -1;
        while (true) {
            if (i3 >= columnCount2) {
                break;
            } else if (str2.equals(cursor.getColumnName(i3))) {
                i4 = i3;
                break;
            } else {
                i3++;
            }
        }
        if (i4 >= 0) {
            return i4;
        }
        // The suffix pass skips an empty name. For "id", a column t.id matches through ".id", and
        // `t.id` matches through ".id`" with its leading backtick.
        if (Build.VERSION.SDK_INT <= 25 && !str.isEmpty()) {
            int columnCount3 = cursor.getColumnCount();
            String str3 = "." + str;
            String str4 = '.' + str + '`';
            for (int i5 = 0; i5 < columnCount3; i5++) {
                String columnName = cursor.getColumnName(i5);
                // At least one character must come before the dot, so for "id" a column name needs
                // 4 or more characters.
                if (columnName.length() < str.length() + 2) {
                    continue;
                } else if (StringUtils.endsWith(columnName, str3, false) || (columnName.charAt(0) == '`' && StringUtils.endsWith(columnName, str4, false))) {
                    return i5;
                }
            }
        }
        return -1;
    }

    /**
     * Strips a leading "user_" from each string and keeps only results that parse as a positive
     * long. Duplicates are removed in first-seen order, and the stripped strings are returned, not
     * numbers. For example, ["user_12", "12", "user_0", "x"] gives ["12"].
     */
    public static final List extractUserIds(ArrayList list) {
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(StringsKt.removePrefix((String) it.next(), "user_"));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            Number longOrNull = StringsKt.toLongOrNull((String) obj);
            if (longOrNull != null && longOrNull.longValue() > 0) {
                arrayList2.add(obj);
            }
        }
        return CollectionsKt.toList(CollectionsKt.toSet(arrayList2));
    }

    /**
     * Reads an HTTP status from an API exception directly, or from a request exception whose cause
     * is an HttpException. A 403 or 404 becomes a CpRecordEndedException; any other status, or
     * none, returns the input unchanged.
     */
    public static final Exception mapNetworkException(RuntimeException e) {
        Integer num;
        if (e instanceof NetworkApiException) {
            num = ((NetworkApiException) e).getCode();
        } else if (e instanceof NetworkRequestException) {
            HttpException httpException = null;
            Throwable cause = e.getCause();
            if (cause instanceof HttpException) {
                httpException = (HttpException) cause;
            }
            if (httpException != null) {
                num = Integer.valueOf(httpException.code());
            } else {
                num = null;
            }
        } else {
            num = null;
        }
        return ((num != null && num.intValue() == 403) || (num != null && num.intValue() == 404)) ? new CpRecordEndedException() : e;
    }

    /**
     * Runs the same lookup as findColumnIndex; on a miss, it builds a message listing every
     * available column name joined by ", ".
     */
    public static final int getColumnIndexOrThrow(SQLiteStatement cursor, String str) {
        cursor.getClass();
        int findColumnIndex = findColumnIndex(cursor, str);
        if (findColumnIndex >= 0) {
            return findColumnIndex;
        }
        int columnCount = cursor.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(cursor.getColumnName(i));
        }
        Errors.throwIllegalArgumentWithParts("Column '", str, "' does not exist. Available columns: [", CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null), 93);
        return 0;
    }

    /**
     * Tries three sources in order and returns the first non-empty name: /proc cmdline, then the
     * ActivityManager entry whose pid matches, then ActivityThread through reflection. Returns ""
     * when all three fail.
     */
    public static String getProcessName() {
        String processName = "";
        String cmdline;
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            // trim also strips the NUL padding in cmdline, because String.trim removes every
            // character at or below U+0020. A null first line throws and leaves cmdline empty.
            cmdline = bufferedReader.readLine().trim();
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
            cmdline = "";
        }
        if (!TextUtils.isEmpty(cmdline)) {
            return cmdline;
        }
        String runningName = "";
        try {
            ActivityManager activityManager = (ActivityManager) ToastUtils3.getApplication().getSystemService("activity");
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
                    int myPid = android.os.Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                        if (runningAppProcessInfo.pid == myPid && runningAppProcessInfo.processName != null) {
                            runningName = runningAppProcessInfo.processName;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(runningName)) {
            return runningName;
        }
        // Last resort: ask the ActivityThread through reflection
        try {
            Application application = ToastUtils3.getApplication();
            Field field = application.getClass().getField("mLoadedApk");
            field.setAccessible(true);
            Object loadedApk = field.get(application);
            Field declaredField = loadedApk.getClass().getDeclaredField("mActivityThread");
            declaredField.setAccessible(true);
            Object activityThread = declaredField.get(loadedApk);
            processName = (String) activityThread.getClass().getDeclaredMethod("getProcessName", (Class<?>[]) null).invoke(activityThread, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * A number above 999 becomes thousands with one decimal and a k suffix; Locale.US keeps the
     * decimal point a dot. For example, "1500" gives "1.5k", "999.5" gives "1.0k", and "42" and
     * "-5000" come back as given. Null, empty or unparseable input gives "0".
     */
    public static String formatCompactCount(String likesCount) {
        if (likesCount == null || likesCount.length() == 0) {
            return "0";
        }
        try {
            float likesCountFloat = Float.parseFloat(likesCount);
            if (likesCountFloat > 999) {
                float kiloCount = likesCountFloat / 1000;

                return String.format(Locale.US, "%.1fk", kiloCount);
            } else {
                return likesCount;
            }
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Collects every WebView feature whose public name matches, then returns true as soon as one
     * is supported by the framework or the WebView. An unmatched name logs a warning and returns
     * false.
     */
    public static boolean isFeatureEnabled(String name) {
        Collection<ApiFeature> allFeatures = Collections.unmodifiableSet(ApiFeature.values());
        HashSet matchingFeatures = new HashSet();
        Iterator<ApiFeature> it = allFeatures.iterator();
        while (it.hasNext()) {
            ApiFeature feature = it.next();
            if (feature.getPublicFeatureName().equals(name)) {
                matchingFeatures.add(feature);
            }
        }
        if (!matchingFeatures.isEmpty()) {
            Iterator<ApiFeature> it2 = matchingFeatures.iterator();
            while (it2.hasNext()) {
                ApiFeature feature = it2.next();
                if (feature.isSupportedByFramework() || feature.isSupportedByWebView()) {
                    return true;
                }
            }
            return false;
        }
        Log.w("WebViewFeature", "Unknown feature ".concat(name));
        return false;
    }

    /**
     * Android names an app's main process after its package by default, so a process such as
     * pkg:remote, or an empty name, returns false.
     */
    public static boolean isMainProcess() {
        return ToastUtils3.getApplication().getPackageName().equals(getProcessName());
    }

    /**
     * On API 31 and higher, applies a set font weight adjustment (neither the undefined marker
     * Integer.MAX_VALUE nor 0) and clamps the result to 1..1000. Weight 400 with +300 gives 700;
     * weight 900 with +300 gives 1000. Otherwise returns null.
     */
    public static Typeface createAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && typeface != null) {
            return Typeface.create(typeface, RangesKt.coerceIn(configuration.fontWeightAdjustment + typeface.getWeight(), 1, 1000), typeface.isItalic());
        }
        return null;
    }

    /**
     * Follows references to the final value; returns null when the theme has no value.
     */
    public static TypedValue resolveAttribute(Resources.Theme theme, int resId) {
        TypedValue typedValue = new TypedValue();
        if (theme.resolveAttribute(resId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Only a value of the one type tested here counts, with nonzero data read as true; anything
     * else gives defaultValue.
     */
    public static boolean resolveBoolean(Resources.Theme theme, int attrResId, boolean defaultValue) {
        TypedValue resolvedAttribute = resolveAttribute(theme, attrResId);
        return (resolvedAttribute == null || resolvedAttribute.type != 18) ? defaultValue : resolvedAttribute.data != 0;
    }

    /**
     * Uses the theme attribute when it resolves to the tested type, otherwise the library dimen;
     * NaN marks the fallback. The cast truncates, so 47.9 becomes 47.
     */
    public static int getMinTouchTargetSize(Context context) {
        int minTouchTargetSizeResId = com.google.android.material.R.attr.minTouchTargetSize;
        int mtrl_min_touch_target_size = com.google.android.material.R.dimen.mtrl_min_touch_target_size;
        Resources.Theme theme = context.getTheme();
        TypedValue resolvedAttr = resolveAttribute(theme, minTouchTargetSizeResId);
        float dimension;
        if (resolvedAttr != null && resolvedAttr.type == 5) {
            dimension = resolvedAttr.getDimension(theme.getResources().getDisplayMetrics());
        } else {
            dimension = Float.NaN;
        }
        if (Float.isNaN(dimension)) {
            return (int) context.getResources().getDimension(mtrl_min_touch_target_size);
        }
        return (int) dimension;
    }

    public static TypedValue resolveViewAttribute(int attrResId, View view) {
        return requireThemeValue(attrResId, view.getClass().getCanonicalName(), view.getContext());
    }

    /**
     * Throws when the attribute is unset, naming the caller from message and the attribute by
     * resource name; resolveViewAttribute passes the view's class name.
     */
    public static TypedValue requireThemeValue(int attrResId, String message, Context context) {
        TypedValue resolveAttribute = resolveAttribute(context.getTheme(), attrResId);
        if (resolveAttribute != null) {
            return resolveAttribute;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", message, context.getResources().getResourceName(attrResId)));
    }

    /**
     * Walks atoms in the first 4096 bytes, or the whole input if it is shorter. Returns true only
     * when an ftyp lists an accepted brand and the presence of moof or mvex matches fragmented.
     * Reads and skips advance extractorInput's position.
     */
    public static boolean isSupportedMp4(ExtractorInput extractorInput, boolean fragmented, boolean acceptHeic) throws IOException {
        long length = extractorInput.getLength();
        boolean lengthKnown = length != -1;
        int bytesToSearch = (int) (lengthKnown && length <= 4096 ? length : 4096L);
        ParsableByteArray buffer = new ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            buffer.reset(8);
            if (!extractorInput.readFully(buffer.getData(), 0, 8, true)) {
                break;
            }
            long atomSize = buffer.readUnsignedInt();
            int atomType = buffer.readInt();
            int headerSize;
            // A size of 1 means a 64-bit size follows, so the header is 16 bytes.
            if (atomSize == 1) {
                extractorInput.readFully(buffer.getData(), 8, 8);
                buffer.setLimit(16);
                atomSize = buffer.readLong();
                headerSize = 16;
            } else {
                if (atomSize == 0) {
                    // A size of 0 runs to the end of input, and 8 is added back because the
                    // position is already past the header. With an unknown length the size stays
                    // 0, and the next check returns false.
                    long endPosition = extractorInput.getLength();
                    if (endPosition != -1) {
                        atomSize = (endPosition - extractorInput.getPosition()) + 8;
                    }
                }
                headerSize = 8;
            }
            if (atomSize < headerSize) {
                return false;
            }
            bytesSearched += headerSize;
            // "moov"
            if (atomType == 1836019574) {
                // The window grows by the moov size, capped at the length. Only the header is
                // consumed, so the atoms inside moov are read next.
                bytesToSearch += (int) atomSize;
                if (lengthKnown && bytesToSearch > length) {
                    bytesToSearch = (int) length;
                }
                continue;
            }
            // "moof" or "mvex"
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            // Stops when the payload would reach past the window. With a 4096 window, 108 bytes
            // searched and a 4000-byte atom: 108 + 3992 = 4100, so the walk stops.
            if ((bytesSearched + atomSize) - headerSize >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            // "ftyp"
            if (atomType == 1718909296) {
                if (atomDataSize < 8) {
                    return false;
                }
                buffer.reset(atomDataSize);
                extractorInput.readFully(buffer.getData(), 0, atomDataSize);
                // The payload is read as 4-byte slots: major brand, minor version, then compatible
                // brands. A 16-byte payload checks 3 brands.
                int brandsCount = atomDataSize / 4;
                for (int i = 0; i < brandsCount; i++) {
                    if (i == 1) {
                        // Skip the minor version
                        buffer.skipBytes(4);
                        continue;
                    }
                    int brand = buffer.readInt();
                    // "3gp" prefix or "heic"
                    boolean compatible = (brand >>> 8) == 3368816 || (brand == 1751476579 && acceptHeic);
                    for (int j = 0; !compatible && j < knownBoxTypes.length; j++) {
                        if (knownBoxTypes[j] == brand) {
                            compatible = true;
                        }
                    }
                    if (compatible) {
                        foundGoodFileType = true;
                        break;
                    }
                }
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                extractorInput.skipFully(atomDataSize);
            }
        }
        // A fragmented file requested as non-fragmented, or the reverse, returns false.
        return foundGoodFileType && fragmented == isFragmented;
    }

    /**
     * Returns the id that the platform Animation.Activity style sets for the attribute, or -1 when
     * it sets none. The array is recycled because it comes from a shared pool.
     */
    public static int getThemeResourceId(int i, Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{i});
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    /**
     * Flattens the tree depth-first in child order. LeafOperation adds its value, and any other
     * non-combo callback is added wrapped.
     */
    public static void collectLeaves(CameraCaptureCallback operation, ArrayList arrayList) {
        if (operation instanceof ComboCameraCaptureCallback) {
            ComboCameraCaptureCallback composite = (ComboCameraCaptureCallback) operation;
            for (CameraCaptureCallback child : composite.getCallbacks()) {
                collectLeaves(child, arrayList);
            }
        } else if (operation instanceof LeafOperation) {
            arrayList.add(((LeafOperation) operation).value);
        } else {
            arrayList.add(new OperationWrapper(operation));
        }
    }

    /**
     * Rejects empty names and names over 40 characters. The first character must be a letter,
     * digit or underscore; later ones may also be space or hyphen. Names that pass are cached so
     * later calls skip the regex. Two threads may both match a new name, and add keeps one copy.
     */
    public static void validateEventName(String identifier) {
        identifier.getClass();
        if (identifier.length() == 0 || identifier.length() > 40) {
            throw new FacebookException(String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", Arrays.copyOf(new Object[]{identifier, 40}, 2)));
        }
        HashSet hashSet = VALIDATED_EVENT_NAMES;
        boolean contains;
        synchronized (hashSet) {
            contains = hashSet.contains(identifier);
        }
        if (!contains) {
            if (!new Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(identifier)) {
                throw new FacebookException(String.format("Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.", Arrays.copyOf(new Object[]{identifier}, 1)));
            }
            synchronized (hashSet) {
                hashSet.add(identifier);
            }
        }
    }
}
