/*
 * Cell view for a MultimediaGridView. The constructor copies the grid's background colour and
 * corner radius. createImageView adds a full-size image view that takes the grid's scale type.
 * bindClickListener sets a listener only when the grid has an item click listener. bindPag starts
 * a PAG animation once its frames exist and otherwise reposts itself through PagRetryRunnable.
 * expectedIndex lets a late call that carries a different index end without effect.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import live.vopa.core.ui.widget.LifecyclePagImageView;
import live.vopa.core.ui.widget.MultimediaGridView;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

public final class MultimediaGridItemView extends FrameLayout {
    public static final int DEFAULT_TAG = 0;

    public final MultimediaGridView gridView;
    public AppCompatImageView imageView;

    public LifecyclePagImageView pagView;
    public TextView titleView;

    public MultimediaItem item;
    public int position;

    public View coverView;

    /**
     * bindPag returns at once unless its index argument equals this value.
     */
    public int expectedIndex;

    public MultimediaGridItemView(MultimediaGridView gridView, Context context) {
        super(context);
        this.gridView = gridView;
        setBackgroundColor(gridView.getItemBackgroundColor());
        setCornerRadius(gridView.getItemCornerRadius());
        setFocusable(true);
    }


    public final AppCompatImageView createImageView() {
        AppCompatImageView imageView = new AppCompatImageView(getContext());
        imageView.setScaleType(gridView.getImageScaleType().scaleType);


        // Any drawable left on the new view is cleared.
        imageView.setImageDrawable(null);

        // A value of -1 is MATCH_PARENT, so the image fills the cell in both directions.
        addView(imageView, new ViewGroup.LayoutParams(-1, -1));
        this.imageView = imageView;
        return this.imageView;
    }


    public final void bindClickListener(boolean isSVideo) {
        // With no grid listener, null is set, which removes any earlier click handler.
        View.OnClickListener listener = (gridView.getItemClickListener() == null) ? null : new WearClickListener(2, this, gridView, isSVideo);

        setOnClickListener(listener);
    }

    public final void setCornerRadius(float f) {
        // Clipping and the outline are applied only for a positive radius. With 0 the provider is
        // cleared as well.
        boolean bl = (f > 0);
        setClipToOutline(bl);

        ViewOutlineProvider provider = (f > 0) ? new CornerOutlineProvider(f) : null;
        setOutlineProvider(provider);


        // The outline is recomputed so that the new provider takes effect.
        invalidateOutline();
    }


    public final void bindPag(PAGImageView pagImageView, PAGFile pagFile, int index, int attempt) {
        if (index != expectedIndex) return;

        if (pagImageView.numFrames() > 0) {
            // The size is reported to the grid only when a PAGFile is given.
            if (pagFile != null) MultimediaGridView.onItemSizeReady(gridView, position, pagFile.width(), pagFile.height());
            // Playback is rewound to frame 0 before it either plays or only flushes, depending on
            // the grid's autoPlayPag setting.
            pagImageView.setCurrentFrame(0);
            if (gridView.getAutoPlayPag()) pagImageView.play();
            else pagImageView.flush();

            return;
        }
        // Frames not ready yet: retry a few times, then hide the view.
        if (attempt < 3) {
            // While attempt is below 3, the same arguments are reposted 50 ms later. From 3
            // onward, the view is hidden.
            pagImageView.postDelayed(new PagRetryRunnable(this, pagImageView, pagFile, index, attempt), 50);
        } else {
            pagImageView.setVisibility(View.GONE);
        }
    }
}
