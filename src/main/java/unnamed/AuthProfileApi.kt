/*
 * Retrofit service with one suspend GET that returns profile defaults wrapped in ApiResponse.
 */
package unnamed

import live.vopa.biz.auth.profile.model.AuthProfileDefaults
import live.vopa.core.network.model.ApiResponse
import retrofit2.http.GET

interface AuthProfileApi {
    @GET("/api/user/profile/defaults")
    suspend fun fetchProfileDefaults(): ApiResponse<AuthProfileDefaults>
}
