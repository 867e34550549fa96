package unnamed

import android.view.ViewGroup

/** The activity that shows a joined room (RoomJoinActivity), as other screens and effect layers ask it. */
interface RoomHost {
    /** The room is on screen and ready: joined, its home screen current and started. */
    fun isRoomVisible(): Boolean

    /** Where legacy full-screen animations are added while the room is visible, else null. */
    fun getLegacyAnimationOverlay(): ViewGroup?
}
