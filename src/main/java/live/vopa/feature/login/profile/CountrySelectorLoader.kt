/*
 * Collects the repository's country flow into CountryListCollector and reports upstream failures
 * to the view model as effects.
 */
package live.vopa.feature.login.profile

import kotlinx.coroutines.flow.catch
import unnamed.CountryListCollector

private suspend inline fun loadCountrySelector(viewModel: LoginProfileViewModel, selectedCountry: String) {
    viewModel.repository.loadCountries()
        .catch { error ->
            countrySelectorErrorHandler(viewModel, error)
        }
        .collect(CountryListCollector(
            viewModel,
            selectedCountry
        ))
    // Runs once the flow ends, including after an upstream error is caught, so the loading flag is
    // cleared in both cases.
    viewModel.isCountryLoading = false
}
