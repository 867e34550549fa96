package live.vopa.me.viewmodel

internal suspend fun EditInfoViewModel.updateUserInfoAndCollect(userInfoMap: HashMap<String,Any>) {
    userRepository.userUpdate(userInfoMap).collect {
        when (it) {
            is Resource.Failure -> {
                _editState.value = EditInfoState.ShowHttpException(it.error)
            }
            is Resource.Success -> {
                // Local user info is patched from the sent map only after the server succeeds, so
                // it stays unchanged on failure.
                _userInfo.value = _userInfo.value.applyUserInfoField(userInfoMap)
                _editState.value = EditInfoState.UpdateInfoSuccess(it.value)
            }
            else -> {}
        }
    }
}
