/*
 * Abstract contract for adding and removing Google API client connection-failure listeners, plus a
 * shared static set whose members are held only weakly through a WeakHashMap.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ConnectionListenerRegistry {
    public static final Set weakListeners = Collections.newSetFromMap(new WeakHashMap<>());

    public abstract void registerConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener connectionFailedListener);

    public abstract void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener connectionFailedListener);
}
