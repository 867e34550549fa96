/*
 * Waits for a PAG file to finish loading and then passes it to a grid item view, together with the
 * image view and item position captured at construction.
 */
package unnamed;

import live.vopa.core.ui.widget.LifecyclePagImageView;

import org.libpag.PAGFile;

public final class PagLoadDispatcher implements PAGFile.LoadListener {
    public final LifecyclePagImageView imageView;
    public final MultimediaGridItemView itemView;
    public final int position;

    public PagLoadDispatcher(LifecyclePagImageView lifecyclePagImageView, MultimediaGridItemView multimediaGridItemView, int i) {
        this.imageView = lifecyclePagImageView;
        this.itemView = multimediaGridItemView;
        this.position = i;
    }

    /**
     * The load callback may arrive off the UI thread; posting defers bindPag to the view's message
     * queue.
     */
    @Override
    public final void onLoad(PAGFile pagFile) {
        // hand the loaded file over to the view's thread
        this.imageView.post(() -> this.itemView.bindPag(this.imageView, pagFile, this.position, 0));
    }
}
