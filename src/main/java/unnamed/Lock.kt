package unnamed

import live.vopa.base.net.RetrofitManager

/**
 * The crystal lottery game's repository: one per CrystalGameViewModel (its field `lock`), shared
 * by every crystal request flow of that view model.
 */
class Lock {
    val api: CrystalLotteryApi = RetrofitManager.baseRetrofit.create(CrystalLotteryApi::class.java)
}
