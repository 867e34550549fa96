/*
 * Defines a bitmap effect that renders at a given opacity, blends one bitmap into an output
 * bitmap, and has a release step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public interface ImageEffect {
    void release();

    boolean render(Context context, Bitmap image, float opacity);

    void blend(Bitmap image, Bitmap out);
}
