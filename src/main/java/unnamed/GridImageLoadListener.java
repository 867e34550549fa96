package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import live.vopa.core.ui.widget.MultimediaGridView;

/**
 * Mode 0 expects a Bitmap resource and any other mode a Drawable. Both report the image size for
 * item index to the grid.
 */
public final class GridImageLoadListener implements ImageRequestListener {

    public final int mode;

    public final MultimediaGridView gridView;

    public final int index;

    public GridImageLoadListener(MultimediaGridView multimediaGridView, int i, int i1) {
        this.mode = i1;
        this.gridView = multimediaGridView;
        this.index = i;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, ImageTarget target, boolean isFirstResource) {
        int mode = this.mode;
        // Both callbacks return false, so the size update is only a side effect.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) resource;
                MultimediaGridView.updateItemSize(this.gridView, this.index, bitmap.getWidth(), bitmap.getHeight());
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                // Drawables without an intrinsic size report -1, which is passed on unchanged.
                MultimediaGridView.updateItemSize(this.gridView, this.index, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return false;
            }
        }
    }
}
