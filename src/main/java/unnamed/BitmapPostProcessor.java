package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** A step that may rework a loaded bitmap: asked first, then told the result. */
public interface BitmapPostProcessor {
    boolean shouldHandleBitmap(Context context, Bitmap bitmap, float f);

    void onBitmapProcessed(Bitmap bitmap, Bitmap bitmap2);
}
