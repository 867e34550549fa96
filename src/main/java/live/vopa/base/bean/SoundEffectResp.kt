package live.vopa.base.bean

import java.io.Serializable

/**
 * A room's sound-effect scene (room_info.sound_effect); RoomBean parcels it with Java
 * serialization.
 */
data class SoundEffectResp(
    val id: Int = 0,
) : Serializable
