/*
 * Feeds time slots to a date-time picker wheel: the count is the slot total less a stored offset,
 * and each item is a TimeSlotItem at offset plus position with a weak reference back to the
 * picker.
 */
package unnamed;

import java.lang.ref.WeakReference;

import top.defaults.view.DateTimePickerView;

public final class DateTimeWheelAdapter extends PickerAdapter {
    public final DateTimePickerView picker;
    public int minValue;

    public DateTimeWheelAdapter(DateTimePickerView dateTimePickerView) {
        this.picker = dateTimePickerView;
        this.minValue = DateTimePickerView.b(dateTimePickerView);
    }

    @Override
    public final void notifyDataSetChanged() {
        // The offset is re-read before notifying, so counts and items use the new value.
        this.minValue = DateTimePickerView.b(this.picker);
        super.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        DateTimePickerView dateTimePickerView = this.picker;
        if (DateTimePickerView.c(dateTimePickerView)) {
            return (NullableChecker.countSlots(dateTimePickerView.h, dateTimePickerView.i, dateTimePickerView.r) - this.minValue) + 1;
        }
        // Example: with r = 15 and minValue = 10 this gives 4 × 24 − 10 = 86 items.
        return ((60 / dateTimePickerView.r) * 24) - this.minValue;
    }

    @Override
    public final TextProvider getItem(int i) {
        TimeSlotItem item = new TimeSlotItem(6, this.minValue + i);
        item.pickerRef = new WeakReference(this.picker);
        return item;
    }
}
