/*
 * One NumberPicker listener class serves all three pickers of the date dialog. kind picks the
 * field it writes: 0 writes the year, 1 writes the month, and any other value writes the day.
 */
package unnamed;

import android.widget.NumberPicker;

import live.vopa.core.ui.dialog.DateSelectDialogFragment;

public final class DateSelectValueListener implements NumberPicker.OnValueChangeListener {

    public final int kind;
    public final DateSelectDialogFragment fragment;

    public DateSelectValueListener(DateSelectDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Changes cascade downward: a new year rebuilds the month and day pickers, a new month
        // rebuilds only the day picker, and a new day rebuilds nothing.
        switch (this.kind) {
            case 0:
                this.fragment.selectedYear = newVal;
                this.fragment.setupMonthPicker();
                this.fragment.setupDayPicker();
                break;
            case 1:
                this.fragment.selectedMonth = newVal;
                this.fragment.setupDayPicker();
                break;
            default:
                this.fragment.selectedDay = newVal;
                break;
        }

    }
}
