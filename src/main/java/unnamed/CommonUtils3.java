/*
 * Static helpers for several jobs: closing descriptors and streams, copying streams, widening int
 * arrays, formatting a GMT+8 timestamp and a duration, reading an output Uri from an Intent,
 * turning permission names into localized labels and joining labels, comparing byte prefixes, and
 * vibrating through a lazily cached service. getPermissionLabels returns a list of label strings,
 * and joinPermissionNames joins a list of strings, so the first's output fits the second's input.
 * The only instance state is a mode that chooses the axis and direction for animateTranslation.
 * The vibrator is the only shared static state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.os.Vibrator;
import android.system.ErrnoException;
import android.system.Os;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import live.vopa.base.R;

/**
 * Instances only hold the mode used by animateTranslation, and every other member is static and
 * needs no instance.
 */
public final class CommonUtils3 {
    /**
     * Filled by vibrate on first use. If the lookup returns null the field stays null, so the
     * lookup runs again on the next call.
     */
    public static Vibrator vibrator;
    // NULL_MARKER / UNINITIALIZED_MARKER: kotlinx.coroutines.flow.internal's NULL and UNINITIALIZED symbols (library).
    public final int mode;

    /**
     * Stores the selector read by animateTranslation, with no range check on the value.
     */
    public CommonUtils3(int i) {
        this.mode = i;
    }

    // Mode 0 slides vertically, mode 1 slides to the left, any other mode slides to the right.
    public final ViewPropertyAnimator animateTranslation(int i, View view) {
        // Mode 1 negates the distance, so i = 40 animates translationX to -40, while the default
        // branch animates it to +40. The ViewPropertyAnimator targets are absolute positions, not
        // offsets added to the current translation.
        switch (this.mode) {
            case 0:
                return view.animate().translationY(i);
            case 1:
                return view.animate().translationX(-i);
            default:
                return view.animate().translationX(i);
        }
    }

    // pairOf: a serialization library's checked (key, value) pair factory (library).

    // requirePositiveParallelism: kotlinx.coroutines.internal.LimitedDispatcher's checkParallelism (library).

    public static void closeFileDescriptor(FileDescriptor fileDescriptor) {
        // Closes the raw descriptor through the Os syscall wrapper. An ErrnoException is logged
        // under the ExifInterfaceUtils tag and not rethrown, so callers cannot tell whether the
        // close succeeded.
        try {
            Os.close(fileDescriptor);
        } catch (ErrnoException e) {
            Log.e("ExifInterfaceUtils", "Error closing fd.", e);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        // A null argument does nothing. Unchecked exceptions from close are rethrown unchanged,
        // while checked ones such as IOException are dropped without logging.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static long[] toLongArray(Serializable serializable) {
        // An int[] is widened element by element into a new long[] of the same length, so {1, -2}
        // becomes {1L, -2L}. A long[] is returned as the same instance, so writing to the result
        // changes the caller's array. Any other type, including null, gives null.
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        } else if (serializable instanceof long[]) {
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    // copyBytes: an image library's exact-length stream copy (library).

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies in 8192-byte chunks until read returns -1. Neither stream is closed or flushed
        // here, so the caller owns both. An IOException from either side propagates, and some data
        // may already have been written by then.
        byte[] buffer = new byte[8192];
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                return;
            }
            outputStream.write(buffer, 0, read);
        }
    }

    // countActiveEntries: ExoPlayer's TrackSelectionUtil excluded-track count (library).

    // buildDatabase: androidx.room.Room.databaseBuilder (library; AppDatabase calls Room directly).

    public static String formatTimestamp(long timeMillis) {
        // The calendar uses the fixed GMT+8 zone, so the result does not depend on the device's
        // time zone. For example, 0 millis maps to year 1970, month 1, day 1, hour 8, minute 0.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTimeInMillis(timeMillis);
        // These are Calendar field constants: 1 is YEAR, 2 is MONTH (zero-based, hence the +1), 5
        // is DAY_OF_MONTH, 11 is HOUR_OF_DAY, 12 is MINUTE and 13 is SECOND.
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        String monthText = String.valueOf(month);
        // A one-character value is replaced by StringConcat.withPrefix(value, "0"), while a
        // two-digit month such as 11 is kept as is. The same check repeats for day, hour and
        // minute.
        if (monthText.length() == 1) {
            monthText = StringConcat.withPrefix(month, "0");
        }
        int day = calendar.get(5);
        String dayText = String.valueOf(day);
        if (dayText.length() == 1) {
            dayText = StringConcat.withPrefix(day, "0");
        }
        int hour = calendar.get(11);
        String hourText = String.valueOf(hour);
        if (hourText.length() == 1) {
            hourText = StringConcat.withPrefix(hour, "0");
        }
        int minute = calendar.get(12);
        String minuteText = String.valueOf(minute);
        if (minuteText.length() == 1) {
            minuteText = StringConcat.withPrefix(minute, "0");
        }
        int second = calendar.get(13);
        if (String.valueOf(second).length() != 1) {
            String.valueOf(second);
        }
        // Year, month and day are joined with hyphens, then TextBuilders.appendAll adds the
        // separator string, the hour text, a colon and the minute text, so the output ends at
        // minutes.
        return TextBuilders.appendAll(new StringBuilder().append(year).append("-").append(monthText).append("-").append(dayText), " ;", hourText, ":", minuteText);
    }

    public static String getOutputPath(Intent intent) {
        // The Uri comes from the "output" extra, and a missing extra yields an empty string rather
        // than null.
        Uri uri = (Uri) intent.getParcelableExtra("output");
        if (uri == null) {
            return "";
        }
        // A Uri that EventTracker.isContentUri accepts is returned as its full string, with scheme
        // and authority. Any other Uri gives only its path component, which Uri.getPath may return
        // as null.
        if (EventTracker.isContentUri(uri.toString())) {
            return uri.toString();
        }
        return uri.getPath();
    }

    public static String joinPermissionNames(Activity activity, List arrayList) {
        // An empty list yields the localized unknown-permission string instead of an empty result.
        // Each element must be a String, or the cast throws ClassCastException.
        if (arrayList.isEmpty()) {
            return activity.getString(R.string.common_permission_unknown);
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // The first item is appended bare and every later one is prefixed with the ideographic
            // comma U+3001, with no spaces, so three labels give label1、label2、label3 and a
            // one-item list returns that item alone.
            if (sb.length() == 0) {
                sb.append(str);
            } else {
                sb.append("\u3001");
                sb.append(str);
            }
        }
        return sb.toString();
    }

    /**
     * Maps Android permission names to localized group labels in first-seen order and adds each
     * label at most once, so READ_CONTACTS and WRITE_CONTACTS together give a single contacts
     * label. A null activity or list yields an empty list, and permission names not matched by any
     * case are skipped.
     */
    public static ArrayList getPermissionLabels(Activity activity, List list) {
        String string;
        ArrayList arrayList = new ArrayList();
        if (activity != null && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                switch (str) {
                    case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    case "android.permission.ACCESS_COARSE_LOCATION":
                    case "android.permission.ACCESS_FINE_LOCATION":
                        // Below API 29, or when fine or coarse location is also in the list, every
                        // location permission maps to the plain location label. Only
                        // ACCESS_BACKGROUND_LOCATION requested alone on API 29+ gets the
                        // background-location label.
                        if (Build.VERSION.SDK_INT < 29 || list.contains("android.permission.ACCESS_FINE_LOCATION") || list.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                            string = activity.getString(R.string.common_permission_location);
                        } else {
                            string = activity.getString(R.string.common_permission_location_background);
                        }
                        // The contains check before each add is what keeps the list free of
                        // duplicate labels. It is a linear scan over the labels collected so far.
                        if (arrayList.contains(string)) {
                            break;
                        } else {
                            arrayList.add(string);
                            break;
                        }
                    case "android.permission.ACCESS_MEDIA_LOCATION":
                        // Permissions gated on SDK_INT add no label at all on older releases,
                        // rather than falling back to another label.
                        if (Build.VERSION.SDK_INT >= 29) {
                            String string2 = activity.getString(R.string.common_permission_access_media_location);
                            if (arrayList.contains(string2)) {
                                break;
                            } else {
                                arrayList.add(string2);
                                break;
                            }
                        } else {
                            break;
                        }
                    case "android.permission.ACCESS_NOTIFICATION_POLICY":
                        String string3 = activity.getString(R.string.common_permission_do_not_disturb_access);
                        if (arrayList.contains(string3)) {
                            break;
                        } else {
                            arrayList.add(string3);
                            break;
                        }
                    case "android.permission.ACTIVITY_RECOGNITION":
                        // API 30+ uses the api30 text, and every earlier release, not only API 29,
                        // uses the api29 text.
                        String string4 = activity.getString(Build.VERSION.SDK_INT >= 30 ? R.string.common_permission_activity_recognition_api30 : R.string.common_permission_activity_recognition_api29);
                        if (arrayList.contains(string4)) {
                            break;
                        } else {
                            arrayList.add(string4);
                            break;
                        }
                    case "android.permission.ANSWER_PHONE_CALLS":
                    case "android.permission.READ_PHONE_NUMBERS":
                    // Six phone-related names, including the voicemail permission, collapse into
                    // the single phone label.
                    case "android.permission.READ_PHONE_STATE":
                    case "android.permission.CALL_PHONE":
                    case "android.permission.USE_SIP":
                    case "com.android.voicemail.permission.ADD_VOICEMAIL":
                        String string5 = activity.getString(R.string.common_permission_phone);
                        if (arrayList.contains(string5)) {
                            break;
                        } else {
                            arrayList.add(string5);
                            break;
                        }
                    case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                        String string6 = activity.getString(R.string.common_permission_allow_notifications_access);
                        if (arrayList.contains(string6)) {
                            break;
                        } else {
                            arrayList.add(string6);
                            break;
                        }
                    case "android.permission.BIND_VPN_SERVICE":
                        String string7 = activity.getString(R.string.common_permission_vpn);
                        if (arrayList.contains(string7)) {
                            break;
                        } else {
                            arrayList.add(string7);
                            break;
                        }
                    case "android.permission.BLUETOOTH_ADVERTISE":
                    case "android.permission.BLUETOOTH_CONNECT":
                    case "android.permission.BLUETOOTH_SCAN":
                        // BLUETOOTH_* on API 31+ and NEARBY_WIFI_DEVICES on API 33+ share the
                        // nearby-devices label, so requesting both still adds it only once.
                        if (Build.VERSION.SDK_INT >= 31) {
                            String string8 = activity.getString(R.string.common_permission_nearby_devices);
                            if (arrayList.contains(string8)) {
                                break;
                            } else {
                                arrayList.add(string8);
                                break;
                            }
                        } else {
                            break;
                        }
                    case "android.permission.BODY_SENSORS":
                    case "android.permission.BODY_SENSORS_BACKGROUND":
                        // Same rule as location: below API 33, or when BODY_SENSORS itself is in
                        // the list, the plain body-sensors label is used. Only
                        // BODY_SENSORS_BACKGROUND without BODY_SENSORS on API 33+ gets the
                        // background label.
                        if (Build.VERSION.SDK_INT < 33 || list.contains("android.permission.BODY_SENSORS")) {
                            string = activity.getString(R.string.common_permission_body_sensors);
                        } else {
                            string = activity.getString(R.string.common_permission_body_sensors_background);
                        }
                        if (arrayList.contains(string)) {
                            break;
                        } else {
                            arrayList.add(string);
                            break;
                        }
                    case "android.permission.CAMERA":
                        String string10 = activity.getString(R.string.common_permission_camera);
                        if (arrayList.contains(string10)) {
                            break;
                        } else {
                            arrayList.add(string10);
                            break;
                        }
                    case "android.permission.GET_ACCOUNTS":
                    case "android.permission.READ_CONTACTS":
                    case "android.permission.WRITE_CONTACTS":
                        String string11 = activity.getString(R.string.common_permission_contacts);
                        if (arrayList.contains(string11)) {
                            break;
                        } else {
                            arrayList.add(string11);
                            break;
                        }
                    case "android.permission.REQUEST_INSTALL_PACKAGES":
                        String string12 = activity.getString(R.string.common_permission_install_unknown_apps);
                        if (arrayList.contains(string12)) {
                            break;
                        } else {
                            arrayList.add(string12);
                            break;
                        }
                    case "android.permission.MANAGE_EXTERNAL_STORAGE":
                        if (Build.VERSION.SDK_INT >= 30) {
                            String string13 = activity.getString(R.string.common_permission_all_file_access);
                            if (arrayList.contains(string13)) {
                                break;
                            } else {
                                arrayList.add(string13);
                                break;
                            }
                        } else {
                            break;
                        }
                    case "android.permission.NEARBY_WIFI_DEVICES":
                        if (Build.VERSION.SDK_INT >= 33) {
                            String string14 = activity.getString(R.string.common_permission_nearby_devices);
                            if (arrayList.contains(string14)) {
                                break;
                            } else {
                                arrayList.add(string14);
                                break;
                            }
                        } else {
                            break;
                        }
                    // NOTIFICATION_SERVICE and POST_NOTIFICATIONS map to different labels, and
                    // only POST_NOTIFICATIONS is gated on API 33.
                    case "android.permission.NOTIFICATION_SERVICE":
                        String string15 = activity.getString(R.string.common_permission_allow_notifications);
                        if (arrayList.contains(string15)) {
                            break;
                        } else {
                            arrayList.add(string15);
                            break;
                        }
                    case "android.permission.PACKAGE_USAGE_STATS":
                        String string16 = activity.getString(R.string.common_permission_apps_with_usage_access);
                        if (arrayList.contains(string16)) {
                            break;
                        } else {
                            arrayList.add(string16);
                            break;
                        }
                    case "android.permission.PICTURE_IN_PICTURE":
                        String string17 = activity.getString(R.string.common_permission_picture_in_picture);
                        if (arrayList.contains(string17)) {
                            break;
                        } else {
                            arrayList.add(string17);
                            break;
                        }
                    case "android.permission.POST_NOTIFICATIONS":
                        if (Build.VERSION.SDK_INT >= 33) {
                            String string18 = activity.getString(R.string.common_permission_post_notifications);
                            if (arrayList.contains(string18)) {
                                break;
                            } else {
                                arrayList.add(string18);
                                break;
                            }
                        } else {
                            break;
                        }
                    case "android.permission.PROCESS_OUTGOING_CALLS":
                        // From API 29 this uses the call-log label. Earlier it uses the phone
                        // label, so on older devices it merges with the phone group.
                        String string19 = activity.getString(Build.VERSION.SDK_INT >= 29 ? R.string.common_permission_call_logs : R.string.common_permission_phone);
                        if (arrayList.contains(string19)) {
                            break;
                        } else {
                            arrayList.add(string19);
                            break;
                        }
                    case "android.permission.READ_CALENDAR":
                    case "android.permission.WRITE_CALENDAR":
                        String string20 = activity.getString(R.string.common_permission_calendar);
                        if (arrayList.contains(string20)) {
                            break;
                        } else {
                            arrayList.add(string20);
                            break;
                        }
                    case "android.permission.READ_CALL_LOG":
                    case "android.permission.WRITE_CALL_LOG":
                        // Call-log reads and writes follow the same API 29 split as
                        // PROCESS_OUTGOING_CALLS, so on older releases they also merge into the
                        // phone label.
                        String string21 = activity.getString(Build.VERSION.SDK_INT >= 29 ? R.string.common_permission_call_logs : R.string.common_permission_phone);
                        if (arrayList.contains(string21)) {
                            break;
                        } else {
                            arrayList.add(string21);
                            break;
                        }
                    case "android.permission.READ_EXTERNAL_STORAGE":
                    case "android.permission.WRITE_EXTERNAL_STORAGE":
                        // Both storage permissions collapse into one storage label with no SDK
                        // check, unlike the READ_MEDIA_* cases below, which add labels only from
                        // API 33.
                        String string22 = activity.getString(R.string.common_permission_storage);
                        if (arrayList.contains(string22)) {
                            break;
                        } else {
                            arrayList.add(string22);
                            break;
                        }
                    case "android.permission.READ_MEDIA_AUDIO":
                        if (Build.VERSION.SDK_INT >= 33) {
                            String string23 = activity.getString(R.string.common_permission_music_and_audio);
                            if (arrayList.contains(string23)) {
                                break;
                            } else {
                                arrayList.add(string23);
                                break;
                            }
                        } else {
                            break;
                        }
                    case "android.permission.READ_MEDIA_IMAGES":
                    case "android.permission.READ_MEDIA_VIDEO":
                        if (Build.VERSION.SDK_INT >= 33) {
                            String string24 = activity.getString(R.string.common_permission_image_and_video);
                            if (arrayList.contains(string24)) {
                                break;
                            } else {
                                arrayList.add(string24);
                                break;
                            }
                        } else {
                            break;
                        }
                    case "android.permission.READ_SMS":
                    case "android.permission.RECEIVE_MMS":
                    case "android.permission.RECEIVE_SMS":
                    case "android.permission.RECEIVE_WAP_PUSH":
                    case "android.permission.SEND_SMS":
                        String string25 = activity.getString(R.string.common_permission_sms);
                        if (arrayList.contains(string25)) {
                            break;
                        } else {
                            arrayList.add(string25);
                            break;
                        }
                    case "android.permission.RECORD_AUDIO":
                        String string26 = activity.getString(R.string.common_permission_microphone);
                        if (arrayList.contains(string26)) {
                            break;
                        } else {
                            arrayList.add(string26);
                            break;
                        }
                    case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                        String string27 = activity.getString(R.string.common_permission_ignore_battery_optimize);
                        if (arrayList.contains(string27)) {
                            break;
                        } else {
                            arrayList.add(string27);
                            break;
                        }
                    case "android.permission.SCHEDULE_EXACT_ALARM":
                        String string28 = activity.getString(R.string.common_permission_alarms_reminders);
                        if (arrayList.contains(string28)) {
                            break;
                        } else {
                            arrayList.add(string28);
                            break;
                        }
                    case "android.permission.SYSTEM_ALERT_WINDOW":
                        String string29 = activity.getString(R.string.common_permission_display_over_other_apps);
                        if (arrayList.contains(string29)) {
                            break;
                        } else {
                            arrayList.add(string29);
                            break;
                        }
                    case "android.permission.WRITE_SETTINGS":
                        String string31 = activity.getString(R.string.common_permission_modify_system_settings);
                        if (arrayList.contains(string31)) {
                            break;
                        } else {
                            arrayList.add(string31);
                            break;
                        }
                    case "com.android.permission.GET_INSTALLED_APPS":
                        String string32 = activity.getString(R.string.common_permission_get_installed_apps);
                        if (arrayList.contains(string32)) {
                            break;
                        } else {
                            arrayList.add(string32);
                            break;
                        }
                }
            }
        }
        // The result is never null, and it is empty when nothing matched or the inputs were null.
        return arrayList;
    }

    public static String formatDuration(long duration) {
        // The input is divided by 1000 and the quotient is then split as milliseconds. For
        // example, 3,723,456,000 gives 3,723,456, which splits into 1 h, 2 min, 3 s and 456 ms and
        // is formatted as 01:02:03.456.
        long totalMillis = duration / 1000;
        // Hours are not capped at 24, and %02d only sets a minimum width, so long inputs print
        // three or more hour digits.
        long hours = totalMillis / 3600000;
        long minutes = (totalMillis - TimeUnit.HOURS.toMillis(hours)) / 60000;
        long remainder = totalMillis - TimeUnit.HOURS.toMillis(hours);
        long seconds = (remainder - TimeUnit.MINUTES.toMillis(minutes)) / 1000;
        // Locale.US keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds), Long.valueOf(totalMillis - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes) - TimeUnit.SECONDS.toMillis(seconds)));
    }

    // unwrapResult: kotlinx.coroutines CompletedExceptionally unwrapping (library).

    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        // A null prefix, or a prefix longer than the data, returns false. An empty prefix returns
        // true without reading any bytes, and a null bytes array throws NullPointerException.
        if (prefix == null || bytes.length < prefix.length) {
            return false;
        }
        // Only the first prefix.length bytes are compared, and the loop returns false at the first
        // mismatch.
        for (int i = 0; i < prefix.length; i++) {
            if (bytes[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }


    // isEquivalentType / isEquivalentRef: kotlin-reflect's type-system equivalence checks (library).

    public static void vibrate(long millis) {
        // The service is fetched through ToastUtils2.getAppContext on first use and kept in the
        // static field for later calls.
        if (vibrator == null) {
            vibrator = (Vibrator) ToastUtils2.getAppContext().getSystemService("vibrator");
        }
        Vibrator current = vibrator;
        // When the lookup gave null, the call does nothing. The field is still null, so the next
        // call tries the lookup again.
        if (current == null) {
            return;
        }
        // Uses the one-argument vibrate(long), whose argument is a duration in milliseconds.
        current.vibrate(millis);
    }

    // casUntilChanged: kotlinx.coroutines' AtomicReferenceFieldUpdater CAS loop (library).
}
