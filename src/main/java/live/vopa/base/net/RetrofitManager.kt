package live.vopa.base.net

import live.vopa.base.net.adapter.EntityGsonConverterFactory
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The app's Retrofit instances, one per API host, sharing one OkHttp client (common parameters and
 * token, account-ban check, logging) and the app's Gson converter.
 *
 * The hosts below are placeholders (`*.example`). When [baseUrlOverride] is set (or the system
 * property `vopa.server` is, e.g. `http://127.0.0.1:8080`), every request to a placeholder host
 * goes to that server instead; [hostOverrideInterceptor] does this and is added to every client
 * built here.
 */
object RetrofitManager {
    private const val BASE_URL = "https://app-api.service.example/"
    private const val ROOM_URL = "https://room-api.service.example/"
    private const val APP_URL = "https://app-api.example/"
    private const val PUBLIC_URL = "https://service.example/"
    private const val TIMEOUT_SECONDS = 15L

    /** Where placeholder hosts go, e.g. "http://127.0.0.1:8080"; null keeps them as they are. */
    @JvmStatic
    @Volatile
    var baseUrlOverride: String? = System.getProperty("vopa.server")

    /** Rewrites scheme, host and port of requests to `*.example` hosts to [baseUrlOverride]. */
    @JvmField
    val hostOverrideInterceptor = Interceptor { chain ->
        val request = chain.request()
        val target = baseUrlOverride?.toHttpUrlOrNull()
        val host = request.url.host
        if (target == null || !(host == "example" || host.endsWith(".example"))) {
            chain.proceed(request)
        } else {
            val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    private val apiClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(hostOverrideInterceptor)
            .addInterceptor(AccessTokenInterceptor())
            .addInterceptor(AccountBanResponseInterceptor())
            .addInterceptor(LoggerInterceptor())
            .build()
    }

    private val imageClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(hostOverrideInterceptor)
            .build()
    }

    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(apiClient)
        .addConverterFactory(EntityGsonConverterFactory.create())
        .build()

    /** Main app API (user, login, wallet, mall, moments ...). */
    @JvmField val baseRetrofit: Retrofit = retrofit(BASE_URL)

    /** Room API (rooms, seats, gifts, PK). */
    @JvmField val roomRetrofit: Retrofit = retrofit(ROOM_URL)

    /** App service API (orders). */
    @JvmField val appRetrofit: Retrofit = retrofit(APP_URL)

    /** Public service API (VIP). */
    @JvmField val publicRetrofit: Retrofit = retrofit(PUBLIC_URL)

    @JvmStatic fun getBaseRetrofit(): Retrofit = baseRetrofit
    @JvmStatic fun getRoomRetrofit(): Retrofit = roomRetrofit
    @JvmStatic fun getAppRetrofit(): Retrofit = appRetrofit

    /** Client for Glide's image loads: no API headers, placeholder hosts redirected. */
    @JvmStatic fun getImageOkHttpClient(): OkHttpClient = imageClient
}
