/*
 * Collects static helpers that do not depend on each other except in three places. The helpers
 * cover sorted-array search, web-link decoration, ASCII case handling, temporary-file and
 * content-URI access for font data, certificate loading, XML skipping, single-statement SQL
 * execution, network-error logging and progress calculations on relationship records.
 * showDiamondCounterDialog builds its link through buildWebUrl before opening a dialog.
 * copyResourceToFile hands its opened stream to copyStreamToFile. toDebugString formats identities
 * through identityHex. The class is abstract and every member shown is static, so it is used
 * without an instance.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;

import androidx.core.R;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.collections.EmptyList;

import live.vopa.core.network.exception.NetworkApiException;
import live.vopa.core.network.exception.NetworkRequestException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class FontUtils {
    /**
     * Zero-length arrays have no elements to change, so these single instances can be shared by
     * any caller that needs an empty result.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    // sWorkerLock, sSingleLock: androidx.core FontRequestWorker's locks (library; the served core runs its own).
    public static ChatEventHandler sLoader = null;

    /**
     * Binary search over the first size entries of an ascending array. It returns the match index
     * or ~insertionPoint. For example, searching [1,3,5] for 4 moves low to 2 and returns ~2 = -3,
     * while searching for 3 returns 1. With duplicate keys, any one matching index may come back.
     */
    public static final int indexOfSortedInt(int size, int key, int[] array) {
        // Calling getClass() forces a NullPointerException right away when the array is null.
        array.getClass();
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum without turning a large low+high into a negative
            // index.
            int mid = (low + high) >>> 1;
            int value = array[mid];
            if (value < key) {
                low = mid + 1;
            } else {
                if (value <= key) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // The complement is always negative, so callers can tell a miss from a hit and recover the
        // insertion point with ~result.
        return ~low;
    }

    /**
     * Same search as indexOfSortedInt for long keys, with the same ~insertionPoint contract on a
     * miss.
     */
    public static final int indexOfSortedLong(long[] array, int size, long key) {
        array.getClass();
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = array[mid];
            if (value < key) {
                low = mid + 1;
            } else {
                if (value <= key) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Returns null for a null, blank or non-network link. Image links and links containing "html"
     * or "invite" are returned trimmed but otherwise unchanged. Any other link gets hideNav, token
     * and locale query parameters added only where each is wanted, missing or blank, and supplied.
     */
    public static final String buildWebUrl(String url, String token, String locale, boolean hideNav) {
        Object pathResult;
        String path = null;
        if (url == null) {
            return null;
        }
        String trimmed = StringUtils.trim(url).toString();
        if (trimmed == null || trimmed.length() <= 0) {
            trimmed = null;
        }
        // URLUtil.isNetworkUrl accepts only http and https links, so other schemes end here with
        // null.
        if (trimmed == null || !android.webkit.URLUtil.isNetworkUrl(trimmed)) {
            return null;
        }
        String lowerCase = trimmed.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String candidate = StringUtils.trim(trimmed).toString();
        if (candidate != null && candidate.length() <= 0) {
            candidate = null;
        }
        // The image check looks at the path alone, so a query such as "?a=1.png" does not make a
        // link count as an image.
        if (candidate != null) {
            try {
                pathResult = Uri.parse(candidate).getPath();
            } catch (Throwable th) {
                // Parse failures are wrapped instead of thrown and then read as a missing path,
                // which sends the code to the string-stripping fallback.
                pathResult = new Result.Failure(th);
            }
            String parsedPath = (String) (pathResult instanceof Result.Failure ? null : pathResult);
            if (parsedPath != null) {
                if (parsedPath.length() > 0) {
                    path = parsedPath;
                }
            }
            if (path == null) {
                // The fallback cuts the query at the first '?' and the fragment at the first '#'.
                path = StringUtils.substringBefore(StringUtils.substringBefore(candidate, '?'), '#');
            }
            String lowerPath = path.toLowerCase(Locale.ROOT);
            lowerPath.getClass();
            // Image links are returned untouched.
            String[] extensions = {".jpg", ".jpeg", ".png", ".gif", ".webp"};
            for (int i = 0; i < 5; i++) {
                if (RegexUtils.endsWith(lowerPath, extensions[i], false)) {
                    return trimmed;
                }
            }
        }
        // This test runs on the whole lowercased link, query included, so "html" anywhere skips
        // the parameter step.
        if (StringUtils.contains(lowerCase, "html", false)) {
            return trimmed;
        }
        if (StringUtils.contains(lowerCase, "invite", false)) {
            return trimmed;
        }
        Uri uri = Uri.parse(trimmed);
        Uri.Builder builder = uri.buildUpon();
        if (hideNav && uri.getQueryParameter("hideNav") == null) {
            builder.appendQueryParameter("hideNav", "true");
        }
        String tokenParameter = uri.getQueryParameter("token");
        // A token is added only when the link has none or a blank one and a non-blank token was
        // passed in. Locale follows the same rule below.
        if ((tokenParameter == null || StringUtils.isBlank(tokenParameter)) && token != null && !StringUtils.isBlank(token)) {
            builder.appendQueryParameter("token", token);
        }
        String localeParameter = uri.getQueryParameter("locale");
        if ((localeParameter == null || StringUtils.isBlank(localeParameter)) && locale != null && !StringUtils.isBlank(locale)) {
            builder.appendQueryParameter("locale", locale);
        }
        return builder.build().toString();
    }

    /**
     * Only an ASCII 'a'..'z' first letter is upper-cased, since '{' is the character after 'z'.
     * Other first characters and empty strings come back unchanged.
     */
    public static final String capitalize(String str) {
        str.getClass();
        if (str.length() == 0) {
            return str;
        }
        char first = str.charAt(0);
        return ('a' <= first && first < '{') ? Character.toUpperCase(first) + str.substring(1) : str;
    }

    /**
     * The raw-resource stream is closed here whether the copy succeeds or throws, and close
     * failures are ignored.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int resourceId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resourceId);
            return copyStreamToFile(file, inputStream);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Copies the stream into the file in 1 KB chunks, replacing any earlier contents. Returns true
     * at end of stream and false after logging an IOException. The input stream is left open for
     * its caller.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed for this thread during the copy, and the finally block restores
        // the previous policy even on failure.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return true;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Runs a statement with a single step and then closes it. On failure, closeFinally closes it
     * with the original error as the cause, so a close failure is attached as suppressed and does
     * not replace that error.
     */
    public static final void executeUpdate(DatabaseSession databaseSession, String sql) {
        databaseSession.getClass();
        QueryCursor statement = databaseSession.openStatement(sql);
        try {
            statement.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, th);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
    }

    public static Drawable loadDrawable(int resourceId, Context context) {
        return androidx.core.content.ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * Uses the identity hash, not an overridden hashCode, so objects with equal values still print
     * differently.
     */
    public static final String identityHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Names look like ".font1234-1240-0" for pid 1234 and tid 1240, with suffixes 0 through 99
     * tried in turn. createNewFile only succeeds for a name that did not exist yet. The method
     * returns null when there is no cache directory or all 100 names are taken or fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(".font");
        sb.append(Process.myPid());
        sb.append("-");
        sb.append(Process.myTid());
        sb.append("-");
        String prefix = sb.toString();
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public static final boolean isUpperCaseAt(int index, String str) {
        char c = str.charAt(index);
        // Tests for ASCII 'A'..'Z' only, since '[' follows 'Z'. An index out of range throws from
        // charAt.
        return 'A' <= c && c < '[';
    }

    /**
     * Cancellations are not logged. Other errors are logged as the message, a full-width comma, a
     * code or type detail, a newline and the stack trace.
     */
    public static final void logNetworkError(String message, Exception e) {
        if (e instanceof CancellationException) {
            return;
        }
        try {
            String text = message + "，" + (e instanceof NetworkApiException ? "code=" + ((NetworkApiException) e).getCode() : e instanceof NetworkRequestException ? "type=" + ((NetworkRequestException) e).getFailureType() : "type=" + e.getClass().getSimpleName());
            AppLogger.log("NetworkError", text + "\n" + android.util.Log.getStackTraceString(e));
        } catch (Throwable th) {
            new Result.Failure(th);
        }
    }

    // Merges two strings character by character; the first may be at most one character longer.
    public static String interleave(String first, String second) {
        if (first.length() - second.length() < 0 || first.length() - second.length() > 1) {
            Logger3.reportError("Invalid input received");
            return null;
        }
        // Example: "ace" and "bd" produce "abcde". When both strings are the same length, the
        // output ends with a character from second.
        StringBuilder sb = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            sb.append(first.charAt(i));
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Maps the whole content behind the URI read-only. A mapped buffer stays valid after its
     * channel and descriptor are closed by the try-with-resources blocks. Returns null when the
     * resolver gives no descriptor or an IOException occurs.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream inputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = inputStream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static int toUnsigned16(int value) {
        // Java's % keeps the sign of the dividend, so negatives are shifted up. For example, -1
        // gives 65535 and 70000 gives 4464.
        int remainder = value % 65536;
        return remainder >= 0 ? remainder : remainder + 65536;
    }

    /** androidx.core FontResourcesParserCompat.parse: reads a font-family XML (library). */
    public static FontResourcesParserCompat.FamilyResourceEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws XmlPullParserException, IOException {
        return FontResourcesParserCompat.parse(parser, resources);
    }

    /**
     * Returns a list of lists of Base64-decoded byte arrays. Resource id 0 or an empty array gives
     * an empty list.
     */
    public static List loadCertificates(Resources resources, int arrayResourceId) {
        if (arrayResourceId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray typedArray = resources.obtainTypedArray(arrayResourceId);
        try {
            if (typedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            ArrayList result = new ArrayList();
            // Either an array of string-array references or a single string array.
            if (typedArray.getType(0) == 1) {
                for (int i = 0; i < typedArray.length(); i++) {
                    int resourceId = typedArray.getResourceId(i, 0);
                    // Entries without a resource id are skipped, so the outer list can be shorter
                    // than the array.
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList();
                        for (String str : stringArray) {
                            decoded.add(Base64.decode(str, 0));
                        }
                        result.add(decoded);
                    }
                }
            } else {
                String[] stringArray = resources.getStringArray(arrayResourceId);
                ArrayList decoded = new ArrayList();
                for (String str : stringArray) {
                    decoded.add(Base64.decode(str, 0));
                }
                result.add(decoded);
            }
            return result;
        } finally {
            // The typed array is recycled on every path, including the early empty return.
            typedArray.recycle();
        }
    }

    /**
     * Returns true when a ranking dialog is showing afterwards and false when nothing was shown.
     * The dialog's URL comes from buildWebUrl with the current token and language and hideNav set.
     */
    public static boolean showDiamondCounterDialog(FragmentManager fragmentManager, String roomId, boolean replaceExisting) {
        Bundle bundle;
        // After state is saved or the manager is destroyed, fragment transactions can no longer be
        // committed, so the method gives up early.
        if (fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
            return false;
        }
        Fragment existing = fragmentManager.findFragmentByTag("DiamondCounterRankingDialogFragment");
        DialogFragment existingDialog = existing instanceof DialogFragment ? (DialogFragment) existing : null;
        if (existingDialog != null) {
            if (!replaceExisting) {
                return true;
            }
            // dismissNow removes the old dialog synchronously, so only one fragment holds the tag
            // when the new one is shown.
            existingDialog.dismissNow();
        }
        Uri.Builder builder = Uri.parse(StringUtils.trimEnd("https://h5-app.example", '/') + "/common/union/diamondCounter").buildUpon();
        if (roomId != null) {
            // A blank room id is dropped instead of being sent as an empty parameter.
            String nonBlankRoomId = StringUtils.isBlank(roomId) ? null : roomId;
            if (nonBlankRoomId != null) {
                builder.appendQueryParameter("roomId", nonBlankRoomId);
            }
        }
        String url = builder.build().toString();
        url.getClass();
        String webUrl = buildWebUrl(url, AuthSession.getToken(), AuthSession.getLanguage(), true);
        if (webUrl != null) {
            Bundle arguments = new Bundle();
            arguments.putString("URL", webUrl);
            arguments.putBoolean("IMMERSIVE", true);
            bundle = arguments;
        } else {
            bundle = null;
        }
        // A null result from buildWebUrl means no dialog is created.
        if (bundle == null) {
            return false;
        }
        DiamondRankingDialogFragment dialogFragment = new DiamondRankingDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.showNow(fragmentManager, "DiamondCounterRankingDialogFragment");
        return true;
    }

    /**
     * Must be called while the parser is on a start tag. Event 2 (START_TAG) adds a nesting level
     * and event 3 (END_TAG) removes one, so the loop stops on the matching end tag after any
     * nested elements.
     */
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next == 2) {
                depth++;
            } else if (next == 3) {
                depth--;
            }
        }
    }

    /**
     * Always throws. For example, code 5 with message "busy" gives "Error code: 5, message: busy".
     */
    public static final void throwSqlError(int code, String message) {
        String text = "Error code: " + code;
        text = text + ", message: ".concat(message);
        throw new SQLException(text);
    }

    /**
     * Dispatched continuations use their own toString. Others print as their string plus "@" and
     * the identity hex. If toString itself throws, the class name is used instead.
     */
    public static final String toDebugString(kotlin.coroutines.Continuation target) {
        if (target instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            return target.toString();
        }
        Object result;
        try {
            result = target + "@" + identityHex(target);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        return (String) (result instanceof Result.Failure ? target.getClass().getName() + "@" + identityHex(target) : result);
    }

    /**
     * Lowers only ASCII 'A'..'Z' and copies every other character unchanged.
     */
    public static final String lowercaseAscii(String text) {
        text.getClass();
        StringBuilder builder = new StringBuilder(text.length());
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if ('A' <= c && c < '[') {
                c = Character.toLowerCase(c);
            }
            builder.append(c);
        }
        return builder.toString();
    }

    // Fills in the level name and, when the current threshold is reached, the remaining intimacy and progress to the next level.
    public static final Relationship withEstimatedProgress(Relationship relationship, List<CpRewardLevel> cpRewardLevels) {
        relationship.getClass();
        long level = relationship.level;
        cpRewardLevels.getClass();
        // Finds the first level whose level number equals the relationship's. The index becomes -1
        // when none matches, and getOrNull then gives null.
        Iterator<CpRewardLevel> it = cpRewardLevels.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (it.next().level == level) {
                break;
            }
            index++;
        }
        CpRewardLevel currentLevel = kotlin.collections.CollectionsKt.getOrNull(cpRewardLevels, index);
        long intimacy = relationship.intimacy;
        Relationship named = Relationship.copy(relationship, 0L, 0L, null, null, currentLevel != null ? currentLevel.name : null, 79);
        if (currentLevel != null) {
            long threshold = currentLevel.intimacyThreshold;
            // Progress is filled in only once intimacy has reached the current level's threshold.
            // With no next level, 100 is passed as the progress.
            if (intimacy >= threshold) {
                CpRewardLevel nextLevel = kotlin.collections.CollectionsKt.getOrNull(cpRewardLevels, index + 1);
                if (nextLevel == null) {
                    return Relationship.copy(named, 0L, 0L, null, 100, null, 223);
                }
                long nextThreshold = nextLevel.intimacyThreshold;
                long span = nextThreshold - threshold;
                // For threshold 100, next threshold 300 and intimacy 150, the remaining value is
                // 150 and the progress is (50/200)*100 = 25. A negative remainder is raised to 0,
                // and the progress is passed with bounds 0 and 100. A next level that is not
                // higher, or a span of zero or less, leaves only the named copy.
                if (nextLevel.level > level && span > 0L) {
                    long remaining = nextThreshold - intimacy;
                    return Relationship.copy(named, 0L, 0L, String.valueOf(remaining >= 0L ? remaining : 0L), AppUtils3.coerceInInt((int) ((double) (intimacy - threshold) / span * 100.0d), 0, 100), null, 207);
                }
            }
        }
        return named;
    }

    /**
     * The state is returned unchanged when there is no partner, no selection, or a different
     * relation id. It is also returned unchanged when the selection's level or intimacy is lower
     * than the current one, even if the other value is higher, or when both match exactly.
     */
    public static final CpState applyRangeSelection(CpState chatState, Selection2 selection) {
        chatState.getClass();
        CpProfileState profile = chatState.getProfile();
        CpRelation relationship = profile.getPartner();
        if (relationship == null || selection == null || selection.relationId != relationship.id || selection.level < relationship.level || selection.intimacy < relationship.intimacy || (selection.level == relationship.level && selection.intimacy == relationship.intimacy)) {
            return chatState;
        }
        // The update's level and intimacy replace the partner relation's; the rest of the state
        // is kept.
        CpRelation updated = CpRelation.withLevelUpdate(relationship, selection);
        return chatState.withProfile(new CpProfileState(updated));
    }
}
