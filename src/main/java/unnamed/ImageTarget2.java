/*
 * Sets a Glide ImageView target's resource according to kind: 0 treats the resource as a Bitmap,
 * and any other value treats it as a Drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class ImageTarget2 extends ImageViewTarget {
    public final int kind;

    public ImageTarget2(int i, ImageView imageView) {
        super(imageView);
        this.kind = i;
    }

    @Override
    public void setResource(Object obj) {
        switch (this.kind) {
            case 0:
                setResource((Bitmap) obj);
                return;
            default:
                ((ImageView) this.view).setImageDrawable((Drawable) obj);
                return;
        }
    }

    public void setResource(Bitmap bitmap) {
        ((ImageView) this.view).setImageBitmap(bitmap);
    }
}
