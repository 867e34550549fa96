package unnamed

/** Jumps to app pages by their router path. */
object PageJumpUtils {
    /** Opens the signed-in user's edit-info screen. */
    fun skipToEditInfo() = JumpUtils.jumpToPager("/moduleMe/EditInfoNewActivity")
}
