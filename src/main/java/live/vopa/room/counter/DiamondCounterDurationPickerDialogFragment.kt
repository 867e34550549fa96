/*
 * Lets the user pick a duration as hours and minutes on two number pickers inside an expanded
 * bottom sheet, and shows the resulting end time. The starting value comes from the fragment
 * arguments. The minute picker's range shrinks when the hour reaches 24, so the total never passes
 * 1440. A loop tied to the started lifecycle runs a helper built from render. render formats the
 * end time from the session base time or the current time, and enables confirm only when
 * isDurationValid accepts the selection.
 */
package live.vopa.room.counter

import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.LazyThreadSafetyMode
import live.vopa.room.databinding.RoomDialogDiamondCounterDurationPickerBinding
import unnamed.ActionClickListener4
import unnamed.ActionInvoker
import unnamed.BaseBindingDialogFragment
import unnamed.DurationPickerListener
import unnamed.SessionInfo
import unnamed.TimeFormat
import unnamed.TwoDigitFormatter
import unnamed.WindowContrastUtils

class DiamondCounterDurationPickerDialogFragment : BaseBindingDialogFragment<RoomDialogDiamondCounterDurationPickerBinding>(
    bindingInflater = RoomDialogDiamondCounterDurationPickerBinding::inflate
) {
    /**
     * Lazily resolved session data, cast to SessionInfo where it is read; when it is null, end
     * times count from the current time and the already-past check is skipped.
     */
    private val counterState: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ActionInvoker(this, 17))

    override fun initView() {
        // Only 1..1440 is accepted from the arguments; a missing, zero or out-of-range value falls
        // back to 360, which is 6 hours and 0 minutes.
        val initialMinutes = arguments?.getInt("DiamondCounterDurationPicker.ARG_INITIAL_MINUTES")?.let { minutesFromBundle ->
            if (minutesFromBundle in 1 until 1441) {
                return@let minutesFromBundle
            }
            null
        } ?: 360

        binding.pickerHour.apply {
            wrapSelectorWheel = false
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            setFormatter(twoDigitFormatter)
            if (Build.VERSION.SDK_INT >= 29) {
                WindowContrastUtils.hideSelectionDivider(binding.pickerHour)
            }
            minValue = 0
            maxValue = 24
            // For example, 150 minutes gives hour 2 here and minute 30 below.
            value = initialMinutes / 60
        }

        binding.pickerMinute.apply {
            wrapSelectorWheel = false
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            setFormatter(twoDigitFormatter)
            if (Build.VERSION.SDK_INT >= 29) {
                WindowContrastUtils.hideSelectionDivider(binding.pickerMinute)
            }
            minValue = 0
            maxValue = 59
            value = initialMinutes % 60
        }

        // Run once after both pickers are set, so an initial 1440 (hour 24) limits the minute
        // picker to 0.
        updateMinutePickerRange()
    }

    override fun initData() {
        val minuteAlignedUpdater = MinuteAlignedDelay(::render)
        repeatWhileStarted(viewLifecycleOwner, minuteAlignedUpdater)
    }

    override fun bindListeners() {
        binding.pickerHour.setOnValueChangedListener(DurationPickerListener(this, 0))
        binding.pickerMinute.setOnValueChangedListener(DurationPickerListener(this, 1))
        binding.tvConfirm.setOnClickListener(ActionClickListener4(this, 4))
    }

    /**
     * Hours times 60 plus minutes, so hour 24 with minute 0 gives 1440.
     */
    fun getSelectedMinutes(): Int {
        return (binding.pickerHour.value * 60) + binding.pickerMinute.value
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Skipping the collapsed state and expanding on start shows the whole sheet, with
                // both pickers, at once.
                behavior.setSkipCollapsed(true)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    /**
     * Rejects 0 and anything above 1440; with session data, also rejects a duration whose end is
     * not later than the estimated current time.
     */
    fun isDurationValid(durationMinutes: Int): Boolean {
        if (durationMinutes in 1 until 1441) {
            val counterInfo = counterState.value as SessionInfo?
            if (counterInfo != null) {
                // For example, 90 minutes adds 5,400,000 ms to baseMillis.
                val selectedMillis = counterInfo.baseMillis + (durationMinutes.toLong() * 60000)
                val clock = counterInfo.clock
                // Current time estimated from the clock's last sync point
                val now = SystemClock.elapsedRealtime() - clock.syncElapsedRealtime + clock.syncTimeMillis
                if (selectedMillis <= now) {
                    return false
                }
            }
            return true
        }
        return false
    }

    fun render() {
        val selectedMinutes = getSelectedMinutes()
        val counterInfo = counterState.value as SessionInfo?
        val endTimeString = if (counterInfo != null) {
            TimeFormat.format(counterInfo.baseMillis + (selectedMinutes.toLong() * 60000))
        } else {
            TimeFormat.format(System.currentTimeMillis() + (selectedMinutes.toLong() * 60000))
        }
        binding.tvEndTime.text = endTimeString
        binding.tvConfirm.isEnabled = isDurationValid(selectedMinutes)
    }

    fun updateMinutePickerRange() {
        // Hour 24 allows only minute 0, which caps the total at 1440.
        val maxMinute = if (binding.pickerHour.value == 24) {
            0
        } else {
            59
        }
        val picker = binding.pickerMinute
        // The picker is only touched when the limit changes, and wrapping is switched off again
        // after the range is set.
        if (picker.maxValue != maxMinute) {
            picker.maxValue = maxMinute
            picker.wrapSelectorWheel = false
        }
    }

    companion object {
        private val twoDigitFormatter = TwoDigitFormatter(2)
    }
}
