package live.vopa.core.network.client;

/**
 * How much of each HTTP exchange the app's clients log. AppHelper.createApi maps the four levels,
 * in this order, onto OkHttp's HttpLoggingInterceptor levels NONE, BASIC, HEADERS and BODY.
 */
public enum NetworkHttpLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
