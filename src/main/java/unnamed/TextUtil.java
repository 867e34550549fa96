package unnamed;

import kotlin.text.StringsKt;

/** String helpers as R8 left them: Kotlin's startsWith, and the ends of generated messages. */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Appends the value and the closing text, and returns the whole text. */
    public static String appendToString(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** prefix followed by the number. */
    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }
}
