/*
 * Adds item gaps in a RecyclerView in one of two modes fixed by the constructor. The owner-taking
 * constructor gives mode 0, a 4dp margin on both sides of every item. The no-argument one gives
 * mode 1, spacing for a three-column grid.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int mode;

    public SpacingItemDecoration() {
        super();
        this.mode = 1;
    }

    /**
     * The owner is not stored; it only selects mode 0.
     */
    public SpacingItemDecoration(CarouselScaleController owner) {
        super();
        this.mode = 0;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                outRect.right = outRect.left = DensityUtils.dp2px(4.0f);
                return;
            default: {
                int position = parent.getChildAdapterPosition(view);
                // -1 is RecyclerView.NO_POSITION; such views get no offsets set here.
                if (position != -1) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    GridLayoutManager.LayoutParams spanLayoutParams;
                    if (layoutParams instanceof GridLayoutManager.LayoutParams) {
                        spanLayoutParams = (GridLayoutManager.LayoutParams) layoutParams;
                    } else {
                        spanLayoutParams = null;
                    }
                    int column;
                    // The grid's span index gives the column; without grid layout params, position
                    // modulo 3 is used instead.
                    if (spanLayoutParams != null) {
                        column = spanLayoutParams.getSpanIndex();
                    } else {
                        column = position % 3;
                    }
                    // Spreads the spacing evenly over three columns; rows after the first get a top gap.
                    int spacing = DensityUtils.dp2px(11.0f);
                    // If 11dp is 33 px, columns 0, 1 and 2 get left 0, 11 and 22 and right 22, 11
                    // and 0, so each inner gap is 33 px and the outer items sit flush with the
                    // sides.
                    outRect.left = column * spacing / 3;
                    column++;
                    outRect.right = spacing - column * spacing / 3;
                    // The first three positions count as the top row and get no top gap.
                    if (position >= 3) {
                        outRect.top = spacing;
                    }
                }
                return;
            }
        }
    }
}
