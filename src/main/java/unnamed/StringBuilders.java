package unnamed;

/**
 * Shared steps of value classes' hashCode and of building messages: one field's hash step, and
 * "prefix + value + suffix" strings.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** One hashCode step for a long field: (hash + Long.hashCode(value)) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    public static int addLongHash(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    /** A builder holding prefix + value + suffix, to be continued by the caller. */
    public static StringBuilder newBuilder(String prefix, Object value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder of(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder builderOf(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    public static StringBuilder concat(String prefix, Object value, String suffix) {
        return newBuilder(prefix, value, suffix);
    }

    /** sb + value + suffix as a string. */
    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, String suffix) {
        return concat(sb, value, suffix);
    }

    /** sb + value + closing character as a string. */
    public static String appendAndClose(StringBuilder sb, Object value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, char closing) {
        return appendAndClose(sb, value, closing);
    }

    public static String wrap(StringBuilder sb, Object value, char closing) {
        return appendAndClose(sb, value, closing);
    }

    public static String finishWith(StringBuilder sb, Object value, char closing) {
        return appendAndClose(sb, value, closing);
    }

    /** prefix + value + suffix. */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + middle + text + suffix, left open for more parts: build(7, "A(id=", ", t=", "x", ", b=") gives "A(id=7, t=x, b=". */
    public static StringBuilder build(int value, String prefix, String middle, String text, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value).append(middle).append(text).append(suffix);
        return sb;
    }

    /** Appends first + middle + second + suffix to sb. */
    public static void appendPair(StringBuilder sb, String first, String middle, String second, String suffix) {
        sb.append(first).append(middle).append(second).append(suffix);
    }

    /** A builder holding a + b + c + d + e: a value class's toString up to its last field. */
    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return start(a, b, c, d, e);
    }

    public static String finishBuilder(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    /** A value class's non-null constructor parameters: a null one throws NullPointerException. */
    public static void requireAllNonNull(Object... values) {
        for (Object value : values) java.util.Objects.requireNonNull(value);
    }

    /** Appends the value and the closing suffix to the builder and returns the whole text. */
    public static String joinWrapped(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    /** The error for a list that was to be empty: names its first element. */
    public static RuntimeException nonEmptyError(java.util.Iterator it) {
        return new IllegalStateException("unexpected element: " + it.next());
    }
}
