package live.vopa.room.mic.queue

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import unnamed.ActionClickListener2

/**
 * One seat of the seat picker: shows its number, and a tap reports that number to the seat
 * callback, or to the locked-seat callback while the seat is locked.
 */
class MicSeatSelectView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    enum class SeatState { NORMAL, LOCKED }

    @JvmField var seatIndex = 0
    @JvmField var state = SeatState.NORMAL
    @JvmField var onSeatClick: ((Int) -> Unit)? = null
    @JvmField var onLockedClick: ((Int) -> Unit)? = null

    init {
        gravity = Gravity.CENTER
        setOnClickListener(ActionClickListener2(this, 18))
    }

    fun setSeatNumber(number: Int) {
        seatIndex = number
        text = number.toString()
    }

    /** A locked seat is drawn faded; it still takes taps, which go to the locked-seat callback. */
    fun setState(seatState: SeatState) {
        state = seatState
        alpha = if (seatState == SeatState.LOCKED) 0.4f else 1f
    }

    fun setOnSeatClick(callback: (Int) -> Unit) {
        onSeatClick = callback
    }

    fun setOnLockedSeatClick(callback: (Int) -> Unit) {
        onLockedClick = callback
    }
}
