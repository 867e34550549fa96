package unnamed;

import live.vopa.core.network.client.NetworkHttpLogLevel;

/**
 * What a caller of AppHelper.createApi asks for: whether failed connections are retried, the log
 * level, the response logger (null for none) and the source of the common request headers.
 * AppHelper turns it into the ClientOptions a client is built and cached by.
 */
public final class ClientConfig {
    public final boolean enabled;
    public final NetworkHttpLogLevel level;
    public final Logger3 logger;
    public final ClientInterceptor interceptor;

    public ClientConfig(boolean enabled, NetworkHttpLogLevel level, Logger3 logger, ClientInterceptor interceptor) {
        this.enabled = enabled;
        this.level = level;
        this.logger = logger;
        this.interceptor = interceptor;
    }
}
