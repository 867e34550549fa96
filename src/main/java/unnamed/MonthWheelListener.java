package unnamed;

import java.util.ArrayList;

import live.vopa.base.bean.MicPlaceDateBean;

/**
 * Told by the birthday dialog's month wheel when it rests on a month: refills the day wheel with
 * that month's days in the year the month list was built for.
 */
public final class MonthWheelListener implements ResultListener3 {
    public final BirthdayPickerDialog dialog;
    public final int year;

    public MonthWheelListener(BirthdayPickerDialog dialog, int year) {
        this.dialog = dialog;
        this.year = year;
    }

    @Override
    public void onResult(TextSource item) {
        MicPlaceDateBean monthBean = (MicPlaceDateBean) item;
        ArrayList<MicPlaceDateBean> days = dialog.days = BirthdayPickerDialog.getDaysInMonth(year, monthBean.getDate());
        DateSelectDialogBinding binding = (DateSelectDialogBinding) dialog.binding;
        binding.dayPicker.setItems(days, new OssFileClient());
        PickerScroller adapter = binding.dayPicker.getAdapter();
        if (adapter != null) {
            adapter.settleScroll();
        }
    }
}
