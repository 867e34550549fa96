/*
 * Retrofit endpoints for the user profile: a suspending form-encoded POST that sends arbitrary
 * field pairs, and a suspending GET that returns a nickname.
 */
package unnamed

import live.vopa.biz.auth.profile.model.AuthProfileNickname
import live.vopa.core.network.model.ApiResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface UserProfileApi {

    @FormUrlEncoded
    @POST("/api/user/profile/complete")
    suspend fun completeProfile(
        @FieldMap fields: Map<String, String>,
    ): ApiResponse<Any?>

    @GET("/api/user/profile/random-nickname")
    suspend fun fetchRandomNickname(): ApiResponse<AuthProfileNickname?>
}
