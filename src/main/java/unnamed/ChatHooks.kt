package unnamed

/**
 * The open private chat's close hook: ChatActivity sets it to finish itself while it is shown and
 * clears it in onDestroy, so a close request never reaches a destroyed chat.
 */
object ChatHooks {
    @JvmStatic
    var onCloseChat: (() -> kotlin.Unit)? = null
}
