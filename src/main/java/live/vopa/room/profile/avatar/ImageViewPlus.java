/*
 * Draws its drawable as a filled circle instead of the usual rectangle: onDraw takes the bitmap
 * from a BitmapDrawable, or paints one from a ColorDrawable, wraps it in a BitmapShader and fills
 * a circle with it. The shader, the bitmap it was built from, the scaling matrix and the paint
 * live in fields and are reused across draws. The shader is rebuilt only when the bitmap differs
 * from the last one. Any other drawable, or none, falls back to the normal AppCompatImageView
 * drawing.
 */
package live.vopa.room.profile.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewPlus extends AppCompatImageView {

    /**
     * Bitmap the current shader was built from; each draw compares against it to decide whether
     * the shader must be rebuilt.
     */
    public Bitmap lastBitmap;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw and reset by setScale, so no scaling carries over from an earlier
     * frame.
     */
    public final Matrix matrix = new Matrix();
    public BitmapShader shader;

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Bitmap bitmap = null;

        // Handle both BitmapDrawable and ColorDrawable
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            // Convert ColorDrawable to Bitmap
            Rect bounds = drawable.getBounds();
            int w = bounds.right - bounds.left;
            int h = bounds.bottom - bounds.top;
            int color = ((ColorDrawable) drawable).getColor();
            
            // The bounds must have a non-zero width and height, since Bitmap.createBitmap rejects
            // empty sizes; a fresh bitmap is made on every draw of a ColorDrawable.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas colorCanvas = new Canvas(bitmap);
            colorCanvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
        }

        if (bitmap != null) {
            int width = getWidth();
            int height = getHeight();
            float r = Math.min(width, height);

            if (shader == null || !bitmap.equals(lastBitmap)) {
                lastBitmap = bitmap;
                shader = new BitmapShader(lastBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }

            // Stretch the bitmap over the square of side r and clip it to a circle
            if (shader != null) {
                // Example: a 200x120 view gives r = 120, and a 60x30 bitmap gets scales 2 and 4,
                // so it is stretched to 120x120 regardless of its aspect ratio.
                float scaleW = r / bitmap.getWidth();
                float scaleH = r / bitmap.getHeight();
                matrix.setScale(scaleW, scaleH);
                shader.setLocalMatrix(matrix);
            }

            paint.setShader(shader);
            // The circle sits in the top-left square of side r, so the extra width or height of a
            // non-square view stays empty.
            canvas.drawCircle(r / 2, r / 2, r / 2, paint);
        } else {
            super.onDraw(canvas);
        }
    }

}
