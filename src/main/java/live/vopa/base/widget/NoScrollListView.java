/*
 * Builds a ListView that sizes itself to the total height of all its rows, by replacing the height
 * spec in onMeasure.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NoScrollListView extends ListView
{
    public NoScrollListView(Context paramContext)
    {
        super(paramContext);
    }

    public NoScrollListView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public NoScrollListView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    public final void onMeasure(int paramInt1, int paramInt2)
    {
        // The parent's height limit is discarded. AT_MOST mode (-2147483648) with size 536870911,
        // the largest a MeasureSpec can hold, lets ListView measure every child and take their
        // total height.
        super.onMeasure(paramInt1, View.MeasureSpec.makeMeasureSpec(536870911, -2147483648));
    }
}
