package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.room.mic.singing.SingerUserInfoDialogFragment

/**
 * The singer card's follow result (UserInfoViewModel.secondFlag: a Success carrying the follow
 * action sent, 1 follow, 2 unfollow). The loaded user's follow flag takes it, and the follow text
 * is shown selected while followed, so the next tap sends the opposite action.
 */
class BanFlagCollector(private val fragment: SingerUserInfoDialogFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val action = (value as? State.Success<*>)?.data as? Int ?: return
        val followed = action == 1
        fragment.userInfo?.follow = if (followed) 1 else 0
        fragment.binding.followText.isSelected = followed
    }
}
