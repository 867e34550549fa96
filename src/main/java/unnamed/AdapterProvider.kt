package unnamed

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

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
    @JvmField var fieldNamingPolicy: FieldNamingPolicy = FieldNamingPolicy.IDENTITY
    private val adapters = LinkedHashMap<Type, Any>()

    /** Registers [adapter] (a type adapter, serializer or deserializer) for [type]. */
    fun registerAdapter(type: Type, adapter: Any): AdapterProviderBuilder {
        adapters[type] = adapter
        return this
    }

    fun create(): AdapterProvider {
        val builder = com.google.gson.GsonBuilder()
        builder.setFieldNamingPolicy(fieldNamingPolicy)
        for ((type, adapter) in adapters) builder.registerTypeAdapter(type, adapter)
        if (serializeNulls) builder.serializeNulls()
        if (!escapeHtml) builder.disableHtmlEscaping()
        return AdapterProvider(builder.create())
    }
}

/** The same Gson holder under the name UserHomeResp and the mall pages use. */
typealias JsonConverter = AdapterProvider
