/*
 * Wraps a binder as a RemoteProxy, passing the binder, descriptor and flags unchanged to its
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinder extends RemoteProxy {
    public ServiceBinder(IBinder nativeBinder, String nativeBinderDescriptor, int initFlags) {
        super(nativeBinder, nativeBinderDescriptor, initFlags);
    }
}
