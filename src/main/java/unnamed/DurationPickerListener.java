/*
 * Reacts to number picker value changes in the duration picker dialog: type 0 recomputes the
 * minute picker's range and then re-renders, and any other type only re-renders.
 */
package unnamed;

import android.widget.NumberPicker;

import live.vopa.room.counter.DiamondCounterDurationPickerDialogFragment;

public final class DurationPickerListener implements NumberPicker.OnValueChangeListener {
    public final DiamondCounterDurationPickerDialogFragment fragment;
    public final int type;

    public DurationPickerListener(DiamondCounterDurationPickerDialogFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        switch (this.type) {
            case 0:
                // The range is updated first so that render shows the adjusted minute range.
                this.fragment.updateMinutePickerRange();
                this.fragment.render();
                return;
            default:
                this.fragment.render();
                return;
        }
    }
}
