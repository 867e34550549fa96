package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import live.vopa.room.profile.vm.UserInfoViewModel

/**
 * Publishes every State of one room-card request of UserInfoViewModel to that request's flow:
 * 0 bao down wheat, 1 change my wheat, 2/3 down (singer) wheat, 4 friend list, 5 room user info,
 * 6 kick out, 7 shut up, 8 friend search, 9 room ban, 10 share room.
 */
class UserInfoStateCollector(private val viewModel: UserInfoViewModel, private val index: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val flow = when (index) {
            0 -> viewModel.fifthFlag
            1 -> viewModel.fourthFlag
            2, 3 -> viewModel.seventhFlag
            4 -> viewModel.secondState
            5 -> viewModel.firstFlag
            6 -> viewModel.firstState
            7 -> viewModel.thirdFlag
            8 -> viewModel.sixthFlag
            9 -> viewModel.fourthState
            else -> viewModel.thirdState
        }
        (flow as MutableStateFlow<Any?>).value = value
    }
}
