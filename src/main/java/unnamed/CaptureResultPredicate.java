/*
 * A boolean test over a completed camera2 capture result, used as a callback.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultPredicate {
    boolean test(TotalCaptureResult totalCaptureResult);
}
