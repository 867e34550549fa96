// Stand-in for uCrop's image engine (PictureSelector's uCrop fork, com.yalantis.ucrop, not
// served): the app's loader that the crop screen decodes its source through.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface UCropImageEngine {
    /** Loads uri scaled to at most maxWidth x maxHeight; call gets the bitmap, or null on failure. */
    void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
