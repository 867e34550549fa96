/*
 * Capture-result predicate that returns true, after calling b(null) on the stored completer, once
 * two things hold. The result's auto-exposure mode must agree with the controller's
 * externalFlashAeModeEnabled flag. The result must also count as updated since startTimestamp, as
 * judged by CaptureSessionUtils.isUpdatedSince.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class FocusMeteringResultListener implements CaptureResultPredicate {
    public final FocusMeteringController controller;
    public final long startTimestamp;
    public final androidx.concurrent.futures.b completer;

    public FocusMeteringResultListener(FocusMeteringController controller, long startTimestamp, androidx.concurrent.futures.b completer) {
        this.controller = controller;
        this.startTimestamp = startTimestamp;
        this.completer = completer;
    }

    @Override
    public final boolean test(TotalCaptureResult totalCaptureResult) {
        FocusMeteringController got = this.controller;
        // AE mode 5 is CONTROL_AE_MODE_ON_EXTERNAL_FLASH
        boolean z = totalCaptureResult.get(CaptureResult.CONTROL_AE_MODE).intValue() == 5;
        Log3.logDebug("FocusMeteringControl");
        boolean z2 = got.externalFlashAeModeEnabled;
        // Either a flag mismatch or a stale result returns false without touching the completer.
        if (z != z2 || !CaptureSessionUtils.isUpdatedSince(totalCaptureResult, this.startTimestamp)) {
            return false;
        }
        Log3.logDebug("FocusMeteringControl");
        // Null is the only value passed here; reaching this line carries no data beyond the call
        // itself.
        this.completer.b(null);
        return true;
    }
}
