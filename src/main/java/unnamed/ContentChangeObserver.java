/*
 * Content observer whose onChange picks its action from a kind fixed at construction: kind 0 sets
 * the SyncState.changed flag, and any other kind takes the default branch.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final int kind;

    public ContentChangeObserver(Handler handler, int i) {
        super(handler);
        this.kind = i;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                SyncState.changed.set(true);
                return;
            default:
                com.google.android.gms.internal.auth.c.h.incrementAndGet();
                return;
        }
    }
}
