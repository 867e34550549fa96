package unnamed

/**
 * The gift layout's playback listeners of a [GiftAnimController]; [kind] picks the event:
 * 0 = an item started (the controller's own clips give way to it), 1 = an item failed to play
 * (the clip container goes back to its full-screen gift level, as when the layout goes idle).
 */
class GiftPlaybackCallback(private val controller: GiftAnimController, private val kind: Int) : (Any) -> kotlin.Unit {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> controller.clearActiveViews()
            else -> controller.animHost.animContainer.translationZ =
                controller.context.resources.getDimension(live.vopa.room.R.dimen.room_visual_level_fullscreen_gift)
        }
    }
}
