package unnamed

import live.vopa.base.bean.Config
import live.vopa.base.manager.EngineState

/**
 * The room's voice engine as the room code drives it (RtcManager implements it over Agora): join
 * and leave the channel, take or leave a seat, mute the mic or the speaker, background music and
 * in-ear monitoring.
 */
interface RtcEngineApi {
    var engineState: EngineState

    fun joinRoom(roomId: String?, userId: String?, userName: String?, token: String?)

    fun leaveChannel(roomId: String?)

    /** Takes a seat: the user becomes a broadcaster. */
    fun applyWheat(streamID: String?)

    /** Leaves the seat: the user goes back to the audience. */
    fun downWheat()

    fun muteLocalAudioStream(muted: Boolean)

    fun muteSpeaker(muted: Boolean)

    fun enableHeadphoneMonitor(enabled: Boolean)

    fun setHeadphoneMonitorVolume(volume: Int)

    fun startMusic(url: String?)

    fun pauseMusic()

    fun resumeMusic()

    fun stopMusic()

    fun setMusicVolume(volume: Int)

    fun setMix(type: Int)

    fun setTone(type: Int)

    fun updateConfig(scenariosType: Int, config: Config?)
}
