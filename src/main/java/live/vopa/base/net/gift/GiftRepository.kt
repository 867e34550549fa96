/*
 * Wraps the two gift wall endpoints of GiftApi so that each call returns the flow of a
 * NetworkBoundRepository. That repository's fetchFromRemote makes the matching request with the
 * arguments captured from the outer method.
 */
package live.vopa.base.net.gift

import live.vopa.base.bean.GiftWallAllBean
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import retrofit2.Response

/**
 * 礼物相关数据访问层
 */
class GiftRepository {

    /**
     * Built once per repository from RetrofitManager.roomRetrofit, while the group and index
     * repositories use baseRetrofit.
     */
    private val api: GiftApi = RetrofitManager.roomRetrofit.create(GiftApi::class.java)

    /**
     * 获取礼物墙所有礼物
     * API: /api/gift/wall/all?user_id=xxx
     */
    suspend fun getGiftWallAll(userId: String) =
        object : NetworkBoundRepository<GiftWallAllBean>() {
            // The anonymous subclass captures userId, and the request is made only inside this
            // override.
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GiftWallAllBean>> {
                return api.getGiftWallAll(userId)
            }
        }.asFlow()

    /**
     * 设置礼物展示位置
     * API: /api/gift/wall/set
     */
    suspend fun setGiftDisplayPosition(giftId: String, position: Int) =
        object : NetworkBoundRepository<String>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<String>> {
                return api.setGiftDisplayPosition(giftId, position)
            }
        }.asFlow()
}
