/*
 * Static helpers in several unrelated groups. The calendar math has daysBetween relying on
 * nextMidnightMillis. The index checks have checkFromToIndex sharing badIndexMessage for its
 * texts. The OpenGL setup has linkProgram compiling both shaders through compileShader before it
 * links. The rest are argument checks, timestamp formatting and an Adjust event reporter that adds
 * device, app, channel, room and user fields. None of the shown methods read the static fields.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.opengl.GLES20;
import android.os.BaseBundle;
import android.os.Build;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.FacebookSdkNotInitializedException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

import live.vopa.base.manager.RoomManager;

import org.json.JSONArray;
import kotlin.jvm.functions.Function1;

public abstract class NullableChecker {
    public static boolean debugEnabled;
    public static int cachedPortraitHeight = -1;
    public static int cachedLandscapeHeight = -1;

    public static final Object lock = new Object();
    public static SimpleDateFormat formatter;
    public static final int defaultValue = 0;

    /**
     * Works on a clone so the caller's calendar is untouched, and returns the midnight that starts
     * the same day when the time is exactly 00:00:00.000. Otherwise it returns the following
     * midnight: for 10:30 on the 5th it gives 00:00 on the 6th.
     */
    public static long nextMidnightMillis(Calendar calendar) {
        Calendar midnight = (Calendar) calendar.clone();
        midnight.set(11, 0);
        midnight.set(12, 0);
        midnight.set(13, 0);
        midnight.set(14, 0);
        if (midnight.getTimeInMillis() < calendar.getTimeInMillis()) {
            // Field 6 is DAY_OF_YEAR; adding to it rolls into the next month or year as needed.
            midnight.add(6, 1);
        }

        return midnight.getTimeInMillis();
    }

    /**
     * Valid indexes are 0 to size - 1. A negative index always throws. If the index is not
     * negative but the size is, it only logs through Logger3.warn and returns without throwing.
     * For index 5 and size 5 the message reads "index (5) must be less than size (5)".
     */
    public static void checkIndex(int index, int size) {
        String result;
        if (index < 0 || index >= size) {
            if (index < 0) {
                result = "%s (%s) must not be negative";
                result = CoroutineLauncher.format(result, "index", index);
            } else {
                if (size < 0) {
                    Logger3.warn(ListHashUtils.buildMessage(26, size, "negative size: "));
                    return;
                }

                result = "%s (%s) must be less than size (%s)";
                result = CoroutineLauncher.format(result, "index", index, size);
            }

            String template = result;
            throw new IndexOutOfBoundsException(template);
        }
    }

    /**
     * Accepts 0 <= fromIndex <= toIndex <= size. The start index is checked first, then the end
     * index, and only then the order. For from 5, to 3 and size 10 the message is "end index (3)
     * must not be less than start index (5)". For from 2, to 12 and size 10 it is the end index
     * message from badIndexMessage.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            String result;
            if (fromIndex >= 0 && fromIndex <= size) {
                if (toIndex >= 0 && toIndex <= size) {
                    result = CoroutineLauncher.format("end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(toIndex), Integer.valueOf(fromIndex));
                } else {
                    result = badIndexMessage(toIndex, size, "end index");
                }
            } else {
                result = badIndexMessage(fromIndex, size, "start index");
            }
            throw new IndexOutOfBoundsException(result);
        }
    }

    /**
     * Builds the message for an index outside 0 to size. With a negative size it returns null
     * after warning, and the caller then throws with a null message.
     */
    public static String badIndexMessage(int index, int size, String name) {
        String result;
        String template;
        if (index < 0) {
            result = "%s (%s) must not be negative";
            template = CoroutineLauncher.format(result, name, index);
        } else {
            if (size < 0) {
                Logger3.warn(ListHashUtils.buildMessage(26, size, "negative size: "));
                return null;
            }

            result = "%s (%s) must not be greater than size (%s)";
            template = CoroutineLauncher.format(result, name, index, size);
        }

        return template;
    }

    /**
     * Counts how many slots of floor minutes separate startTime from parseDateCalendar. On the
     * same calendar day it uses the hour difference. The minute difference is used only when the
     * hours match; otherwise the plain minute of parseDateCalendar is used. On any other day the
     * clock time of parseDateCalendar is used as is. For example, a start of 09:00 and a parse
     * time of 10:30 with floor 30 gives (1*60 + 30) / 30 = 3. A floor of 0 throws
     * ArithmeticException.
     */
    public static int slotOffset(Calendar startTime, Calendar parseDateCalendar, int floor) {
        int hourPeriod;
        int minutePeriod;
        int year1 = parseDateCalendar.get(1);
        int year2 = startTime.get(1);
        int dayOfYear1 = parseDateCalendar.get(6);
        int dayOfYear2 = startTime.get(6);
        if (year1 == year2 && dayOfYear1 == dayOfYear2) {
            int hour1 = parseDateCalendar.get(11);
            int hour2 = startTime.get(11);
            hourPeriod = hour1 - hour2;
            if (hourPeriod == 0) {
                int minute1 = parseDateCalendar.get(12);
                int minute2 = startTime.get(12);
                minutePeriod = minute1 - minute2;
            } else {
                minutePeriod = parseDateCalendar.get(12);
            }
        } else {
            hourPeriod = parseDateCalendar.get(11);
            minutePeriod = parseDateCalendar.get(12);
        }

        int offsetFinal = (hourPeriod * 60 + minutePeriod) / floor;
        return offsetFinal;
    }


    public static void assertTrue(boolean b) {
        if (b)
            return;
        // Passing true returns at once; only false reaches ErrorLogger.fail.
        ErrorLogger.fail(null);
    }



    /**
     * Returns the shared EmptyList for no items and a one-element list for a single item. Larger
     * lists are trimmed to their size and returned as the same object.
     */
    public static final List compactList(ArrayList createdList) {
        switch (createdList.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return CoroutineLauncher.singletonList(kotlin.collections.CollectionsKt.first(createdList));
            default:
                createdList.trimToSize();
                return createdList;
        }
    }

    /**
     * Compares the millisecond values directly instead of returning their difference, which could
     * overflow an int.
     */
    public static int compare(Calendar cal1, Calendar cal2) {
        long t1 = cal1.getTimeInMillis();
        long t2 = cal2.getTimeInMillis();
        if (t1 == t2) {
            return 0;
        } else {
            return t1 > t2 ? 1 : -1;
        }
    }

    /**
     * On a failed compile the info log is read but not kept, and the shader is deleted so no
     * handle leaks. Failure, whether from glCreateShader returning 0 or from compiling, goes to
     * ScreenController.throwRuntime, and 0 comes back only if that call returns.
     */
    public static int compileShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {

            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                GLES20.glGetShaderInfoLog(shader);
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }

        int result;
        if (shader != 0) {
            result = shader;
        } else {
            ScreenController.throwRuntime("Error creating shader.");
            result = 0;
        }

        return result;
    }

    /**
     * Each shader goes through compileShader first, so a compile error reaches throwRuntime before
     * any program is created.
     */
    public static int linkProgram(String vertexSource, String fragmentSource) {
        int vertex = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);

        int fragment = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);

        int program = GLES20.glCreateProgram();
        if (program != 0) {
            GLES20.glAttachShader(program, vertex);
            GLES20.glAttachShader(program, fragment);
            GLES20.glLinkProgram(program);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] == 0) {
                GLES20.glGetProgramInfoLog(program);
                GLES20.glDeleteProgram(program);
                program = 0;
            }
        }
        // Under OpenGL ES rules, attached shaders are only marked for deletion and live as long as
        // the program. This also frees them when linking failed.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);

        if (program != 0) {
            return program;
        } else {
            ScreenController.throwRuntime("Error creating program.");
            return 0;
        }
    }

    /**
     * Counts whole 24-hour spans by integer division, then adds 1 when startTime is later in its
     * day than endTime, so that a midnight crossing is counted. A time exactly at midnight counts
     * as a full day left. Example: 22:00 on day 1 to 06:00 on day 2 gives 0 spans, and 2h left is
     * less than 18h left, so the result is 1. From 06:00 to 22:00 on the same day the result is 0.
     */
    public static int daysBetween(Calendar startTime, Calendar endTime) {
        long startTimeMillis = startTime.getTimeInMillis();
        long endTimeMills = endTime.getTimeInMillis();
        long startLeft = nextMidnightMillis(startTime) - startTimeMillis;
        long endLeft = nextMidnightMillis(endTime) - endTimeMills;
        int toNext = (startLeft == 0 ? 86400000L : startLeft) < (endLeft == 0 ? 86400000L : endLeft) ? 1 : 0;
        return (int)((endTimeMills - startTimeMillis) / (1000*60*60*24)) + toNext;
    }

    // dfsAll, dfsNode, anyMatch, isErrorType: kotlin-reflect's DFS and ErrorUtils (library internals, merged in by R8)




    // analyzeException: the Facebook SDK's ExceptionAnalyzer (library internals, merged in by R8)

    // areEqualTypes, areEqualObjects, areEqualNodes, onEdge, onThread: Guava's AbstractFuture.AtomicHelper (library internals, merged in by R8)

    // getKeyboardHeight, saveKeyboardHeight: PanelSwitchHelper's KeyboardUtil (library internals, merged in by R8)





    /**
     * Checks that passed String is not empty.
     * 确保字符串不为空，为空则抛出IllegalArgumentException
     * @param value A value of a String.
     * @param name A name that will be shown in an exception.
     */
    public static final void checkNotEmpty(String value, String name) {
        // A null value throws NullPointerException here instead of the argument message.
        if (value.length() > 0) return;
        ArgumentErrors.throwIllegalArgumentOf(StringConcat.concat("Argument '", name, "' cannot be empty"));
    }

    // checkRequests: the Facebook SDK's Validate.containsNoNulls/notEmpty (library internals, merged in by R8)

    /**
     * Checks that passed String is not empty and not null.
     * 确保字符串不为空，为空则抛出IllegalArgumentException
     * @param value A value of a String.
     * @param name A name that will be shown in an exception.
     */
    public static final void checkNotNullOrEmpty(String value, String name) {
        if ((value != null) && (value.length() > 0)) return;
        ArgumentErrors.throwIllegalArgumentOf(StringConcat.concat("Argument '", name, "' cannot be null or empty"));
    }

    /**
     * Adds its fields directly into the caller's map, overwriting any keys with the same name, and
     * copies every entry into the Adjust event as a string. A null value in the map would throw
     * NullPointerException at toString.
     */
    public static void reportEvent(String name, HashMap paramMap) {
        paramMap.put("device_id", RoleParser.getDeviceId());
        paramMap.put("phone_version", Build.BRAND + "_" + Build.MODEL);
        paramMap.put("phone_system", Build.VERSION.SDK_INT + "_" + Build.VERSION.RELEASE);
        paramMap.put("package_name", ToastUtils2.getApplicationContext().getPackageName());
        paramMap.put("version_name", ShareHelper.getVersionName());
        paramMap.put("time_stamp", System.currentTimeMillis());
        // channel
        Context context = ToastUtils2.getApplicationContext();
        String channel = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (appInfo != null) {
                BaseBundle metaData = appInfo.metaData;
                if (metaData != null) {
                    // String.valueOf turns a missing CHANNEL_VALUE into "null", which the check
                    // below treats as unset.
                    channel = String.valueOf(metaData.getString("CHANNEL_VALUE"));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The channel stays empty here, so the "google" default applies.
            e.printStackTrace();
        }

        paramMap.put("channel", (channel.length() == 0 || (channel.equalsIgnoreCase("null"))) ? "google" : channel);

        String roomId = RoomManager.roomId;
        // roomId is added only when it is non-empty; otherwise any key the caller supplied is
        // kept.
        if (!(roomId == null || roomId.length() == 0)) {
            paramMap.put("roomId", String.valueOf(RoomManager.roomId));
        }
        paramMap.put("user_id", AuthSession.getUserIdString());
        AdjustEvent adjustEvent = new AdjustEvent(name);
        Iterator iterator = paramMap.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            Object obj = entry.getValue();
            adjustEvent.addCallbackParameter(key, obj.toString());
        }
        Adjust.trackEvent(adjustEvent);

    }


    /**
     * Throws [FacebookSdkNotInitializedException] if the SDK is not initialized.
     */
    public static final void checkInitialized() {
        if (!com.facebook.FacebookSdk.isInitialized()) {
            throw new FacebookSdkNotInitializedException(
                    "The SDK has not been initialized, make sure to "
                            + "call FacebookSdk.sdkInitialize() first.");
        }
    }


    // initBoltsListener: the Facebook SDK's BoltsMeasurementEventListener.getInstance (library internals, merged in by R8)

    public static String format(long timestampInput) {

        // Zero and negative values give an empty string.
        if (timestampInput <= 0L) {
            return "";
        } else {
            long timestamp = timestampInput;
            // Values below 100,000,000,000 are read as seconds, so 1,700,000,000 becomes
            // 1,700,000,000,000 ms.
            if (timestampInput < 100000000000L) {
                // 秒转毫秒
                timestamp = timestampInput * 1000;
            }

            Calendar today = Calendar.getInstance();
            today.set(11, 0);
            today.set(12, 0);
            today.set(13, 0);
            today.set(14, 0);
            long startOfDay = today.getTimeInMillis();
            long ONE_DAY_IN_MILLIS = 1000 * 60 * 60 * 24;
            // Times inside today's local day show only "HH:mm". Anything before today's midnight
            // or from tomorrow's midnight on also shows "yy-MM-dd".
            String pattern = timestamp < startOfDay || timestamp >= startOfDay + ONE_DAY_IN_MILLIS ? "yy-MM-dd HH:mm" : "HH:mm";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            Date date = new Date(timestamp);
            String formatted = dateFormat.format(date);
            return formatted;
        }
    }

}
