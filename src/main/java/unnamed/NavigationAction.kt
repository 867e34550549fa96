package unnamed

/**
 * One-shot effect of the room gift wall dialog (RoomGiftWallFragment, handled by GiftWallCollector
 * kind 1): a message to show, open another user's gift wall (NavigateToGiftWallAction), or close.
 */
interface NavigationAction {
    /** Close the gift wall dialog. */
    object DismissEvent : NavigationAction
}
