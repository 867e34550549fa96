package live.vopa.room.profile

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import live.vopa.base.manager.RoomManager
import unnamed.LoadingDialog

/**
 * The loading dialog of [showWhenReadyCoroutine]: shown only when the profile is not ready within
 * 500 ms, so quick loads never flash it. The dialog is put in [dialogRef] for the waiting body to
 * dismiss; cancelling it (back key) cancels [waitJob], the wait itself.
 */
internal suspend fun showDelayedLoading(
    activity: FragmentActivity,
    roomId: String,
    fragmentManager: FragmentManager,
    waitJob: Job?,
    dialogRef: Ref.ObjectRef<Dialog?>,
) {
    delay(500L)
    // Nothing is shown once the activity, the room or the fragment manager no longer allow the card.
    if (activity.isFinishing || activity.isDestroyed) return
    if (RoomManager.roomId != roomId) return
    if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
    val dialog = LoadingDialog(activity)
    dialog.setCancelable(true)
    dialog.setOnCancelListener { waitJob?.cancel() }
    dialogRef.element = dialog
    dialog.show()
}
