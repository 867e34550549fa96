package live.vopa.base.manager

import android.media.MediaPlayer

/** Plays one voice clip (a URL or file path) at a time; starting a new one stops the last. */
class VoiceManager private constructor() {
    private var player: MediaPlayer? = null

    fun startPlay(source: String?) {
        stopPlay()
        if (source.isNullOrEmpty()) return
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(source)
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.setOnCompletionListener { stopPlay() }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            stopPlay()
        }
    }

    fun stopPlay() {
        val mediaPlayer = player ?: return
        player = null
        try {
            mediaPlayer.stop()
        } catch (_: IllegalStateException) {
            // not prepared yet
        }
        mediaPlayer.release()
    }

    companion object {
        private val shared by lazy { VoiceManager() }

        @JvmStatic
        fun getInstance(): VoiceManager = shared
    }
}
