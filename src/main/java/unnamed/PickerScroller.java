/*
 * Base for a picker's data source: subclasses supply the item count and item views, and
 * settleScroll snaps the linked PickerView to the nearest item. The picker is held weakly, so an
 * unset or collected view makes settleScroll do nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

import live.vopa.base.widget.PickerView;

public abstract class PickerScroller {
    public WeakReference pickerRef;

    public abstract TextSource getItemView(int i);

    public abstract int getItemCount();

    public final void settleScroll() {
        WeakReference weakReference = this.pickerRef;
        if (weakReference != null) {
            PickerView pickerView = (PickerView) weakReference.get();
            if (pickerView != null) {
                // Snap to the item nearest to the current scroll position
                float value0 = pickerView.selectedIndex;
                float offset0 = 0.5f;
                float posSum = value0 + offset0;
                float distance = pickerView.offsetY;
                float total = pickerView.itemHeight;
                // With index 3, offsetY 50 and itemHeight 40: 3.5 - 1.25 = 2.25, which floors to
                // 2. Adding 0.5 before flooring rounds to the nearest item.
                float posF = posSum - distance / total;
                float posI = (float) Math.floor((double) posF);
                int posInt = (int) posI;
                pickerView.setSelectedPosition(posInt, true);

                // After selection, the offset is reset, any fling is stopped, state 0 is reported
                // and the view redraws.
                pickerView.resetScroll();
                if (!pickerView.scroller.isFinished()) {
                    pickerView.scroller.forceFinished(true);
                }
                pickerView.onScrollStateChanged(0);
                pickerView.invalidate();
            }
        }
    }
}
