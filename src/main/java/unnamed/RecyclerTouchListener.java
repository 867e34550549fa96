/*
 * Declares the three callbacks that a RecyclerView touch listener implements: intercepting events,
 * handling them, and reacting to disallow-intercept requests.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerTouchListener {
    public abstract boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);

    public abstract void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);

    public abstract void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);
}
