package unnamed;

/** Kotlin's text helpers (kotlin.text.StringsKt) under the name R8 left its callers. */
public final class TextHelper {
    private TextHelper() {}

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
