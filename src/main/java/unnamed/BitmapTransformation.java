package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Adapts a bitmap-level transform to the resource-level Transformation contract. The final method
 * checks the requested size and resolves the Integer.MIN_VALUE original-size marker to the source
 * bitmap's dimensions. It then runs the subclass transform with the shared reuse pool and wraps
 * the result in a new resource only when a different bitmap comes back.
 */
public abstract class BitmapTransformation implements Transformation {

  public abstract Bitmap transform(BitmapReusePool pool, Bitmap toTransform, int outWidth,
                                      int outHeight);

  @Override
  public final ResourceHandle transform(Context context, ResourceHandle resource, int outWidth, int outHeight) {
    if (DimensionUtils.isValidDimensions(outWidth, outHeight)) {
      BitmapReusePool bitmapPool = com.bumptech.glide.a.b(context).b;
      Bitmap bitmap = (Bitmap)resource.get();

      // Each axis is resolved separately: asking for 200 x MIN_VALUE on a 640x480 bitmap becomes
      // 200x480.
      if (outWidth == Integer.MIN_VALUE) {
        outWidth = bitmap.getWidth();
      }

      if (outHeight == Integer.MIN_VALUE) {
        outHeight = bitmap.getHeight();
      }

      Bitmap transformed = transform(bitmapPool, bitmap, outWidth, outHeight);

      // If the subclass returns the input bitmap, the original resource is handed back unchanged.
      if (!bitmap.equals(transformed)) {
        resource = BitmapResourceHolder.obtain(bitmapPool, transformed);
      }
      return resource;
    }
    // Reached when the size check fails; null follows if fail returns.
    ArgumentChecks.fail(
        "Cannot apply transformation on width: "
            + outWidth
            + " or height: "
            + outHeight
            + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    return null;
  }
}
