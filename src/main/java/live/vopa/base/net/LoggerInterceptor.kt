/*
 * Forwards each request unchanged and returns the response as received, with a helper that
 * classifies the Content-Encoding header.
 */
package live.vopa.base.net

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.nio.charset.Charset

class LoggerInterceptor : Interceptor {

    companion object {
        private val UTF8 = Charset.forName("UTF-8")
        var TAG = "LogInterceptor"
    }

    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        // A missing header counts as known; any value other than identity or gzip, such as br,
        // returns true.
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return (!contentEncoding.equals("identity", ignoreCase = true)
                && !contentEncoding.equals("gzip", ignoreCase = true))
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
