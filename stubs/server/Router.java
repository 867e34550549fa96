// Stand-in for the app's API server: maps method + path to a handler. A handler returns the data of a
// success envelope, or a Reply for anything else, or throws ApiError for an error envelope.
package server;

import java.util.HashMap;
import java.util.Map;

public final class Router {

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** open = callable without a session token. */
    public record Route(Handler handler, boolean open) {}

    private final Map<String, Route> exact = new HashMap<>();
    private final Map<String, Route> prefixes = new HashMap<>();

    /** Needs a valid "token" header. method "*" matches any method. */
    public Router on(String method, String path, Handler h) {
        return add(method, path, h, false);
    }

    /** Callable without a token (login, codes, update check ...). */
    public Router open(String method, String path, Handler h) {
        return add(method, path, h, true);
    }

    private Router add(String method, String path, Handler h, boolean open) {
        Route route = new Route(h, open);
        if (path.endsWith("/*")) prefixes.put(method + " " + path.substring(0, path.length() - 1), route);
        else exact.put(method + " " + path, route);
        return this;
    }

    public Route find(String method, String path) {
        Route r = exact.get(method + " " + path);
        if (r == null) r = exact.get("* " + path);
        if (r != null) return r;
        for (Map.Entry<String, Route> e : prefixes.entrySet()) {
            String key = e.getKey();
            int space = key.indexOf(' ');
            String m = key.substring(0, space);
            if ((m.equals("*") || m.equals(method)) && path.startsWith(key.substring(space + 1))) return e.getValue();
        }
        return null;
    }
}
