package unnamed

import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import retrofit2.Response

/**
 * A crystal request that sends a count: mode 0 exchanges coins for `count` crystals, mode 1
 * draws the lottery `count` times.
 */
class CrystalActionFlow(private val repository: Lock, private val count: Int, private val mode: Int) :
    NetworkBoundRepository<Any>() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
        val response: Response<*> = if (mode == 0) {
            repository.api.exchangeBalance(count)
        } else {
            repository.api.drawNew(count)
        }
        return response as Response<NewBaseModel<Any>>
    }
}
