/*
 * Declares the Retrofit endpoint that fetches the account balance as a string payload.
 */
package live.vopa.base.net.account

import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.GET

interface AccountApi {
    /**
     * 获取账户余额
     */
    @GET("/api/account/balance")
    suspend fun getBalance(): Response<NewBaseModel<String>>
}
