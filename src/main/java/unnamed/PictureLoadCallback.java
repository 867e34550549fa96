/*
 * Delivers a loaded page of media to a PictureFragment. Mode 0 passes the list and the hasMore
 * flag straight to handleResult. Any other mode appends the page to the fragment's adapter itself,
 * updating load-more, duplicate filtering and the empty view.
 */
package unnamed;

import com.luck.picture.lib.widget.RecyclerPreloadView;

import java.util.ArrayList;
import java.util.Iterator;

public final class PictureLoadCallback extends CloseUtilsKt {
    public final int mode;
    public final PictureFragment host;

    public PictureLoadCallback(PictureFragment host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void n(ArrayList list, boolean hasMore) {
        switch (this.mode) {
            case 0:
                this.host.handleResult(list, hasMore);
                return;
            default:
                PictureFragment fragment = this.host;
                // Nothing happens once the host activity is destroyed, so views are not touched
                // after teardown.
                if (DensityUtils.isActivityDestroyed(fragment.getActivity())) return;
                fragment.recyclerView.setEnabledLoadMore(hasMore);
                // Load-more is toggled above in every case, but the page is only appended when
                // recyclerView.A1 is true.
                if (fragment.recyclerView.A1) {
                    try {
                        // When config.S is set and a load-more is in progress, items already in
                        // the adapter are removed from the incoming list while holding LOCK, so an
                        // overlapping page adds no duplicates. The finally block clears
                        // loadingMore even if filtering throws.
                        if (fragment.config.S && fragment.loadingMore) {
                            Object obj = PictureFragment.LOCK;
                            synchronized (obj) {
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    if (fragment.adapter.medias.contains(it.next())) {
                                        it.remove();
                                    }
                                }
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    } finally {
                        fragment.loadingMore = false;
                    }
                    if (list.size() > 0) {
                        int size = fragment.adapter.medias.size();
                        fragment.adapter.medias.addAll(list);
                        // The change is announced starting at the old size, so existing rows are
                        // not rebound.
                        fragment.adapter.notifyItemRangeChanged(size, fragment.adapter.getItemCount());
                        if (fragment.emptyView.getVisibility() == 0) {
                            fragment.emptyView.setVisibility(8);
                        }
                    } else {
                        // An empty incoming page shows the empty view, whatever the adapter
                        // already holds.
                        fragment.showEmptyView();
                    }
                    // When the page has fewer than 10 items, the current vertical scroll offset is
                    // passed to a0.
                    if (list.size() < 10) {
                        RecyclerPreloadView recyclerPreloadView = fragment.recyclerView;
                        recyclerPreloadView.getScrollX();
                        recyclerPreloadView.a0(fragment.recyclerView.getScrollY());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
