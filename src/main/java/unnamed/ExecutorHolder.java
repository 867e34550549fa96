/*
 * Holds one process-wide cached thread pool, plus a per-instance executor field that is left unset
 * here.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService CACHED_EXECUTOR = Executors.newCachedThreadPool();
    public ExecutorService executor;
}
