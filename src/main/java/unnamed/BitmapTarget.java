/*
 * Receives a loaded bitmap together with its request, or notice that the load was cleared.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTarget {
    void onLoadCleared();

    void onResourceReady(LoadRequest request, Bitmap bitmap);
}
