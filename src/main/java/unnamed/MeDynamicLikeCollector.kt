package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.Dynamic
import live.vopa.base.net.State
import live.vopa.dynamic.fragment.MeDynamicListFragment
import org.greenrobot.eventbus.EventBus

/**
 * The like requests of the user's own moments list: an accepted like (its data is the item's
 * position) is posted as the like event (index 1) the lists update from; the request's end lets
 * the next like or unlike through.
 */
class MeDynamicLikeCollector(private val fragment: MeDynamicListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is State.Success<*>) {
            val item = fragment.adapter.getItemOrNull((value.data as Number).toInt()) as Dynamic?
            if (item != null) EventBus.getDefault().post(DynamicItem2(1, item))
        }
        if (value is State.Loading<*> && !value.show) fragment.loaded = true
    }
}
