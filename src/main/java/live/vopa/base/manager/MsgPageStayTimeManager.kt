/*
 * Times how long the message page stays visible, using timers on a main-looper Handler. Showing
 * the page schedules a 3-minute message, and hiding it or onStop removes it. When that message
 * fires while the app is in the foreground, it schedules the next one, so it repeats every 3
 * minutes until the page is hidden or the app goes to the background. The reporting helpers launch
 * repository flows in the scope passed to initScope.
 */
package live.vopa.base.manager

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch
import live.vopa.base.net.room.RoomRepository
import com.blankj.utilcode.util.AppUtils
import unnamed.AppLogger

class MsgPageStayTimeManager private constructor() {

    companion object {

        /**
         * Lazily created singleton; the default lazy mode synchronizes the first creation.
         */
        private val manager by lazy { MsgPageStayTimeManager() }
        val instance get() = manager

        private const val TAG = "msg_stay_time"

        /**
         * Message what codes that let the one handler tell the two timers apart.
         */
        private const val stayTime3MinOperation = 1
        private const val stayTimeInterval5MinOperation = 2
    }

    private val roomRepository = RoomRepository()

    /**
     * Null after onDestroy, so the scope?.launch calls below then start nothing.
     */
    private var scope: LifecycleCoroutineScope? = null


    fun initScope(scope: LifecycleCoroutineScope) {
        this.scope = scope
    }

    /**
     * * 暂时设计的是 -> 进入消息页面就开启 定时器了
     */
    fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) { // 进入
            AppLogger.log(3, TAG, "message int ")
            openStayTime3MinOperation()
        } else {
            AppLogger.log(3, TAG, "message out")
            stopStayTime3MinOperation()
        }
    }

    fun onStop() {
        AppLogger.log(3, TAG, "onStop ...")
        // Removes both pending timers but keeps the scope, unlike onDestroy.
        cancel()
    }

    private fun cancel() {
        stopStayTime3MinOperation()
        stopStayTime5MinOperation()
    }

    fun onDestroy() {
        AppLogger.log(3, TAG, "onDestroy ...")
        scope = null
    }

    private fun openStayTime3MinOperation() {
        // The hasMessages check keeps at most one pending message, so showing the page twice keeps
        // the first deadline instead of resetting it; 3 * 60 * 1000 is 180,000 ms.
        if (!handler.hasMessages(stayTime3MinOperation)) {
            handler.sendEmptyMessageDelayed(stayTime3MinOperation, 3 * 60 * 1000)
        }
    }

    private fun stopStayTime3MinOperation() {
        if (handler.hasMessages(stayTime3MinOperation)) {
            handler.removeMessages(stayTime3MinOperation)
        }
    }

    private fun openStayTime5MinOperation() {
        if (!handler.hasMessages(stayTimeInterval5MinOperation)) {
            handler.sendEmptyMessageDelayed(stayTimeInterval5MinOperation, 5 * 60 * 1000)
        }
    }

    private fun stopStayTime5MinOperation() {
        if (handler.hasMessages(stayTimeInterval5MinOperation)) {
            handler.removeMessages(stayTimeInterval5MinOperation)
        }
    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                stayTime3MinOperation -> { //停留3分钟
                    AppLogger.log(3, TAG, "stayTime3MinOperation... ")
                    // Re-arming gives firings at 3, 6 and 9 minutes while the app is foregrounded;
                    // one firing in the background ends the chain until the page is shown again.
                    if (AppUtils.isAppForeground()) {
                        AppLogger.log(3, TAG, "stayTime3MinOperation in front ...")
                        openStayTime3MinOperation()
                    } else {
                        AppLogger.log(3, TAG, "stayTime3MinOperation in background...")
                    }
                }
                stayTimeInterval5MinOperation -> {//5分钟间隔操作
                    AppLogger.log(3, TAG, "stayTime3MinOperation... ")
                    if (AppUtils.isAppForeground()) {
                        AppLogger.log(3, TAG, "stayTime3MinOperation in front ...")
                    } else {
                        AppLogger.log(3, TAG, "stayTime3MinOperation in background...")
                    }
                }
                else -> {
                    // Codes other than the two timers go to the default Handler behaviour.
                    super.handleMessage(msg)
                }
            }
        }
    }

    private fun newsIntoNews() {
        scope?.launch {
            // Collecting with an empty body only runs the request flow; emitted values are
            // discarded.
            roomRepository.newsIntoNews().collect {
            }
        }
    }

    private fun newsOutNews() {
        scope?.launch {
            roomRepository.newsOutNews().collect {
            }
        }
    }

    private fun newsIntervalNews() {
        scope?.launch {
            roomRepository.newsIntervalNews().collect {
            }
        }
    }

    fun interactionOperation() {
    }
}
