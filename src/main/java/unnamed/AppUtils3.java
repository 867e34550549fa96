/*
 * Gathers unrelated static helpers: range building and clamping, drawable layering and color
 * lookup, XML pull-parser tag checks, OpenGL texture-matrix transforms, an outline path setter,
 * and a login-session cache kept in the app's Room database. The session methods share one
 * pattern: saveLoginState serializes the whole login response to JSON and stores it,
 * loadLoginState reads that JSON back and parses it, and clearLoginState runs its own block
 * against the same database. Each of the three catches failures of the database call, logs them
 * under the UserCacheStore tag and returns normally instead of throwing. The other helpers keep no
 * state and call none of each other.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioRecord;
import android.opengl.Matrix;
import android.os.Build;
import android.provider.Settings;
import android.util.Range;
import android.util.Rational;

import com.gyf.immersionbar.NavigationBarType;
import com.gyf.immersionbar.OSUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.vopa.base.bean.AuthLoginResponseData;
import live.vopa.base.bean.AuthLoginUserInfo;
import live.vopa.base.db.AppDatabase;
import live.vopa.base.db.AppDatabase_Impl;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class AppUtils3 {
    // REMOVED_TASK, CLOSED_EMPTY: kotlinx.coroutines' internal Symbol markers (library internals, merged in by R8)
    // CHANNEL_PRESET_*: androidx.camera's audio channel presets (library internals, merged in by R8)

    // withStep: kotlin.ranges' IntProgression step (library internals, merged in by R8; kotlin.ranges.RangesKt.step is the public API)

    public static final ArrayList toArrayList(Collection collection) {
        // Forces a NullPointerException on null input before any other work.
        collection.getClass();
        // An ArrayList is handed back as the same instance, so later changes through the result
        // also change the caller's list; any other collection is copied.
        if (collection instanceof ArrayList) {
            return (ArrayList) collection;
        }
        return new ArrayList(collection);
    }

    public static kotlin.ranges.IntRange rangeTo(int start, int endExclusive) {
        // Guards the endExclusive - 1 below, which at Integer.MIN_VALUE would wrap to
        // Integer.MAX_VALUE and yield a huge range; for example, rangeTo(2, 5) gives 2..4.
        if (endExclusive <= Integer.MIN_VALUE) {
            return kotlin.ranges.IntRange.Companion.getEMPTY();
        }
        return new kotlin.ranges.IntRange(start, endExclusive - 1);
    }

    // runInTransaction: kotlinx.coroutines' undispatched withContext (library internals, merged in by R8)

    public static void saveLoginState(AuthLoginResponseData authLoginResponseData) {
        // Fails fast on null before the try, so that case throws instead of being logged.
        authLoginResponseData.getClass();
        Object outcome;
        try {
            CounterDao counterDao = AppDatabase.getInstance().counterDao();
            AuthLoginUserInfo userInfo = authLoginResponseData.getUserInfo();
            Long userId;
            // Prefers the userId nested in userInfo and falls back to the top-level userId when
            // userInfo or its id is null.
            if (userInfo == null || (userId = userInfo.getUserId()) == null) {
                userId = authLoginResponseData.getUserId();
            }
            String token = authLoginResponseData.getToken();
            String json = GsonUtils.toJson(authLoginResponseData);
            json.getClass();
            long savedAt = System.currentTimeMillis();
            // The row keeps the full response as JSON together with the token, the chosen userId
            // and the save time in milliseconds; id 0 is passed as the key.
            LoginSession loginSession = new LoginSession(0, userId, token, json, savedAt);
            counterDao.getClass();
            // Runs the DAO block synchronously on the calling thread, so callers should avoid the
            // main thread; any exception is turned into a Result.Failure below.
            androidx.room.util.DBUtil.performBlocking((AppDatabase_Impl) counterDao.database, false, true, new DispatchingFunction(13, counterDao, loginSession));
            outcome = Unit.INSTANCE;
        } catch (Throwable throwable) {
            outcome = new Result.Failure(throwable);
        }
        // The outcome is either Unit or a Failure, and only a Failure yields an exception to log;
        // nothing is rethrown.
        Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        if (error != null) {
            AppLogger.d("UserCacheStore", "\u4fdd\u5b58\u767b\u5f55\u6001\u5931\u8d25\uff1a" + error);
        }
    }

    public static double clampToUnit(double value, double min) {
        // The upper bound is fixed at 1.0; for example, clampToUnit(1.4, 0.2) gives 1.0 and
        // clampToUnit(0.1, 0.2) gives 0.2, while NaN fails both tests and is returned unchanged.
        if (min > 1.0d) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum 1.0 is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        if (value > 1.0d) {
            return 1.0d;
        }
        return value;
    }

    public static float coerceInFloat(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static int coerceInInt(int value, int min, int max) {
        if (min <= max) {
            if (value < min) {
                return min;
            }
            if (value > max) {
                return max;
            }
            return value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    public static long coerceInLong(long value, long min, long max) {
        if (min <= max) {
            if (value < min) {
                return min;
            }
            if (value > max) {
                return max;
            }
            return value;
        }
        // For an empty range, this reports through Logger3.fail and, if that call returns, the
        // method yields 0.
        Logger3.fail(StringBuilders.finishWith(new StringBuilder("Cannot coerce value to an empty range: maximum ").append(max).append(" is less than minimum "), min, '.'));
        return 0L;
    }

    public static Drawable fitDrawables(Drawable background, Drawable foreground, int width, int height) {
        if (background == null) {
            return foreground;
        }
        if (foreground == null) {
            return background;
        }
        // -1 means the size was not given: the foreground's intrinsic size is tried first, then
        // the background's.
        if (width == -1) {
            width = foreground.getIntrinsicWidth();
            if (width == -1) {
                width = background.getIntrinsicWidth();
            }
        }
        if (height == -1) {
            height = foreground.getIntrinsicHeight();
            if (height == -1) {
                height = background.getIntrinsicHeight();
            }
        }
        // Shrink the foreground so it fits inside the background, keeping its aspect ratio
        if (width > background.getIntrinsicWidth() || height > background.getIntrinsicHeight()) {
            float ratio = (float) width / height;
            // Compares aspect ratios to choose the limiting side; for a 100x50 background and a
            // 200x200 foreground, ratio 1.0 is below 2.0, so height becomes 50 and width 50, while
            // a 300x100 foreground gives ratio 3.0, width 100 and height 33.
            if (ratio >= (float) background.getIntrinsicWidth() / background.getIntrinsicHeight()) {
                width = background.getIntrinsicWidth();
                height = (int) (width / ratio);
            } else {
                height = background.getIntrinsicHeight();
                width = (int) (ratio * height);
            }
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, foreground});
        // Layer 1 is the foreground; gravity 17 is Gravity.CENTER, so it sits centered over the
        // background at the computed size.
        layerDrawable.setLayerSize(1, width, height);
        layerDrawable.setLayerGravity(1, 17);
        return layerDrawable;
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        // Only when a tint list is given is the drawable mutated, so mode changes do not spread to
        // other drawables that share its constant state; the returned drawable may be a different
        // object than the one passed in.
        if (tint != null) {
            drawable = drawable.mutate();
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        return drawable;
    }

    public static void clearLoginState() {
        Object outcome;
        try {
            // Same blocking pattern as saveLoginState, running the SwitchInvoker(7) block;
            // failures are only logged.
            androidx.room.util.DBUtil.performBlocking((AppDatabase_Impl) AppDatabase.getInstance().counterDao().database, false, true, new SwitchInvoker(7));
            outcome = Unit.INSTANCE;
        } catch (Throwable throwable) {
            outcome = new Result.Failure(throwable);
        }
        Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        if (error != null) {
            AppLogger.d("UserCacheStore", "\u6e05\u9664\u767b\u5f55\u6001\u5931\u8d25\uff1a" + error);
        }
    }

    // hasConflictingParams: kotlin-reflect's override checks (library internals, merged in by R8)

    public static float easeInOutCubic(float time, float change, float duration) {
        // progress runs from 0 to 2 over the duration; the first half accelerates and the second
        // decelerates. With duration 1 and change 10, time 0.25 gives 5 * 0.125 = 0.625, and time
        // 0.75 gives shifted -0.5, so (-0.125 + 2) * 5 = 9.375.
        float progress = time / (duration / 2.0f);
        float halfChange = change / 2.0f;
        if (progress < 1.0f) {
            return halfChange * progress * progress * progress + 0.0f;
        }
        float shifted = progress - 2.0f;
        return (shifted * shifted * shifted + 2.0f) * halfChange + 0.0f;
    }

    public static String findAttributeValue(XmlPullParser xmlPullParser, String name) {
        int attributeCount = xmlPullParser.getAttributeCount();
        // Linear scan with case-sensitive matching; the first match wins and null means the
        // attribute is absent.
        for (int index = 0; index < attributeCount; index++) {
            if (xmlPullParser.getAttributeName(index).equals(name)) {
                return xmlPullParser.getAttributeValue(index);
            }
        }
        return null;
    }

    public static int[] withCheckedState(int[] states) {
        // The scan stops at the first 0 slot, so a marker placed after a 0 is not seen: {0, M}
        // becomes {M, M}.
        for (int index = 0; index < states.length; index++) {
            int state = states[index];
            if (state == 16842912) {
                // The marker value is already present, so the same array is returned without
                // copying.
                return states;
            }
            if (state == 0) {
                // The first 0 slot is filled in a clone, so {5, 0, 0} becomes {5, M, 0} and the
                // input stays unchanged.
                int[] updated = (int[]) states.clone();
                updated[index] = 16842912;
                return updated;
            }
        }
        // With no marker and no free slot, the array grows by one, so {5, 6} becomes {5, 6, M}.
        int[] copyOf = Arrays.copyOf(states, states.length + 1);
        copyOf[states.length] = 16842912;
        return copyOf;
    }

    public static ColorStateList getColorStateList2(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        // ColorStateListDrawable only exists from API 29, hence the version check; other drawables
        // yield null.
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    // getNavigationBarInfo: ImmersionBar's GestureUtils.getGestureBean (library internals, merged in by R8)

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG.
        if (xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(name)) {
            return true;
        }
        return false;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG; getName is only compared for that event.
        if (xmlPullParser.getEventType() != 2) {
            return false;
        }
        return xmlPullParser.getName().equals(name);
    }

    // resolveOverrideType: kotlin-reflect's JVM override type mapping (library internals, merged in by R8)

    public static void rotateAroundCenter(float angle, float[] matrix) {
        // Because each call post-multiplies, points are moved so (0.5, 0.5) is the origin, rotated
        // about z, then moved back, which rotates the unit square about its center.
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, angle, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    public static void flipVertical(float[] matrix) {
        // Mirrors y about 0.5, so y maps to 1 - y: y = 0 goes to -0.5, is scaled to 0.5, then
        // shifted to 1.
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }

    // readTableInfo: androidx.room's TableInfo.read (library internals, merged in by R8)

    public static AuthLoginResponseData loadLoginState() {
        Object parsed = null;
        Object storedData;
        try {
            // A read block over the same database; a missing row leaves storedData null, and a
            // thrown error is stored as a Failure.
            LoginSession loginSession = (LoginSession) androidx.room.util.DBUtil.performBlocking((AppDatabase_Impl) AppDatabase.getInstance().counterDao().database, true, false, new SwitchInvoker(6));
            if (loginSession != null) {
                storedData = loginSession.data;
            } else {
                storedData = null;
            }
        } catch (Throwable throwable) {
            storedData = new Result.Failure(throwable);
        }
        Throwable error = storedData instanceof Result.Failure ? ((Result.Failure) storedData).exception : null;
        if (error != null) {
            AppLogger.d("UserCacheStore", "\u8bfb\u53d6\u767b\u5f55\u6001\u5931\u8d25\uff1a" + error);
        }
        // Any failed read is treated the same as no stored session.
        String json = (String) (storedData instanceof Result.Failure ? null : storedData);
        if (json == null) {
            return null;
        }
        try {
            // Parse errors are logged and leave parsed null, so the method returns null for a
            // missing row, a failed read or unparsable JSON.
            parsed = GsonUtils.fromJson(AuthLoginResponseData.class, json);
        } catch (Exception exception) {
            AppLogger.d("UserCacheStore", "\u89e3\u6790 AuthLoginResponseData \u5931\u8d25\uff1a" + exception);
        }
        return (AuthLoginResponseData) parsed;
    }

    // getChannelCountOrDefault, getSampleRateOrDefault, computeBitrate, findSupportedSampleRate: androidx.camera.video's AudioConfigUtil (library internals, merged in by R8)




    public static void setConvexPath(Outline outline, Path path) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 30 any path is passed straight through.
        if (sdkInt >= 30) {
            outline.setPath(path);
        } else if (sdkInt >= 29) {
            // On API 29 the same call is made, but an IllegalArgumentException is swallowed and
            // leaves the outline as it was.
            try {
                outline.setPath(path);
            } catch (IllegalArgumentException ignored) {
            }
        } else if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    // createJsonReader: a JSON library's stream reader with its own Timeout (library internals, merged in by R8)
}
