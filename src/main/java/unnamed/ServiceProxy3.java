/*
 * A binder proxy typed as ServiceInterface that hands its arguments directly to BinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy3
extends BinderProxy
implements ServiceInterface {
    public ServiceProxy3(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
