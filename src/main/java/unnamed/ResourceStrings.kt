/*
 * Five objects offer the same lookup. Four forward a single string id to ResUtils.getString, while
 * ResourceText also forwards format arguments.
 */
package unnamed

import androidx.annotation.StringRes

/* Application strings (see [ResUtils]) under the names different screens use. */

object ResourceStrings {
    @JvmStatic fun getString(@StringRes id: Int): String = ResUtils.getString(id)
}

object ResourceHelper {
    @JvmStatic fun getString(@StringRes id: Int): String = ResUtils.getString(id)
}

object ResourceUtils {
    @JvmStatic fun getString(@StringRes id: Int): String = ResUtils.getString(id)
}

object StringProvider {
    @JvmStatic fun getString(@StringRes id: Int): String = ResUtils.getString(id)
}

object ResourceText {
    /**
     * The spread passes the arguments unchanged, so calling with none takes ResUtils' plain-string
     * path.
     */
    @JvmStatic fun getString(@StringRes id: Int, vararg args: Any?): String = ResUtils.getString(id, *args)
}
