package live.vopa.room.profile

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vopa.base.manager.RoomManager
import live.vopa.biz.profile.PreparedRoomProfile
import live.vopa.biz.profile.RoomProfilePreloader
import live.vopa.room.R
import unnamed.LogUtils
import unnamed.ProfilePreview
import unnamed.ToastUtils

/**
 * Suspends until the preloader produces a [PreparedRoomProfile], then shows the
 * dialog on [activity] if the activity, the room and [fragmentManager] still allow it.
 *
 * Any loading dialog held in the shared reference is dismissed once the wait ends.
 * The open flag is cleared on every path except a successful show.
 */
internal suspend fun CoroutineScope.showWhenReadyCoroutine(
    roomId: String,
    userId: String,
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    fallbackUser: ProfilePreview,
    sourceId: Long,
) {
    val dialogRef = Ref.ObjectRef<Dialog?>()
    // The caller's job is handed to the loading helper, which itself runs as a child of this
    // scope.
    val ourJob: Job? = coroutineContext[Job]
    val loadingJob = launch {
        showDelayedLoading(activity, roomId, fragmentManager, ourJob, dialogRef)
    }
    // Stays false on every early return and on failure, so the finally block clears the open flag.
    var shown = false
    try {
        val prepared = RoomProfilePreloader.prepareForOpen(roomId, userId)
        if (prepared.targetLeftRoom) {
            ToastUtils.show(activity.getString(R.string.room_user_already_left_room))
            return
        }
        // The activity may have stopped or finished while the preload was suspended.
        if (activity.isFinishing || activity.isDestroyed ||
            !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        ) return
        // The user may have left or switched rooms during the wait.
        if (RoomManager.roomId != roomId) return
        // Showing after the state is saved would make the fragment commit throw.
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
        // Skip the show if a fragment with this tag is already attached,
        // so a second instance is never inserted.
        if (fragmentManager.findFragmentByTag("RoomOwnerInfoDialogFragment") != null) return
        val dialog = RoomOwnerInfoDialogs.newInstance(
            userId,
            prepared.roomUserInfo,
            fallbackUser,
            prepared.giftWall,
            sourceId,
        )
        dialog.show(fragmentManager, "RoomOwnerInfoDialogFragment")
        // The visible dialog keeps the open flag set from here on.
        shown = true
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than logged as a failure. The finally block still runs.
        throw e
    } catch (e: Exception) {
        LogUtils.d("RoomEntryPerf", "prepare room profile failed: ${e.javaClass.simpleName}")
    } finally {
        // Stop the delayed loading before the shared reference is read.
        loadingJob.cancel()
        // Detach the cancel listener so a later cancel of the loading dialog cannot act on this
        // finished wait.
        dialogRef.element?.setOnCancelListener(null)
        // Dismiss may throw once the window is gone. A failure here must not skip clearing the
        // flag.
        runCatching { dialogRef.element?.takeIf { it.isShowing }?.dismiss() }
        if (!shown) {
            RoomOwnerInfoDialogFragment.openTracked.set(false)
        }
    }
}
