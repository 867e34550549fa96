/*
 * Loads the user's home page for the edit screen and posts it, or the failure, to _editState.
 */
package live.vopa.me.viewmodel

import live.vopa.base.net.State

internal suspend fun EditInfoViewModel.getEditInfoAndCollect(userId: String) {
    userRepository.userHomePage(userId, null).collect {
        when (it) {
            is State.Error -> {
                _editState.value = EditInfoState.ShowHttpException(it.e)
            }
            is State.Success -> {
                // The response goes out as is, even when null.
                _editState.value = EditInfoState.EditReturn(it.data)
            }
            else -> {}
        }
    }
}
