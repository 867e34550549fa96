/*
 * Adds no behaviour: it passes the IBinder to the k57 base and takes on the g67 type.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends k57 implements g67 {
    public ServiceProxy(IBinder iBinder) {
        super(iBinder);
    }
}
