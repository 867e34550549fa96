/*
 * Builds OkHttp clients from a ClientOptions value and Retrofit instances on top of them.
 * createClient sets the timeouts in seconds and the retry flag, then registers application
 * interceptors in a fixed order: an ApiInterceptor carrying the options, an optional logger
 * wrapper, the caller's interceptors, a Chucker inspector when a context is given, a curl logger
 * and an optional HTTP logger. After those come the caller's network interceptors and, if asked
 * for, trust-all TLS. createService pairs a base URL with such a client and a single Gson-backed
 * converter.
 */
package unnamed;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.RetentionManager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import kotlin.collections.EmptyList;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkFactory {

    public static final Object lock = new Object();
    public static final LinkedHashMap services = new LinkedHashMap<>();
    public static final LinkedHashMap clients = new LinkedHashMap<>();

    public static okhttp3.OkHttpClient createClient(ClientOptions config) {
        try {
            final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

            // All three timeouts are read as seconds, so a value of 30 gives a 30-second limit.
            long connectTimeout = config.timeout;
            TimeUnit timeUnit = TimeUnit.SECONDS;

            builder.connectTimeout(connectTimeout, timeUnit);
            builder.readTimeout(config.readTimeout, timeUnit);
            builder.writeTimeout(config.writeTimeout, timeUnit);
            builder.retryOnConnectionFailure(config.retryOnFailure);

            final ApiInterceptor apiInterceptor = new ApiInterceptor(config, 0);
            // interceptors() returns the builder's live application list, so add here and
            // addInterceptor below append to the same list, and OkHttp runs the entries in this
            // insertion order.
            final List<Interceptor> interceptors = builder.interceptors();
            interceptors.add(apiInterceptor);

            final Logger3 logger = config.logger;
            // Without a logger this slot is skipped, and the caller's interceptors follow the
            // ApiInterceptor directly.
            if (logger != null) {
                final ApiInterceptor loggingInterceptor = new ApiInterceptor(logger, 1);
                interceptors.add(loggingInterceptor);
            }

            List<Interceptor> configuredInterceptors = config.interceptors;

            for (Interceptor configInterceptor : configuredInterceptors) {
                builder.addInterceptor(configInterceptor);
            }

            final Context context = config.context;
            // The Chucker inspector is added only when both the context and its application
            // context are non-null, and it is built from the application context.
            if (context != null) {
                final Context appContext = context.getApplicationContext();
                if (appContext != null) {

                    final Context appContextFinal = appContext.getApplicationContext();
                    appContextFinal.getClass();
                    RetentionManager.Period[] retentionPeriods = RetentionManager.Period.values();
                    final ChuckerInterceptor appContextInterceptor = new ChuckerInterceptor.Builder(appContextFinal).build();
                    interceptors.add(appContextInterceptor);
                }
            }

            final CurlLogInterceptor curlLogInterceptor = new CurlLogInterceptor();
            interceptors.add(curlLogInterceptor);

            final HttpLoggingInterceptor.Level logLevel = config.logLevel;
            // Level NONE leaves out the HTTP logger entirely rather than adding one that logs
            // nothing.
            if (logLevel != HttpLoggingInterceptor.Level.NONE) {
                final HttpLoggingInterceptor logLevelInterceptor = new HttpLoggingInterceptor();

                logLevelInterceptor.level(logLevel);

                interceptors.add(logLevelInterceptor);
            }

            List<Interceptor> networkInterceptors = config.networkInterceptors;
            // Network interceptors sit next to the connection, so they see each redirect and
            // retry, unlike the application list above.
            for (Interceptor networkInterceptor : networkInterceptors) {
                builder.addNetworkInterceptor(networkInterceptor);
            }

            if (config.trustAll) {

                final TrustAllManager trustAllManager = new TrustAllManager();
                final SSLContext sslContext = SSLContext.getInstance("TLS");
                final TrustManager[] trustManagers = new TrustManager[] { trustAllManager };
                // No key managers are given, and the same TrustAllManager instance is passed to
                // sslSocketFactory below, so OkHttp's trust manager matches the one the context
                // uses.
                sslContext.init(null, trustManagers, new SecureRandom());

                final SSLSocketFactory socketFactory = sslContext.getSocketFactory();

                // A changed TLS setup invalidates the cached route database (OkHttpClient.Builder.sslSocketFactory)
                builder.sslSocketFactory(socketFactory, trustAllManager);

                final AllowAllHostnameVerifier hostnameVerifier = new AllowAllHostnameVerifier(0);
                builder.hostnameVerifier(hostnameVerifier);
            }

            return builder.build();
        } catch (Throwable thrown) {
            // rethrow carries the checked exceptions from SSLContext.getInstance and init out of a
            // method that declares none.
            throw rethrow(thrown);
        }
    }

    public static retrofit2.Retrofit createService(String baseUrl, okhttp3.OkHttpClient httpClient) {
        // Only one converter factory is registered: EntityGsonConverterFactory, built on the gson
        // of a fresh AdapterProvider.
        final AdapterProvider adapterCollector = new AdapterProvider();

        final live.vopa.base.net.adapter.EntityGsonConverterFactory adapterCollectorFinal = live.vopa.base.net.adapter.EntityGsonConverterFactory.create(adapterCollector.gson);
        final List adaptersCollected = java.util.Collections.singletonList(adapterCollectorFinal);

        // getClass rejects a null baseUrl with NullPointerException before the builder is created.
        baseUrl.getClass();
        final retrofit2.Retrofit.Builder retrofitClientTmp = new retrofit2.Retrofit.Builder();

        // Retrofit's builder rejects a URL it cannot parse, and one whose path does not end in a
        // slash.
        retrofitClientTmp.baseUrl(baseUrl);

        retrofitClientTmp.client(httpClient);

        int size = adaptersCollected.size();
        for (int i = 0; i < size; i++) {
            Object adapterCollected = adaptersCollected.get(i);

            Objects.requireNonNull(adapterCollected, "factory == null");

            retrofitClientTmp.addConverterFactory((retrofit2.Converter.Factory) adapterCollected);
        }

        // The call-adapter list is empty, so this loop adds nothing and Retrofit keeps only its
        // built-in call adapters.
        Collection xs = EmptyList.INSTANCE;

        for (Object x : xs) {
            Objects.requireNonNull(x, "factory == null");
            retrofitClientTmp.addCallAdapterFactory((retrofit2.CallAdapter.Factory) x);
        }

        final retrofit2.Retrofit retrofitClient = retrofitClientTmp.build();

        return retrofitClient;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
