/*
 * Applies a bitmap Transformation to a Drawable resource by first drawing the drawable into a
 * bitmap from Glide's pool, then running the wrapped transformation on that bitmap. If the wrapped
 * step yields a different resource, the result is rewrapped as a BitmapDrawableResource. Otherwise
 * the intermediate is recycled and the original drawable resource is kept. Equality, hashing and
 * the disk cache key all come from the wrapped transformation alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements Transformation {
    public final Transformation wrapped;
    public final boolean convertToBitmap;

    public DrawableBitmapTransformation(Transformation wrapped, boolean convertToBitmap) {
        this.wrapped = wrapped;
        this.convertToBitmap = convertToBitmap;
    }

    /**
     * convertToBitmap is left out of equals and hashCode, so two instances differing only in that
     * flag compare equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation other = (DrawableBitmapTransformation) o;
            return this.wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        BitmapPool pool = com.bumptech.glide.a.b(context).b;

        Drawable drawable = (Drawable) resource.get();
        // Null when the drawable could not be drawn into a bitmap; the two later branches handle
        // that case.
        BitmapDrawableResource bitmapResource = UiUtils.drawableToBitmap(pool, drawable, outWidth, outHeight);
        if (bitmapResource != null) {
            Resource transformed = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
            // An equal result means the transformation changed nothing, so the intermediate is
            // recycled and the untouched input is returned.
            if (!transformed.equals(bitmapResource)) {
                return new BitmapDrawableResource(context.getResources(), transformed);
            } else {
                transformed.recycle();
                return resource;
            }
        } else if (!this.convertToBitmap) {
            // Conversion failed but was not required, so the drawable passes through
            // untransformed.
            return resource;
        } else {
            // Conversion was required and failed: the failure is reported and null returned.
            ErrorLogger.failWith(drawable, " to a Bitmap", "Unable to convert ");
            return null;
        }
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
