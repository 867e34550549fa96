package unnamed

import android.os.CountDownTimer
import live.vopa.base.widget.DropAnimalView
import live.vopa.news.dialog.recommend.RecommendQueue

/**
 * A recommend card that counts down, once a second, the seconds it stays on screen
 * ([DropAnimalView.finishTime], set by [bindView]).
 */
abstract class RecommendHolder(data: Any?) : BaseViewHolder2(data) {
    abstract fun bindView(view: DropAnimalView, queue: RecommendQueue, isRoomVisible: Boolean)

    abstract fun updateCountDown(countDownTime: Int)

    override fun bindItem(view: DropAnimalView, queue: RecommendQueue, isRoomVisible: Boolean) {
        bindView(view, queue, isRoomVisible)
        val seconds = view.finishTime
        updateCountDown(seconds)
        object : CountDownTimer(seconds * 1000L, 1000L) {
            // Rounded up, so the label reads 1 during the last second.
            override fun onTick(millisUntilFinished: Long) = updateCountDown(((millisUntilFinished + 999) / 1000).toInt())

            override fun onFinish() = updateCountDown(0)
        }.start()
    }
}
