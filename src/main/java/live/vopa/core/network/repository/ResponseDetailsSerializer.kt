package live.vopa.core.network.repository

import com.google.gson.Gson

/** Writes a response's data as JSON, for the details of a business error (NetworkApiException). */
object ResponseDetailsSerializer {
    private val gson = Gson()

    fun serialize(value: Any): String = gson.toJson(value)
}
