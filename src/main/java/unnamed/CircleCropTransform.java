/*
 * Crops a bitmap into a circle whose diameter is the smaller requested side, scaling the source so
 * it covers that square and centring it. transform works out the destination rectangle, gets a
 * supported-format bitmap and a square target from the pool, draws while holding a shared lock,
 * and then returns any temporary copy to the pool. equals, hashCode and updateDiskCacheKey give
 * every instance the same cache identity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCropTransform extends BitmapTransform {

    public static final byte[] ID =
            "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey.CHARSET);

    @Override
    public final Bitmap transform(BitmapPoolStore pool, Bitmap toTransform, int width, int height) {
        Paint paint = BitmapTransformUtils.defaultPaint;
        int minSize = Math.min(width, height);
        float deviation = ((float) minSize) / 2.0F;
        float scaledWidth = toTransform.getWidth();
        float scaledHeight = toTransform.getHeight();
        // The larger ratio makes the source cover the square. For a 200x100 source with minSize
        // 100, the factor is max(0.5, 1.0) = 1, so startX = (100 - 200) / 2 = -50, startY = 0, and
        // the rect is (-50, 0, 150, 100), which trims the sides evenly.
        float scaleFactor = Math.max((float) minSize / scaledWidth, (float) minSize / scaledHeight);
        float startX = (((float) minSize) - (scaledWidth * scaleFactor)) / 2.0F;
        float startY = (((float) minSize) - (scaleFactor * scaledHeight)) / 2.0F;
        RectF scaledRect = new RectF(startX, startY, (scaledWidth * scaleFactor) + startX, (scaleFactor * scaledHeight) + startY);
        // The result may be a different bitmap from toTransform, and it is handed back to the pool
        // below only in that case.
        Bitmap sized = BitmapTransformUtils.ensureSupportedBitmap(pool, toTransform);
        Bitmap transform = pool.obtain(minSize, minSize, BitmapTransformUtils.safeConfig(toTransform));
        transform.setHasAlpha(true);
        Lock lock = BitmapTransformUtils.drawLock;
        lock.lock();
        try {
            Canvas canvas = new Canvas(transform);
            canvas.drawCircle(deviation, deviation, deviation, BitmapTransformUtils.circlePaint);
            canvas.drawBitmap(sized, null, scaledRect, BitmapTransformUtils.bitmapPaint);
            // Detaching the canvas before unlocking ends drawing into the pooled target inside the
            // locked section.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        if (!sized.equals(toTransform)) {
            pool.recycle(sized);
        }
        return transform;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CircleCropTransform;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant because equals treats every instance as equal.
        return 1101716364;
    }
}
