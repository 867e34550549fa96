/*
 * Picker item source whose kind decides how groupedDivisions is read. Kind 0 treats it as a list
 * of Division that may be null, and kind 1 as a list of TextSource. Any other kind treats it as a
 * PickerView whose getMaxCount() gives the count, with each item being a new IndexTextSource for
 * its index.
 */
package unnamed;

import java.util.List;

import live.vopa.base.bean.Division;
import live.vopa.base.widget.PickerView;

public final class PickerAdapter extends PickerScroller {
    public final int kind;
    public Object groupedDivisions;

    public PickerAdapter(Object groupedDivisions, int kind) {
        super();
        this.kind = kind;
        this.groupedDivisions = groupedDivisions;
    }

    public PickerAdapter() {
        super();
        this.kind = 0;
    }

    @Override  // unnamed.PickerScroller
    public final TextSource getItemView(int index) {
        switch (this.kind) {
            case 0: {
                return this.getDivision(index);
            }
            case 1: {
                Object object7 = ((List) this.groupedDivisions).get(index);
                return (TextSource) object7;
            }
            default: {
                return new IndexTextSource(index);
            }
        }
    }

    @Override  // unnamed.PickerScroller
    public final int getItemCount() {
        switch (this.kind) {
            case 0: {
                List items = (List) this.groupedDivisions;
                // Only kind 0 guards against null. An adapter built with the no-argument
                // constructor therefore reports 0 items until setItems supplies a list.
                return items == null ? 0 : items.size();
            }
            case 1: {
                return ((List) this.groupedDivisions).size();
            }
            default: {
                return ((PickerView) this.groupedDivisions).getMaxCount();
            }
        }
    }

    public Division getDivision(int index) {
        return (Division) ((List) this.groupedDivisions).get(index);
    }

    public void setItems(List items) {
        this.groupedDivisions = items;
        // The list is replaced before settleScroll() runs, so that call sees the new items.
        this.settleScroll();
    }
}
