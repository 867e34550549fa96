/*
 * Pending result for a request sent to a bound service over Binder. requestType selects
 * transaction code 102 for type 0 or 103 for any other type, and a failure result is the Status
 * itself. execute builds one parcel with the interface token, a callback binder created with 0 or
 * 1, and an optional payload, then sends it through the client's proxy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ServiceRequestResult extends BasePendingResult {
   public final int requestType;

   public ServiceRequestResult(ApiClient client, int requestType) {
      super(client);
      this.requestType = requestType;
      // Both checks run after super has already received the client.
      Checks.checkNotNull(client, "GoogleApiClient must not be null");
      Checks.checkNotNull(ServiceApi.API, "Api must not be null");
   }

   @Override
   public final ValueObject createFailedResult(Status status) {
      int requestType = this.requestType;
      return status;
   }

   public final void execute(RemoteClient client) throws RemoteException {
      switch (this.requestType) {
         case 0:
            {
               BinderServiceClient serviceClient = (BinderServiceClient)client;
               RemoteProxy proxy = (RemoteService)serviceClient.getService();
               StatusCallback callback = new StatusCallback(this, 0);
               Parcelable payload = serviceClient.payload;
               Parcel parcel = Parcel.obtain();
               // Write order matters: the token, the callback binder, an int 0 or 1 saying whether
               // a payload follows, then the payload written with flags 0. The receiving side must
               // read them in the same order.
               parcel.writeInterfaceToken(proxy.descriptor);
               int flag = ParcelHelper.flag;
               parcel.writeStrongBinder(callback);
               if (payload == null) {
                  parcel.writeInt(0);
               } else {
                  parcel.writeInt(1);
                  payload.writeToParcel(parcel, 0);
               }

               proxy.transact(parcel, 102);
               return;
            }
         default:
            {
               BinderServiceClient serviceClient = (BinderServiceClient)client;
               RemoteProxy proxy = (RemoteService)serviceClient.getService();
               StatusCallback callback = new StatusCallback(this, 1);
               Parcelable payload = serviceClient.payload;
               Parcel parcel = Parcel.obtain();
               parcel.writeInterfaceToken(proxy.descriptor);
               int flag = ParcelHelper.flag;
               parcel.writeStrongBinder(callback);
               if (payload == null) {
                  parcel.writeInt(0);
               } else {
                  parcel.writeInt(1);
                  payload.writeToParcel(parcel, 0);
               }

               proxy.transact(parcel, 103);
               return;
            }
      }
   }

   public final void setFailedResult(Status status) {
      // Rejects a status whose a field is zero or less, then stores the failed result built from
      // it.
      Checks.checkArgument("Failed result must not be success", !(status.a <= 0));
      this.setResult(this.createFailedResult(status));
   }
}
