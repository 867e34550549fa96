/*
 * Adds a gap of spacing pixels after each RecyclerView item and fills it with paint.
 * getItemOffsets reserves the gap, and onDraw draws a strip over the same area. Orientation 1
 * places the gap below each item and spans the strip across the padded width. Any other
 * orientation places the gap to the right and spans the padded height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final Rect bounds;
    public final int orientation;
    public final Paint paint;
    /**
     * Defaults to 1 and is replaced only by a positive constructor value, so new
     * SpacingItemDecoration2(1, 0) keeps a 1-pixel gap.
     */
    public int spacing;

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerState) {
        super.getItemOffsets(rect, view, recyclerView, recyclerState);
        int i = this.orientation;
        int i2 = this.spacing;
        // Only orientation 1 reserves space at the bottom; every other value reserves it on the
        // right.
        if (i == 1) {
            rect.set(0, 0, 0, i2);
        } else {
            rect.set(0, 0, i2, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State recyclerState) {
        super.onDraw(canvas, recyclerView, recyclerState);
        Paint paint2 = this.paint;
        int i = this.spacing;
        if (this.orientation == 1) {
            int paddingStart = recyclerView.getPaddingStart();
            int width = recyclerView.getWidth() - recyclerView.getPaddingEnd();
            int childCount = recyclerView.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = recyclerView.getChildAt(i2);
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                // The strip starts below the child's bottom margin: a child with bottom 200,
                // bottomMargin 8 and spacing 4 gets a strip from 208 to 212.
                int bottom = childAt.getBottom() + layoutParams.bottomMargin;
                // The single bounds Rect is reused for every child, so drawing allocates nothing.
                this.bounds.set(paddingStart, bottom, width, bottom + i);
                canvas.drawRect(this.bounds, paint2);
            }
            return;
        }
        int paddingTop = recyclerView.getPaddingTop();
        int height = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        int childCount2 = recyclerView.getChildCount();
        for (int i3 = 0; i3 < childCount2; i3++) {
            View childAt2 = recyclerView.getChildAt(i3);
            ViewGroup.MarginLayoutParams layoutParams2 = (RecyclerView.LayoutParams) childAt2.getLayoutParams();
            // The horizontal case works the same way, starting at the child's right edge plus its
            // right margin.
            int right = childAt2.getRight() + layoutParams2.rightMargin;
            this.bounds.set(right, paddingTop, right + i, height);
            canvas.drawRect(this.bounds, paint2);
        }
    }

    public SpacingItemDecoration2(int i, int i2) {
        this.spacing = 1;
        this.orientation = i;
        if (i2 > 0) {
            this.spacing = i2;
        }

        this.bounds = new Rect(0, 0, 0, 0);
        this.paint = new Paint();

        // Color 0 is fully transparent in ARGB, so the strips are invisible unless the paint's
        // color is changed later.
        this.paint.setColor(0);
    }
}
