/*
 * Forwards profile reads to three API objects and turns a completion request into a string map for
 * the local store. Countries, defaults and random nicknames each come from a single call, and
 * completeProfile sends its map in one call.
 */
package live.vopa.biz.auth.profile.repository

import live.vopa.biz.auth.profile.model.AuthProfileCompleteRequest
import unnamed.AuthProfileApi
import unnamed.CountryApi
import unnamed.UserProfileApi

/**
 * Coordinates auth profile reads and writes.
 */
class DefaultAuthProfileRepository(
    private val profileApi: AuthProfileApi,
    private val localStore: UserProfileApi,
    private val defaultsSource: CountryApi
) {
    suspend fun loadCountries() =
        defaultsSource.getCountryList()

    suspend fun loadDefaults() =
        profileApi.fetchProfileDefaults()

    suspend fun randomNickname() =
        localStore.fetchRandomNickname()

    suspend fun completeProfile(request: AuthProfileCompleteRequest) = localStore.completeProfile(
        buildMap<String, String> {
            put("gender", request.gender.toString())
            put("nickname", request.nickname)
            put("birthday", request.birthday)
            put("country_code", request.countryCode)
            put("country_name", request.countryName)
            // A null or blank phone code leaves out the key, so an empty value is never sent.
            if (!request.telCode.isNullOrBlank()) {
                put("tel_code", request.telCode)
            }
            if (!request.avatarUrl.isNullOrBlank()) {
                put("avatar", request.avatarUrl)
            }
            // The same avatar code goes under two keys, and both are skipped when it is null or
            // blank.
            if (!request.avatarCode.isNullOrBlank()) {
                put("avatar_code", request.avatarCode)
                put("default_avatar_code", request.avatarCode)
            }
        }
    )
}
