package live.vopa.me.viewmodel

import live.vopa.base.net.State

internal suspend fun EditInfoViewModel.updateCountryAndCollect(code: String, location: String) {
    userRepository.updateUserCountry(code, location).collect {
        when (it) {
            is State.Error -> {
                _editState.value = EditInfoState.ShowHttpException(it.e)
            }
            is State.Success -> {
                // The country is taken from the server's answer, not the location argument; a
                // null _userInfo stays null.
                _userInfo.value = _userInfo.value?.apply { countryCode = it.data?.countryCode; countryName = it.data?.countryName }
                _editState.value = EditInfoState.UpdateSuccess(it.data?.countryName)
            }
            else -> {}
        }
    }
}
