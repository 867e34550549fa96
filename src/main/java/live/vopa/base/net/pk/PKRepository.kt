/*
 * Turns the room PK endpoints into Flows of Resource for callers. Every method creates an
 * anonymous NetworkBoundRepository whose fetchFromRemote makes one PkApi call, and it returns that
 * object's asFlow(). The functions are not suspend because the API call sits inside
 * fetchFromRemote rather than in their own bodies. Arguments go through unchanged, apart from
 * pkStart's renamed duration field.
 */
package live.vopa.base.net.pk

import kotlinx.coroutines.flow.Flow
import live.vopa.base.bean.PKDurationBean
import live.vopa.base.bean.PKStatusBean
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.Resource
import live.vopa.base.net.RetrofitManager
import retrofit2.Response

class PKRepository {

    /**
     * Built once per repository from getRoomRetrofit, so all PK requests use that instance's
     * configuration.
     */
    private val api: PkApi =
        RetrofitManager.getRoomRetrofit().create(PkApi::class.java)

    /**
     * pk 活动配置
     */
    fun pkConfig(): Flow<Resource<PKDurationBean>> {
        // pkConfig takes no room id and returns a PKDurationBean, while the other calls here are
        // scoped to one room.
        return object : NetworkBoundRepository<PKDurationBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<PKDurationBean>> {
                return api.pkConfig()
            }
        }.asFlow()
    }

    /**
     * pk 活动结束
     */
    fun pkEnd(roomId: String): Flow<Resource<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.pkEnd(roomId)
            }
        }.asFlow()
    }

    /**
     * pk 准备阶段
     */
    fun pkReady(roomId: String): Flow<Resource<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.pkReady(roomId)
            }
        }.asFlow()
    }

    /**
     * pk 活动开始
     */
    fun pkStart(roomId: String, second: Int): Flow<Resource<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                // The second argument is posted as the form field duration; for example,
                // pkStart("r1", 60) sends room_id=r1 and duration=60, with Retrofit writing the
                // Int in its string form.
                return api.pkStart(roomId, second)
            }
        }.asFlow()
    }

    /**
     * pk 状态获取
     */
    fun pkStatus(roomId: String): Flow<Resource<PKStatusBean>> {
        return object : NetworkBoundRepository<PKStatusBean>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<PKStatusBean>> {
                // Status is the only room-scoped call here that yields data, a PKStatusBean. The
                // end, ready, start and stop calls return Resource<Any>.
                return api.pkStatus(roomId)
            }
        }.asFlow()
    }

    /**
     * pk 终止活动
     */
    fun pkStop(roomId: String): Flow<Resource<Any>> {
        return object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                return api.pkStop(roomId)
            }
        }.asFlow()
    }

}
