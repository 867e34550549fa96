/*
 * Passes each response back unchanged after handing a copy of its body, with the request's token
 * header, to AccountBanHandler.
 */
package live.vopa.base.net

import live.vopa.base.manager.AccountBanHandler
import okhttp3.Interceptor
import okhttp3.Response

class AccountBanResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val token = response.request.header("token")?.trim()

        // peekBody copies at most 32 KiB without consuming the body, so the caller can still read
        // it; any failure becomes null and skips the handler.
        val bodyString = runCatching { response.peekBody(MAX_RESPONSE_BYTES).string() }.getOrNull()
        if (bodyString != null) {
            AccountBanHandler.handleApiResponse(bodyString, token)
        }
        return response
    }

    private companion object {
        const val MAX_RESPONSE_BYTES = 32 * 1024L
    }
}
