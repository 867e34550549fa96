/*
 * Each instance carries a target and an integer kind, and run() casts the target to the type that
 * kind expects before acting on it. The caller must pair each kind with a target of the matching
 * type, or the cast throws ClassCastException when the task runs. Kind 7 runs a cache sync that
 * checks queued file names against the disk, updates the size total and trims the cache. Several
 * kinds do nothing, and any kind above 28 or below 0 calls perform() on the target.
 */
package unnamed

import android.app.Activity
import android.app.Service
import android.os.HandlerThread
import android.os.Process
import android.view.View
import com.github.chrisbanes.photoview.PhotoView
import io.rong.imkit.userinfo.RongUserInfoManager
import java.io.File
import live.vopa.activity.MainActivity
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.manager.RtcManager
import live.vopa.base.service.RoomForegroundService
import live.vopa.feature.login.R
import live.vopa.room.RoomJoinActivity
import live.vopa.room.gift.animation.LuckyGiftMarqueeView
import live.vopa.room.gift.animation.RoomLuckyCardReceiveRenderer
import live.vopa.room.ranking.RoomRankingMainFragment
import me.simple.view.NineGridView

// Runs one of several deferred actions on its target, chosen by kind.
class MediaCacheTask(val target: Any, val kind: Int) : Runnable {

    /**
     * Brings the cache entries in line with the disk for every file name queued since the last
     * pass. ioLock is held for the whole pass, but stateLock is taken only in short blocks, so the
     * file checks run outside stateLock and other threads can keep queueing names meanwhile.
     */
    private fun syncPendingFiles() {
        val cache = target as MediaCacheManager
        try {
            synchronized(cache.ioLock) {
                // Copies and empties the queue and clears rescheduleRequested in one step, so a
                // name queued after this point sets the flag again and leads to another pass from
                // the finally block.
                val pending = synchronized(cache.stateLock) {
                    cache.rescheduleRequested = false
                    val list = cache.pendingFiles.toList()
                    cache.pendingFiles.clear()
                    list
                }
                // Loads the stored index before any entry below is replaced, and only if it is not
                // loaded yet.
                if (!cache.indexLoaded) {
                    cache.loadIndex()
                }
                for (name in pending as List<String>) {
                    val file = File(cache.cacheDir, name)
                    // A null length means the name is missing or is not a regular file, so its old
                    // entry is only removed.
                    val length = if (file.isFile) file.length() else null
                    synchronized(cache.stateLock) {
                        // Example: totalSize 1000, an old entry of 100 and a file now 250 bytes
                        // long give 1000 - 100 + 250 = 1150; a name with no old entry subtracts 0.
                        val total = cache.totalSize
                        val removed = cache.entries.remove(name)
                        cache.totalSize = total - (removed?.size ?: 0L)
                        if (length != null) {
                            // Reuses the access time already recorded for the name and falls back
                            // to the current time when there is none.
                            val entry = CacheEntry(
                                length,
                                cache.accessTimes[name] ?: System.currentTimeMillis(),
                                file,
                            )
                            cache.entries[name] = entry
                            cache.totalSize += length
                        }
                    }
                }
                // Trims once, after every queued name has been applied, not once per file.
                cache.trimToSize(System.currentTimeMillis(), false)
            }
        } catch (e: SecurityException) {
            AppLogger.log(
                5,
                "MediaFileCache",
                "\u7d20\u6750\u7f13\u5b58\u4e0d\u53ef\u8bbf\u95ee: " + e.javaClass.simpleName,
            )
            return
        } finally {
            synchronized(cache.stateLock) {
                cache.syncing = false
                if (cache.rescheduleRequested) {
                    cache.scheduleSync()
                }
            }
        }
    }

    override fun run() {
        when (kind) {
            // Clears scheduledTask so a later item can schedule a new task, then dispatches at
            // most one pending item while still holding the lock.
            0 -> {
                val dispatcher = target as PendingDispatcher
                synchronized(dispatcher.lock) {
                    dispatcher.scheduledTask = null
                    val pending = dispatcher.pendingItem
                    if (pending != null) {
                        dispatcher.pendingItem = null
                        dispatcher.dispatch(pending)
                    }
                }
            }
            // Resets the zoom to 1.0 without animation.
            1 -> (target as PhotoView).setScale(1.0f, false)
            2 -> Unit // com.google.android.material.listitem.ListItemLayout's settle check
            3 -> {
                val marquee = target as LuckyGiftMarqueeView
                // Checking playing first means a repeated run does nothing once playback has
                // stopped.
                if (marquee.playing) {
                    marquee.playing = false
                    marquee.visibility = View.INVISIBLE
                    marquee.stopPlayback()
                }
            }
            4 -> {
                val activity = target as MainActivity
                // Skips navigation when the activity is finishing or destroyed, or when no nav
                // host or controller is found.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val navHost = activity.findNavHost()
                    if (navHost != null) {
                        val controller = navHost.getController()
                        if (controller != null) {
                            val current = controller.backStack.currentEntry()
                            val destinationId = if (current != null) current.destination.id else null
                            // Opens the login graph unless the current destination is already one
                            // of the four login screens; an empty back stack gives a null id,
                            // which is not in the list, so it also navigates.
                            if (destinationId !in listOf(
                                    R.id.loginFragment,
                                    R.id.phoneLoginFragment,
                                    R.id.emailLoginFragment,
                                    R.id.loginProfileFragment,
                                )
                            ) {
                                controller.navigate(R.id.login_graph, null, null)
                            }
                        }
                    }
                }
            }
            5 -> Unit // com.google.android.material.button.MaterialButton's deferred update
            6 -> Unit // com.google.android.material.datepicker.MaterialCalendarGridView's deferred update
            7 -> syncPendingFiles()
            8 -> Unit // io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel's deferred refresh
            9 -> {
                // Reading the field loads the registry class.
                val keys = ActiveKeyRegistry.keys
            }
            10 -> (target as DeferredTaskHost).flushDeferred()
            11 -> (target as ActiveStateHolder).setActive(true)
            12 -> {
                val gridView = target as NineGridView
                // Rebinds each existing child in place: the adapter first handles the position,
                // then the kind of layout params on the child decides between the item bind and
                // the extra bind. An adapter must be set, because the !! calls throw otherwise.
                val childCount = gridView.childCount
                for (position in 0 until childCount) {
                    val adapter = gridView.adapter!!
                    adapter.onBindPosition(position)
                    val child = gridView.getChildAt(position)
                    if (child.layoutParams is NineGridView.ItemViewLayoutParams) {
                        when ((child.layoutParams as NineGridView.ItemViewLayoutParams).a) {
                            1 -> gridView.adapter!!.onBindItemView(position, child)
                            2 -> gridView.adapter!!.onBindExtraView(position, child)
                            3 -> gridView.adapter!!
                        }
                    }
                }
            }
            13 -> Unit // androidx.camera.core's deferred camera task
            14 -> Unit // androidx.lifecycle.ProcessLifecycleOwner's delayed pause/stop dispatch
            15 -> {
                // Converts the home response into user info and refreshes the IM SDK's cached
                // copy; a null result leaves the cache as it is.
                val info = BundleReader.toUserInfo(target as UserHomeResp)
                if (info != null) {
                    RongUserInfoManager.getInstance().refreshUserInfoCache(info)
                }
            }
            16 -> Unit // com.google.android.material.timepicker.ClockFaceView's deferred layout
            17 -> Unit // io.rong.imkit.feature.reaction.ReactionDetailDialog's deferred task
            18 -> Unit // io.rong.imkit.feature.reaction.ReactionEmojiPickerDialog's deferred task
            19 -> Unit // androidx.camera.video.Recorder's deferred audio source setup
            20 -> Unit // io.rong.imkit.feature.reference.ReferenceManager's deferred task
            21 -> Unit // io.rong.push.notification.RongBridgeActivity's deferred task
            22 -> Unit // io.rong.imkit.notification.RongNotificationManager's deferred task
            23 -> {
                // Stops the service and then kills its own process, which ends the whole app
                // process and not only the service.
                val service: Service = target as RoomForegroundService
                AppLogger.log(5, "RoomForegroundService", "task removed grace period elapsed, killing process")
                service.stopSelf()
                Process.killProcess(Process.myPid())
            }
            24 -> {
                val activity: Activity = target as RoomJoinActivity
                // Warms up RTC only while the activity is still alive.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    RtcManager.warmUp()
                }
            }
            // Animates the card back to its normal scale over 160 ms.
            25 -> (target as RoomLuckyCardReceiveRenderer).cardView.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(160L)
                .start()
            26 -> {
                val fragment = target as RoomRankingMainFragment
                // Clears pendingTask first, and reselects the tab without animation only while the
                // fragment still has a view, so a run after the view is destroyed changes nothing
                // else.
                fragment.pendingTask = null
                if (fragment.view != null) {
                    fragment.selectTab(fragment.selectedIndex, false)
                }
            }
            27 -> Unit // io.rong.rtslog.RtsLogUploadManager's upload loop
            // Stops the thread's looper.
            28 -> (target as HandlerThread).quit()
            else -> (target as PendingAction).perform()
        }
    }
}
