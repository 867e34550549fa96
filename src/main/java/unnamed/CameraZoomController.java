/*
 * Tracks a requested camera zoom ratio and completes the caller's completer once a capture result
 * reports that ratio. setZoomRatio stores the ratio and completer, setCaptureOptions writes the
 * ratio into capture requests, and onCaptureCompleted checks results against it. reset, or a newer
 * setZoomRatio, cancels the pending completer with an OperationCanceledException. Zoom bounds come
 * from CONTROL_ZOOM_RATIO_RANGE, and on API 34 and later the settings override is added when the
 * camera lists it.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.Range;

import androidx.camera.core.CameraControl$OperationCanceledException;

public final class CameraZoomController implements ZoomFocusController {

    /**
     * The completer for the last setZoomRatio, or null when nothing is waiting. setZoomRatio sets
     * it, and reset or a matching capture result clears it.
     */
    public androidx.concurrent.futures.b completer;
    public float zoomRatio = 1.0F;
    /**
     * A capture result must carry exactly this ratio, by float equality, before completer.b is
     * called with null.
     */
    public float expectedZoomRatio = 1.0F;
    public boolean zoomOverrideSupported = false;
    public final CameraCharacteristicsProvider cameraProperties;
    public final Range zoomRange;

    public CameraZoomController(CameraCharacteristicsProvider cameraProperties) {
        this.cameraProperties = cameraProperties;
        // Read once at construction. getMaxZoom and getMinZoom unbox its upper and lower bounds.
        zoomRange = (Range) cameraProperties.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        if (Build.VERSION.SDK_INT >= 34) {
            CharacteristicsWrapper characteristics = cameraProperties.compat;
            CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
            int[] overrides = (int[]) ((CameraCharacteristics) characteristics.characteristics).get(key);
            // Stops at the first advertised override equal to 1. A null array leaves
            // zoomOverrideSupported false.
            if (overrides != null) {
                for (int override : overrides) {
                    if (override == 1) {
                        zoomOverrideSupported = true;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void reset() {
        // zoomRatio returns to 1.0 while expectedZoomRatio keeps its old value. With the completer
        // cancelled and cleared, onCaptureCompleted has nothing left to match.
        this.zoomRatio = 1.0F;
        androidx.concurrent.futures.b completer = this.completer;
        if (completer != null) {
            completer.c(new CameraControl$OperationCanceledException("Camera is not active."));
            this.completer = null;
        }
    }

    @Override
    public final void onCaptureCompleted(TotalCaptureResult result) {
        if (completer != null) {
            CaptureRequest request = result.getRequest();
            Float ratio;
            if (request == null) {
                ratio = null;
            }
            else {
                ratio = request.get(CaptureRequest.CONTROL_ZOOM_RATIO);
            }
            if (ratio != null) {
                float floatValue = ratio;
                // A result whose request has no CONTROL_ZOOM_RATIO, or a different ratio, leaves
                // the completer pending. For example, with 2.0 expected, a 1.5 result is skipped
                // until a 2.0 result arrives.
                if (expectedZoomRatio == floatValue) {
                    completer.b(null);
                    completer = null;
                }
            }
        }
    }

    @Override
    public final void setZoomRatio(float zoomRatio, androidx.concurrent.futures.b completer) {
        this.zoomRatio = zoomRatio;
        androidx.concurrent.futures.b previous = this.completer;
        if (previous != null) {
            // The earlier completer is cancelled before it is replaced, so at most one request is
            // ever pending.
            previous.c(new CameraControl$OperationCanceledException("There is a new zoomRatio being set"));
        }
        expectedZoomRatio = this.zoomRatio;
        this.completer = completer;
    }

    @Override
    public final float getMaxZoom() {
        return (Float) zoomRange.getUpper();
    }

    @Override
    public final float getMinZoom() {
        return (Float) zoomRange.getLower();
    }

    @Override
    public final Rect getSensorRect() {
        Rect sensorRect = (Rect) cameraProperties.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // getClass() throws NullPointerException if the active array size is absent.
        sensorRect.getClass();
        return sensorRect;
    }

    @Override
    public final void setCaptureOptions(CaptureOptionsBuilder options) {
        options.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio);
        // Requests the override with the same value 1 that the constructor looked for in the
        // advertised list.
        if (zoomOverrideSupported && Build.VERSION.SDK_INT >= 34) {
            options.setOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
        }
    }
}
