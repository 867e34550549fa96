package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.internal.instrument.InstrumentData$Type;
import com.google.android.exoplayer2.ParserException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import live.vopa.biz.cp.invitation.CpInvitationMessage$Event;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

public abstract class CommonUtils2 {

    public static final Object[] EMPTY_OBJECT_ARRAY;
    public static final long[] MASK_VALUES;

    /**
     * Shows the dialog tagged with its simple class name, so at most one visible instance per
     * dialog class. Anything that is not a DialogFragment is ignored.
     */
    public static void showDialogFragmentOnce(Object dialog, FragmentManager manager) {
        FragmentManager fragmentManager = manager;
        if (dialog instanceof DialogFragment) {
            // With no manager given, this falls back to the top activity's support manager when
            // that activity is a FragmentActivity. Otherwise nothing is shown.
            if (fragmentManager == null && ActivityStack.getTopActivity() instanceof FragmentActivity) {
                fragmentManager = ((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager();
            }
            // Showing after state is saved, or after the manager is destroyed, would throw
            // IllegalStateException, so the call is dropped instead.
            if (fragmentManager != null && !fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
                Fragment existing = fragmentManager.findFragmentByTag(dialog.getClass().getSimpleName());
                // An instance that is added but whose dialog is not showing does not block a new
                // show under the same tag.
                if (existing != null && existing.isAdded()) {
                    DialogFragment dialogFragment = (DialogFragment) existing;
                    if (dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
                        return;
                    }
                }
                ((DialogFragment) dialog).show(fragmentManager, dialog.getClass().getSimpleName());
            }
        }
    }

    public static void showGameRechargeDialog(String fromSource) {
        ARouter.getInstance().getClass();
        // A null manager lets showDialogFragmentOnce use the top activity's manager.
        showDialogFragmentOnce(ARouter.build("/moduleMe/GameRechargeDialogFragment").withString("fromSource", fromSource).navigation(), null);
    }

    /**
     * Skips chunks until one with chunkId is found, then returns its header. Each skip covers the
     * 8-byte chunk header plus its size: size 100 skips 108 bytes.
     */
    public static FrameHeader findWavChunk(int chunkId, ExtractorInput input, ParsableByteArray scratch) throws ParserException {
        FrameHeader header = FrameHeader.peek(input, scratch);
        int id;
        while (true) {
            id = header.id;
            if (id == chunkId) {
                return header;
            }

            FragmentTransactions.logMessage(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
            long bytesToSkip = header.size + 8L;
            // skipFully takes an int, so a chunk needing more than Integer.MAX_VALUE bytes ends
            // the search with a ParserException.
            if (bytesToSkip > 2147483647L) {
                break;
            }

            input.skipFully((int) bytesToSkip);
            header = FrameHeader.peek(input, scratch);
        }

        throw ParserException.c("Chunk is too large (~2GB+) to skip; id: " + id);
    }

    static {
        Object[] emptyArray = new Object[0];
        EMPTY_OBJECT_ARRAY = emptyArray;
    }

    /**
     * The iterator may yield more or fewer elements than size() reported. An empty collection
     * returns the shared EMPTY_OBJECT_ARRAY.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        Object[] destination;
        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                destination = new Object[size];
                int i = 0;
                while (true) {
                    int j = i + 1;
                    destination[i] = iterator.next();
                    if (j >= destination.length) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        // The collection yielded more elements than it reported: grow by about half.
                        int newSize = j * 3 + 1 >>> 1;
                        // j * 3 + 1 can overflow for huge j, which leaves newSize no larger than
                        // j; it is then capped at 2147483645, and beyond that growth is
                        // impossible. For j = 10 the new size is 31 >>> 1 = 15.
                        if (newSize <= j) {
                            if (j < 2147483645) {
                                newSize = 2147483645;
                            } else {
                                throw new OutOfMemoryError();
                            }
                        }
                        destination = Arrays.copyOf(destination, newSize);
                    } else if (!iterator.hasNext()) {
                        // Fewer elements than reported, so the array is trimmed to the count
                        // actually read.
                        destination = Arrays.copyOf(destination, j);
                        break;
                    }
                    i = j;
                }

                return destination;
            }
        }

        return EMPTY_OBJECT_ARRAY;
    }

    /**
     * Follows the Collection.toArray(T[]) contract: the given array is reused when it is large
     * enough, otherwise a new one with its component type is made.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        if (size == 0) {
            if (array.length > 0) {
                // An empty result still marks slot 0 with null, so callers that scan to the first
                // null see no elements.
                array[0] = null;
            }

            return array;
        } else {
            Iterator iterator = collection.iterator();
            if (!iterator.hasNext()) {
                if (array.length > 0) {
                    array[0] = null;
                }

                return array;
            } else {
                Object[] destination;
                if (size <= array.length) {
                    destination = array;
                } else {
                    // The new array has array's runtime component type, so storing an element of
                    // another type throws ArrayStoreException.
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    destination = (Object[]) created;
                }

                Object[] result;
                int i = 0;

                while (true) {
                    int next = i + 1;
                    destination[i] = iterator.next();
                    if (next >= destination.length) {
                        if (!iterator.hasNext()) {
                            result = destination;
                            break;
                        }

                        // Same growth as in toObjectArray: about 1.5 times, capped at 2147483645.
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            if (next < 2147483645) {
                                newSize = 2147483645;
                            } else {
                                throw new OutOfMemoryError();
                            }
                        }

                        destination = Arrays.copyOf(destination, newSize);
                    } else if (!iterator.hasNext()) {
                        // When the caller's array has room, the slot after the last element is set
                        // to null and that array is returned. An exactly full array gets no null
                        // marker.
                        if (destination == array) {
                            array[next] = null;
                            return array;
                        }

                        // A newly made array is trimmed to the number of elements actually read.
                        result = Arrays.copyOf(destination, next);
                        break;
                    }

                    i = next;
                }

                return result;
            }
        }
    }

    /**
     * Null, blank or unparseable text gives 0. Text with a dot is read as a float and truncated
     * toward zero: "3.9" gives 3 and "-3.9" gives -3.
     */
    public static final int parseIntOrZero(String text) {
        if (text != null && !StringUtils.isBlank(text)) {
            try {
                if (StringUtils.contains(text, ".", false)) {
                    // Float precision and the cast both apply. "16777217.0" gives 16777216, and
                    // "3000000000.5" saturates to Integer.MAX_VALUE, whereas "3000000000" fails
                    // parseInt and gives 0.
                    return (int) Float.parseFloat(text);
                } else {
                    return Integer.parseInt(text);
                }
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public abstract float readFloat(Object ref);

    public abstract void writeFloat(Object ref, float value);

    static {
        MASK_VALUES = new long[]{-9187201950435737345L, -1L};

        long[] masks = MASK_VALUES;
        masks[0] = masks[0] & -256L | 255L;
    }

    /**
     * Builds an ANR record in memory. The timestamp is in seconds and forms the file name:
     * timestamp 1234 gives "anr_log_1234.json".
     */
    public static final AnalysisLogRecord createAnrLog(final String reason, final String callstack) {

        AnalysisLogRecord record = new AnalysisLogRecord();
        record.type = InstrumentData$Type.AnrReport;
        Context context = Logger4.getContext();
        String packageName = context.getPackageName();
        String versionName = null;

        try {
            // An unknown package leaves appVersion null rather than failing the record.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the version stays unknown
        }

        record.appVersion = versionName;
        record.reason = reason;
        record.callstack = callstack;
        record.timestamp = System.currentTimeMillis() / 1000L;

        String fileName = (new StringBuffer("anr_log_")).append(String.valueOf(record.timestamp)).append(".json").toString();
        record.fileName = fileName;

        return record;
    }

    /**
     * The reason is the cause's text when a cause exists, otherwise the throwable's own toString.
     */
    public static final AnalysisLogRecord createLog(final Throwable throwable, final InstrumentData$Type type) {

        AnalysisLogRecord record = new AnalysisLogRecord();
        record.type = type;
        Context context = Logger4.getContext();
        String packageName = context.getPackageName();
        String versionName = null;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the version stays unknown
        }

        record.appVersion = versionName;
        if (throwable.getCause() == null) {
            record.reason = throwable.toString();
        } else {
            record.reason = String.valueOf(throwable.getCause());
        }

        Throwable current = throwable;
        JSONArray stackLines = new JSONArray();
        Throwable previous = null;

        // Appends the stack of each throwable in the cause chain, outermost first. A throwable
        // that is its own cause ends the walk.
        while (current != null && current != previous) {
            StackTraceElement[] stackTrace = current.getStackTrace();
            for (StackTraceElement element : stackTrace) {
                stackLines.put(element.toString());
            }

            previous = current;
            current = current.getCause();
        }

        record.callstack = stackLines.toString();
        record.timestamp = System.currentTimeMillis() / 1000L;

        String prefix;
        // The prefix is chosen by enum ordinal, so reordering InstrumentData$Type changes file
        // names. The prefixes must match those that loadLogFromFile recognizes; ordinal 0 and any
        // unlisted ordinal give "Unknown".
        switch (type.ordinal()) {
            case 1:
                prefix = "analysis_log_";
                break;
            case 2:
                prefix = "anr_log_";
                break;
            case 3:
                prefix = "crash_log_";
                break;
            case 4:
                prefix = "shield_log_";
                break;
            case 5:
                prefix = "thread_check_log_";
                break;
            default:
                prefix = "Unknown";
        }

        String fileName = (new StringBuffer(prefix)).append(String.valueOf(record.timestamp)).append(".json").toString();
        record.fileName = fileName;

        return record;
    }

    public static void checkConditionMessage(String message, boolean condition) {
        if (!condition) {
            Logger3.fail(message);
        }
    }

    public static void checkCondition(boolean condition) {
        if (!condition) {
            ErrorLogger.fail();
        }
    }

    /**
     * Both bounds are inclusive: checkRange(11, 0, 10, "n") throws "n is out of range of [0, 10]
     * (too high)".
     */
    public static void checkRange(int value, int lower, int upper, String name) {
        if (value < lower) {
            Locale locale = Locale.US;
            String message = name + " is out of range of [" + lower + ", " + upper + "] (too low)";
            throw new IllegalArgumentException(message);
        } else if (value > upper) {
            Locale locale = Locale.US;
            String message = name + " is out of range of [" + lower + ", " + upper + "] (too high)";
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNonNegative(int value) {
        if (!(value >= 0)) {
            ErrorLogger.fail();
        }
    }

    /**
     * Accepts only when the first chunk id is one of two values and the form type that follows
     * matches. A wrong form is logged and gives false rather than an exception.
     */
    public static boolean isWavHeader(ExtractorInput input) {
        ParsableByteArray parsableByteArray = new ParsableByteArray(8);
        int chunkId = FrameHeader.peek(input, parsableByteArray).id;
        if (chunkId != 1380533830 && chunkId != 1380333108) {
            return false;
        }

        // Peeks the next 4 bytes into the same scratch buffer. Resetting the position makes
        // readInt start at those bytes.
        input.peekFully(0, 4, parsableByteArray.data);
        parsableByteArray.setPosition(0);
        int form = parsableByteArray.readInt();
        boolean supported;
        if (form != 1463899717) {
            Log.e("WavHeaderReader", "Unsupported form type: " + form);
            supported = false;
        } else {
            supported = true;
        }

        return supported;
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            ErrorLogger.failNotNull(message);
        }
    }

    public static void checkArgumentMessage(String message, boolean condition) {
        if (!condition) {
            MultiCaseDispatcher.throwIllegalState(message);
        }
    }

    /**
     * Maps the constructor of each type parameter in from to the default type of the parameter at
     * the same position in to. zip stops at the shorter list, and a repeated key keeps the last
     * value.
     */
    public static final NamedMap zipToMap(ClassDescriptor from, ClassDescriptor to) {
        from.getTypeParameters().size();
        to.getTypeParameters().size();
        List fromParameters = from.getTypeParameters();
        Iterable fromIterable = (Iterable) fromParameters;
        Collection keys = new ArrayList(CollectionUtils.collectionSizeOrDefault(fromIterable, 10));
        Iterator fromIterator = fromIterable.iterator();

        while (fromIterator.hasNext()) {
            TypeParameter parameter = (TypeParameter) fromIterator.next();
            keys.add(parameter.getTypeConstructor());
        }

        List toParameters = to.getTypeParameters();
        Iterable toIterable = (Iterable) toParameters;
        Collection values = new ArrayList(CollectionUtils.collectionSizeOrDefault(toIterable, 10));
        Iterator toIterator = toIterable.iterator();

        while (toIterator.hasNext()) {
            TypeParameter parameter = (TypeParameter) toIterator.next();
            RenderedKotlinType defaultType = parameter.getDefaultType();
            values.add(new UserIdentityWrapper(defaultType));
        }

        Map map = kotlin.collections.MapsKt.toMap(kotlin.collections.CollectionsKt.zip((Iterable) keys, (Iterable) values));
        return new NamedMap(map, 1);
    }

    /**
     * The unlocked check skips the lock once the instance exists. The locked check keeps racing
     * threads from creating two instances.
     */
    public static ModeExecutor getFirstSharedInstance() {
        if (ModeExecutor.sharedInstance != null) {
            return ModeExecutor.sharedInstance;
        }

        synchronized (ModeExecutor.class) {
            if (ModeExecutor.sharedInstance == null) {
                ModeExecutor.sharedInstance = new ModeExecutor(0);
            }
        }
        return ModeExecutor.sharedInstance;
    }

    public final static Spanned fromHtml(String source) {
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
        Spanned spanned = Html.fromHtml(source, 0);

        return spanned;
    }

    public static ApiException toApiException(Status status) {
        ApiException exception;
        if (status.c != null) {
            exception = new ResolvableApiException(status);
        } else {
            exception = new ApiException(status);
        }

        return exception;
    }

    /**
     * Results are cached per class. A missing or empty annotation value is never cached.
     */
    public static String getNavigatorName(Class navigatorClass) {
        LinkedHashMap names = NavigatorNameCache.names;
        String name = (String) names.get(navigatorClass);
        if (name == null) {
            NavigatorName annotation = (NavigatorName) navigatorClass.getAnnotation(NavigatorName.class);
            if (annotation != null) {
                name = annotation.value();
            } else {
                name = null;
            }

            if (name == null || name.length() <= 0) {
                String message = "No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName());
                MultiCaseDispatcher.throwIllegalArgumentOf(message);
                return null;
            }

            names.put(navigatorClass, name);
        }

        return name;
    }

    /**
     * Returns the complex color for attrName, or one with color 0 when the attribute is absent or
     * inflation fails.
     */
    public static Allocator2 loadComplexColor(TypedArray typedArray, XmlPullParser parser, Resources.Theme theme, String attrName, int index) {
        if (hasAttribute(parser, attrName)) {
            TypedValue value = new TypedValue();
            typedArray.getValue(index, value);
            int type = value.type;
            // Types 28 to 31 are TypedValue.TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT, which are
            // literal colors that need no resource inflation.
            if (type >= 28 && type <= 31) {
                int color = value.data;
                return new Allocator2(null, null, color, 2);
            }

            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(index, 0);

            Allocator2 complexColor;
            try {
                complexColor = Allocator2.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complexColor = null;
            }

            if (complexColor != null) {
                return complexColor;
            }
        }

        return new Allocator2(null, null, 0, 2);
    }

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        // Only the android namespace is checked, so an attribute in any other namespace counts as
        // absent.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    /**
     * Same double-checked creation as getFirstSharedInstance.
     */
    public static SharedPrefsManager getSecondSharedInstance() {
        if (SharedPrefsManager.instance != null) {
            return SharedPrefsManager.instance;
        } else {
            synchronized (SharedPrefsManager.class) {
                if (SharedPrefsManager.instance == null) {
                    SharedPrefsManager.instance = new SharedPrefsManager(0);
                }

            }

            return SharedPrefsManager.instance;
        }
    }

    /**
     * Same double-checked creation as getFirstSharedInstance.
     */
    public static GlobalStore getThirdSharedInstance() {
        if (GlobalStore.instance != null) {
            return GlobalStore.instance;
        } else {
            synchronized (GlobalStore.class) {
                if (GlobalStore.instance == null) {
                    GlobalStore.instance = new GlobalStore(0);
                }

            }

            return GlobalStore.instance;
        }
    }

    /**
     * The type comes from the file name prefix, using the prefixes createLog writes. The other
     * fields are filled only when cached JSON for that name is found; otherwise only fileName and
     * type are set.
     */
    public static final AnalysisLogRecord loadLogFromFile(File file) {
        AnalysisLogRecord record = new AnalysisLogRecord();
        String name = file.getName();
        record.fileName = name;
        InstrumentData$Type type;
        if (RegexUtils.startsWith(name, "crash_log_", false)) {
            type = InstrumentData$Type.CrashReport;
        } else if (RegexUtils.startsWith(name, "shield_log_", false)) {
            type = InstrumentData$Type.CrashShield;
        } else if (RegexUtils.startsWith(name, "thread_check_log_", false)) {
            type = InstrumentData$Type.ThreadCheck;
        } else if (RegexUtils.startsWith(name, "analysis_log_", false)) {
            type = InstrumentData$Type.Analysis;
        } else if (RegexUtils.startsWith(name, "anr_log_", false)) {
            type = InstrumentData$Type.AnrReport;
        } else {
            type = InstrumentData$Type.Unknown;
        }

        record.type = type;
        JSONObject json = CommonHelper.readCachedJson(name);
        if (json != null) {
            record.timestamp = json.optLong("timestamp", 0L);
            record.appVersion = json.optString("app_version", (String) null);
            record.reason = json.optString("reason", (String) null);
            record.callstack = json.optString("callstack", (String) null);
            record.featureNames = json.optJSONArray("feature_names");
        }

        return record;
    }

    /**
     * Returns null when the key is missing, or when it holds an object, an array or JSON null,
     * since none of these is a JsonPrimitive.
     */
    public static Long getLongField(JsonObject object, String key) {
        JsonElement element = object.get(key);
        Object primitive;
        if (element != null) {
            if (element instanceof JsonPrimitive) {
                primitive = element;
            } else {
                primitive = null;
            }

            JsonPrimitive jsonPrimitive = (JsonPrimitive) primitive;
            if (jsonPrimitive != null) {
                String value = jsonPrimitive.getAsString();

                if (value != null) {
                    return NumberParser.toLongOrNull(value);

                }
            }
        }

        return null;
    }

    /**
     * Lazily creates one executor bound to the main looper. Unlike the other getters, the field is
     * read back inside the lock after creation.
     */
    public static MainThreadExecutor getMainHandlerInstance() {
        if (MediaUtils.sharedHolder != null) {
            return MediaUtils.sharedHolder;
        } else {
            synchronized (MediaUtils.class) {
                if (MediaUtils.sharedHolder == null) {
                    MediaUtils.sharedHolder = new MainThreadExecutor(new Handler(Looper.getMainLooper()));
                }

                return MediaUtils.sharedHolder;
            }
        }
    }

    /**
     * Without a theme, attributes are resolved from the resources only, so theme attribute
     * references are not resolved.
     */
    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? resources.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * A null error becomes a NullPointerException. The listed exception types pass through
     * unchanged; anything else is wrapped in UndeliverableException before going to the current
     * thread's uncaught-exception handler.
     */
    public static void reportUncaught(Throwable error) {
        if (error == null) {
            error = (new NullPointerException("onError called with a null Throwable. Null values are generally not allowed in 3.x operators and sources."));
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof MissingBackpressureException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            error = new UndeliverableException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + error, error);
        }

        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    /**
     * Tries message first, then extraMessage, and returns the first record that passes every
     * check. Returns null when neither candidate yields one.
     */
    public static CpInvitationRecord parseInvitationEvent(String message, String extraMessage) {
        String[] candidates = {message, extraMessage};
        int index = 0;

        while (true) {
            if (index >= 2) {
                return null;
            }

            String candidate = candidates[index];
            // The substring check avoids parsing JSON for messages that cannot hold the event.
            if (candidate != null && StringUtils.contains(candidate, "CP_INVITATION_EVENT", false)) {
                String value = StringUtils.trim(candidate).toString();
                if (value != null && StringUtils.startsWith(value, '{')) {
                    Object result;
                    try {
                        result = null;
                        // Any exception while reading a candidate, such as malformed JSON or a
                        // field of the wrong kind, is caught, and that candidate counts as not
                        // matching.
                        JsonObject cpInvWrapper = CloseUtilsKt.parse(value).getAsJsonObject();

                        // The payload under "extra" may be an object or a JSON-encoded string.
                        // Without "extra", the top-level object is used.
                        JsonElement payloadEl = cpInvWrapper.get("extra");
                        if (payloadEl != null) {
                            if (payloadEl instanceof JsonObject) {
                                cpInvWrapper = payloadEl.getAsJsonObject();
                            } else {
                                cpInvWrapper = CloseUtilsKt.parse(payloadEl.getAsString()).getAsJsonObject();
                            }
                        }

                        Long typeVal = getLongField(cpInvWrapper, "type");
                        // Any other type value rejects the candidate.
                        if (typeVal != null && typeVal == 6015L) {
                            JsonElement businessTypeEl = cpInvWrapper.get("business_type");
                            if (Equality.areEqual(businessTypeEl != null ? businessTypeEl.getAsString() : null, "CP_INVITATION_EVENT")) {
                                JsonObject businessInfo = (JsonObject) cpInvWrapper.members.get("business_info");
                                if (businessInfo != null) {
                                    Long invitationIdVal = getLongField(businessInfo, "invitation_id");
                                    if (invitationIdVal != null && invitationIdVal > 0L) {
                                        long invitationId = invitationIdVal;
                                        EnumValues entries = (EnumValues) CpInvitationMessage$Event.ENTRIES;
                                        EnumValuesIterator iterator = new EnumValuesIterator(entries, 0);
                                        CpInvitationMessage$Event eventType;
                                        String eventName;
                                        JsonElement eventTypeEl;

                                        // Picks the enum entry whose name equals event_type. No
                                        // match rejects the candidate.
                                        do {
                                            if (!iterator.hasNext()) {
                                                eventType = null;
                                                break;
                                            }

                                            eventType = (CpInvitationMessage$Event) iterator.next();
                                            eventName = eventType.name();
                                            eventTypeEl = businessInfo.get("event_type");
                                        } while (!Equality.areEqual(eventName, eventTypeEl != null ? eventTypeEl.getAsString() : null));

                                        if (eventType != null) {
                                            Long inviterUserId = getLongField(businessInfo, "inviter_user_id");
                                            if (inviterUserId != null && inviterUserId > 0L) {
                                                long inviterId = inviterUserId;
                                                Long inviteeUserId = getLongField(businessInfo, "invitee_user_id");
                                                // Both user ids must be positive and must differ.
                                                if (inviteeUserId != null && inviteeUserId > 0L && inviteeUserId != inviterId) {
                                                    long inviteeId = inviteeUserId;
                                                    Long actorUserId = getLongField(businessInfo, "actor_user_id");
                                                    if (actorUserId != null) {
                                                        long actorId = actorUserId;
                                                        Long occurredAtVal = getLongField(businessInfo, "occurred_at");
                                                        // The upper bound is Long.MAX_VALUE / 1000 rounded
                                                        // up, so occurredAt * 1000 still fits in a long:
                                                        // 9223372036854775 * 1000 = 9223372036854775000.
                                                        if (occurredAtVal != null && occurredAtVal >= 1L && occurredAtVal < 9223372036854776L) {
                                                            long occurredAt = occurredAtVal;

                                                            // The actor has to fit the role that the event type implies.
                                                            boolean actorMatches;
                                                            // The rule is chosen by enum ordinal, so reordering
                                                            // CpInvitationMessage$Event changes which actor each
                                                            // event accepts. Actor id 0 is allowed only for
                                                            // ordinals 2 to 4.
                                                            switch (eventType.ordinal()) {
                                                                case 0:
                                                                    actorMatches = actorId == inviterId;
                                                                    break;
                                                                case 1:
                                                                    actorMatches = actorId == inviteeId;
                                                                    break;
                                                                case 2:
                                                                    actorMatches = actorId == 0L || actorId == inviteeId;
                                                                    break;
                                                                case 3:
                                                                    actorMatches = actorId == 0L || actorId == inviterId;
                                                                    break;
                                                                case 4:
                                                                    actorMatches = actorId == 0L;
                                                                    break;
                                                                default:
                                                                    throw new NoWhenBranchMatchedException();
                                                            }

                                                            if (actorMatches) {
                                                                JsonElement inviterNicknameEl = businessInfo.get("inviter_nickname");
                                                                // A missing or JSON null nickname becomes an empty
                                                                // string; the same applies to the invitee below.
                                                                String inviterNickname = inviterNicknameEl instanceof JsonNull ? null : (inviterNicknameEl != null ? inviterNicknameEl.getAsString() : null);
                                                                if (inviterNickname == null) {
                                                                    inviterNickname = "";
                                                                }

                                                                JsonElement inviteeNicknameEl = businessInfo.get("invitee_nickname");
                                                                String inviteeNickname = inviteeNicknameEl instanceof JsonNull ? null : (inviteeNicknameEl != null ? inviteeNicknameEl.getAsString() : null);
                                                                if (inviteeNickname == null) {
                                                                    inviteeNickname = "";
                                                                }

                                                                result = new CpInvitationRecord(invitationId, eventType, inviterId, inviteeId, inviterNickname, inviteeNickname, actorId, occurredAt);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        result = new Result.Failure(e);
                    }

                    CpInvitationRecord record = result instanceof Result.Failure ? null : (CpInvitationRecord) result;
                    if (record != null) {
                        return record;
                    }
                }
            }

            ++index;
        }
    }
}
