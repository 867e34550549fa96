package live.vopa.me.viewmodel

internal suspend fun EditInfoViewModel.verifyUserSexAndCollect() {
    userRepository.verifyUserSex().collect {
        when (it) {
            is Resource.Failure -> {
                _editState.value = EditInfoState.ShowHttpException(it.error)
            }
            is Resource.Success -> {
                // Only the sex field of the response is published; the rest is dropped.
                _editState.value = EditInfoState.VerifyUserSexResult(it.value.sex)
            }
            else -> {}
        }
    }
}
