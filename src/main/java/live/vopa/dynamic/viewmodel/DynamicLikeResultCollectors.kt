package live.vopa.dynamic.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State

/*
 * The like and unlike results of the feed's items, by the list they came from: each sets its
 * view model's flag to Success(position) once the server accepts (the user's own list passes the
 * other states on too); position is the item's place in that list.
 */

class DynamicLikeResultCollector(private val viewModel: DynamicListViewModel, val position: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is State.Success<*>) viewModel.secondFlag.value = State.Success(position)
    }
}

class DynamicUnLikeResultCollector(private val viewModel: DynamicListViewModel, val position: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is State.Success<*>) viewModel.thirdFlag.value = State.Success(position)
    }
}

class MeDynamicLikeResultCollector(private val viewModel: MeDynamicListViewModel, val position: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.firstFlag.value = if (value is State.Success<*>) State.Success(position) else value
    }
}

class MeDynamicUnLikeResultCollector(private val viewModel: MeDynamicListViewModel, val position: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.secondFlag.value = if (value is State.Success<*>) State.Success(position) else value
    }
}
