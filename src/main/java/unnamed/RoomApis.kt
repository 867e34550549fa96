package unnamed

import live.vopa.base.net.RetrofitManager

/** Builds room-side API services on the shared room Retrofit (same client and converters). */
object RoomApis {
    /** Without a base URL the service goes on the app host's Retrofit. */
    fun <T> createApiWithDefaults(api: Class<T>, baseUrl: String? = null): T =
        if (baseUrl == null) RetrofitManager.appRetrofit.create(api)
        else RetrofitManager.roomRetrofit.newBuilder().baseUrl(baseUrl).build().create(api)
}
