package unnamed

import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import retrofit2.Response

/**
 * One argument-free crystal request, picked by selector: 0 buy price setting, 1 crystal/coin
 * balance, 2 help tips, 3 winners broadcast, 4 rank list, 5 the user's own crystal info.
 */
class CrystalQueryFlow(private val repository: Lock, private val selector: Int) : NetworkBoundRepository<Any>() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchFromRemote(): Response<NewBaseModel<Any>> {
        val api = repository.api
        val response: Response<*> = when (selector) {
            0 -> api.getSetting()
            1 -> api.getBalance()
            2 -> api.getHelp()
            3 -> api.getNotify(NOTIFY_COUNT)
            4 -> api.getRank()
            else -> api.getUserInfo()
        }
        return response as Response<NewBaseModel<Any>>
    }

    private companion object {
        /** Winners shown in the broadcast at once. */
        const val NOTIFY_COUNT = 20
    }
}
