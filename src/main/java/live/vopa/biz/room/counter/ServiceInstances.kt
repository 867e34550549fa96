package live.vopa.biz.room.counter

import live.vopa.base.net.RetrofitManager

/** The app API's Retrofit service [T], made on first use. */
internal inline fun <reified T : Any> lazyServiceInstance(): Lazy<T> =
    lazy { RetrofitManager.appRetrofit.create(T::class.java) }
