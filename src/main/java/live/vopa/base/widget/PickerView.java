package live.vopa.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.MultiGestureListener;
import unnamed.PickerAdapter;
import unnamed.PickerItemListener;
import unnamed.PickerScroller;
import unnamed.ResultListener3;
import unnamed.TextSource;

/**
 * A vertical wheel of text items. offsetY is the drag away from the selected item's rest position,
 * so the wheel's scroll position is offsetY - selectedIndex * itemHeight, between minScrollY (last
 * item) and maxScrollY (first item). Flings come from MultiGestureListener kind 7; when the wheel
 * stops it snaps to the nearest item and tells the listener.
 */
public class PickerView extends View {
    public int offsetY;
    public int selectedIndex;
    public int itemHeight;
    public int minScrollY;
    public int maxScrollY;
    public final OverScroller scroller;
    public final int overflingDistance;
    public int lastScrollY;
    public boolean flinging;
    /** Item count of a numeric picker (PickerAdapter's index kind). */
    public int maxCount;
    public int scrollState;
    public PickerItemListener listener;
    private PickerScroller adapter;
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastTouchY;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        overflingDistance = itemHeight / 2;
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new MultiGestureListener(this, 7));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
    }

    public void setAdapter(PickerScroller adapter) {
        this.adapter = adapter;
        adapter.pickerRef = new WeakReference(this);
        adapter.settleScroll();
    }

    public PickerScroller getAdapter() {
        return adapter;
    }

    /** Shows items; listener (may be null) hears the item the wheel comes to rest on. */
    public void setItems(List<? extends TextSource> items, ResultListener3 listener) {
        PickerAdapter itemsAdapter = new PickerAdapter(items, 1);
        // The new listener goes in first, so a selection clamped by the new list reports a new item.
        this.listener = (picker, position) -> {
            if (listener != null) listener.onResult(itemsAdapter.getItemView(position));
        };
        setAdapter(itemsAdapter);
    }

    /** The selected item when it is a cls, else null; null before any adapter is set. */
    public <T extends TextSource> T getSelectedItem(Class<T> cls) {
        if (adapter == null || count() == 0) return null;
        TextSource item = adapter.getItemView(selectedIndex);
        return cls.isInstance(item) ? cls.cast(item) : null;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getSelectedItemPosition() {
        return selectedIndex;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Selects position (clamped to the items) and, with notify, tells the listener of a change. */
    public void setSelectedPosition(int position, boolean notify) {
        int last = count() - 1;
        int clamped = Math.max(0, Math.min(position, last));
        boolean changed = clamped != selectedIndex;
        selectedIndex = clamped;
        minScrollY = -Math.max(last, 0) * itemHeight;
        maxScrollY = 0;
        if (changed && notify && listener != null) {
            listener.onPickerSelected(this, clamped);
        }
    }

    /** Brings the wheel to rest on position (clamped to the items) and tells the listener if it changed. */
    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        resetScroll();
        setSelectedPosition(position, true);
        invalidate();
    }

    public void resetScroll() {
        offsetY = 0;
        lastScrollY = 0;
        flinging = false;
    }

    public void onScrollStateChanged(int state) {
        scrollState = state;
    }

    /** Scrolls over duration ms to the item nearest to the current position. */
    public void settle(int duration) {
        flinging = false;
        int position = selectedIndex - Math.round((float) offsetY / itemHeight);
        position = Math.max(0, Math.min(position, count() - 1));
        int from = offsetY - selectedIndex * itemHeight;
        int to = -position * itemHeight;
        lastScrollY = from;
        scroller.startScroll(0, from, 0, to - from, duration);
        onScrollStateChanged(2);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            lastScrollY = scroller.getCurrY();
            offsetY = lastScrollY + selectedIndex * itemHeight;
            invalidate();
        } else if (flinging) {
            settle(300);
        } else if (scrollState != 0) {
            adapterSettled();
        }
    }

    private void adapterSettled() {
        if (adapter != null) {
            adapter.settleScroll();
        } else {
            onScrollStateChanged(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                flinging = false;
                lastTouchY = event.getY();
                onScrollStateChanged(1);
                return true;
            case MotionEvent.ACTION_MOVE:
                int y = offsetY + (int) (event.getY() - lastTouchY);
                int scrollY = Math.max(minScrollY - overflingDistance, Math.min(y - selectedIndex * itemHeight, maxScrollY + overflingDistance));
                offsetY = scrollY + selectedIndex * itemHeight;
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flinging) settle(300);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float centerY = getHeight() / 2f;
        float baseline = (paint.descent() + paint.ascent()) / 2f;
        int visible = getHeight() / itemHeight / 2 + 1;
        // The item under the centre is drawn dark, the others fade with their distance.
        for (int i = Math.max(0, selectedIndex - visible - 1); i <= Math.min(count - 1, selectedIndex + visible + 1); i++) {
            float y = centerY + (i - selectedIndex) * itemHeight + offsetY;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (visible + 1)));
            paint.setColor(Color.argb((int) (255 * (1f - 0.7f * distance)), 0x33, 0x33, 0x33));
            TextSource item = adapter.getItemView(i);
            String text = item == null ? null : item.getText();
            if (text != null) canvas.drawText(text, getWidth() / 2f, y - baseline, paint);
        }
    }
}
