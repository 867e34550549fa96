/*
 * Exposes the wishlist calls as Flows of Resource. Each is built from an anonymous
 * NetworkBoundRepository whose fetchFromRemote passes its argument unchanged to PersonalApi.
 */
package live.vopa.base.net.personal

import kotlinx.coroutines.flow.Flow
import live.vopa.base.bean.WishBean
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.Resource
import live.vopa.base.net.RetrofitManager
import retrofit2.Response

/**
 * 个人api
 */
class PersonalRepository {

    /**
     * Uses the getBaseRetrofit instance, while the order and PK repositories use other instances,
     * so these requests follow that instance's configuration.
     */
    private val api: PersonalApi =
        RetrofitManager.getBaseRetrofit().create(PersonalApi::class.java)

    /**
     * 许愿池表
     */
    suspend fun getWishList(userId: String):
            Flow<Resource<List<WishBean>>> {
        return object : NetworkBoundRepository<List<WishBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<WishBean>>> {
                // The request is made inside fetchFromRemote, not when getWishList itself is
                // called.
                return api.getWishList(userId)
            }
        }.asFlow()
    }

    /**
     * 愿望单实现订单
     */
    suspend fun giveWish(id: String): Flow<Resource<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.giveWish(id)
            }
        }.asFlow()
    }

}
