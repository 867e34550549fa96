/*
 * Receives a page of loaded media and applies it to a screen chosen by mode. Mode 0 hands the page
 * to the PictureFragment held by a PictureFragmentCallback; any other mode appends it to a
 * PicturePreviewFragment. Both paths return early when the fragment's activity counts as
 * destroyed, so late results leave that screen alone.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadMoreCallback extends CloseUtilsKt {
    public final int mode;
    public final Object owner;

    public LoadMoreCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // unnamed.CloseUtilsKt
    public final void onDataLoaded(ArrayList result, boolean hasMore) {
        switch (this.mode) {
            case 0:
                // The owner must match the mode, a PictureFragmentCallback here and a
                // PicturePreviewFragment below, or the cast throws ClassCastException.
                PictureFragmentCallback callback = (PictureFragmentCallback) this.owner;
                PictureFragment pictureFragment = callback.fragment;
                if (DensityUtils.isDestroyed(pictureFragment.getActivity())) {
                    return;
                }
                // Load-more stays enabled only while the loader reports more pages.
                pictureFragment.recyclerView.setEnabledLoadMore(hasMore);
                if (result.size() == 0) {
                    // An empty page clears the adapter's existing items before setAdapterData is
                    // called with it.
                    pictureFragment.adapter.items.clear();
                }
                pictureFragment.setAdapterData(result);
                pictureFragment.recyclerView.a0(0);
                pictureFragment.recyclerView.p0(0);
                return;
            default:
                PicturePreviewFragment previewFragment = (PicturePreviewFragment) this.owner;
                if (DensityUtils.isDestroyed(previewFragment.getActivity())) {
                    return;
                }
                // The flag is stored before the checks below so that loadMoreData sees the latest
                // value.
                previewFragment.hasMore = hasMore;
                // An empty page while more pages remain asks for the next page right away, so
                // loading continues until items arrive or the source runs out.
                if (hasMore || result.size() > 0) {
                    if (result.size() <= 0) {
                        previewFragment.loadMoreData();
                        return;
                    }
                    int size = previewFragment.data.size();
                    previewFragment.data.addAll(result);
                    int newSize = previewFragment.data.size();
                    // Passes the old size and the number of added items. For example, 10 items plus 5 gives
                    // (10, 5).
                    previewFragment.previewAdapter.notifyItemRangeInserted(size, newSize - size);
                    return;
                }
                // When hasMore is false and the result is empty, nothing is appended.
                return;
        }
    }
}
