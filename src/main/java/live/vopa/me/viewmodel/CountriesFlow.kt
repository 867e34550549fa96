package live.vopa.me.viewmodel

import live.vopa.biz.auth.profile.model.AuthProfileCountry
import live.vopa.biz.auth.profile.model.AuthProfileState

/**
 * Failures use the same ShowHttpException state as the user-profile calls in this view model;
 * the repository gives the failure as its message only.
 */
internal suspend fun EditInfoViewModel.loadCountriesAndCollect() {
    authProfileRepository.loadCountries().collect {
        when (it) {
            is AuthProfileState.Error -> {
                _editState.value = EditInfoState.ShowHttpException(Exception(it.message))
            }
            is AuthProfileState.Success<*> -> {
                _editState.value = EditInfoState.CountriesList((it.data as List<*>).filterIsInstance<AuthProfileCountry>())
            }
            else -> {}
        }
    }
}
