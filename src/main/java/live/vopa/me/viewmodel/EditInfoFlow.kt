package live.vopa.me.viewmodel

/**
 * Each Failure or Success emission overwrites _editState; states that reach the else branch are
 * dropped.
 */
internal suspend fun EditInfoViewModel.getEditInfoAndCollect(userId: String) {
    userRepository.userHomePage(userId, null).collect {
        when (it) {
            is Resource.Failure -> {
                _editState.value = EditInfoState.ShowHttpException(it.error)
            }
            is Resource.Success -> {
                _editState.value = EditInfoState.EditReturn(it.value)
            }
            else -> {}
        }
    }
}
