package unnamed

import org.json.JSONObject

/** JSON helpers. */
object JsonUtils {
    /** The number under [key], or null when the key is missing, JSON null or not a number. */
    @JvmStatic
    fun optLongOrNull(key: String, json: JSONObject): Long? =
        if (json.isNull(key)) null else (json.opt(key) as? Number)?.toLong() ?: json.optString(key).toLongOrNull()
}
