package live.vopa.room.profile

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ProfilePreview

/**
 * The coroutine body RoomOwnerInfoDialogs.show launches, as Java names it: waits for the owner's
 * profile and shows the card ([showWhenReadyCoroutine]). Without a current room the body returns
 * at its room check and clears the open flag.
 */
class `RoomOwnerInfoDialogFragment$Companion$showWhenReady$1`(
    private val roomId: String?,
    private val userId: String,
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val fallbackUser: ProfilePreview,
    private val openStartedAtMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.showWhenReadyCoroutine(roomId.orEmpty(), userId, activity, fragmentManager, fallbackUser, openStartedAtMillis)
}
