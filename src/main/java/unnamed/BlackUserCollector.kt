package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.R
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import live.vopa.news.viewmodel.RelationListViewModel

/**
 * Applies a block (type 1) or unblock result of RelationListViewModel.addBlackUser: a success sets
 * the block holder the list screen observes (true after a block) and shows a toast; an API error
 * shows the server's message.
 */
class BlackUserCollector(private val viewModel: RelationListViewModel, private val type: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is State.Success<*>) {
            viewModel.homeService.value.value = type == 1
            ToastUtils2.show(CoroutineLauncher.getString(if (type == 1) R.string.chat_user_info_black_success else R.string.remove_black_list_success))
        } else if (value is State.Error && value.e is APIException) {
            ToastUtils2.show(value.e.message)
        }
    }
}
