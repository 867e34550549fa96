package unnamed

import com.google.gson.Gson

/** The app's JSON helper: Gson serialization for cached profiles and the game bridge payloads. */
object JsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    /** Null for null or unparsable text. */
    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? =
        if (json == null) null else try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
}
