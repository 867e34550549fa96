/*
 * Wraps the Agora RTC engine for voice rooms. It joins and leaves the main channel, switches
 * between audience and broadcaster when taking or leaving a seat, mutes, pulls audio from other
 * rooms' channels and plays background music through an Agora media player. The engine is created
 * lazily from the Application given to initEngine, possibly ahead of time by warmUp. Mic state is
 * a user-muted and seat-muted pair, and every change goes through applyLocalMicMuteState, which
 * reapplies channel options and engine muting. Engine callbacks feed sound-level listeners,
 * main-channel connection state, network quality and probe round-trip time to RoomManager.
 */
package live.vopa.base.manager

import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.util.Log

import com.hjq.permissions.XXPermissions

import io.agora.mediaplayer.Constants
import io.agora.mediaplayer.IMediaPlayer
import io.agora.mediaplayer.IMediaPlayerObserver
import io.agora.mediaplayer.data.CacheStatistics
import io.agora.mediaplayer.data.PlayerPlaybackStats
import io.agora.mediaplayer.data.PlayerUpdatedInfo
import io.agora.mediaplayer.data.SrcInfo
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.internal.LastmileProbeConfig

import java.util.concurrent.CopyOnWriteArrayList

import live.vopa.base.bean.Config

import unnamed.AppLogger
import unnamed.AuthSession
import unnamed.KeyValueStore
import unnamed.Errors as MultiCaseDispatcher
import unnamed.RtcEngineApi
import unnamed.SoundLevelListener
import unnamed.VersionedLiveData

object RtcManager : RtcEngineApi {

    private const val PERFORMANCE_TAG = "RoomEntryPerf"
    /**
     * Copy-on-write lets the engine callback thread iterate while listeners change; addIfAbsent
     * keeps each listener once.
     */
    private val soundLevelUpdateListeners = CopyOnWriteArrayList<SoundLevelListener>()
    private var appInstance: Application? = null
    private var isBroadcaster = false
    private var currentChannelId: String? = null
    private var currentUid = 0

    /**
     * Gets CONNECTED, CONNECTING or DISCONNECTED for the main channel from the join, rejoin and
     * connection-state callbacks.
     */
    var agoraRoomStateListener: JoinRtcRoomStateListener? = null

    enum class RtcRoomState {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    /////////////////////////////LET JOIN RTC INTERFACE////////////////////////////////////
    fun interface JoinRtcRoomStateListener {
        fun onState(roomId: String, state: RtcRoomState)
    }

    /**
     * 添加音量监听
     */
    @JvmStatic
    fun addSoundLevelListener(listener: SoundLevelListener?) {
        if (listener == null) return
        soundLevelUpdateListeners.addIfAbsent(listener)
    }

    private fun applyChannelMediaOptions() {
        mAgoraEngine.updateChannelMediaOptions(buildChannelMediaOptions())
    }

    private fun applyLocalMicMuteState(nextState: LocalMicMuteState) {
        // Only a change in the effective value posts to muteMicChanged. For example, going from
        // user-muted to user-and-seat-muted posts nothing. The engine state is reapplied either
        // way.
        val publishStateChanged =
            localMicMuteState.effectiveMuted != nextState.effectiveMuted
        localMicMuteState = nextState
        effectiveMuteMic = nextState.effectiveMuted
        if (publishStateChanged) {
            muteMicChanged.postValue(effectiveMuteMic)
        }
        applyPublishState()
        AppLogger.log(
            Log.DEBUG,
            "RoomMicPolicy",
            "userMuted=${nextState.userMuted} seatMuted=${nextState.seatMuted} effectiveMuted=$effectiveMuteMic broadcaster=$isBroadcaster musicPlayer=${musicPlayer != null}"
        )
    }

    private fun applyPublishState() {
        val shouldPublishMusic = isBroadcaster && musicPlayer != null
        if (effectiveMuteMic) {
            // Silence the mic signal; the stream stays up only while music is published.
            mAgoraEngine.adjustRecordingSignalVolume(RECORDING_VOLUME_MUTED)
            applyChannelMediaOptions()
            // With music published, the stream stays unmuted so listeners still hear music while
            // the mic volume is zero.
            mAgoraEngine.muteLocalAudioStream(!shouldPublishMusic)
            return
        }

        // Unmuting applies the options first so the mic track is published, then restores the
        // stream and recording volume.
        applyChannelMediaOptions()
        mAgoraEngine.muteLocalAudioStream(false)
        mAgoraEngine.adjustRecordingSignalVolume(RECORDING_VOLUME_ON)
    }

    private fun buildChannelMediaOptions(): ChannelMediaOptions {
        val shouldPublishMusic = isBroadcaster && musicPlayer != null
        return ChannelMediaOptions().apply {
            // Live broadcasting profile
            channelProfile = 1
            // 1 = broadcaster, 2 = audience
            clientRoleType = if (isBroadcaster) {
                1
            } else {
                2
            }
            // Remote audio auto-subscription follows the room's speaker toggle.
            autoSubscribeAudio = RoomManager.voiceState
            autoSubscribeVideo = false
            // The audience never publishes the mic; a broadcaster publishes it unless effectively
            // muted.
            publishMicrophoneTrack =
                if (isBroadcaster) !effectiveMuteMic else false
            publishMediaPlayerAudioTrack = shouldPublishMusic
            if (shouldPublishMusic) {
                publishMediaPlayerId = musicPlayer?.mediaPlayerId
            }
        }
    }

    /**
     * 加入房间
     *
     */
    override fun joinRoom(roomId: String?, userId: String?, userName: String?, token: String?) {
        if (roomId == null)
            return

        // A missing or non-numeric user id joins as uid 0.
        val uid = userId?.toIntOrNull() ?: 0

        ////////////加入房间
        currentChannelId = roomId
        currentUid = uid

        // Every join starts as audience; applyWheat promotes to broadcaster later.
        isBroadcaster = false
        mAgoraEngine.joinChannel(
            token,
            roomId,
            uid,
            buildChannelMediaOptions()
        )
        // Applies the current speaker toggle to the new channel and starts volume reports.
        syncRoomAudioReceiveState()
        setSoundLevelMonitor(true)
    }

    override fun enableHeadphoneMonitor(enabled: Boolean) {
        mAgoraEngine.enableInEarMonitoring(enabled)
    }

    override fun pauseMusic() {
        musicPlayer?.pause()
    }

    override fun resumeMusic() {
        musicPlayer?.resume()
    }

    override fun setHeadphoneMonitorVolume(volume: Int) {
        mAgoraEngine.setInEarMonitoringVolume(volume)
    }

    override fun updateConfig(scenariosType: Int, config: Config?) {
        AppLogger.log(
            Log.DEBUG,
            "AgoraRtc",
            "updateConfig ignored: scenariosType=$scenariosType config=$config"
        )
    }

    @Synchronized
    override fun muteLocalAudioStream(muted: Boolean) {
        // Changes only the user part, so the mic stays effectively muted while the seat is muted.
        applyLocalMicMuteState(localMicMuteState.copy(userMuted = muted))
    }

    @Synchronized
    fun updateSeatMicMuteState(isMuted: Boolean) {
        applyLocalMicMuteState(localMicMuteState.copy(seatMuted = isMuted))
    }

    override fun setMusicVolume(volume: Int) {
        // Stores the volume persistently; syncMusicVolumes reads it back and applies it to the
        // player.
        KeyValueStore.getInstance("VoPa").putInt(volume, "VOLUME", false)
        syncMusicVolumes()
    }

    override fun setMix(type: Int) {
    }

    /**
     * 检测音量大小
     */
    fun setSoundLevelMonitor(enabled: Boolean) {
        // Reports volume every 500 ms when enabled, and 0 turns reporting off. A nonzero return
        // code is only logged.
        mAgoraEngine.enableAudioVolumeIndication(
            if (enabled) 500 else 0,
            3,
            false
        ).let { code ->
            if (code != 0) {
                AppLogger.warn(
                    "AgoraRtc",
                    "音量检测切换失败: enabled=$enabled code=$code"
                )
            }
        }
    }

    override fun setTone(type: Int) {
    }

    override fun startMusic(url: String?) {
        val source = url?.trim().orEmpty()
        // Null or blank URLs are ignored, as is a failure to create the player.
        if (source.isEmpty()) return
        val player = obtainMusicPlayer() ?: return
        // Stops any current track, and republishes so the player track is included while
        // broadcasting. Playback begins in the observer once opening completes.
        player.stop()
        applyPublishState()
        player.open(source, 0L)
    }

    override fun stopMusic() {
        musicPlayer?.stop()
    }

    /**
     * 退出房间
     *
     */
    override fun leaveChannel(roomId: String?) {
        // Leaving the seat first resets mic state and role. Destroying the player makes the next
        // startMusic create a new one.
        downWheat()
        releaseMusicPlayer()
        mAgoraEngine.leaveChannel()
        // Also leaves every pulled room channel and forgets them.
        pulledRoomConnections.forEach { mAgoraEngine.leaveChannelEx(it) }
        pulledRoomConnections.clear()
        currentChannelId = null
        setSoundLevelMonitor(false)
        mAgoraEngine.stopLastmileProbeTest()
    }

    /**
     * 上麦
     *
     */
    @Synchronized
    override fun applyWheat(streamID: String?) {
        // wasBroadcaster lets a repeat call keep the current mute choice, while a first promotion
        // unmutes unless record permission is missing.
        val wasBroadcaster = isBroadcaster
        isBroadcaster = true
        val nextState =
            resolveLocalMicStateOnWheat(
                localMicMuteState,
                wasBroadcaster,
                XXPermissions.isGranted(getMAppContext()!!, "android.permission.RECORD_AUDIO")
            )
        mAgoraEngine.setClientRole(1)
        applyLocalMicMuteState(nextState)
        syncRoomAudioReceiveState()
    }

    /**
     * 下麦
     *
     */
    @Synchronized
    override fun downWheat() {
        isBroadcaster = false
        mAgoraEngine.setClientRole(2)
        // Leaving the seat clears both the user and seat mute flags.
        applyLocalMicMuteState(LocalMicMuteState())
        syncRoomAudioReceiveState()
    }

    override fun muteSpeaker(muted: Boolean) {
        // The speaker toggle lives in RoomManager. Syncing applies it to the main channel, pulled
        // channels and music playout.
        RoomManager.voiceState = !muted
        syncRoomAudioReceiveState()
    }

    /**
     * 拉其他房间流
     *
     */
    fun pullOtherRoomStream(streamId: String?) {
        if (streamId == null) return
        val uid = AuthSession.getUserIdString()?.toIntOrNull() ?: 0

        val connection = RtcConnection(streamId, uid)
        // Replaces any earlier connection with the same channel id, so the list holds one per
        // channel.
        pulledRoomConnections.removeAll { it.channelId == streamId }
        pulledRoomConnections.add(connection)
        // Pulled channels are joined as audience with the mic never published.
        val options = ChannelMediaOptions().apply {
            channelProfile = 1
            clientRoleType = 2
            autoSubscribeAudio = RoomManager.voiceState
            publishMicrophoneTrack = false
        }
        mAgoraEngine.joinChannelEx(
            null,
            connection,
            options,
            pulledRoomEventHandler
        )
        // Applies the speaker toggle to the new connection as well.
        syncRoomAudioReceiveState()
    }

    /**
     * 关闭其他房间流
     *
     */
    fun stopPullOtherRoomStream(streamId: String?) {
        if (streamId == null) return
        val uid = AuthSession.getUserIdString()?.toIntOrNull() ?: 0
        pulledRoomConnections.removeAll { it.channelId == streamId }
        mAgoraEngine.leaveChannelEx(RtcConnection(streamId, uid))
    }

    /**
     * 开启日志上传
     *
     */
    fun uploadLog() {
        mAgoraEngine.uploadLogFile()
    }

    /**
     * Reflects only the user's own choice, not the seat mute that isLocalAudioStreamMuted
     * includes.
     */
    val muteMic: Boolean
        get() = localMicMuteState.userMuted

    @JvmStatic
    fun isMuteMic(): Boolean = muteMic

    // ==========================================
    // Private Logic

    private const val RECORDING_VOLUME_MUTED = 0
    private const val RECORDING_VOLUME_ON = 100

    /**
     * Built on first access, from warmUp or any engine call. It starts as audience with audio on
     * and speakerphone routing, and begins a last-mile probe. On failure, it records
     * EngineState.Failed and rethrows. Because a Kotlin lazy initializer that throws stays
     * uninitialized, the next access tries again.
     */
    private val mAgoraEngine: RtcEngineEx by lazy {
        engineState = EngineState.Initializing

        try {
            val config = RtcEngineConfig().apply {
                mContext = getMAppContext()
                mAppId = "YOUR_AGORA_APP_ID"
                mChannelProfile = 1
                mEventHandler = agoraEventHandler
                mAudioScenario = 3
            }

            val engine = RtcEngine.create(config) as? RtcEngineEx
                ?: throw RuntimeException("Agora RtcEngine create failed!")

            engine.setChannelProfile(1)
            // Start as audience
            engine.setClientRole(2)
            engine.setAudioProfile(0)
            engine.setAudioScenario(3)
            engine.setDefaultAudioRoutetoSpeakerphone(true)
            engine.enableAudio()

            val lastmileProbeConfig = LastmileProbeConfig().apply {
                probeUplink = true
                probeDownlink = true
                expectedUplinkBitrate = 48_000
                expectedDownlinkBitrate = 48_000
            }
            engine.startLastmileProbeTest(lastmileProbeConfig)

            engineState = EngineState.Initialized
            engine

        } catch (e: Exception) {
            AppLogger.warn("AgoraRtc", "EngineWrapper initialization failed: ${e.message}")
            engineState = EngineState.Failed(e.message ?: "Unknown error")
            throw e
        }
    }

    /**
     * Set to Initializing, Initialized or Failed during engine creation, and Joined after a
     * successful join.
     */
    override var engineState: EngineState = EngineState.Uninitialized
    private val pulledRoomConnections = CopyOnWriteArrayList<RtcConnection>()

    // Pulled connections only forward volume reports; their join and connection states are not
    // reported as the main room's.
    private val pulledRoomEventHandler = object : IRtcEngineEventHandler() {
        override fun onAudioVolumeIndication(
            speakers: Array<AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            agoraEventHandler.onAudioVolumeIndication(speakers, totalVolume)
        }
    }
    @Volatile
    private var musicPlayer: IMediaPlayer? = null
    @Volatile
    private var localMicMuteState = LocalMicMuteState()
    /**
     * Cached effective mute, kept equal to localMicMuteState.effectiveMuted by
     * applyLocalMicMuteState and read from callback threads.
     */
    @Volatile
    private var effectiveMuteMic = localMicMuteState.effectiveMuted
    var muteMicChanged = VersionedLiveData<Boolean>()

    private fun getMAppContext(): Context? {
        appInstance?.let { return it }
        MultiCaseDispatcher.throwIllegalState(
            "RtcManager must be initialized with Application context first!"
        )
        return null
    }

    @JvmStatic
    val isLocalAudioStreamMuted: Boolean
        get() = effectiveMuteMic

    // ==========================================
    // Initialization

    fun initEngine(application: Application) {
        appInstance = application
    }

    fun warmUp() {
        // Skips when no Application is set or creation has started or finished; Uninitialized and
        // Failed states try again. Creation time is logged, and failures are logged without
        // rethrowing.
        if (appInstance != null && !isReadyOrInitializing(engineState)) {
            val startTime = SystemClock.elapsedRealtime()
            try {
                mAgoraEngine
                AppLogger.log(
                    Log.DEBUG,
                    PERFORMANCE_TAG,
                    "rtc_engine_warm cost=${SystemClock.elapsedRealtime() - startTime}ms"
                )
            } catch (e: Exception) {
                AppLogger.log(
                    Log.DEBUG,
                    PERFORMANCE_TAG,
                    "rtc_engine_warm_failed type=${e.javaClass.simpleName} cost=${SystemClock.elapsedRealtime() - startTime}ms"
                )
            }
        }
    }

    // ==========================================
    // Engine Lifecycle

    private fun isReadyOrInitializing(state: EngineState): Boolean {
        return state is EngineState.Initializing ||
                state is EngineState.Initialized ||
                state is EngineState.Joining ||
                state is EngineState.Joined
    }

    // ==========================================
    // Event Handlers

    private val agoraEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            AppLogger.log(Log.DEBUG, "AgoraRtc", "onJoinChannelSuccess channel=$channel uid=$uid")
            engineState = EngineState.Joined
            channel?.let {
               agoraRoomStateListener?.onState(it, RtcRoomState.CONNECTED)
            }
        }

        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
            // After an automatic rejoin, the publish state is reapplied so the current mute and
            // music settings take effect again.
            applyPublishState()
            channel?.let {
               agoraRoomStateListener?.onState(it, RtcRoomState.CONNECTED)
            }
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            AppLogger.log(Log.DEBUG, "AgoraRtc", "onLeaveChannel users=${stats?.users}")
        }

        override fun onAudioVolumeIndication(
            speakers: Array<AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            // Nothing is computed while no listener is registered.
            if (speakers == null || soundLevelUpdateListeners.isEmpty()) return
            try {
                val localMemberId = AuthSession.getUserIdString()

                for (info in speakers) {
                    // In Agora volume reports, uid 0 is the local user. It is reported under the
                    // signed-in user id and forced to 0 while effectively muted.
                    if (info.uid == 0) {
                        val level = if (effectiveMuteMic) 0 else info.volume
                        for (listener in soundLevelUpdateListeners) {
                            listener.onSoundLevel(level, localMemberId)
                        }
                        continue
                    } else {
                        // Remote speakers are keyed by their numeric uid as text.
                        val userId = info.uid.toString()
                        for (listener in soundLevelUpdateListeners) {
                            listener.onSoundLevel(info.volume, userId)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            // 1 disconnected, 2 connecting, 3 connected, 4 reconnecting, 5 failed
            val roomState = when (state) {
                3 -> RtcRoomState.CONNECTED
                2,
                4 -> RtcRoomState.CONNECTING
                5,
                1 -> RtcRoomState.DISCONNECTED
                else -> RtcRoomState.DISCONNECTED
            }
            // Reports only while a main channel id is set, so nothing is sent after leaveChannel
            // has cleared it.
            currentChannelId?.let { channelId ->
               agoraRoomStateListener?.onState(channelId, roomState)
            }
        }

        override fun onError(err: Int) {
            super.onError(err)
            AppLogger.log(Log.DEBUG, "AgoraRtc", "onError code=$err desc=${RtcEngine.getErrorDescription(err)}")
        }

        override fun onLastmileProbeResult(result: LastmileProbeResult?) {
            super.onLastmileProbeResult(result)
            result?.let {
                // Round-trip time is posted as text; for example, 42 becomes "42ms".
                RoomManager.streamSpeedLiveData.postValue("${it.rtt}ms")
            }
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(uid, txQuality, rxQuality)
            // Only the local user's report is shown, as the worse of the two directions (higher
            // Agora quality values are worse).
            if (uid != 0) return
            val quality = maxOf(txQuality, rxQuality)
            RoomManager.streamQualityLevelLiveData.postValue(quality)
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            super.onLocalAudioStateChanged(state, error)
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
        }
    }

    // ==========================================
    // Media Player

    private val musicPlayerObserver = object : IMediaPlayerObserver {
        override fun onPlayerStateChanged(
            state: Constants.MediaPlayerState?,
            reason: Constants.MediaPlayerReason?
        ) {
            when (state) {
                // Opening is asynchronous. Once it completes, volumes are applied and playback
                // starts.
                Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED -> {
                    syncMusicVolumes()
                    musicPlayer?.run { play() }
                }
                Constants.MediaPlayerState.PLAYER_STATE_PLAYING ->
                    RoomMusicManager.onMusicPlayerStateChanged(MusicPlayerState.PLAYING)
                Constants.MediaPlayerState.PLAYER_STATE_PAUSED ->
                    RoomMusicManager.onMusicPlayerStateChanged(MusicPlayerState.PAUSED)
                // Both single and all-loops completion are reported as COMPLETED.
                Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED,
                Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED ->
                    RoomMusicManager.onMusicPlayerStateChanged(MusicPlayerState.COMPLETED)
                Constants.MediaPlayerState.PLAYER_STATE_FAILED -> {
                    AppLogger.warn(
                        "AgoraRtc",
                        "media player failed reason=$reason"
                    )
                    RoomMusicManager.onMusicPlayerStateChanged(MusicPlayerState.FAILED)
                }
                else -> Unit
            }
        }

        override fun onPositionChanged(positionMs: Long, timestampMs: Long) = Unit
        override fun onPlayerEvent(
            eventCode: Constants.MediaPlayerEvent?,
            elapsedTime: Long,
            message: String?
        ) = Unit

        override fun onMetaData(type: Constants.MediaPlayerMetadataType?, data: ByteArray?) = Unit
        override fun onPlayBufferUpdated(playCachedBuffer: Long) = Unit
        override fun onPreloadEvent(src: String?, event: Constants.MediaPlayerPreloadEvent?) = Unit
        override fun onAgoraCDNTokenWillExpire() = Unit
        override fun onPlayerSrcInfoChanged(from: SrcInfo?, to: SrcInfo?) = Unit
        override fun onPlayerInfoUpdated(info: PlayerUpdatedInfo?) = Unit
        override fun onAudioVolumeIndication(volume: Int) = Unit
        override fun onPlayerCacheStats(stats: CacheStatistics?) = Unit
        override fun onPlayerPlaybackStats(stats: PlayerPlaybackStats?) = Unit
    }

    @Synchronized
    private fun obtainMusicPlayer(): IMediaPlayer? {
        musicPlayer?.let { return it }
        // Reuses the existing player. Creation errors are caught and logged, and null is returned.
        val player = runCatching { mAgoraEngine.createMediaPlayer() }
            .getOrNull()
        if (player == null) {
            AppLogger.warn("AgoraRtc", "createMediaPlayer failed")
            return null
        }
        // The observer starts playback after open and reports player states to RoomMusicManager.
        player.registerPlayerObserver(musicPlayerObserver)
        musicPlayer = player
        return player
    }

    @Synchronized
    private fun releaseMusicPlayer() {
        val player = musicPlayer ?: return
        // The field is cleared before teardown, and any teardown error is swallowed.
        musicPlayer = null
        runCatching {
            player.unRegisterPlayerObserver(musicPlayerObserver)
            player.stop()
            player.destroy()
        }
    }

    // ==========================================
    // Listeners

    /**
     * 移除音量监听
     */
    @JvmStatic
    fun removeSoundLevelListener(listener: SoundLevelListener?) {
        if (listener == null) return
        soundLevelUpdateListeners.remove(listener)
    }

    private fun syncMusicVolumes() {
        val player = musicPlayer ?: return
        // The saved volume, 20 when none is saved, sets both the published and the local level;
        // local playout drops to 0 while the speaker is off.
        val musicVolume = KeyValueStore.getInstance("VoPa").prefs.getInt("VOLUME", 20)
        player.adjustPublishSignalVolume(musicVolume)
        player.adjustPlayoutVolume(if (RoomManager.voiceState) musicVolume else ROOM_PLAYBACK_VOLUME_OFF)
    }

    private fun syncRoomAudioReceiveState() {
        val voiceEnabled = RoomManager.voiceState
        val shouldMuteRemoteAudio = !voiceEnabled
        val playbackVolume =
            if (voiceEnabled) ROOM_PLAYBACK_VOLUME_ON else ROOM_PLAYBACK_VOLUME_OFF

        // Applies muting to the main channel and to each pulled connection, then sets the overall
        // playback volume and the music volumes.
        mAgoraEngine.muteAllRemoteAudioStreams(shouldMuteRemoteAudio)
        pulledRoomConnections.forEach { connection ->
            mAgoraEngine.muteAllRemoteAudioStreamsEx(
                shouldMuteRemoteAudio,
                connection
            )
        }
        mAgoraEngine.adjustPlaybackSignalVolume(playbackVolume)
        syncMusicVolumes()
    }

    @Synchronized
    fun resetLocalMicMuteState() {
        applyLocalMicMuteState(LocalMicMuteState())
    }

    private const val ROOM_PLAYBACK_VOLUME_OFF = 0
    private const val ROOM_PLAYBACK_VOLUME_ON = 100
}

/**
 * Muted when either the user or the seat asks for it.
 */
internal fun resolveLocalMicMuted(requestedMuted: Boolean, seatMuted: Boolean): Boolean {
    return requestedMuted || seatMuted
}

internal fun resolveLocalMicStateOnWheat(
    currentState: LocalMicMuteState,
    wasBroadcaster: Boolean,
    hasRecordAudioPermission: Boolean
): LocalMicMuteState {
    // Without record permission, the state's first field is forced to true. With permission, a new
    // broadcaster gets it set false, while an existing broadcaster keeps its state.
    if (!hasRecordAudioPermission) {
        return currentState.copy(true)
    }

    return if (wasBroadcaster) {
        currentState
    } else {
        currentState.copy(false)
    }
}
