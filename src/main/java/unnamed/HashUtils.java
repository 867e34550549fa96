/*
 * Static one-line helpers that forward to kotlinx StateFlowKt and to the ARouter singleton, build
 * strings by concatenation, and take one step of a 31-style hash. Many methods are aliases with
 * the same body. The route helpers call build, the service helpers call getService or ARouter
 * directly, and the hash helpers call mixString or mixInt, so changing a base method changes all
 * its aliases. Nothing is shared between calls, and the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Static helpers merged into one holder: MutableStateFlow creation, ARouter routes and services,
 * the string joins of generated toString and messages, and the 31-multiplier steps of generated
 * hashCode methods.
 */
public final class HashUtils {
    private HashUtils() {
    }

    // --- MutableStateFlow with an initial value

    public static <T> MutableStateFlow<T> v(T value) {
        // Each of these seven wraps StateFlowKt.MutableStateFlow; the flow starts holding value.
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> MutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> mutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> createStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> createFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> stateFlowOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> stateOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    // --- ARouter

    public static Postcard build(String path) {
        // Goes through ARouter.getInstance(), so ARouter must have been initialised before any
        // route or service helper here is called.
        return ARouter.getInstance().build(path);
    }

    public static Postcard route(String path) {
        return build(path);
    }

    public static Postcard buildRoute(String path) {
        return build(path);
    }

    public static Postcard buildPostcard(String path) {
        return build(path);
    }

    /** The service registered for serviceClass, or null. */
    public static <T> T getService(Class<? extends T> serviceClass) {
        return ARouter.getInstance().navigation(serviceClass);
    }

    public static <T> T navigation(Class<? extends T> serviceClass) {
        // Same lookup as getService but without the extra call; f, findService and get all route
        // through getService.
        return ARouter.getInstance().navigation(serviceClass);
    }

    public static <T> T f(Class<? extends T> serviceClass) {
        return getService(serviceClass);
    }

    public static <T> T findService(Class<? extends T> serviceClass) {
        return getService(serviceClass);
    }

    public static <T> T get(Class<? extends T> serviceClass) {
        return getService(serviceClass);
    }

    // --- strings: a value after its prefix

    public static String concat(Object value, String prefix) {
        // Arguments come as value then prefix, but the prefix comes first in the result:
        // concat(42, "id=") gives "id=42", and a null value appends "null".
        return prefix + value;
    }

    public static String concatInt(Object value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static String i(Object value, String prefix) {
        return prefix + value;
    }

    public static String appendUri(Object value, String prefix) {
        return prefix + value;
    }

    public static String buildId(Object value, String prefix) {
        return prefix + value;
    }

    public static String padStart(Object value, String prefix) {
        // No padding is done: the prefix is put in front as is, whatever the value's length.
        return prefix + value;
    }

    public static String formatWithSign(Object value, String sign) {
        // No sign is worked out: formatWithSign(5, "+") gives "+5" and formatWithSign(-5, "+")
        // gives "+-5".
        return sign + value;
    }

    public static String join(Object value, String prefix) {
        return prefix + value;
    }

    // --- strings: pieces in order

    public static String join(String first, Object middle, String last) {
        // Pieces are joined in argument order; this overload differs from join(Object, String)
        // only by arity, so three-argument calls land here.
        return first + middle + last;
    }

    public static String concat(String first, Object middle, String last) {
        return first + middle + last;
    }

    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        // Example: concat("a=", 1, ", b=", 2, ")") gives "a=1, b=2)".
        return first + second + third + fourth + fifth;
    }

    /** label1 + first + label2 + second, as in "Index:" + index + ", Size:" + size. */
    public static String concat(int first, int second, String label1, String label2) {
        // The numbers come first among the arguments and the labels last, yet the result puts each
        // label before its number.
        return label1 + first + label2 + second;
    }

    public static String buildString(String first, Object middle, String last) {
        return first + middle + last;
    }

    public static String format(String first, Object middle, String last) {
        return first + middle + last;
    }

    // --- hashCode steps: (result + hash(value)) * multiplier, null hashing as 0

    public static int mixString(int result, int multiplier, Object value) {
        // A null value counts as 0, then the sum is multiplied, and int overflow wraps silently;
        // mixString(1, 31, "a") is (1 + 97) * 31 = 3038.
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int result, int multiplier, Object value) {
        return mixString(result, multiplier, value);
    }

    public static int combineHash(int result, int multiplier, Object value) {
        return mixString(result, multiplier, value);
    }

    public static int hashStep(int result, int multiplier, Object value) {
        return mixString(result, multiplier, value);
    }

    public static int addStringHash(int result, int multiplier, Object value) {
        return mixString(result, multiplier, value);
    }

    public static int mixInt(int value, int result, int multiplier) {
        // Here value comes first, unlike mixString; Integer.hashCode returns the int itself, so
        // mixInt(5, 2, 31) is (2 + 5) * 31 = 217.
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int result, int multiplier) {
        return mixInt(value, result, multiplier);
    }

    public static int addToHash(int value, int result, int multiplier) {
        return mixInt(value, result, multiplier);
    }

    // --- misc

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and a null first is unequal to any non-null second; otherwise
        // first.equals decides, so the result follows first's equals.
        return first == null ? second == null : first.equals(second);
    }

    public static void logError(String prefix, String message, String tag) {
        // The tag is the last argument; the logged text is prefix followed by message.
        Log.e(tag, prefix + message);
    }

    /** sb + value + suffix as a string, for a long field closing a toString. */
    /** A toString step: flag, label, flag, label. */
    public static void appendBooleans(StringBuilder sb, boolean first, String label, boolean second, String nextLabel) {
        // The booleans append as "true" or "false"; the builder is changed in place and nothing is
        // returned.
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** A toString's start: prefix, text, label, number, the next label. */
    public static StringBuilder newBuilder(int number, String prefix, String text, String label, String nextLabel) {
        // Example: newBuilder(7, "Item(", "name=a", ", count=", ", ") holds "Item(name=a, count=7,
        // ", ready for further appends.
        return new StringBuilder(prefix).append(text).append(label).append(number).append(nextLabel);
    }

    /** A toString step: label, value, the next label. */
    public static void appendField(StringBuilder sb, String label, long value, String nextLabel) {
        sb.append(label).append(value).append(nextLabel);
    }

    public static String appendLong(StringBuilder sb, long value, String suffix) {
        // Ends a toString by returning the built text, which the builder still holds; a builder
        // with "Item(size=" given 12 and ")" returns "Item(size=12)".
        return sb.append(value).append(suffix).toString();
    }
}
