/*
 * Lays out the calendar's recycler view in a line, reserving one full viewport of extra layout
 * space before and after the visible area, and scrolls to a position with a
 * CalendarSmoothScroller.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarLayoutManager extends LinearLayoutManager {
    public final MaterialCalendar calendar;
    /**
     * Picks the dimension for the extra space: 0 means width and anything else means height. It is
     * stored apart from the orientation given to the superclass and does not change scrolling.
     */
    public final int orientation;

    public CalendarLayoutManager(MaterialCalendar materialCalendar, Context context, int linearOrientation, int axis) {
        super(context, linearOrientation, false);
        this.calendar = materialCalendar;
        this.orientation = axis;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerState state, int[] extraLayoutSpace) {
        int axis = this.orientation;
        MaterialCalendar materialCalendar = this.calendar;
        if (axis == 0) {
            // Both slots get the same size, so the recycler view lays out one viewport beyond each
            // edge.
            extraLayoutSpace[0] = materialCalendar.recyclerView.getWidth();
            extraLayoutSpace[1] = materialCalendar.recyclerView.getWidth();
        } else {
            extraLayoutSpace[0] = materialCalendar.recyclerView.getHeight();
            extraLayoutSpace[1] = materialCalendar.recyclerView.getHeight();
        }
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerState state, int position) {
        LinearSmoothScroller linearSmoothScroller = new CalendarSmoothScroller(recyclerView.getContext());
        // The target must be set before startSmoothScroll hands the scroller to the recycler view.
        linearSmoothScroller.targetPosition = position;
        startSmoothScroll(linearSmoothScroller);
    }
}
