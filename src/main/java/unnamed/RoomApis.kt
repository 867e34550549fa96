package unnamed

import live.vopa.base.net.RetrofitManager

/** Builds room-side API services on the shared room Retrofit (same client and converters). */
object RoomApis {
    fun <T> createApiWithDefaults(api: Class<T>, baseUrl: String): T =
        RetrofitManager.roomRetrofit.newBuilder().baseUrl(baseUrl).build().create(api)
}
