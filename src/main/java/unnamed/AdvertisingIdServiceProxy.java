/*
 * Client-side Binder proxy that calls a remote advertising-identifier service through the IBinder
 * it wraps. Each call obtains a request Parcel and a reply Parcel and writes the interface
 * descriptor. It then sends a blocking transaction and rethrows any exception the remote side
 * reported. Finally it reads the result, and a finally block recycles both parcels even when the
 * call fails.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy implements IInterface {
    public final IBinder binder;

    public AdvertisingIdServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        // getClass() here only forces a NullPointerException if Parcel.obtain returned null.
        data.getClass();
        Parcel reply = Parcel.obtain();
        reply.getClass();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Transaction code 1 with flags 0 waits for the reply; readException rethrows a remote
            // failure before the string is read.
            this.binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        boolean enabled = false;
        Parcel data = Parcel.obtain();
        data.getClass();
        Parcel reply = Parcel.obtain();
        reply.getClass();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // The int 1 is sent as an argument after the token. On the reply side, any nonzero int
            // reads as true.
            data.writeInt(1);
            this.binder.transact(2, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                enabled = true;
            }
            return enabled;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
