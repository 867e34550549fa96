package live.vopa.dynamic.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State

/*
 * The like and unlike results of the feed's items, by the list they came from: each sets its
 * view model's flag to Success(position) once the server accepts, and passes the other states on
 * (the list takes taps again once the request has ended); position is the item's place in that list.
 */

class DynamicLikeResultCollector(private val viewModel: DynamicListViewModel, val position: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.secondFlag.value = if (value is State.Success<*>) State.Success(position) else value
    }
}

class DynamicUnLikeResultCollector(private val viewModel: DynamicListViewModel, val position: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.thirdFlag.value = if (value is State.Success<*>) State.Success(position) else value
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
