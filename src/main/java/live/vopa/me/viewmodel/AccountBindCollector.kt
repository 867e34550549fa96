/*
 * Reacts to each state of a mobile-binding request: success stores the mobile and code in the user
 * info and reloads the home page, error toasts its message, and loading copies its show flag into
 * lazyLiveData. emit only forwards to complete, so the class can be passed to collect.
 */
package live.vopa.me.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import unnamed.ActionEmitter
import unnamed.ToastUtils3
import unnamed.UserManager2
import unnamed.bindMobileUpdate

class AccountBindCollector(private val viewModel: MeViewModel, private val mobile: String, private val code: String) :
    FlowCollector<State> {
    override suspend fun emit(value: State) {
        complete(value)
    }

    suspend fun complete(state: State) {
        when (state) {
            is State.Success -> {
                UserManager2.updateUserInfo(bindMobileUpdate(mobile, code, 2))
                // collect suspends until the reload flow finishes, so the flags below change only
                // afterwards.
                viewModel.repository.userHomePage(UserManager2.userIdString, null)
                    .collect(ActionEmitter.FIFTH)
                viewModel.lazyLiveData.value = false
                viewModel.lazyThird.setValue(true)
            }

            is State.Error -> {
                viewModel.lazyLiveData.value = false
                ToastUtils3.show(state.e.message)
            }

            is State.Loading -> {
                viewModel.lazyLiveData.value = state.show
            }
        }
    }
}
