/*
 * Groups the parts passed in at construction: an executor, an event store, a clock and two
 * SQLiteEventStore references. It also has a shared logger named after CctBackendFactory.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.cct.CctBackendFactory;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportRuntimeComponents {
    /**
     * One static logger is shared by all instances and named with the CctBackendFactory class
     * name.
     */
    public static final Logger LOGGER = Logger.getLogger(CctBackendFactory.class.getName());
    public final Executor executor;
    public final EventStore store;
    public final Clock uptimeClock;
    /**
     * Despite the name, this field and wallClock hold SQLiteEventStore instances, not Clock.
     */
    public final SQLiteEventStore eventClock;
    public final SQLiteEventStore wallClock;

    public TransportRuntimeComponents(Executor executor, EventStore eventStore, Clock clock, SQLiteEventStore eventClock, SQLiteEventStore wallClock) {
        this.executor = executor;
        this.store = eventStore;
        this.uptimeClock = clock;
        this.eventClock = eventClock;
        this.wallClock = wallClock;
    }
}
