/*
 * Margin layout params that also carry two int span fields, spanIndex and spanSize, for a parent
 * to read and write.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends ViewGroup.MarginLayoutParams {
    public int spanIndex;
    public int spanSize;

    public GridLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public GridLayoutParams(GridLayoutParams source) {
        super(source);
        this.spanIndex = 0;
        this.spanIndex = source.spanIndex;
    }

    /**
     * A generic LayoutParams source has no span fields, so spanIndex starts at 0 and only width
     * and height come from super.
     */
    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.spanIndex = 0;
    }

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }
}
