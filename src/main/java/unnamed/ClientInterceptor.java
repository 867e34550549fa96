package unnamed;

import java.util.Map;

/**
 * Supplies the headers that ApiInterceptor (kind 0) puts on every request of a client; the app's
 * own source is CommonCallbacks (device, version, token and user id).
 */
public interface ClientInterceptor {
    Map getCommonParams();
}
