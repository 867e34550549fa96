/*
 * Holds a CameraX view with no aspect ratio set, a rect and matrix that start null, and a fixed
 * default point of (2, 2).
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

public final class PreviewPointFactory extends AspectRatioHolder {
    public static final PointF DEFAULT_POINT = new PointF(2.0f, 2.0f);
    public Rect rect = null;
    public Matrix matrix;
    public final androidx.camera.view.b cameraView;

    public PreviewPointFactory(androidx.camera.view.b cameraView) {
        this.aspectRatio = null;
        this.cameraView = cameraView;
    }
}
