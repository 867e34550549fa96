/*
 * Forwards ExoPlayer events for one playback session of an EffectPlayerView to a PlaybackListener.
 * Each callback first compares its sessionId with the view's current playId and drops events that
 * belong to a superseded session. Reaching the ready state calls onStart at most once per shared
 * startedFlag. Reaching the ended state calls onComplete. A player error is logged with a readable
 * code name and then reported through onFailed.
 */
package unnamed

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import kotlin.jvm.internal.Ref
import live.vopa.base.widget.EffectPlayerView

/**
 * startedFlag is a Ref shared with the creator, so the holder decides when onStart may fire again;
 * this listener only ever sets it to true.
 */
class EffectPlayerListener(
    private val sessionId: Long,
    private val playerView: EffectPlayerView,
    private val startedFlag: Ref.BooleanRef,
    private val callback: PlaybackListener
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // A view reused for a newer play changes playId, so a listener still attached from an
        // older session returns here without touching the callback.
        if (sessionId != playerView.playId) return
        when (playbackState) {
            // 3 is Player.STATE_READY, which can be re-entered after buffering; the flag keeps
            // onStart to the first entry, so READY, BUFFERING, READY gives one onStart.
            3 -> {
                if (!startedFlag.element) {
                    startedFlag.element = true
                    callback.onStart()
                }
            }

            // 4 is Player.STATE_ENDED and is not guarded by the flag, so each transition into
            // ended calls onComplete; IDLE and BUFFERING fall through with no callback.
            4 -> {
                callback.onComplete()
            }
        }
    }

    /**
     * Errors pass the same session check, so only the current play reports onFailed; the player is
     * not stopped or released here.
     */
    override fun onPlayerError(e: PlaybackException) {
        if (sessionId != playerView.playId) return
        // Maps the code to its constant name only for the log line; unlisted codes reach else,
        // where values from 1000000 up (PlaybackException.CUSTOM_ERROR_CODE_BASE) read as custom
        // and the rest as invalid, so 1000005 gives "custom error code".
        val errorCodeString = when (e.errorCode) {
            PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED -> {
                "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
            }

            PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED -> {
                "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"
            }

            PlaybackException.ERROR_CODE_UNSPECIFIED -> {
                "ERROR_CODE_UNSPECIFIED"
            }

            PlaybackException.ERROR_CODE_REMOTE_ERROR -> {
                "ERROR_CODE_REMOTE_ERROR"
            }

            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                "ERROR_CODE_BEHIND_LIVE_WINDOW"
            }

            PlaybackException.ERROR_CODE_TIMEOUT -> {
                "ERROR_CODE_TIMEOUT"
            }

            PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK -> {
                "ERROR_CODE_FAILED_RUNTIME_CHECK"
            }

            PlaybackException.ERROR_CODE_IO_UNSPECIFIED -> {
                "ERROR_CODE_IO_UNSPECIFIED"
            }

            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
            }

            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
            }

            PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE -> {
                "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
            }

            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                "ERROR_CODE_IO_BAD_HTTP_STATUS"
            }

            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> {
                "ERROR_CODE_IO_FILE_NOT_FOUND"
            }

            PlaybackException.ERROR_CODE_IO_NO_PERMISSION -> {
                "ERROR_CODE_IO_NO_PERMISSION"
            }

            PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED -> {
                "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
            }

            PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE -> {
                "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"
            }

            PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> {
                "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
            }

            PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> {
                "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
            }

            PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED -> {
                "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
            }

            PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED -> {
                "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"
            }

            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> {
                "ERROR_CODE_DECODER_INIT_FAILED"
            }

            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> {
                "ERROR_CODE_DECODER_QUERY_FAILED"
            }

            PlaybackException.ERROR_CODE_DECODING_FAILED -> {
                "ERROR_CODE_DECODING_FAILED"
            }

            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES -> {
                "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
            }

            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> {
                "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"
            }

            PlaybackException.ERROR_CODE_DRM_UNSPECIFIED -> {
                "ERROR_CODE_DRM_UNSPECIFIED"
            }

            PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED -> {
                "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
            }

            PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED -> {
                "ERROR_CODE_DRM_PROVISIONING_FAILED"
            }

            PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR -> {
                "ERROR_CODE_DRM_CONTENT_ERROR"
            }

            PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED -> {
                "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
            }

            PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION -> {
                "ERROR_CODE_DRM_DISALLOWED_OPERATION"
            }

            PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR -> {
                "ERROR_CODE_DRM_SYSTEM_ERROR"
            }

            PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED -> {
                "ERROR_CODE_DRM_DEVICE_REVOKED"
            }

            PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED -> {
                "ERROR_CODE_DRM_LICENSE_EXPIRED"
            }

            else -> if (e.errorCode >= 1000000) {
                "custom error code"
            } else {
                "invalid error code"
            }
        }
        // Logs under the "EffectPlayerView" tag, and only the code name is written, not the
        // exception message or cause.
        AppLogger.d("EffectPlayerView", "普通 MP4 播放失败: $errorCodeString")
        // onFailed carries no detail, so callers learn only that this session failed; the code
        // name exists only in the log.
        callback.onFailed()
    }
}
