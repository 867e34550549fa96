/*
 * Takes recommendation messages from a queue one at a time and decides, on the main thread,
 * whether to drop each one or bind it into a shared DropAnimalView on the top activity's decor
 * view. The decision uses the current top activity, the room state and a stored preference. The
 * running flag links the steps: it is cleared when a message is taken, and the loop polls until it
 * is true again, so the next message waits until the current one is finished or skipped.
 * Exceptions are logged and the loop goes on.
 */
package live.vopa.news.dialog.recommend

import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import live.vopa.base.R
import live.vopa.base.bean.IRecommendDialogModel
import live.vopa.base.bean.RecommendAnchorMsg
import live.vopa.base.bean.RecommendRoomMsg
import live.vopa.base.bean.ReplyRecommendAnchorMsg
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.DropAnimalView
import unnamed.ActivityStack
import unnamed.AppLogger
import unnamed.DensityUtils
import unnamed.KeyValueStore
import unnamed.RecommendAnchorMsgBinder
import unnamed.RecommendRoomMessageHolder
import unnamed.ReplyRecommendAnchorMsgBinder
import unnamed.RoomHost

suspend fun RecommendQueue.waitForRecommendations() {
    while (true) {
        AppLogger.log(Log.DEBUG, "all_log", "RecommendAnchorDialog: message wait...")

        try {

            //加入等待处理的逻辑
            val msg = queue.take() as IRecommendDialogModel
            // Marks a message as in progress; the polling at the end of the loop holds back the
            // next take until some path sets running back to true.
            running = false

            //得到通知，说明有数据，下面的代码是去真正处理message

            withContext(Dispatchers.Main) {
                AppLogger.log(Log.DEBUG, "all_log", "RecommendAnchorDialog: message coming..." + msg)

                this@waitForRecommendations.source.run {
                    val runningDelegate = queueLazy
                    val activity = ActivityStack.topActivity()
                    currentHolder = null

                    isRoomVisible = (activity as? RoomHost)?.isRoomVisible() == true

                    // check msg show
                    val inTop = analytics.activities.contains(activity!!)
                    // Types 1 and 3 are dropped only when the top activity is in
                    // analytics.activities. Any other type is also dropped when in a room or when
                    // the stored recommend_room_dialog_flag is true. For example, a type 2 message
                    // while RoomManager reports being in a room gives true.
                    val shouldFilter = when {
                        msg.msgType == 1 -> inTop
                        msg.msgType == 3 -> inTop
                        RoomManager.isInRoom() -> {
                            AppLogger.log(Log.DEBUG, "all_log", "filterRoomRecommend: in room")
                            true
                        }

                        KeyValueStore.getInstance("VoPa").prefs.getBoolean("recommend_room_dialog_flag", false) -> {
                            AppLogger.log(Log.DEBUG, "all_log", "filterRoomRecommend: recommand not int room...")
                            true
                        }

                        else -> inTop
                    }

                    if (shouldFilter) {
                        // A skipped message releases the loop at once instead of waiting for a
                        // display to end.
                        runningDelegate.value.running = true
                        return@withContext
                    }

                    val parentView = activity.window?.decorView as? ViewGroup
                    val actualView = if (parentView != null) {
                        // create drop animal view
                        val dropAnimalView = parentView.findViewById<DropAnimalView>(R.id.dropAnimalViewID) ?: let {
                            val dropAnimalView = DropAnimalView(parentView.context)
                            dropAnimalView.id = R.id.dropAnimalViewID
                            dropAnimalView.layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                marginStart = DensityUtils.dp2px(8f)
                                marginEnd = DensityUtils.dp2px(8f)
                            }
                            parentView.addView(dropAnimalView)
                            dropAnimalView
                        }

                        // Registers the source as the view's end callback.
                        dropAnimalView.setIEndCallback(this)
                        dropAnimalView
                    } else null

                    if (actualView != null) {
                        val msgVH =
                            when (msg.msgType) {
                                1 -> if (msg is RecommendAnchorMsg) {
                                    RecommendAnchorMsgBinder(msg)
                                } else null

                                2 -> if (msg is RecommendRoomMsg) {
                                    RecommendRoomMessageHolder(msg)
                                } else null

                                3 -> if (msg is ReplyRecommendAnchorMsg) {
                                    ReplyRecommendAnchorMsgBinder(msg)
                                } else null

                                else -> null
                            }

                        msgVH?.bindItem(actualView, runningDelegate.value, isRoomVisible)
                        currentHolder = msgVH
                        // A type whose message is not the matching class, or an unknown type,
                        // binds nothing, so running is set here to move on.
                        if (msgVH == null) runningDelegate.value.running = true
                    } else {
                        runningDelegate.value.running = true
                    }
                }
            }

            // Checks the flag every 500 ms until the current message is released.
            while (running.not()) {
                kotlinx.coroutines.delay(500)
            }

        } catch (e: Exception) {
            AppLogger.log(Log.DEBUG, "all_log", "RecommendAnchorDialog ", e)
            // Resets the flag after a failure so the next iteration is not held back.
            running = true
        }
    }
}
