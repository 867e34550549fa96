/*
 * Fetches data over the network for one query. It passes the query, mode, limit and offset it was
 * built with to the API service held by the refresh listener. NetworkBoundRepository drives when
 * fetchFromRemote runs.
 */
package unnamed;

import live.vopa.base.net.NetworkBoundRepository;
import kotlin.coroutines.Continuation;

public final class NetworkBoundRepositoryImpl extends NetworkBoundRepository {
    public final RefreshListener3 listener;
    public final String query;
    public final String mode;
    public final Integer limit;
    /**
     * limit and offset are boxed, so either may be null and is passed on as null.
     */
    public final Integer offset;

    public NetworkBoundRepositoryImpl(RefreshListener3 listener,
                                      String query,
                                      String mode,
                                      Integer limit,
                                      Integer offset) {
        super(false, false, 3, null);
        this.listener = listener;
        this.query = query;
        this.mode = mode;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final Object fetchFromRemote(Continuation continuation) {
        // The listener's service must be an ApiService or the cast throws ClassCastException.
        // Following Kotlin's suspend convention, the call returns the result or
        // COROUTINE_SUSPENDED.
        return ((ApiService) this.listener.service).fetch(this.query, this.mode, limit, offset, continuation);
    }
}
