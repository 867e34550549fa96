/*
 * Opens a camera capture session from a request whose fetcher yields a platform
 * SessionConfiguration. It calls the device handed to the superclass constructor and turns the
 * platform access failure into the compat exception type.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Objects;

public final class Camera2SessionCreator extends EventMessageEncoder {
    public Camera2SessionCreator(CameraDevice cameraDevice, SessionCallback stateCallback) {
        super(cameraDevice, stateCallback);
    }

    @Override
    public final void createSession(SessionRequest sessionRequest) throws CameraAccessExceptionCompat {
        // The cast assumes the request's fetcher holds a SessionConfiguration; any other object
        // fails here with ClassCastException.
        SessionConfiguration sessionConfiguration = (SessionConfiguration) sessionRequest.fetcher.fetch();
        Objects.requireNonNull(sessionConfiguration);
        try {
            ((CameraDevice) this.device).createCaptureSession(sessionConfiguration);
        } catch (CameraAccessException e) {
            // Wrapping leaves the compat exception as the only checked failure that callers of
            // createSession see.
            throw new CameraAccessExceptionCompat(e);
        }
    }
}
