/*
 * Binder base for IReceiverService; asInterface turns an IBinder into that interface in the usual
 * AIDL way.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements IReceiverService {
    public static IReceiverService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in this process that has attached a matching local interface returns it
        // directly, so calls skip IPC. Any other binder is wrapped in a ReceiverServiceProxy that
        // holds it as remote.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (queryLocalInterface != null && queryLocalInterface instanceof IReceiverService) {
            return (IReceiverService) queryLocalInterface;
        }
        ReceiverServiceProxy receiverServiceProxy = new ReceiverServiceProxy();
        receiverServiceProxy.remote = iBinder;
        return receiverServiceProxy;
    }
}
