/*
 * Lays RecyclerView items out left to right and wraps to a new line when the next item would pass
 * the right edge, like a flow layout. Every item is measured and laid out on each pass, with no
 * scrolling. Auto-measure lets a wrap_content RecyclerView size itself to the lines this produces.
 */
package live.vopa.base.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // New items default to match_parent width and wrap_content height.
        return new RecyclerView.LayoutParams(-1, -2);
    }

    @Override
    public final boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth();
        int top = 0;
        int right = 0;
        int lineHeight = 0;
        // Example with width 300 and items 120×40, 120×50 and 100×30: the first two sit at x 0–120
        // and 120–240 with line height 50; the third would end at 340, so it wraps to top 50 at x
        // 0–100.
        for (int position = 0; position < getItemCount(); position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int decoratedMeasuredWidth = getDecoratedMeasuredWidth(view);
            int decoratedMeasuredHeight = getDecoratedMeasuredHeight(view);
            right += decoratedMeasuredWidth;
            if (right <= width) {
                layoutDecorated(view, right - decoratedMeasuredWidth, top, right, top + decoratedMeasuredHeight);
                lineHeight = Math.max(lineHeight, decoratedMeasuredHeight);
            } else {
                // Item does not fit: wrap to the start of the next line
                if (lineHeight == 0) {
                    // When the first item is already wider than the view, no line has a height
                    // yet, so the item's own height is used and it lands one row down, leaving the
                    // first row empty.
                    lineHeight = decoratedMeasuredHeight;
                }
                top += lineHeight;
                // An item wider than the view still starts its own line and runs past the right
                // edge.
                right = decoratedMeasuredWidth;
                layoutDecorated(view, 0, top, right, top + decoratedMeasuredHeight);
                lineHeight = decoratedMeasuredHeight;
            }
        }
    }
}
