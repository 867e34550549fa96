/*
 * Adapts framework per-request capture events to a CameraX CameraCaptureCallback. Each event's
 * request tag is read for the capture config id. The framework result or failure is wrapped in
 * CameraX types before the call is passed on.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.TagBundle;

/**
 * A framework capture callback that passes the session's events on to a CameraX capture callback,
 * with the capture config id the request was tagged with (-1 when it has none).
 */
public final class OperationWrapper extends CameraCaptureSession.CaptureCallback {
    public final CameraCaptureCallback operation;

    public OperationWrapper(CameraCaptureCallback operation) {
        this.operation = operation;
    }

    private static int captureConfigId(CaptureRequest request) {
        Object tag = request.getTag();
        // An id is found only when the tag is a TagBundle holding an Integer under
        // CAPTURE_CONFIG_ID_TAG_KEY; a null tag, another tag type or a non-Integer value gives -1.
        Object id = tag instanceof TagBundle ? ((TagBundle) tag).getTag(CaptureConfig.CAPTURE_CONFIG_ID_TAG_KEY) : null;
        return id instanceof Integer ? (Integer) id : -1;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        operation.onCaptureStarted(captureConfigId(request));
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        operation.onCaptureCompleted(captureConfigId(request), new Camera2CameraCaptureResult(result));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        // The framework failure's details are not carried over: every failure reaches the callback
        // with reason ERROR.
        operation.onCaptureFailed(captureConfigId(request), new CameraCaptureFailure(CameraCaptureFailure.Reason.ERROR));
    }
}
