/*
 * Provides a date picker pinned to the bottom of the screen, built from three NumberPickers for
 * year, month and day, and never allows a date after today. The starting date comes from an
 * argument written as year-month-day with hyphens; if any part fails to parse, today's date is
 * used. Changing the year rebuilds the month picker and then the day picker, and changing the
 * month rebuilds the day picker, so each stored value is re-clamped to its new range. Confirm
 * posts a zero-padded string under REQUEST_KEY and KEY_DATE and then dismisses.
 */
package live.vopa.core.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.NumberPicker
import live.vopa.core.ui.databinding.CoreUiDialogDateSelectBinding
import java.util.Calendar
import unnamed.BaseDialogFragment

class DateSelectDialogFragment :
    BaseDialogFragment<CoreUiDialogDateSelectBinding>(
        CoreUiDialogDateSelectBinding::inflate,
    ) {
    /**
     * "Today" is captured once, when the instance is created, and every upper bound comes from it.
     */
    private val calendar: Calendar = Calendar.getInstance()
    @JvmField var selectedYear = calendar.get(Calendar.YEAR)
    /**
     * One is added because Calendar.MONTH is zero-based.
     */
    @JvmField var selectedMonth = calendar.get(Calendar.MONTH) + 1
    @JvmField var selectedDay = calendar.get(Calendar.DAY_OF_MONTH)

    override fun initView() {
        // For example, "2001-2-30" parses to year 2001 and month 2, and the day is clamped to 28;
        // an empty or malformed value keeps today's date.
        val selectedDate = requireArguments().getString(ARG_SELECTED_DATE).orEmpty()
        val parts = selectedDate.split("-")
        val parsedYear = parts.getOrNull(0)?.toIntOrNull()
        val parsedMonth = parts.getOrNull(1)?.toIntOrNull()
        val parsedDay = parts.getOrNull(2)?.toIntOrNull()

        if (parsedYear != null && parsedMonth != null && parsedDay != null) {
            // The year must be set first because maxMonth reads selectedYear, and the day must
            // come after the month.
            selectedYear = parsedYear
                .coerceIn(MIN_YEAR, calendar.get(Calendar.YEAR))
            selectedMonth = parsedMonth
                .coerceIn(MIN_MONTH, maxMonth())
            selectedDay = parsedDay
                .coerceIn(MIN_DAY, daysInMonth(selectedYear, selectedMonth))
        }

        // Wrapping is off so that scrolling stops at the ends; blocking descendants keeps the
        // inner edit field from taking focus and opening the keyboard.
        binding.pickerYear.wrapSelectorWheel = false
        binding.pickerYear.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        binding.pickerMonth.wrapSelectorWheel = false
        binding.pickerMonth.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        binding.pickerDay.wrapSelectorWheel = false
        binding.pickerDay.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        binding.pickerYear.minValue = MIN_YEAR
        binding.pickerYear.maxValue = calendar.get(Calendar.YEAR)
        binding.pickerYear.setFormatter(YEAR_FORMATTER)
        binding.pickerYear.value = selectedYear
        binding.pickerYear.setOnValueChangedListener { _, _, newVal ->
            selectedYear = newVal
            // The month picker is rebuilt before the day picker because daysInMonth uses the newly
            // clamped selectedMonth.
            setupMonthPicker()
            setupDayPicker()
        }

        setupMonthPicker()
        setupDayPicker()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The dialog gets a transparent background, no padding and full width at the bottom of the
        // screen.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
    }

    override fun initListener() {
        binding.tvConfirm.setOnClickListener {
            // Month 3 and day 5 are written as 03 and 05; the year is not padded.
            val date = "$selectedYear-${selectedMonth.toString().padStart(MONTH_DAY_TEXT_LENGTH, '0')}-${selectedDay.toString().padStart(MONTH_DAY_TEXT_LENGTH, '0')}"
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                Bundle().apply { putString(KEY_DATE, date) },
            )
            dismissAllowingStateLoss()
        }
    }

    /**
     * Only the current year is limited to the current month.
     */
    private fun maxMonth(): Int = if (selectedYear == calendar.get(Calendar.YEAR)) {
        calendar.get(Calendar.MONTH) + 1
    } else {
        MAX_MONTH
    }

    // The current month is limited to today so no future date can be picked.
    fun daysInMonth(year: Int, month: Int): Int {
        if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) + 1) {
            return calendar.get(Calendar.DAY_OF_MONTH)
        }
        // Day 1 is set so that the fields resolve inside the target month; February 2000 gives 29
        // and February 1900 gives 28.
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Changing the month re-clamps the stored day; for example, day 31 becomes 30 when the month
     * changes to April. Each call replaces the previous listener.
     */
    fun setupDayPicker() {
        val maxDay = daysInMonth(selectedYear, selectedMonth)
        selectedDay = selectedDay.coerceIn(MIN_DAY, maxDay)
        binding.pickerDay.minValue = MIN_DAY
        binding.pickerDay.maxValue = maxDay
        binding.pickerDay.setFormatter(ZERO_PAD_FORMATTER)
        binding.pickerDay.value = selectedDay
        binding.pickerDay.setOnValueChangedListener { _, _, newVal -> selectedDay = newVal }
    }

    /**
     * The month is re-clamped when the year changes to the current year; month 11 drops to the
     * current month if that month is earlier.
     */
    fun setupMonthPicker() {
        val maxMonth = maxMonth()
        selectedMonth = selectedMonth.coerceIn(MIN_MONTH, maxMonth)
        binding.pickerMonth.minValue = MIN_MONTH
        binding.pickerMonth.maxValue = maxMonth
        binding.pickerMonth.setFormatter(ZERO_PAD_FORMATTER)
        binding.pickerMonth.value = selectedMonth
        binding.pickerMonth.setOnValueChangedListener { _, _, newVal ->
            selectedMonth = newVal
            setupDayPicker()
        }
    }

    companion object {
        const val REQUEST_KEY = "DateSelectDialogFragment.REQUEST_KEY"
        const val KEY_DATE = "DateSelectDialogFragment.KEY_DATE"
        private const val ARG_SELECTED_DATE = "DateSelectDialogFragment.ARG_SELECTED_DATE"
        /**
         * MIN_YEAR bounds both the year picker and the parsed year.
         */
        private const val MIN_YEAR = 1900
        private const val MIN_MONTH = 1
        private const val MAX_MONTH = 12
        private const val MIN_DAY = 1
        private const val MONTH_DAY_TEXT_LENGTH = 2
        private val YEAR_FORMATTER = NumberPicker.Formatter { it.toString() }
        /**
         * Pads month and day values to two digits in the pickers, matching the confirmed string.
         */
        private val ZERO_PAD_FORMATTER = NumberPicker.Formatter {
            it.toString().padStart(MONTH_DAY_TEXT_LENGTH, '0')
        }
    }
}
