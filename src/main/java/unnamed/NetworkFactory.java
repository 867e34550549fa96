package unnamed;

import android.content.Context;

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

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkFactory {

    public static final Object lock = new Object();
    public static final LinkedHashMap services = new LinkedHashMap<>();
    public static final LinkedHashMap clients = new LinkedHashMap<>();

    public static HttpClient createClient(ClientConfig config) {
        try {
            final ClientBuilder builder = new ClientBuilder();

            long connectTimeout = config.timeout;
            TimeUnit timeUnit = TimeUnit.SECONDS;

            builder.connectTimeout(connectTimeout, timeUnit);
            builder.readTimeout = TimeZoneHolder.convert(config.readTimeout, timeUnit);
            builder.writeTimeout = TimeZoneHolder.convert(config.writeTimeout, timeUnit);
            builder.retryOnConnectionFailure = config.retryOnFailure;

            final ApiInterceptor apiInterceptor = new ApiInterceptor(config, 0);
            final ArrayList interceptors = builder.interceptors;
            interceptors.add(apiInterceptor);

            final Logger logger = config.logger;
            if (logger != null) {
                final ApiInterceptor loggingInterceptor = new ApiInterceptor(logger, 1);
                interceptors.add(loggingInterceptor);
            }

            List<Interceptor> configuredInterceptors = config.interceptors;

            for (Interceptor configInterceptor : configuredInterceptors) {
                builder.interceptors.add(configInterceptor);
            }

            final Context context = config.context;
            if (context != null) {
                final Context appContext = context.getApplicationContext();
                if (appContext != null) {

                    final Context appContextFinal = appContext.getApplicationContext();
                    appContextFinal.getClass();
                    RetentionManager.Period[] retentionPeriods = RetentionManager.Period.values();
                    final AppContextInterceptor appContextInterceptor = new AppContextInterceptor(4);
                    interceptors.add(appContextInterceptor);
                }
            }

            final CurlLogInterceptor curlLogInterceptor = new CurlLogInterceptor();
            interceptors.add(curlLogInterceptor);

            final HttpLoggingInterceptor.Level logLevel = config.logLevel;
            if (logLevel != HttpLoggingInterceptor.Level.NONE) {
                final LogLevelInterceptor logLevelInterceptor = new LogLevelInterceptor();

                logLevelInterceptor.level = logLevel;

                interceptors.add(logLevelInterceptor);
            }

            List<Interceptor> networkInterceptors = config.networkInterceptors;
            for (Interceptor networkInterceptor : networkInterceptors) {
                builder.networkInterceptors.add(networkInterceptor);
            }

            if (config.trustAll) {

                final TrustAllManager trustAllManager = new TrustAllManager();
                final SSLContext sslContext = SSLContext.getInstance("TLS");
                final TrustManager[] trustManagers = new TrustManager[] { trustAllManager };
                sslContext.init(null, trustManagers, new SecureRandom());

                final SSLSocketFactory socketFactory = sslContext.getSocketFactory();

                // A changed TLS setup invalidates the cached route database
                if (!socketFactory.equals(builder.sslSocketFactoryOrNull) || trustAllManager != builder.x509TrustManagerOrNull) {
                    builder.routeDatabase = null;
                }
                builder.sslSocketFactoryOrNull = socketFactory;
                builder.certificateChainCleaner = TlsPlatform.INSTANCE.buildChainCleaner(trustAllManager);
                builder.x509TrustManagerOrNull = trustAllManager;

                final AllowAllHostnameVerifier hostnameVerifier = new AllowAllHostnameVerifier(0);
                if (hostnameVerifier != builder.hostnameVerifier) {
                    builder.routeDatabase = null;
                }
                builder.hostnameVerifier = hostnameVerifier;
            }

            return new HttpClient(builder);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static RetrofitClient createService(String baseUrl, HttpClient httpClient) {
        final AdapterProvider adapterCollector = new AdapterProvider();

        final AdapterCollector adapterCollectorFinal = new AdapterCollector(adapterCollector);
        final List adaptersCollected = ListFactory.collect(adapterCollectorFinal);

        baseUrl.getClass();
        final MixedStateHolder retrofitClientTmp = new MixedStateHolder(19);

        retrofitClientTmp.setBaseUrl(baseUrl);

        retrofitClientTmp.store = httpClient;

        int size = adaptersCollected.size();
        for (int i = 0; i < size; i++) {
            Object adapterCollected = adaptersCollected.get(i);

            ArrayList temps = (ArrayList) retrofitClientTmp.buffer;

            Objects.requireNonNull(adapterCollected, "factory == null");

            temps.add(adapterCollected);
        }

        Collection xs = EmptyList.a;

        for (Object x : xs) {
            ArrayList fields = (ArrayList) retrofitClientTmp.listener;
            Objects.requireNonNull(x, "factory == null");
            fields.add(x);
        }

        final RetrofitClient retrofitClient = retrofitClientTmp.buildRetrofitClient();

        return retrofitClient;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
