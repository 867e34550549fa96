package unnamed

/**
 * One-shot effect of the room gift wall dialog (RoomGiftWallFragment, handled by GiftWallCollector
 * kind 1): a message to show, open another user's gift wall (NavigateToGiftWallAction), or close.
 */
interface NavigationAction {
    /** Close the gift wall dialog. */
    object DismissEvent : NavigationAction
}

/** Show a string resource ([resource]'s type is its id) as a toast. */
class ShowStringResource(val resource: StringResource) : NavigationAction

/** A string resource by id ([type]). */
class StringResource(@androidx.annotation.StringRes val type: Int)

// Steps of the gift wall the dialog takes no part in (the gift detail, loading, refresh, recharge,
// network error and empty states are drawn from the state): accepted and ignored by its collector.
object OpenGiftDetail : NavigationAction
object CloseGiftDetail : NavigationAction
object ShowLoadingAction : NavigationAction
object RefreshGiftWall : NavigationAction
object OpenRecharge : NavigationAction
object ShowNetworkError : NavigationAction
object ShowEmpty : NavigationAction
