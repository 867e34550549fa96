package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import live.vopa.base.ext.DialogFragmentExtKt;

/**
 * Shared little helpers the compiled code calls from many places: string joins for messages and
 * keys, the hash step of value classes, interpolation, fragment transactions.
 */
public final class FragmentTransactions {
    private FragmentTransactions() {
    }

    /** A message under construction: first, number, second, extra, third; the caller appends the rest. */
    public static StringBuilder messageBuilder(int number, String first, String second, String third, int extra) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(number);
        sb.append(second);
        sb.append(extra);
        sb.append(third);
        return sb;
    }

    /** first + second, e.g. concat("user_", id). */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** message + value, for "The tag for x is invalid. Received: " + tag. */
    public static String g(Object value, String message) {
        return message + value;
    }

    public static String withTag(Object value, String message) {
        return message + value;
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String joinPath(String dir, String name) {
        return dir + name;
    }

    /** Appends the four parts in argument order (a toString step: value, label, value, label). */
    public static void appendFields(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /** A toString step: text, then label, then number, then the next label. */
    public static void appendStringAndInt(int number, String text, String label, String nextLabel, StringBuilder sb) {
        sb.append(text);
        sb.append(label);
        sb.append(number);
        sb.append(nextLabel);
    }

    /** The same step under the name other callers use. */
    public static void appendFields(int number, String text, String label, String nextLabel, StringBuilder sb) {
        appendStringAndInt(number, text, label, nextLabel, sb);
    }

    /** A toString step: value, label, value, the next label. */
    public static void appendTail(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        sb.append(first).append(label).append(second).append(nextLabel);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** One step of a value class's hashCode: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    public static int b(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }

    /** (end - start) * fraction + base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** (high - low) / divisor + base, e.g. the midpoint with divisor 2. */
    public static float divideOffset(float high, float low, float divisor, float base) {
        return (high - low) / divisor + base;
    }

    public static FragmentTransaction begin(FragmentManager manager, Object owner) {
        return manager.beginTransaction();
    }

    public static FragmentTransaction beginTransaction(FragmentManager manager, Object owner) {
        return manager.beginTransaction();
    }

    public static void showDialogFragmentOnce(Object dialog, FragmentManager manager) {
        DialogFragmentExtKt.showDialogFragmentOnce(dialog, manager);
    }
}
