package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A seconds countdown on the main thread: once started (isRunning, startTime, the first tick
 * posted a second later) it ticks every second and calls [onFinish] when [totalSeconds] have
 * passed since [startTime].
 */
class CountdownTimer(@JvmField val totalSeconds: Int) {
    fun interface OnFinishListener {
        fun onFinish()
    }

    @JvmField var onFinish: OnFinishListener? = null
    @JvmField var isRunning = false
    @JvmField var startTime = 0L
    @JvmField var remainingSeconds = 0
    @JvmField val handler = Handler(Looper.getMainLooper())
    /** Told of each tick (SwitchRunnable kind 22 updates its owner's countdown text). */
    @JvmField var listener: CountdownListener? = null

    // The original tick is SwitchRunnable(this, 22) (per-tick listener, catch-up of late ticks);
    // this one stands until SwitchRunnable is in the build.

    @JvmField val tickRunnable: Runnable = object : Runnable {
        override fun run() {
            synchronized(this@CountdownTimer) {
                if (!isRunning) return
                // Counted from startTime, so a late tick does not stretch the countdown.
                val elapsed = ((SystemClock.elapsedRealtime() - startTime) / 1000L).toInt()
                remainingSeconds = (totalSeconds - elapsed).coerceAtLeast(0)
                if (remainingSeconds > 0) {
                    handler.postDelayed(this, 1000L)
                    return
                }
            }
            finish()
        }
    }

    fun finish() {
        synchronized(this) {
            isRunning = false
            remainingSeconds = 0
            listener = null
            handler.removeCallbacks(tickRunnable)
        }
        onFinish?.onFinish()
    }
}
