package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.me.activity.FeedbackActivity

/**
 * FeedbackActivity's collector of MeViewModel.feedbackState: the loading dialog follows the
 * request; sent feedback shows the server's message and closes the screen; a failure shows its
 * message and keeps the text for another try.
 */
class FeedbackCollector(private val activity: FeedbackActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is State.Loading<*> -> activity.handleLoadingState(value)
            is State.Success<*> -> {
                ToastUtils3.show(value.msg)
                activity.finish()
            }
            is State.Error -> ToastUtils3.show(value.e.message)
        }
    }
}
