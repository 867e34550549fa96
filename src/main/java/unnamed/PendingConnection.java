/*
 * Base for a pending entry tied to a client object, carrying a session id and extras; subclasses
 * decide readiness and how a ConnectionResult is handled.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class PendingConnection {

    public final int sessionId;
    public final Bundle extras;
    public final com.google.android.gms.common.internal.a clientCopy;
    public final com.google.android.gms.common.internal.a client;
    public boolean isRemoved;
    public Boolean pendingFlag;

    public PendingConnection(com.google.android.gms.common.internal.a client, int sessionId, Bundle bundle) {
        this.client = client;
        this.clientCopy = client;
        this.pendingFlag = Boolean.TRUE;
        this.isRemoved = false;
        this.sessionId = sessionId;
        this.extras = bundle;
    }

    public abstract void onConnectionResult(ConnectionResult connectionResult);

    public abstract boolean isReady();

    /** Clears the pending flag and removes this entry from the client's list. */
    public final void unregister() {
        // The flag is cleared under this object's lock and the removal happens under a separate
        // lock, so the two are never held together.
        synchronized (this) {
            this.pendingFlag = null;
        }
        synchronized (this.clientCopy.k) {
            this.clientCopy.k.remove(this);
        }
    }
}
