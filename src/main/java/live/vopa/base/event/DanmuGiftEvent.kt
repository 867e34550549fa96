package live.vopa.base.event

/**
 * A gift danmu to play in the room (DanmuGiftAnimView's queue): the sender's and the receiver's
 * labels (avatars shown at both ends) and the gift text, an html string the marquee renders.
 */
data class DanmuGiftEvent(
    val send_user_label: UserLabel,
    val accept_user_label: UserLabel,
    val text: String,
) {
    /** A user as the danmu shows them: the avatar url. */
    data class UserLabel(val avatar: String?)
}
