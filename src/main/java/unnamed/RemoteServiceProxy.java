/*
 * Binder proxy that sends request parcels to a remote IBinder and returns the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteInterface, IInterface {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Makes a blocking call (flags 0) with code i, and readException rethrows an exception written
     * by the remote side. The request parcel is recycled in every case. The reply is recycled on a
     * RuntimeException; otherwise the caller owns it and must recycle it.
     */
    public final Parcel transact(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
