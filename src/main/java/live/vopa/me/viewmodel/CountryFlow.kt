package live.vopa.me.viewmodel

internal suspend fun EditInfoViewModel.updateCountryAndCollect(code: String, location: String) {
    userRepository.updateUserCountry(code, location).collect {
        when (it) {
            is Resource.Failure -> {
                _editState.value = EditInfoState.ShowHttpException(it.error)
            }
            is Resource.Success -> {
                // The location is taken from the server's message, not the location argument; a
                // null _userInfo stays null.
                _userInfo.value = _userInfo.value?.copy(location = it.value.message)
                _editState.value = EditInfoState.UpdateSuccess(it.value.message)
            }
            else -> {}
        }
    }
}
