package unnamed

import live.vopa.base.net.NetworkBoundRepository
import live.vopa.game.crystal.bean.CrystalResultBean

/** One page of the user's crystal draw records; perPage goes out as the per_page text. */
class CrystalRecordFlow(private val repository: Lock, private val page: Int, private val perPage: String) :
    NetworkBoundRepository<CrystalResultBean>() {
    override suspend fun fetchFromRemote() = repository.api.getList(page, perPage)
}
