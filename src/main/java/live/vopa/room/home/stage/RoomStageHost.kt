package live.vopa.room.home.stage

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import live.vopa.room.mic.EmotionRoomFragment
import live.vopa.room.mic.singing.SingRoomFragment
import live.vopa.room.mic.single.SingleRoomFragment

/**
 * Puts the stage page of the room type into the stage's mic container (child fragments of the
 * stage): type 8 single room, 54 singing room, any other the multi-seat room.
 */
class RoomStageHost(private val stage: RoomStageFragment) {

    fun showRoomFragment(type: Int?) {
        // A null or -1 type, or a stage whose room is no longer the current one, changes nothing.
        if (type == null || type == -1 || stage.currentRoomId != RoomManager.roomId) return
        val page: Class<out Fragment> = when (type) {
            8 -> SingleRoomFragment::class.java
            54 -> SingRoomFragment::class.java
            else -> EmotionRoomFragment::class.java
        }
        val manager = stage.childFragmentManager
        // The page already shown keeps its state; nothing is committed after the state is saved.
        if (manager.findFragmentById(R.id.room_stage_mic_container)?.javaClass == page || manager.isStateSaved) return
        val fragment = page.getDeclaredConstructor().newInstance().apply {
            arguments = bundleOf("roomId" to stage.currentRoomId)
        }
        manager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.room_stage_mic_container, fragment, "RoomStage")
            .commit()
    }
}
