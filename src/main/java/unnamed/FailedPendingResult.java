/*
 * A pending result with no API client that holds one fixed Status, which becomes the failed
 * result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedPendingResult extends BasePendingResult {
   public final Status status;

   public FailedPendingResult(Status status) {
      // Casting null to GoogleApiClient selects that constructor overload.
      super((GoogleApiClient) null);
      this.status = status;
   }

   @Override
   public final Result createFailedResult(Status status) {
      // Ignores the status argument and always returns the status given to the constructor.
      return this.status;
   }
}
