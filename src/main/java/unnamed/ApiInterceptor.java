package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Result;

import live.vopa.base.manager.AccountBanHandler;

/**
 * One class for two interceptors. `kind` picks the behaviour and `source` is cast to what that
 * behaviour needs.
 */
public final class ApiInterceptor implements Interceptor {
    public final int kind;
    public final Object source;

    public ApiInterceptor(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            // Kind 0 copies every header from the client's header source onto the outgoing request
            // before passing it on.
            case 0: {
                ChainImpl realChain = (ChainImpl) chain;
                MixedStateHolder builder = realChain.request.newBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) ((ApiClient) obj).headerSource.getHeaders().entrySet()) {
                    builder.saveKeyValue((String) entry.getKey(), (String) entry.getValue());
                }
                return realChain.proceed(new EventBuilder(builder));
            }
            // Any other kind passes the request on unchanged, then hands the response body text
            // and the request's token header to the ban handler.
            default: {
                ChainImpl realChain = (ChainImpl) chain;
                HttpResponse response = realChain.proceed(realChain.request);
                Object lock = NetworkFactory.lock;
                try {
                    ResponseBody body = response.body();
                    EventBuilder request = response.request;
                    String string = body.string();
                    Logger3 logger = (Logger3) obj;
                    ((RequestUrl) request.url).toUrl();
                    Map headers = kotlin.collections.MapsKt.toMap((Headers) request.headers);
                    logger.getClass();
                    string.getClass();
                    String token = (String) headers.get("token");
                    // Surrounding whitespace is trimmed from the token. A missing header passes
                    // null.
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
