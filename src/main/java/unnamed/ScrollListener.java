/*
 * Base scroll listener whose hooks for scroll-state and scroll-offset changes do nothing, so
 * subclasses override only the ones they need.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener {
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
