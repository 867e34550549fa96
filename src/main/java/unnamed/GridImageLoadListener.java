/*
 * Glide listener that reports a loaded image's size to one MultimediaGridView item. Mode 0 expects
 * a Bitmap and uses its pixel size; any other mode expects a Drawable and uses its intrinsic size.
 * Both callbacks return false, so Glide still delivers the result or the failure to the target as
 * usual.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import live.vopa.core.ui.widget.MultimediaGridView;

public final class GridImageLoadListener implements RequestListener {

    public final int mode;

    public final MultimediaGridView gridView;

    public final int index;

    /**
     * The arguments are the grid, the item index, then the mode.
     */
    public GridImageLoadListener(MultimediaGridView multimediaGridView, int i, int i1) {
        this.mode = i1;
        this.gridView = multimediaGridView;
        this.index = i;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        int mode = this.mode;
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) resource;
                MultimediaGridView.onItemSizeReady(this.gridView, this.index, bitmap.getWidth(), bitmap.getHeight());
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                // A drawable without an intrinsic size reports -1, which is passed on unchanged.
                MultimediaGridView.onItemSizeReady(this.gridView, this.index, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return false;
            }
        }
    }
}
