package unnamed;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers as Java calls them. */
public final class ArraysExt {
    private ArraysExt() {
    }

    /**
     * Array.joinToString with Kotlin's default-argument mask: bit 1 takes the default separator
     * ", ", bit 2 the default prefix "" and bit 4 the default postfix "".
     */
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int defaults) {
        return ArraysKt.joinToString(array,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...", null);
    }
}
