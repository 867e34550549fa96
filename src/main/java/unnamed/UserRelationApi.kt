/*
 * Declares Retrofit form-encoded POST calls for following and blocking a user. Each call sends a
 * target id and an integer type, then suspends until an ApiResponse wrapping a JsonObject arrives.
 */
package unnamed

import com.google.gson.JsonObject
import live.vopa.core.network.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserRelationApi {

    @FormUrlEncoded
    @POST("/api/user/follow")
    suspend fun followUser(
        @Field("user_id") userId: String,
        @Field("type") type: Int,
    ): ApiResponse<JsonObject>

    @FormUrlEncoded
    @POST("/api/user/black")
    suspend fun blockUser(
        @Field("black_id") blackId: String,
        @Field("type") type: Int,
    ): ApiResponse<JsonObject>
}
