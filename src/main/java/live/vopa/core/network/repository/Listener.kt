package live.vopa.core.network.repository

import com.google.gson.Gson
import live.vopa.core.network.model.ApiResponse
import unnamed.NetworkRequestOptions

/** One request of [asFlow]: its options, the call, and how its data is written into error details. */
internal class Listener<T>(
    val options: NetworkRequestOptions,
    val fetch: suspend () -> ApiResponse<T>,
) {
    val serializer = DetailsSerializer

    /** Writes a response's data as JSON, for the details of a business error. */
    object DetailsSerializer {
        private val gson = Gson()
        fun serialize(value: Any): String = gson.toJson(value)
    }
}
