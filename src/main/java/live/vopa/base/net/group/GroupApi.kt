/*
 * Declares the Retrofit endpoints for reading one group and deleting a match chat.
 */
package live.vopa.base.net.group

import live.vopa.base.bean.GroupInfo
import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GroupApi {
    @GET("/api/group/{id}")
    suspend fun getGroupInfo(@Path("id") id: String): Response<NewBaseModel<GroupInfo>>

    /**
     * A null matchUserId leaves match_user_id out of the query string.
     */
    @DELETE("/api/group/match")
    suspend fun deleteMatchUserChat(
        @Query("match_user_id") matchUserId: String?
    ): Response<NewBaseModel<Any>>
}
