/*
 * Builds one of two callbacks from a single class, and each branch reinterprets the constructor
 * slots by casting them. Mode 0 flags two shared boolean refs and hands the received result, flag
 * and items to a result handler. Any other mode returns a copy of the incoming UiState4: loaded
 * values replace old ones only when present, and flag decides whether the gift wall fields are
 * settled. A slot of the wrong type throws ClassCastException at invoke time, not at construction.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Ref
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.bean.room.RoomUserInfo

/**
 * Callback whose behaviour is selected by [mode]: mode 0 marks both requests as resolved and
 * forwards the result, any other mode merges the loaded profile data into a [UiState4].
 */
class RoomUserUpdater(
    private val first: Any?,
    private val second: Serializable?,
    private val third: Any?,
    private val flag: Boolean,
    private val items: List<Any?>?,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val userHomeResolved = first as Ref.BooleanRef
                val giftWallResolved = second as Ref.BooleanRef
                val postResult = third as RequestResultHandler
                val gifts = items as ArrayDequeList
                val giftWallRequestResult = value as ObserverFactory
                // Both refs are set before onResult runs, so anything reading them during the
                // handler already sees them as resolved.
                userHomeResolved.element = true
                giftWallResolved.element = true
                postResult.onResult(giftWallRequestResult, flag, gifts)
                return Unit
            }

            else -> {
                val localPreview = first as ProfilePreview?
                val userHome = second as UserHomeResp?
                val halfInfo = third as RoomUserInfo?
                val uiState = value as UiState4
                val mergedHalfInfo = uiState.roomHalfUserInfo
                val fallbackPreview = localPreview ?: uiState.profilePreview
                val updatedHomepage = userHome ?: uiState.profileHomepage
                // When a response exists, follow state comes from it, so follow 0 gives false even
                // if the state said followed. With no response, the old isFollowed is kept.
                val updatedFollowState = userHome?.follow == 1 || (userHome == null && uiState.isFollowed)
                val updatedHalfInfo = halfInfo ?: mergedHalfInfo
                // Becomes true once any half info exists, old or new, or when flag is set.
                val updatedActionContextLoaded = flag || halfInfo != null || mergedHalfInfo != null
                // With flag set, the preview becomes items, or an empty list when items is null.
                // Loading also stops and the request counts as complete. Otherwise all three keep
                // their old values.
                val updatedGiftWallPreview = when {
                    flag -> items ?: emptyList()
                    else -> uiState.giftWallPreview
                }
                val updatedGiftWallLoading = when {
                    flag -> false
                    else -> uiState.isGiftWallLoading
                }
                val updatedGiftWallResolved = if (flag) {
                    true
                } else {
                    uiState.isGiftWallRequestComplete
                }
                // isHomepageRequestComplete never goes from true back to false here, because flag
                // can only set it.
                return uiState.copy(
                    profilePreview = fallbackPreview,
                    profileHomepage = updatedHomepage,
                    isFollowed = updatedFollowState,
                    roomHalfUserInfo = updatedHalfInfo,
                    isRoomActionContextLoaded = updatedActionContextLoaded,
                    isGiftWallRequestComplete = updatedGiftWallResolved,
                    giftWallPreview = updatedGiftWallPreview,
                    isGiftWallLoading = updatedGiftWallLoading,
                    isHomepageRequestComplete = flag || uiState.isHomepageRequestComplete,
                )
            }
        }
    }
}
