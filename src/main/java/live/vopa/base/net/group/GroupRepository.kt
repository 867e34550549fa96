/*
 * Turns GroupApi calls into NetworkBoundRepository flows over baseRetrofit, each method supplying
 * its request through fetchFromRemote.
 */
package live.vopa.base.net.group

import live.vopa.base.bean.GroupInfo
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import retrofit2.Response

class GroupRepository {

    private val api: GroupApi = RetrofitManager.baseRetrofit.create(GroupApi::class.java)

    /**
     * A null useCache is turned into false before it reaches the NetworkBoundRepository
     * constructor.
     */
    suspend fun getGroupInfo(groupId: String, useCache: Boolean? = false) =
        object : NetworkBoundRepository<GroupInfo>(useCache ?: false) {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<GroupInfo>> {
                return api.getGroupInfo(groupId)
            }
        }.asFlow()

    suspend fun deleteMatchUserChat(matchUserId: String?) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
                val raw = matchUserId
                // The server expects the id without the "user_" prefix
                val parsed = raw?.replace("user_", "", false)
                // The replace call removes every case-sensitive occurrence of "user_", so
                // "user_42" is sent as "42". A null id stays null, and the query parameter is then
                // omitted.
                return api.deleteMatchUserChat(parsed)
            }
        }.asFlow()
}
