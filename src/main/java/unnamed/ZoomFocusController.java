/*
 * Contract for zoom control: zoom bounds, sensor rectangle, ratio requests, capture-result
 * feedback, reset, and applying options to a capture builder.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

public interface ZoomFocusController {
    void reset();

    void onCaptureCompleted(TotalCaptureResult totalCaptureResult);

    void setZoomRatio(float f, androidx.concurrent.futures.b bVar);

    float getMinZoom();

    float getMaxZoom();

    Rect getSensorRect();

    void setCaptureOptions(CaptureOptionsBuilder captureBuilder);
}
