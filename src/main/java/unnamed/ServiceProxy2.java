/*
 * Client-side Binder proxy for RemoteService. Each call writes the interface token and its
 * arguments into a Parcel and transacts with remote under code 1 (register), 2 (unregister) or 3
 * (setNames). Parcels are recycled in finally blocks, so they go back to the pool even when
 * transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy2 implements RemoteService {
    public IBinder remote;

    @Override
    public final int register(MultiInstanceInvalidationCallback multiInstanceInvalidationCallback, String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteService.DESCRIPTOR);
            obtain.writeStrongInterface(multiInstanceInvalidationCallback);
            obtain.writeString(str);
            this.remote.transact(1, obtain, obtain2, 0);
            // readException rethrows any exception the remote side reported, before the int result
            // is read.
            obtain2.readException();
            return obtain2.readInt();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void setNames(int i, String[] strArr) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteService.DESCRIPTOR);
            obtain.writeInt(i);
            obtain.writeStringArray(strArr);
            // Flag 1 is FLAG_ONEWAY: there is no reply parcel, the call returns without waiting,
            // and remote failures are not reported back.
            this.remote.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void unregister(MultiInstanceInvalidationCallback multiInstanceInvalidationCallback, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteService.DESCRIPTOR);
            obtain.writeStrongInterface(multiInstanceInvalidationCallback);
            obtain.writeInt(i);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
