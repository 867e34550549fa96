package live.vopa.me.viewmodel

/**
 * Failures use the same ShowHttpException state as the user-profile calls in this view model.
 */
internal suspend fun EditInfoViewModel.loadCountriesAndCollect() {
    authProfileRepository.loadCountries().collect {
        when (it) {
            is Resource.Failure -> {
                _editState.value = EditInfoState.ShowHttpException(it.error)
            }
            is Resource.Success -> {
                _editState.value = EditInfoState.CountriesList(it.value)
            }
            else -> {}
        }
    }
}
