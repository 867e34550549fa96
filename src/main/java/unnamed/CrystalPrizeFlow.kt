package unnamed

import live.vopa.base.net.NetworkBoundRepository
import live.vopa.game.crystal.bean.LotteryGood

/** The crystal lottery's prize pool (the help page's prize grid). */
class CrystalPrizeFlow(private val repository: Lock) : NetworkBoundRepository<List<LotteryGood.Reward>>() {
    override suspend fun fetchFromRemote() = repository.api.getPrizes()
}
