package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CameraCaptureCallback;

/**
 * A CameraX capture callback that only carries a framework capture callback; collectLeaves hands
 * that one on as it is.
 */
public class LeafOperation extends CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback value;

    public LeafOperation(CameraCaptureSession.CaptureCallback value) {
        this.value = value;
    }
}
