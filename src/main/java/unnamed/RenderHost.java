/*
 * Camera control surface for zoom, focus and metering, flash, still capture and interop or ZSL
 * configuration, with most results returned as PendingResult.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;

public interface RenderHost {
    NoOpRenderHost emptyHost = new NoOpRenderHost();

    /**
     * Video usage counting and screen flash do nothing unless an implementation overrides them.
     */
    default void decrementVideoUsage() {
    }

    default void setScreenFlash(ScreenFlashHandler screenFlash) {
    }

    /**
     * By default ignores mode and type and wraps a new PipelineHandle with
     * Equality.completedFuture.
     */
    default PendingResult getCapturePipelineAsync(int mode, int type) {
        return Equality.completedFuture(new PipelineHandle());
    }

    default void incrementVideoUsage() {
    }

    PendingResult setZoomRatio(float ratio);

    void addInteropConfig(Config3 config);

    PendingResult cancelFocusAndMetering();

    PendingResult setLinearZoom(float linearZoom);

    Rect getSensorRect();

    void setFlashMode(int flashMode);

    PendingResult submitStillCaptureRequests(ArrayList requests, int mode, int type);

    void addZslConfig(SessionBuilder builder);

    Config3 getInteropConfig();

    void clearInteropConfig();

    PendingResult startFocusAndMetering(FocusMeteringRequest request);
}
