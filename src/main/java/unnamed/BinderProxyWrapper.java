/*
 * BinderProxy subclass that adds nothing and passes the binder, descriptor and int value straight
 * to its parent constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxyWrapper extends BinderProxy {
    public BinderProxyWrapper(IBinder binder, String descriptor, int value) {
        super(binder, descriptor, value);
    }
}
