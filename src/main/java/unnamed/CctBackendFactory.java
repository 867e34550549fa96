/*
 * Keeps a process-wide transport runtime reference that initialize must set before getInstance is
 * used, and builds transport factories for a backend destination. getInstance takes the factory
 * from the reference's provider instead of a field; before initialization it reports a failure and
 * returns null. newTransportFactory packs the destination's endpoint and optional key into a
 * transport context named for the backend and pairs it with the supported encodings.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CctBackendFactory {
    public static volatile TransportRuntimeRef instance;
    public final ClockSource wallClock;
    public final ClockSource uptimeClock;
    public final TransportRuntimeComponents components;
    public final TaskScheduler taskScheduler;

    public CctBackendFactory(ClockSource clockSource, ClockSource clockSource2, TransportRuntimeComponents transportRuntimeComponents, TaskScheduler taskScheduler, SessionHolder sessionHolder) {
        this.wallClock = clockSource;
        this.uptimeClock = clockSource2;
        this.components = transportRuntimeComponents;
        this.taskScheduler = taskScheduler;
        ((Executor) sessionHolder.executor).execute(new DispatchRunnable4(sessionHolder, 17));
    }

    public static CctBackendFactory getInstance() {
        TransportRuntimeRef runtimeRef = instance;
        if (runtimeRef != null) {
            return (CctBackendFactory) runtimeRef.runtimeProvider.get();
        }
        ErrorReporter.fail("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        // Double-checked locking: the unlocked check skips the lock once the reference is set, and
        // the volatile field makes the built reference visible to other threads.
        if (instance == null) {
            synchronized (CctBackendFactory.class) {
                if (instance == null) {
                    TransportRuntimeRefBuilder builder = new TransportRuntimeRefBuilder();
                    // A null context throws before anything is published, so instance stays null
                    // and a later call can try again.
                    if (context != null) {
                        builder.context = context;
                        instance = builder.build();
                    } else {
                        throw new NullPointerException();
                    }
                }
            }
        }
    }

    public final ObjectHolder newTransportFactory(BackendDestination destination) {
        Set unmodifiableSet;
        // Encodings come from the destination's shared set, exposed read-only; the other branch
        // offers only the proto encoding.
        if (destination instanceof BackendDestination) {
            unmodifiableSet = Collections.unmodifiableSet(BackendDestination.encodings);
        } else {
            unmodifiableSet = Collections.singleton(new EncodingName("proto"));
        }
        Cache contextBuilder = TransportContext.builder();
        contextBuilder.backendName = "cct";
        String str = destination.endpoint;
        String str2 = destination.apiKey;
        // Extras are "1$<endpoint>\<key>" in UTF-8.
        contextBuilder.extras = TextConcat.concat("1$", str, "\\", str2 == null ? "" : str2).getBytes(Charset.forName("UTF-8"));
        TransportContext transportContext = contextBuilder.build();
        return new ObjectHolder(3, unmodifiableSet, transportContext, this);
    }
}
