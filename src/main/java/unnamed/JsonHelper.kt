package unnamed

import com.google.gson.Gson

/** The app's JSON conversions (Gson): objects to JSON text and back, as message extras and caches keep them. */
object JsonHelper {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = gson.fromJson(json, type)
}
