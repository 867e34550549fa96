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
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import live.vopa.base.bean.AuthLoginResponseData;
import live.vopa.base.bean.AuthLoginUserInfo;
import live.vopa.base.db.AppDatabase;
import live.vopa.base.db.AppDatabase_Impl;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class AppUtils3 {
    public static final MotionStrings REMOVED_TASK = new MotionStrings("REMOVED_TASK", 4);
    public static final MotionStrings CLOSED_EMPTY = new MotionStrings("CLOSED_EMPTY", 4);
    public static final ChannelPreset CHANNEL_PRESET_MONO = new ChannelPreset(1, 2, 0);
    public static final ChannelPreset CHANNEL_PRESET_STEREO = new ChannelPreset(3, 4, 1);
    public static final ChannelPreset CHANNEL_PRESET_QUAD = new ChannelPreset(4, 5, 2);
    public static final ChannelPreset CHANNEL_PRESET_5_1 = new ChannelPreset(6, 7, 3);
    public static final ChannelPreset CHANNEL_PRESET_6_1 = new ChannelPreset(7, 8, 4);
    public static final ChannelPreset CHANNEL_PRESET_7_1 = new ChannelPreset(8, 9, 5);
    public static final ChannelPreset CHANNEL_PRESET_SURROUND = new ChannelPreset(11, 12, 6);

    /**
     * The existing first and last are kept. Only the magnitude of the step changes, and a
     * progression whose step is zero or negative gets the negated value so it keeps counting down.
     * For example, 10 downTo 1 with step 3 gives step -3.
     */
    public static IntProgression withStep(IntProgressionImpl progression, int step) {
        boolean isPositive;
        progression.getClass();
        if (step > 0) {
            isPositive = true;
        } else {
            isPositive = false;
        }
        Integer boxedStep = Integer.valueOf(step);
        if (isPositive) {
            int first = progression.first;
            int last = progression.last;
            int currentStep = progression.step;
            if (currentStep <= 0) {
                step = -step;
            }
            return new IntProgression(first, last, step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
    }

    /**
     * An ArrayList argument is returned as the same instance, so later changes to the result also
     * change the caller's collection.
     */
    public static final ArrayList toArrayList(Collection collection) {
        collection.getClass();
        if (collection instanceof ArrayList) {
            return (ArrayList) collection;
        }
        return new ArrayList(collection);
    }

    public static IntProgressionImpl rangeTo(int start, int endExclusive) {
        // Subtracting 1 from Integer.MIN_VALUE would wrap to Integer.MAX_VALUE, so that end yields
        // the empty progression. For example, rangeTo(0, 5) covers 0 through 4.
        if (endExclusive <= Integer.MIN_VALUE) {
            IntProgressionImpl empty = IntProgressionImpl.EMPTY;
            return IntProgressionImpl.EMPTY;
        }
        return new IntProgressionImpl(start, endExclusive - 1, 1);
    }

    public static final Object runInTransaction(CoroutineContextRef context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        // The context is swapped before the block runs and restored in finally, so it is put back
        // even when the block throws.
        Object previousState = SlotIndexUtil.updateContext(context, countOrElement);
        Object result;
        try {
            ContinuationWrapper continuationWrapper = new ContinuationWrapper(continuation, context);
            if (block == null) {
                result = CpRelationParser.invokeBlock(block, value, continuationWrapper);
            } else {
                ExceptionUtils.checkArity(2, block);
                result = block.invoke(value, continuationWrapper);
            }
        } finally {
            SlotIndexUtil.restoreContext(context, previousState);
        }
        // A suspended marker is returned to the caller unchanged, like any other result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            continuation.getClass();
        }
        return result;
    }

    public static void saveLoginState(AuthLoginResponseData authLoginResponseData) {
        authLoginResponseData.getClass();
        Object outcome;
        try {
            LoginSessionDao counterDao = AppDatabase.lock.getInstance().counterDao();
            AuthLoginUserInfo userInfo = authLoginResponseData.getUserInfo();
            Long userId;
            // The user id comes from the nested user info first. The top-level id is used when the
            // info or its id is null.
            if (userInfo == null || (userId = userInfo.getUserId()) == null) {
                userId = authLoginResponseData.getUserId();
            }
            String token = authLoginResponseData.getToken();
            String json = GsonUtils.toJson(authLoginResponseData);
            json.getClass();
            long savedAt = System.currentTimeMillis();
            LoginSession loginSession = new LoginSession(0, userId, token, json, savedAt);
            counterDao.getClass();
            androidx.room.util.a.b((AppDatabase_Impl) counterDao.database, false, true, new DispatchingFunction(13, counterDao, loginSession));
            outcome = Unit.INSTANCE;
        } catch (Throwable throwable) {
            outcome = new Result.Failure(throwable);
        }
        Throwable error = Result.a(outcome);
        if (error != null) {
            AppLogger.d("UserCacheStore", "\u4fdd\u5b58\u767b\u5f55\u6001\u5931\u8d25\uff1a" + error);
        }
    }

    /**
     * The upper bound is fixed at 1.0, so a minimum above 1.0 throws instead of clamping.
     */
    public static double clampToUnit(double value, double min) {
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
        // An empty range goes to Logger3.fail. If that call returns, 0 is the result.
        Logger3.fail(StringBuilders.finishWith(StringBuilders.startBuilder(max, "Cannot coerce value to an empty range: maximum ", " is less than minimum "), min, '.'));
        return 0L;
    }

    public static Drawable fitDrawables(Drawable background, Drawable foreground, int width, int height) {
        if (background == null) {
            return foreground;
        }
        if (foreground == null) {
            return background;
        }
        // A size of -1 means the foreground's intrinsic size, then the background's if the
        // foreground has none.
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
            if (ratio >= (float) background.getIntrinsicWidth() / background.getIntrinsicHeight()) {
                width = background.getIntrinsicWidth();
                height = (int) (width / ratio);
            } else {
                height = background.getIntrinsicHeight();
                width = (int) (ratio * height);
            }
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, foreground});
        // Layer 1 is the foreground. Only its size and gravity are set, and the background fills
        // the layer bounds.
        layerDrawable.setLayerSize(1, width, height);
        layerDrawable.setLayerGravity(1, 17);
        return layerDrawable;
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        // mutate() runs only when a tint is given, so the shared state of an untinted drawable is
        // left alone. The mode is applied only together with a tint.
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
            // As with saving, any failure is logged and swallowed.
            androidx.room.util.a.b((AppDatabase_Impl) AppDatabase.lock.getInstance().counterDao().database, false, true, new SwitchInvoker(7));
            outcome = Unit.INSTANCE;
        } catch (Throwable throwable) {
            outcome = new Result.Failure(throwable);
        }
        Throwable error = Result.a(outcome);
        if (error != null) {
            AppLogger.d("UserCacheStore", "\u6e05\u9664\u767b\u5f55\u6001\u5931\u8d25\uff1a" + error);
        }
    }

    // hasConflictingParams: kotlin-reflect internals (JavaIncompatibilityRulesOverridabilityCondition, library)

    /**
     * The start value is fixed at 0. With change 10 and duration 2, time 0.5 gives 0.625, time 1
     * gives 5 and time 2 gives 10.
     */
    public static float easeInOutCubic(float time, float change, float duration) {
        float progress = time / (duration / 2.0f);
        float halfChange = change / 2.0f;
        if (progress < 1.0f) {
            return halfChange * progress * progress * progress + 0.0f;
        }
        float shifted = progress - 2.0f;
        return (shifted * shifted * shifted + 2.0f) * halfChange + 0.0f;
    }

    /**
     * The first attribute whose name matches exactly wins, and null means no attribute has that
     * name.
     */
    public static String findAttributeValue(XmlPullParser xmlPullParser, String name) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int index = 0; index < attributeCount; index++) {
            if (xmlPullParser.getAttributeName(index).equals(name)) {
                return xmlPullParser.getAttributeValue(index);
            }
        }
        return null;
    }

    /**
     * The input array is never modified. For example, {5, 0, 0} becomes {5, 16842912, 0}, {5}
     * becomes {5, 16842912}, and an array that already holds the value is returned as is.
     */
    public static int[] withCheckedState(int[] states) {
        for (int index = 0; index < states.length; index++) {
            int state = states[index];
            if (state == 16842912) {
                return states;
            }
            if (state == 0) {
                int[] updated = (int[]) states.clone();
                updated[index] = 16842912;
                return updated;
            }
        }
        int[] copyOf = Arrays.copyOf(states, states.length + 1);
        copyOf[states.length] = 16842912;
        return copyOf;
    }

    public static ColorStateList getColorStateList2(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        // Below API 29, and for any other drawable type, this returns null.
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    public static NavigationBarInfo getNavigationBarInfo(Activity activity) {
        // With no activity or no content resolver, both flags stay false and type is never
        // assigned.
        NavigationBarInfo navigationBarInfo = new NavigationBarInfo();
        navigationBarInfo.isGestureEnabled = false;
        navigationBarInfo.isHintVisible = false;
        if (activity != null && activity.getContentResolver() != null) {
            ContentResolver contentResolver = activity.getContentResolver();
            // -1 means no vendor specific setting was found
            int vendorValue = -1;
            boolean vendorHintVisible = false;
            boolean vendorGestureEnabled = false;
            NavigationBarType vendorType = NavigationBarType.UNKNOWN;
            if (OSUtils.isHuaWei() || OSUtils.isEMUI()) {
                // On EMUI 3.x the key is read from the System table, on other versions from the
                // Global table.
                if (!OSUtils.isEMUI3_x()) {
                    vendorValue = Settings.Global.getInt(contentResolver, "navigationbar_is_min", -1);
                } else {
                    vendorValue = Settings.System.getInt(contentResolver, "navigationbar_is_min", -1);
                }
                if (vendorValue == 0) {
                    vendorType = NavigationBarType.CLASSIC;
                } else if (vendorValue == 1) {
                    vendorType = NavigationBarType.GESTURES;
                    vendorGestureEnabled = true;
                }
            } else if (OSUtils.isXiaoMi() || OSUtils.isMIUI()) {
                vendorValue = Settings.Global.getInt(contentResolver, "force_fsg_nav_bar", -1);
                if (vendorValue == 0) {
                    vendorType = NavigationBarType.CLASSIC;
                } else if (vendorValue == 1) {
                    // A missing hide_gesture_line counts as visible, because only the value 1
                    // hides the hint.
                    vendorHintVisible = Settings.Global.getInt(contentResolver, "hide_gesture_line", -1) != 1;
                    vendorType = NavigationBarType.GESTURES;
                    vendorGestureEnabled = true;
                }
            } else if (OSUtils.isVivo() || OSUtils.isFuntouchOrOriginOs()) {
                vendorValue = Settings.Secure.getInt(contentResolver, "navigation_gesture_on", -1);
                if (vendorValue == 0) {
                    vendorType = NavigationBarType.CLASSIC;
                } else if (vendorValue == 1) {
                    vendorType = NavigationBarType.GESTURES_THREE_STAGE;
                    vendorGestureEnabled = true;
                } else if (vendorValue == 2) {
                    vendorType = NavigationBarType.GESTURES;
                    vendorGestureEnabled = true;
                }
            } else if (OSUtils.isOppo() || OSUtils.isColorOs()) {
                vendorValue = Settings.Secure.getInt(contentResolver, "hide_navigationbar_enable", -1);
                if (vendorValue == 0) {
                    vendorType = NavigationBarType.CLASSIC;
                } else if (vendorValue == 1 || vendorValue == 2 || vendorValue == 3) {
                    vendorType = NavigationBarType.GESTURES;
                    vendorGestureEnabled = true;
                }
            } else if (OSUtils.isSamsung()) {
                vendorValue = Settings.Global.getInt(contentResolver, "navigation_bar_gesture_while_hidden", -1);
                // When the first key is missing, the second key is read. If that one is missing
                // too, vendorValue stays -1 and the system fallback below applies.
                if (vendorValue == -1) {
                    vendorValue = Settings.Global.getInt(contentResolver, "navigationbar_hide_bar_enabled", -1);
                    if (vendorValue == 0) {
                        vendorType = NavigationBarType.CLASSIC;
                    } else if (vendorValue == 1) {
                        vendorType = NavigationBarType.GESTURES;
                        vendorGestureEnabled = true;
                    }
                } else if (vendorValue == 0) {
                    vendorType = NavigationBarType.CLASSIC;
                } else if (vendorValue == 1) {
                    vendorType = Settings.Global.getInt(contentResolver, "navigation_bar_gesture_detail_type", 1) == 1
                            ? NavigationBarType.GESTURES : NavigationBarType.GESTURES_THREE_STAGE;
                    vendorHintVisible = Settings.Global.getInt(contentResolver, "navigation_bar_gesture_hint", 1) == 1;
                    vendorGestureEnabled = true;
                }
            }
            boolean gestureEnabled;
            boolean hintVisible;
            NavigationBarType navigationBarType;
            // A vendor setting is used whenever one was read, even a value no branch above maps,
            // which keeps type UNKNOWN. The system navigation_mode is consulted only when no
            // vendor key was present.
            if (vendorValue == -1) {
                // Fall back to the system navigation mode
                int navigationMode = Settings.Secure.getInt(contentResolver, "navigation_mode", -1);
                if (navigationMode == 0) {
                    navigationBarType = NavigationBarType.CLASSIC;
                    hintVisible = vendorHintVisible;
                    gestureEnabled = false;
                } else if (navigationMode == 1) {
                    navigationBarType = NavigationBarType.DOUBLE;
                    hintVisible = vendorHintVisible;
                    gestureEnabled = false;
                } else if (navigationMode == 2) {
                    navigationBarType = NavigationBarType.GESTURES;
                    // Gesture mode from the system setting always reports the hint as visible,
                    // ignoring any vendor value.
                    hintVisible = true;
                    gestureEnabled = true;
                } else {
                    navigationBarType = vendorType;
                    hintVisible = vendorHintVisible;
                    gestureEnabled = vendorGestureEnabled;
                }
            } else {
                navigationBarType = vendorType;
                hintVisible = vendorHintVisible;
                gestureEnabled = vendorGestureEnabled;
            }
            navigationBarInfo.isGestureEnabled = gestureEnabled;
            navigationBarInfo.isHintVisible = hintVisible;
            navigationBarInfo.type = navigationBarType;
        }
        return navigationBarInfo;
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // The name is compared only for events of type 3, so other events never reach getName.
        if (xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(name)) {
            return true;
        }
        return false;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // The name is compared only for events of type 2.
        if (xmlPullParser.getEventType() != 2) {
            return false;
        }
        return xmlPullParser.getName().equals(name);
    }

    // resolveOverrideType: kotlin-reflect internals (JavaIncompatibilityRulesOverridabilityCondition, library)

    /**
     * Each Matrix call multiplies on the right, so a point is first shifted by -0.5, then rotated
     * about the origin, then shifted back. This makes (0.5, 0.5) the pivot. Reversing the calls
     * would move the pivot.
     */
    public static void rotateAroundCenter(float angle, float[] matrix) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, angle, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * This maps y to 1 - y and leaves x as is. For example, y 0.2 becomes -0.3, then 0.3, then
     * 0.8.
     */
    public static void flipVertical(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }

    public static TableInfo readTableInfo(DatabaseSession databaseSession, String tableName) {
        databaseSession.getClass();
        QueryCursor columnCursor = databaseSession.openStatement("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // The column lookups run only after a first row exists. A table with no rows here gets
            // an empty column map.
            if (!columnCursor.step()) {
                columns = kotlin.collections.b.y();
            } else {
                int nameIndex = CommonUtils4.findColumnIndex(columnCursor, "name");
                int typeIndex = CommonUtils4.findColumnIndex(columnCursor, "type");
                int notNullIndex = CommonUtils4.findColumnIndex(columnCursor, "notnull");
                int primaryKeyIndex = CommonUtils4.findColumnIndex(columnCursor, "pk");
                int defaultValueIndex = CommonUtils4.findColumnIndex(columnCursor, "dflt_value");
                MapBuilder mapBuilder = new MapBuilder();
                do {
                    String name = columnCursor.getText(nameIndex);
                    String type = columnCursor.getText(typeIndex);
                    boolean notNull = columnCursor.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) columnCursor.getLong(primaryKeyIndex);
                    String defaultValue = columnCursor.isNull(defaultValueIndex) ? null : columnCursor.getText(defaultValueIndex);
                    mapBuilder.put(name, new Column(primaryKeyPosition, name, type, 2, defaultValue, notNull));
                } while (columnCursor.step());
                columns = mapBuilder.b();
            }
        } catch (Throwable throwable) {
            // Rethrowing inside try/finally hands the original throwable to closeFinally, so the
            // cursor is closed before the error propagates. The success path closes with null just
            // after the block.
            try {
                throw throwable;
            } finally {
                CloseUtilsKt.closeFinally(columnCursor, throwable);
            }
        }
        CloseUtilsKt.closeFinally(columnCursor, null);
        QueryCursor foreignKeyCursor = databaseSession.openStatement("PRAGMA foreign_key_list(`" + tableName + "`)");
        SetBuilder foreignKeys;
        try {
            int idIndex = CommonUtils4.findColumnIndex(foreignKeyCursor, "id");
            int seqIndex = CommonUtils4.findColumnIndex(foreignKeyCursor, "seq");
            int tableIndex = CommonUtils4.findColumnIndex(foreignKeyCursor, "table");
            int onDeleteIndex = CommonUtils4.findColumnIndex(foreignKeyCursor, "on_delete");
            int onUpdateIndex = CommonUtils4.findColumnIndex(foreignKeyCursor, "on_update");
            List foreignKeyColumns = AppUtils2.readIndexRecords(foreignKeyCursor);
            // The same cursor was just handed to readIndexRecords. reset() returns it to the start
            // so the loop below walks every foreign key row again.
            foreignKeyCursor.reset();
            SetBuilder setBuilder = new SetBuilder();
            while (foreignKeyCursor.step()) {
                // Only the first row of each foreign key starts a new entry
                if (foreignKeyCursor.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyCursor.getLong(idIndex);
                ArrayList fromColumns = new ArrayList();
                ArrayList toColumns = new ArrayList();
                ArrayList matching = new ArrayList();
                for (Object record : (Iterable) foreignKeyColumns) {
                    if (((ForeignKeyColumn) record).id == id) {
                        matching.add(record);
                    }
                }
                for (ForeignKeyColumn foreignKeyColumn : (ArrayList<ForeignKeyColumn>) matching) {
                    fromColumns.add(foreignKeyColumn.fromColumn);
                    toColumns.add(foreignKeyColumn.toColumn);
                }
                setBuilder.add(new ForeignKey(foreignKeyCursor.getText(tableIndex), foreignKeyCursor.getText(onDeleteIndex), foreignKeyCursor.getText(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = BundleReader.build(setBuilder);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseUtilsKt.closeFinally(foreignKeyCursor, throwable);
            }
        }
        CloseUtilsKt.closeFinally(foreignKeyCursor, null);
        QueryCursor indexCursor = databaseSession.openStatement("PRAGMA index_list(`" + tableName + "`)");
        SetBuilder indices;
        try {
            int nameIndex = CommonUtils4.findColumnIndex(indexCursor, "name");
            int originIndex = CommonUtils4.findColumnIndex(indexCursor, "origin");
            int uniqueIndex = CommonUtils4.findColumnIndex(indexCursor, "unique");
            // If any of these columns is absent, the index set is reported as null rather than
            // empty, the same result as an unreadable index.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                SetBuilder setBuilder = new SetBuilder();
                boolean complete = true;
                while (indexCursor.step()) {
                    // Only indices whose origin is "c" are collected. Any other origin is skipped
                    // without marking the set incomplete.
                    if (!"c".equals(indexCursor.getText(originIndex))) {
                        continue;
                    }
                    Index index = AppUtils2.readIndexInfo(databaseSession, indexCursor.getText(nameIndex), indexCursor.getLong(uniqueIndex) == 1L);
                    // An unreadable index makes the whole index set unknown
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    setBuilder.add(index);
                }
                indices = complete ? BundleReader.build(setBuilder) : null;
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseUtilsKt.closeFinally(indexCursor, throwable);
            }
        }
        CloseUtilsKt.closeFinally(indexCursor, null);
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    public static AuthLoginResponseData loadLoginState() {
        Object parsed = null;
        Object storedData;
        try {
            LoginSession loginSession = (LoginSession) androidx.room.util.a.b((AppDatabase_Impl) AppDatabase.lock.getInstance().counterDao().database, true, false, new SwitchInvoker(6));
            if (loginSession != null) {
                storedData = loginSession.data;
            } else {
                storedData = null;
            }
        } catch (Throwable throwable) {
            storedData = new Result.Failure(throwable);
        }
        Throwable error = Result.a(storedData);
        if (error != null) {
            AppLogger.d("UserCacheStore", "\u8bfb\u53d6\u767b\u5f55\u6001\u5931\u8d25\uff1a" + error);
        }
        String json = (String) (storedData instanceof Result.Failure ? null : storedData);
        if (json == null) {
            return null;
        }
        // Only Exception is caught here, so a parse failure logs and returns null. A missing row
        // and a failed read also return null.
        try {
            parsed = GsonUtils.fromJson(AuthLoginResponseData.class, json);
        } catch (Exception exception) {
            AppLogger.d("UserCacheStore", "\u89e3\u6790 AuthLoginResponseData \u5931\u8d25\uff1a" + exception);
        }
        return (AuthLoginResponseData) parsed;
    }

    public static int getChannelCountOrDefault(AudioSpec audioSpec) {
        int channelCount = audioSpec.channelCount;
        // -1 marks an unset channel count and is replaced by 5.
        if (channelCount == -1) {
            Log3.debug("AudioConfigUtil");
            return 5;
        }
        Log3.debug("AudioConfigUtil");
        return channelCount;
    }

    public static int getSampleRateOrDefault(AudioSpec audioSpec) {
        int sampleRate = audioSpec.sampleRate;
        // -1 marks an unset sample rate and is replaced by 2.
        if (sampleRate == -1) {
            Log3.debug("AudioConfigUtil");
            return 2;
        }
        Log3.debug("AudioConfigUtil");
        return sampleRate;
    }

    public static int computeBitrate(int baseBitrate, int channelCount, int sourceChannelCount, int sampleRate, int sourceSampleRate, Range range) {
        String format;
        Rational channelRatio = new Rational(channelCount, sourceChannelCount);
        Rational sampleRateRatio = new Rational(sampleRate, sourceSampleRate);
        // Both ratios scale the base, and the cast truncates. For example, 64000 bps with channels
        // 1/2 and rates 48000/48000 gives 32000.
        double scaledByChannels = channelRatio.doubleValue() * baseBitrate;
        int bitrate = (int) (sampleRateRatio.doubleValue() * scaledByChannels);
        if (Log3.isDebugEnabled("AudioConfigUtil")) {
            format = String.format("Base Bitrate(%dbps) * Channel Count Ratio(%d / %d) * Sample Rate Ratio(%d / %d) = %d", Integer.valueOf(baseBitrate), Integer.valueOf(channelCount), Integer.valueOf(sourceChannelCount), Integer.valueOf(sampleRate), Integer.valueOf(sourceSampleRate), Integer.valueOf(bitrate));
        } else {
            format = "";
        }
        // Clamping is skipped when the range equals AudioSpec.DEFAULT_RANGE, so the unclamped
        // product is returned.
        if (!AudioSpec.DEFAULT_RANGE.equals(range)) {
            Integer clamped = (Integer) range.clamp(Integer.valueOf(bitrate));
            bitrate = clamped.intValue();
            if (Log3.isDebugEnabled("AudioConfigUtil")) {
                format.concat(String.format("\nClamped to range %s -> %dbps", range, clamped));
            }
        }
        Log3.debug("AudioConfigUtil");
        return bitrate;
    }

    public static int findSupportedSampleRate(Range range, int channelCount, int audioFormat, int preferredSampleRate) {
        int candidate = preferredSampleRate;
        List fallbackRates = null;
        int nextIndex = 0;
        while (true) {
            if (range.contains(Integer.valueOf(candidate))) {
                // A candidate must lie in the range and be positive, and AudioRecord must report a
                // positive minimum buffer size, since its error codes are not positive. A channel
                // count of 1 tests mask 16 and any other count tests mask 12.
                if (candidate > 0 && channelCount > 0 && AudioRecord.getMinBufferSize(candidate, channelCount == 1 ? 16 : 12, audioFormat) > 0) {
                    return candidate;
                }
                Log3.debug("AudioConfigUtil");
            } else {
                range.toString();
                Log3.debug("AudioConfigUtil");
            }
            // The fallback list is built and sorted only once, on the first miss, with the sort
            // order depending on preferredSampleRate. Candidates after that are taken from it one
            // by one.
            if (fallbackRates == null) {
                Log3.debug("AudioConfigUtil");
                fallbackRates = new ArrayList(CommonSampleRates.SAMPLE_RATES);
                Collections.sort(fallbackRates, new SampleRateComparator(preferredSampleRate, 0));
            }
            // Once every fallback has failed, 44100 is returned without checking the range or the
            // buffer size.
            if (nextIndex >= fallbackRates.size()) {
                Log3.debug("AudioConfigUtil");
                return 44100;
            }
            candidate = ((Integer) fallbackRates.get(nextIndex)).intValue();
            nextIndex++;
        }
    }

    public static void setConvexPath(Outline outline, Path path) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 30 any path is set. On API 29 an IllegalArgumentException from setPath is
        // swallowed. Below 29 only convex paths are passed on.
        if (sdkInt >= 30) {
            OutlineApi30.setPath(outline, path);
        } else if (sdkInt >= 29) {
            try {
                OutlineApi29.setPath(outline, path);
            } catch (IllegalArgumentException ignored) {
            }
        } else if (path.isConvex()) {
            OutlineApi29.setPath(outline, path);
        }
    }

    public static final JsonStreamReader createJsonReader(InputStream inputStream) {
        inputStream.getClass();
        // Each reader gets its own new Timeout.
        return new JsonStreamReader(inputStream, new Timeout());
    }
}
