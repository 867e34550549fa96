// Stand-in for NineGridView (me.simple.view, not served): lays its adapter's item views out in a
// grid of spanCount columns; past maxCount the last cell is the adapter's "extra" view.
package me.simple.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class NineGridView extends ViewGroup {
    /** Supplies and binds the grid's cells. */
    public abstract static class Adapter {
        private NineGridView host;

        public abstract int getItemCount();

        public abstract View onCreateItemView(ViewGroup parent);

        public abstract void onBindItemView(int position, View itemView);

        /** The cell shown in place of the last one when there are more items than maxCount. */
        public View onCreateExtraView(ViewGroup parent) {
            return null;
        }

        /** position is that of the cell; the items from it on are not shown. */
        public void onBindExtraView(int position, View extraView) {
        }

        public void notifyDataSetChanged() {
            if (host != null) host.rebuild();
        }
    }

    private int spanCount = 3;
    private int itemGap;
    private int maxCount = 9;
    private Adapter adapter;

    public NineGridView(Context context) {
        this(context, null, 0);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridView, defStyleAttr, 0);
        spanCount = Math.max(1, a.getInt(R.styleable.NineGridView_ngv_spanCount, spanCount));
        itemGap = a.getDimensionPixelSize(R.styleable.NineGridView_ngv_itemGap, itemGap);
        maxCount = Math.max(1, a.getInt(R.styleable.NineGridView_ngv_maxCount, maxCount));
        a.recycle();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.host = null;
        this.adapter = adapter;
        if (adapter != null) adapter.host = this;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        int shown = Math.min(count, maxCount);
        for (int i = 0; i < shown; i++) {
            boolean extra = count > maxCount && i == shown - 1;
            View cell = extra ? adapter.onCreateExtraView(this) : null;
            if (cell != null) {
                addView(cell);
                adapter.onBindExtraView(i, cell);
            } else {
                cell = adapter.onCreateItemView(this);
                addView(cell);
                adapter.onBindItemView(i, cell);
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = (width - getPaddingLeft() - getPaddingRight() - itemGap * (spanCount - 1)) / spanCount;
        cell = Math.max(0, cell);
        int rows = (count + spanCount - 1) / spanCount;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) getChildAt(i).measure(spec, spec);
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * itemGap;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % spanCount) * (size + itemGap);
            int top = getPaddingTop() + (i / spanCount) * (size + itemGap);
            child.layout(left, top, left + size, top + size);
        }
    }
}
