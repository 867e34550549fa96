package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.OnDropCloseListener;

/**
 * A floating view the user drags around its parent. Taps reach its children; a drag (beyond the
 * touch slop) moves the view, and on release it either lands in the close zone along the parent's
 * bottom edge (the listener's onClose) or slides to the nearer side edge (onCancel).
 */
public class DropView extends FrameLayout {

    /** Height of the close zone at the bottom of the parent, in dp. */
    private static final float CLOSE_ZONE_DP = 120f;
    private static final long SNAP_DURATION_MS = 200L;

    /** The largest x that keeps the view inside its parent. */
    public int maxX;
    public int parentHeight;
    /** The y the view was last moved to. */
    public float position;

    private OnDropCloseListener closeListener;
    private final int touchSlop;
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;

    public DropView(Context context) {
        this(context, null);
    }

    public DropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnCloseListener(OnDropCloseListener listener) {
        closeListener = listener;
    }

    /** Slides the view to the left or right edge of its parent, at the given y (kept in bounds). */
    public void moveTo(float y, boolean toLeft) {
        position = Math.max(0f, Math.min(y, parentHeight - getHeight()));
        animate().cancel();
        animate().x(toLeft ? 0f : Math.max(maxX, 0)).y(position).setDuration(SNAP_DURATION_MS).start();
    }

    private void updateBounds() {
        View parent = (View) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            parentHeight = parent.getHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Children keep the gesture (a tap on the cover) until it moves past the slop.
                return dragging || passedSlop(event);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !passedSlop(event)) return true;
                float x = startX + event.getRawX() - downRawX;
                float y = startY + event.getRawY() - downRawY;
                setX(Math.max(0f, Math.min(x, Math.max(maxX, 0))));
                setY(Math.max(0f, Math.min(y, Math.max(parentHeight - getHeight(), 0))));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) endDrag();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent event) {
        animate().cancel();
        updateBounds();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        startX = getX();
        startY = getY();
        dragging = false;
    }

    /** Starts the drag (and shows the close zone) once the finger has moved past the touch slop. */
    private boolean passedSlop(MotionEvent event) {
        if (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop) {
            dragging = true;
            if (closeListener != null) closeListener.onShowClose();
        }
        return dragging;
    }

    private void endDrag() {
        float closeZone = CLOSE_ZONE_DP * getResources().getDisplayMetrics().density;
        // The centre of the view decides: inside the bottom strip closes, anywhere else snaps.
        if (getY() + getHeight() / 2f > parentHeight - closeZone) {
            if (closeListener != null) closeListener.onClose();
            return;
        }
        if (closeListener != null) closeListener.onCancel();
        moveTo(getY(), getX() + getWidth() / 2f < (maxX + getWidth()) / 2f);
    }
}
