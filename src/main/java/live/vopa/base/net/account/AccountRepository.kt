/*
 * Exposes the account balance to callers by turning AccountApi's suspend request into the asFlow()
 * output of NetworkBoundRepository.
 */
package live.vopa.base.net.account

import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.RetrofitManager

class AccountRepository {
    private val api = RetrofitManager.baseRetrofit.create(AccountApi::class.java)
    /**
     * A new anonymous repository is built on every call; its fetchFromRemote performs the request.
     */
    suspend fun getBalance() = object : NetworkBoundRepository<String>(){
        override suspend fun fetchFromRemote() = api.getBalance()
    }.asFlow()
}
