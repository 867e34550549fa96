package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The settings one OkHttp client is built from (NetworkFactory.createClient). AppHelper caches
 * clients by these options, so two equal options share one client: equals and hashCode cover
 * every field. Fields the app never sets keep their defaults: 15 s timeouts, no extra
 * interceptors, certificates checked as usual.
 */
public final class ClientOptions {
    public final boolean retryOnFailure;
    public final HttpLoggingInterceptor.Level logLevel;
    /** With a context the client also records its traffic in Chucker. */
    public final Context context;
    /** Given a logger, responses are passed to the ban check (ApiInterceptor kind 1). */
    public final Logger3 logger;
    public final ClientInterceptor headerSource;
    public final List<Interceptor> interceptors = Collections.emptyList();
    public final List<Interceptor> networkInterceptors = Collections.emptyList();
    /** Seconds. */
    public final long timeout = 15;
    public final long readTimeout = 15;
    public final long writeTimeout = 15;
    public final boolean trustAll = false;

    /** defaults: Kotlin's mask of the constructor arguments left at their defaults (unused here). */
    public ClientOptions(boolean retryOnFailure, HttpLoggingInterceptor.Level logLevel, Context context, Logger3 logger, ClientInterceptor headerSource, int defaults) {
        this.retryOnFailure = retryOnFailure;
        this.logLevel = logLevel;
        this.context = context;
        this.logger = logger;
        this.headerSource = headerSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientOptions)) {
            return false;
        }
        ClientOptions other = (ClientOptions) obj;
        return retryOnFailure == other.retryOnFailure && logLevel == other.logLevel
                && Objects.equals(context, other.context) && Objects.equals(logger, other.logger)
                && Objects.equals(headerSource, other.headerSource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(retryOnFailure, logLevel, context, logger, headerSource);
    }
}
