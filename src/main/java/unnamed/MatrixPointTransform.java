/*
 * Holds coordinates two slots per point and maps single points through the matrix and scratch
 * buffer held by a CameraManagerCompat.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixPointTransform extends PointArrayBase {
    public MatrixPointTransform(float[] points) {
        super(points);
    }

    // Maps the point stored at i and i + 1 through the holder's matrix, in place.
    public final void transformPoint(CameraManagerCompat cameraManagerCompat, int i) {
        float[] values = this.values;
        int next = i + 1;
        float f = values[i];
        float f2 = values[next];
        // The holder's points buffer needs at least two slots, and i + 1 must stay inside values.
        float[] buffer = (float[]) cameraManagerCompat.points;
        buffer[0] = f;
        buffer[1] = f2;
        ((Matrix) cameraManagerCompat.matrix).mapPoints(buffer);
        float[] mapped = buffer;
        float ppi = mapped[0];
        float dpi = mapped[1];
        // The high 32 bits of packed go back into slot i and the low 32 bits into slot i + 1.
        long packed = FloatPacking.pack(ppi, dpi);
        int in = next;
        values[in] = Float.intBitsToFloat((int) (0xFFFFFFFFL & packed));
        values[i] = Float.intBitsToFloat((int) (packed >> 32));
    }
}
