package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

public class c30 extends oc3 {
    public c30(Context context, f30 cameraThread) {
        super(context, cameraThread);
    }

    // API 28 runtime failure raised from _enableShutterSound
    public static boolean I(RuntimeException exception) {
        if (Build.VERSION.SDK_INT == 28) {
            boolean isShutterCrash;
            // The exact class comparison excludes subclasses, so an IllegalStateException with the
            // same top frame returns false.
            if (exception.getClass().equals(RuntimeException.class)) {
                StackTraceElement[] stackTrace = exception.getStackTrace();
                isShutterCrash =
                        stackTrace != null
                                && stackTrace.length > 0
                                && "_enableShutterSound".equals(stackTrace[0].getMethodName());
            } else {
                isShutterCrash = false;
            }

            return isShutterCrash;
        }
        return false;
    }

    @Override
    public void w(final String cameraId, final Executor cameraExecutor,
                           final CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            ((CameraManager) b).openCamera(cameraId, cameraExecutor, stateCallback);
        } catch (CameraAccessException e) {
            // Checked camera errors are wrapped so that callers see a single exception type.
            throw new CameraAccessExceptionCompat(e);
        } catch (IllegalArgumentException | SecurityException e) {
            // throw IllegalArgumentException or SecurityException if failed.
            throw e;
        } catch (RuntimeException e) {
            // IllegalArgumentException and SecurityException are caught first, so only other
            // runtime exceptions reach this check.
            if (I(e)) {
                throw new CameraAccessExceptionCompat(e);
            }
            throw e;
        }
    }

    @Override
    public CameraCharacteristics r(final String cameraId)
            throws CameraAccessExceptionCompat {
        try {
            // Applies the same conversion as w to the characteristics lookup done by the
            // superclass.
            return super.r(cameraId);
        } catch (RuntimeException e) {
            if (I(e)) {
                throw new CameraAccessExceptionCompat(e);
            }
            throw e;
        }
    }

    @Override
    public final void A(androidx.camera.core.impl.utils.executor.b cameraExecutor, androidx.camera.camera2.internal.e callback) {
        ((CameraManager) b).registerAvailabilityCallback(cameraExecutor, callback);
    }

    /**
     * Unregistering needs the same callback object that was registered through A.
     */
    @Override
    public final void F(CameraManager.AvailabilityCallback callback) {
        ((CameraManager) b).unregisterAvailabilityCallback(callback);
    }
}
