package unnamed;

import com.google.common.base.Strings;

/**
 * String joins and hash steps as R8 left them: the data-binding mapper's "invalid tag" message,
 * three-part joins, Guava's lenient %s formatting, and the steps of generated toString and
 * hashCode methods.
 */
public final class Texts {
    private Texts() {
    }

    /** prefix followed by the value, e.g. the tag a data-binding mapper received. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Fills each %s of template with the next argument; extra arguments go in brackets. */
    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    /** One step of a generated hashCode: adds the field's hash, then multiplies. */
    public static int mixHash(int hash, int multiplier, String field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    /** One step of a generated toString: the name of this field, its value, the next name. */
    public static void appendLongField(StringBuilder builder, String name, long value, String nextName) {
        builder.append(name).append(value).append(nextName);
    }
}
