// Stand-in for the Agora RTC SDK's media player constants (io.agora.mediaplayer; the served 4.2.6
// lacks MediaPlayerReason and its native libraries don't load under Robolectric).
package io.agora.mediaplayer;

public class Constants {
    public enum MediaPlayerState {
        PLAYER_STATE_IDLE, PLAYER_STATE_OPENING, PLAYER_STATE_OPEN_COMPLETED, PLAYER_STATE_PLAYING,
        PLAYER_STATE_PAUSED, PLAYER_STATE_PLAYBACK_COMPLETED, PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED,
        PLAYER_STATE_STOPPED, PLAYER_STATE_FAILED
    }

    public enum MediaPlayerReason {
        PLAYER_REASON_NONE, PLAYER_REASON_INVALID_ARGUMENTS, PLAYER_REASON_URL_NOT_FOUND,
        PLAYER_REASON_INVALID_MEDIA_SOURCE
    }

    /** Player events; the stand-in reports none. */
    public enum MediaPlayerEvent {
    }

    /** Metadata kinds; the stand-in reports none. */
    public enum MediaPlayerMetadataType {
    }

    /** Preload events; the stand-in reports none. */
    public enum MediaPlayerPreloadEvent {
    }
}
