package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import live.vopa.news.fragment.MessageRelationListFragment

/**
 * Block results, by owner. The message relation lists reload from page 1 once a user is blocked
 * (the blocked user leaves them); a refused request shows the server's message. (The black list
 * screen's case comes with that screen.)
 */
class BlackListCollector(private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (owner !is MessageRelationListFragment) return
        when (value) {
            is State.Success<*> -> owner.loadData(true)
            is State.Error -> (value.e as? APIException)?.message?.let { ToastUtils2.show(it) }
            else -> {}
        }
    }
}
