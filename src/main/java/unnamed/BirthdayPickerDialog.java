/*
 * Shows a bottom-docked dialog with three wheel pickers for year, month and day, and on confirm
 * turns the chosen date into a birthday update. initData fills the wheels through the static
 * helpers: years 1900 to now, and months and days for the current year and month, capped at today.
 * initView sizes the window and adds bottom padding the height of the navigation bar when it finds
 * a visible bar. onClick strips the localized unit words from the selected labels and checks that
 * the age is at least 18. It then either sends a "birthday" field to the activity's view model or
 * shows a toast.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

import com.blankj.utilcode.util.RomUtils;

import kotlin.Pair;

import live.vopa.base.R$string;
import live.vopa.base.bean.MicPlaceDateBean;
import live.vopa.me.R$id;
import live.vopa.me.R$layout;
import live.vopa.me.edit.EditInfoNewActivity;
import live.vopa.me.viewmodel.EditInfoViewModel;

public final class BirthdayPickerDialog extends BaseBindingDialog implements View.OnClickListener {
    /**
     * Assigned by the caller after construction; while it is null, confirm only dismisses the
     * dialog.
     */
    public EditInfoNewActivity activity;
    /**
     * Item lists last given to the three pickers; each is replaced wholesale rather than edited.
     */
    public ArrayList<MicPlaceDateBean> years;
    public ArrayList<MicPlaceDateBean> months;
    public ArrayList<MicPlaceDateBean> days;

    /**
     * Month is 1-based (1 is January) and is turned into Calendar's 0-based index below.
     */
    public static java.util.ArrayList<MicPlaceDateBean> getDaysInMonth(int year, int month){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month-1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling day 1 back by one wraps to the last day of the same month, because roll leaves
        // the larger fields unchanged; in a leap year month 2 gives 29, and month 4 gives 30.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        int endDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The current month only offers days up to today
        if(year == Calendar.getInstance().get(Calendar.YEAR)){
            if(month == Calendar.getInstance().get(Calendar.MONTH)+1){
                endDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            }
        }

        ArrayList<MicPlaceDateBean> days = new ArrayList<>();
        for(int i=1; i<= endDay; i++){
            // Labels for 1 to 9 are built with HashUtils.concat, labels from 10 up with the plain
            // decimal string; the stored value is always the plain int.
            if(i <=9){
                days.add(new MicPlaceDateBean(HashUtils.concat(i, "0"), i));
            } else {
                days.add(new MicPlaceDateBean(String.valueOf(i), i));
            }
        }
        return days;
    }

    /**
     * Gives all 12 months, or for the current year only up to the current 1-based month.
     */
    public static java.util.ArrayList<MicPlaceDateBean> getMonthsOfYear(int year){
        ArrayList<MicPlaceDateBean> months = new ArrayList<>();
        int endMonth = year == Calendar.getInstance().get(Calendar.YEAR)?Calendar.getInstance().get(Calendar.MONTH)+1:12;
        for(int i=1; i<= endMonth; i++){
            if(i<=9){
                months.add(new MicPlaceDateBean(HashUtils.concat(i, "0"), i));
            }else {
                months.add(new MicPlaceDateBean(String.valueOf(i), i));
            }
        }
        return months;
    }

    @Override
    public int getLayoutId() {
        return R$layout.me_dialog_date_select2;
    }

    @Override
    public void initData() {
        // Runs from 1900 through the current year inclusive, so the list has currentYear - 1899
        // entries.
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<MicPlaceDateBean> years = new ArrayList<>();
        for(int i=1900; i<=nowYear; i++){
            years.add(new MicPlaceDateBean(String.valueOf(i), i));
        }
        this.years = years;
        ((DateSelectDialogBinding) this.binding)
                .yearPicker
                .setItems(years, new MultiCallbackHolder(this));
        PickerScroller style =
                ((DateSelectDialogBinding) this.binding)
                        .yearPicker
                        .getAdapter();
        // The adapter can be null, and settling its scroll is then skipped; the same guard repeats
        // for the month and day pickers.
        if (style != null) {
            style.settleScroll();
        }
        ((DateSelectDialogBinding) this.binding)
                .yearPicker
                .setSelectedItemPosition(this.years.size());
        // The month and day lists start from the current year and month, so both end at today.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        this.months = getMonthsOfYear(currentYear);
        ((DateSelectDialogBinding) this.binding).monthPicker.setItems(this.months, new MonthWheelListener(this,currentYear));
        PickerScroller days2 =
                ((DateSelectDialogBinding) this.binding).monthPicker.getAdapter();
        if (days2 != null) {
            days2.settleScroll();
        }
        ((DateSelectDialogBinding) this.binding)
                .monthPicker
                .setSelectedItemPosition(this.months.size());
        int i = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH)+1;
        this.days = getDaysInMonth(i, month);
        ((DateSelectDialogBinding)this.binding).dayPicker.setItems(this.days, new OssFileClient());
        PickerScroller days3 =
                ((DateSelectDialogBinding) this.binding).dayPicker.getAdapter();
        if (days3 != null) {
            days3.settleScroll();
        }
        ((DateSelectDialogBinding) this.binding)
                .dayPicker
                .setSelectedItemPosition(this.days.size());

    }

    @Override
    public void initView() {
        // Docked at the bottom, with -1 (MATCH_PARENT) width and -2 (WRAP_CONTENT) height.
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setLayout(-1, -2);
        ViewGroup decorView = (ViewGroup) this.getWindow().getDecorView();
        boolean navBarVisible = false;
        boolean hasNav = false;
        // Looks only at the decor view's direct children for a visible view whose resource entry
        // name is navigationBarBackground.
        int childCount = decorView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = decorView.getChildAt(i);
            int childId = child.getId();
            if (childId != -1) {
                String idName = "";
                // If the lookup fails, idName stays empty, matches nothing, and the child is
                // skipped.
                try {
                    idName = ToastUtils2.getAppContext().getResources().getResourceEntryName(childId);
                } catch (Exception ignored) {
                }
                if ("navigationBarBackground".equals(idName) && child.getVisibility() == View.VISIBLE) {
                    hasNav = true;
                    break;
                }
            }
        }
        // Pad the bottom only when the navigation bar is actually shown
        if (hasNav) {
            // On Samsung below API 29, a global setting tells whether the bar
            // is hidden. A value of 0 means it is shown.
            boolean needCheckHideBar = RomUtils.isSamsung() &&
                Build.VERSION.SDK_INT < 29;
            boolean hideBarChecked = false;

            if (needCheckHideBar) {
                try {
                    // If the setting is missing or can't be read, hideBarChecked stays false and
                    // the system UI flag below decides.
                    int hideBarEnabled = Settings.Global.getInt(ToastUtils2.getAppContext().getContentResolver(), "navigationbar_hide_bar_enabled");
                    hideBarChecked = true;
                    if (hideBarEnabled == 0) navBarVisible = true;
                } catch (Exception ignored) {
                }
            }
            if (!hideBarChecked) {
                int uiVisibility = decorView.getSystemUiVisibility();
                // The bar counts as visible when SYSTEM_UI_FLAG_HIDE_NAVIGATION is absent from the
                // decor view's flags.
                if ((uiVisibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) navBarVisible = true;
            }
        }
        if (navBarVisible) {
            View container = ((DateSelectDialogBinding) this.binding)
                    .layContainer;
            // Only the bottom padding changes; the other three sides keep their current values.
            container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), ReflectionUtils.getNavigationBarHeight());
        }

        ((DateSelectDialogBinding) this.binding).tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Runs before any check, so every click closes the dialog, even one whose date is
        // rejected.
        this.dismiss();
        if (v.getId() == R$id.tv_confirm && this.activity != null) {
            MicPlaceDateBean yearBean = ((DateSelectDialogBinding) this.binding).yearPicker.getSelectedItem(MicPlaceDateBean.class);
            MicPlaceDateBean monthBean = ((DateSelectDialogBinding) this.binding).monthPicker.getSelectedItem(MicPlaceDateBean.class);
            MicPlaceDateBean dayBean = ((DateSelectDialogBinding) this.binding).dayPicker.getSelectedItem(MicPlaceDateBean.class);
            EditInfoNewActivity activity = this.activity;

            String yearText = yearBean.getText();
            String monthText = monthBean.getText();
            String dayText = dayBean.getText();
            // The localized year, month and day words are removed from the labels; a null label
            // becomes the empty string, which then fails to parse.
            String unit = activity.getString(R$string.year);
            String yearVal;
            if (yearText != null) {
                yearVal = RegexUtils.replace(yearText, unit, "", false);
            } else {
                yearVal = "";
            }


            unit = activity.getString(R$string.month);
            String monthVal;
            if (monthText != null) {
                monthVal = RegexUtils.replace(monthText, unit, "", false);
            } else {
                monthVal = "";
            }

            unit = activity.getString(R$string.day);
            String dayVal;
            if (dayText == null) {
                dayVal = "";
            } else {
                dayVal = RegexUtils.replace(dayText, unit, "", false);
            }


            // A value that can't be parsed becomes null and marks the date invalid.
            Integer inputYear = NumberParser.toIntOrNull(yearVal);
            Integer inputMonth = NumberParser.toIntOrNull(monthVal);
            Integer inputDay = NumberParser.toIntOrNull(dayVal);

            boolean valid;
            if(inputYear != null && inputMonth != null && inputDay != null) {
                int year = inputYear;
                int month = inputMonth;
                int day = inputDay;

                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                int currentMonth = calendar.get(Calendar.MONTH) + 1;
                int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

                // Age in whole years: the difference in years, less one if this year's birthday is
                // still ahead. With current month 6 and day 15, a birth year 18 years back with
                // month 6 and day 16 gives 18 and then 17, which fails; day 15 keeps 18, which
                // passes.
                int age = currentYear - year;
                if (month > currentMonth || (month == currentMonth && day > currentDay)) {
                    age--;
                }
                valid = age >= 18;
            } else {
                valid = false;
            }
            if (valid) {
                EditInfoViewModel viewModel = activity.getViewModel();
                // Joins the stripped label texts, not the parsed ints, as year-month-day, so any
                // formatting left in a label is sent unchanged.
                String birthdayParam = (new StringBuilder())
                        .append(yearVal).append('-')
                        .append(monthVal).append('-')
                        .append(dayVal).toString();
                Pair[] param = new Pair[]{new Pair("birthday", birthdayParam)};
                // A one-entry map with the key "birthday", built with Kotlin's map helpers and
                // sized for a single entry.
                LinkedHashMap params = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(1));
                kotlin.collections.MapsKt.putAll(params, param);
                viewModel.updateProfile(params);
            } else {
                // Shown for under-18 dates and also for labels that failed to parse.
                ToastUtils2.show(activity.getString(R$string.age_not_meet_requirement));
            }
        }
    }

    /**
     * Passes only the context to the base dialog; activity has to be set afterwards.
     */
    public BirthdayPickerDialog(Context context) {
        super(context);
    }

}
