/*
 * Retrofit service for the login calls. Each method posts form-encoded fields and suspends until
 * the server replies with an ApiResponse wrapping AuthLoginResponseData.
 */
package live.vopa.biz.auth.login

import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.core.network.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthLoginApi {
    @FormUrlEncoded
    @POST("/api/login")
    suspend fun loginWithPhone(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("tel_code") telCode: String,
    ): ApiResponse<AuthLoginResponseData>

    @FormUrlEncoded
    @POST("/api/login/email")
    suspend fun loginWithEmail(
        @Field("email") email: String,
        @Field("password") password: String,
    ): ApiResponse<AuthLoginResponseData>

    @FormUrlEncoded
    @POST("/api/public/sign-in/third")
    suspend fun signInWithThirdParty(
        @Field("type") type: String,
        @Field("access_token") accessToken: String?,
    ): ApiResponse<AuthLoginResponseData>
}
