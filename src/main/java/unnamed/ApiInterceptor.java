/*
 * OkHttp interceptor whose behaviour is picked by the kind given at construction, with the source
 * object cast to whatever type that kind needs. Kind 0 copies the common parameters from a
 * ClientOptions onto every outgoing request as headers. Any other kind lets the request run, then
 * passes the response body text and the request's trimmed token header to AccountBanHandler, and
 * returns the response unchanged.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Result;

import live.vopa.base.manager.AccountBanHandler;

public final class ApiInterceptor implements okhttp3.Interceptor {
    public final int kind;
    public final Object source;

    public ApiInterceptor(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0: {
                okhttp3.Interceptor.Chain realChain = chain;
                okhttp3.Request.Builder builder = realChain.request().newBuilder();
                // header() replaces any existing header of the same name, so a common parameter
                // wins over one the caller set.
                for (Map.Entry entry : (Set<Map.Entry>) ((ClientOptions) obj).headerSource.getCommonParams().entrySet()) {
                    builder.header((String) entry.getKey(), (String) entry.getValue());
                }
                return realChain.proceed(builder.build());
            }
            default: {
                okhttp3.Interceptor.Chain realChain = chain;
                okhttp3.Response response = realChain.proceed(realChain.request());
                Object lock = NetworkFactory.lock;
                try {
                    // peekBody copies the body into a separate buffer without consuming it, so
                    // code further down can still read the original response; with Long.MAX_VALUE
                    // the whole body is buffered in memory.
                    okhttp3.ResponseBody body = response.peekBody(Long.MAX_VALUE);
                    okhttp3.Request request = response.request();
                    String string = body.string();
                    Logger3 logger = (Logger3) obj;
                    request.url().url();
                    // When a header name repeats, the later value wins in the map, and the lookup
                    // below matches the name exactly as sent.
                    Map headers = kotlin.collections.MapsKt.toMap(request.headers());
                    logger.getClass();
                    string.getClass();
                    String token = (String) headers.get("token");
                    // A missing token header is passed on as null rather than as an empty string.
                    String trimmedToken = token != null ? StringUtils.trim(token).toString() : null;
                    AccountBanHandler.INSTANCE.handleApiResponse(string, trimmedToken);
                } catch (Throwable th) {
                    new Result.Failure(th);
                }
                return response;
            }
        }
    }
}
