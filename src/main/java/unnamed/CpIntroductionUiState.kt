package unnamed

import kotlin.collections.emptyList
import live.vopa.biz.cp.CpGiftReward
import live.vopa.core.ui.state.LoadStatus

/**
 * What the CP introduction dialog shows: the viewer ([self]) and the current partner (null when
 * single), the demo link of the CP benefits, the reward list, and the load status of the overview
 * ([status]) and of the rewards ([rewardStatus]) separately. [pendingPartner] is the partner a
 * create/home click is leading to, until the dialog has acted on it.
 */
data class CpIntroductionUiState(
    val self: UserProfile = UserProfile("", "", 0, null, null, "", false, emptyList<Any>()),
    val partner: UserProfile? = null,
    val linkUrl: String? = null,
    val status: LoadStatus = LoadStatus.INITIAL,
    val rewardStatus: LoadStatus = LoadStatus.INITIAL,
    val rewards: List<CpGiftReward> = emptyList(),
    val pendingPartner: PendingPartner? = null,
)
