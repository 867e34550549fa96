/*
 * Wraps the order endpoints so callers get a Flow of Resource instead of a raw Retrofit Response.
 * Each method builds a one-off NetworkBoundRepository whose fetchFromRemote makes a single
 * OrderApi call, then returns that object's asFlow().
 */
package live.vopa.base.net.order

import kotlinx.coroutines.flow.Flow
import live.vopa.base.bean.order.MySkillBean
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.Resource
import live.vopa.base.net.RetrofitManager
import retrofit2.Response

class OrderRepository {

    /**
     * Created once per repository from the getAppRetrofit instance; the leading slash in each
     * endpoint path makes it resolve from the host root.
     */
    private val api: OrderApi =
        RetrofitManager.getAppRetrofit().create(OrderApi::class.java)

    /**
     * 处理订单
     */
    suspend fun handleUserOrder(status: String, order_id: String): Flow<Resource<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.handleUserOrder(status, order_id)
            }
        }.asFlow()
    }


    /**
     * 展示用户技能
     */
    suspend fun showExpertSkills(user_id: String): Flow<Resource<List<MySkillBean>>> {
        return object : NetworkBoundRepository<List<MySkillBean>>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<List<MySkillBean>>> {
                return api.showExpertSkills(user_id)
            }
        }.asFlow()
    }

}
