package live.vopa.core.network.repository

import live.vopa.core.network.model.ApiResponse

/**
 * [networkRequestWithDefaults] typed by the caller: an empty data comes back as null, so callers
 * that can get one declare the result nullable.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> networkRequest(fetch: suspend () -> ApiResponse<T>): T = networkRequestWithDefaults(fetch) as T
