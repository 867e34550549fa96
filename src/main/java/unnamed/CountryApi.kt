/*
 * Declares the suspending call that fetches the country list, wrapped in ApiResponse.
 */
package unnamed

import live.vopa.biz.auth.profile.model.AuthProfileCountry
import live.vopa.core.network.model.ApiResponse

interface CountryApi {

    @ApiEndpoint("/api/country/list")
    suspend fun getCountryList(): ApiResponse<List<AuthProfileCountry>>
}
