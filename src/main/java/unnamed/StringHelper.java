package unnamed;

import kotlin.text.StringsKt;

/**
 * String helpers as R8 left them: the data-binding mapper's "invalid tag" message, three-part
 * joins, the end of a generated toString, and Kotlin's trimIndent.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** prefix followed by the value, e.g. the tag a data-binding mapper received. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends the last field value and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
