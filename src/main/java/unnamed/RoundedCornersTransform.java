/*
 * Glide bitmap transformation that redraws an image with all four corners rounded by a fixed
 * radius. transform paints the source through a clamped BitmapShader into a pooled ARGB_8888
 * bitmap of the source's own size, so outWidth and outHeight do not change the result. equals,
 * hashCode and updateDiskCacheKey all derive from radius and diameter, so Glide treats two
 * instances with the same radius as the same transformation for caching.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class RoundedCornersTransform extends BitmapTransformation {
    public final int diameter;
    public final int radius;

    /**
     * diameter is always twice the radius; for radius 8 the diameter is 16.
     */
    public RoundedCornersTransform(int i) {
        this.radius = i;
        this.diameter = i * 2;
    }

    @Override
    public final Bitmap transform(Context context, BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is enabled because the pixels outside the rounded rectangle are left transparent.
        result.setHasAlpha(true);
        result.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, width - 0.0f, height - 0.0f), this.radius, this.radius, paint);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RoundedCornersTransform) {
            RoundedCornersTransform roundedCornersTransform = (RoundedCornersTransform) obj;
            return roundedCornersTransform.radius == this.radius && roundedCornersTransform.diameter == this.diameter;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For radius 8 and diameter 16: 16 * 1000 + 8 * 10000 + 425235636 = 425331636.
        return (this.diameter * 1000) + (this.radius * 10000) + 425235636;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RoundedTransformation(radius=");
        sb.append(this.radius);
        sb.append(", margin=0, diameter=");
        return FragmentTransactions.appendAndBuild(sb, this.diameter, ", cornerType=ALL)");
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key text is the prefix followed by 1, radius, diameter, 0 and ALL; radius 8 gives
        // the prefix plus 18160ALL. It is encoded with Key.CHARSET and fed to the digest, so a
        // different radius yields a different disk cache key.
        StringBuilder append = new StringBuilder("jp.wasabeef.glide.transformations.RoundedCornersTransformation.");
        append.append(1);
        append.append(this.radius);
        append.append(this.diameter);
        append.append(0);
        append.append(RoundedCornersTransformation.CornerType.ALL);
        messageDigest.update(append.toString().getBytes(Key.CHARSET));
    }
}
