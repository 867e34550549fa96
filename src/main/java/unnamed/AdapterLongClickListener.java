/*
 * Long-click listener for a BaseQuickAdapter row that passes its holder, adapter and clicked view
 * to one of two AdapterClicks handlers, chosen by a selector stored at construction.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public AdapterLongClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int i) {
        this.position = i;
        this.holder = baseViewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.position;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        // A position of 0 routes to itemLongClick, and every other value routes to childLongClick.
        // The handler's boolean becomes this listener's result, which tells Android whether the
        // long click was consumed.
        switch (i) {
            case 0:
                return AdapterClicks.itemLongClick(baseViewHolder, baseQuickAdapter, view);
            default:
                return AdapterClicks.childLongClick(baseViewHolder, baseQuickAdapter, view);
        }
    }
}
