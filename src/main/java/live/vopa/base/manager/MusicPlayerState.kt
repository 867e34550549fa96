/*
 * Lists the playback states a music player can be in: playing, paused, completed or failed.
 */
package live.vopa.base.manager

enum class MusicPlayerState {
    PLAYING,
    PAUSED,
    COMPLETED,
    FAILED
}
