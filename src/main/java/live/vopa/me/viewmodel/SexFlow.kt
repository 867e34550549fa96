package live.vopa.me.viewmodel

import live.vopa.base.net.State

internal suspend fun EditInfoViewModel.verifyUserSexAndCollect() {
    userRepository.verifyUserSex().collect {
        when (it) {
            is State.Error -> {
                _editState.value = EditInfoState.ShowHttpException(it.e)
            }
            is State.Success -> {
                // The response is the sex check itself (1: the sex may still be changed).
                _editState.value = EditInfoState.VerifyUserSexResult(it.data)
            }
            else -> {}
        }
    }
}
