package live.vopa.biz.room.settings.blacklist

import kotlin.reflect.KClass
import live.vopa.base.net.RetrofitManager

/** Where the room blacklist gets its Retrofit services: the app host's Retrofit. */
object RoomBlacklistApiServiceFactory {
    fun getApiService(): RoomBlacklistApiServiceFactory = this

    fun <T : Any> getRetrofitApi(api: KClass<T>): T = RetrofitManager.appRetrofit.create(api.java)
}
