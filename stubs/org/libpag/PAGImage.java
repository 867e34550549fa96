// Stand-in for libpag (org.libpag): an image that can replace an image layer of a PAGFile.
package org.libpag;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class PAGImage {
    final Bitmap bitmap;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Null when the file is no decodable image. */
    public static PAGImage FromPath(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : new PAGImage(bitmap);
    }

    /** Frees the decoded pixels; the image is unusable afterwards. */
    public void release() {
        bitmap.recycle();
    }
}
