package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.R
import live.vopa.base.net.State
import live.vopa.me.activity.SettingSecondLevelPasswordActivity

/**
 * Collects the second-level password screen's send-code state: once the SMS code is sent, the
 * request button is locked and the screen's countdown (MultiTargetCountDownTimer's default
 * type, which writes the seconds left into the button) starts.
 */
class CodeStateCollector(
    @JvmField val activity: SettingSecondLevelPasswordActivity,
) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Loading -> activity.handleLoadingState(value)
            is State.Success -> {
                activity.dismissLoading()
                activity.binding.requestCodeText.isEnabled = false
                MultiTargetCountDownTimer(activity, 7).start()
            }
            is State.Error -> activity.dismissLoading()
            else -> Unit
        }
    }
}
