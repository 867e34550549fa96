package unnamed

import java.util.Locale

/** Index headers of contact lists. */
object NameUtils {
    /**
     * The letter a name is filed under: its first letter upper-cased, or "#" when the name is
     * empty or starts with anything but a Latin letter. Null for a null name.
     */
    @JvmStatic
    fun headerOf(name: String?): String? {
        if (name == null) return null
        val first = name.trim().firstOrNull() ?: return "#"
        return if (first in 'a'..'z' || first in 'A'..'Z') first.toString().uppercase(Locale.ROOT) else "#"
    }
}
