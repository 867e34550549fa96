package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson under the name R8 gave it in the app's code. Gson is final, so this holds one and offers
 * the call forms the callers use (class first, then the JSON text).
 */
class AdapterProvider(@JvmField val gson: Gson = Gson()) {
    fun <T> fromJson(cls: Class<T>, json: String?): T = gson.fromJson(json, cls)

    fun parseJson(cls: Class<*>, json: String?): Any? = gson.fromJson(json, cls)

    fun fromJsonWithToken(type: TypeToken<*>, json: String?): Any? = gson.fromJson(json, type)

    fun fromJson(type: TypeToken<*>, json: String?): Any? = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)
}

/** GsonBuilder under its R8 name: the two switches GsonUtils sets, then [create]. */
class AdapterProviderBuilder {
    @JvmField var serializeNulls = false
    @JvmField var escapeHtml = true

    fun create(): AdapterProvider {
        val builder = com.google.gson.GsonBuilder()
        if (serializeNulls) builder.serializeNulls()
        if (!escapeHtml) builder.disableHtmlEscaping()
        return AdapterProvider(builder.create())
    }
}

/** The same Gson holder under the name UserHomeResp and the mall pages use. */
typealias JsonConverter = AdapterProvider
