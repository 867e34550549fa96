/*
 * Forwards the names of invalidated tables from this process to a remote Room service, tagged with
 * this client's id, so other instances can refresh. Nothing is sent once the client is stopped or
 * while it has no service, and a RemoteException is logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.Set;

public final class RemoteInvalidationObserver extends InvalidationObserverBase {
    public final MultiInstanceClient service;

    public RemoteInvalidationObserver(MultiInstanceClient multiInstanceClient, String[] strArr) {
        super(strArr);
        this.service = multiInstanceClient;
    }

    @Override
    public final void onInvalidated(Set set) {
        MultiInstanceClient client = this.service;
        if (!client.stopped.get()) {
            try {
                RemoteService remoteService = client.service;
                if (remoteService != null) {
                    // The set is copied into a String array because the remote call takes an
                    // array.
                    remoteService.broadcastInvalidation(client.clientId, (String[]) set.toArray(new String[0]));
                }
            } catch (RemoteException e) {
                Log.w("ROOM", "Cannot broadcast invalidation", e);
            }
        }
    }
}
