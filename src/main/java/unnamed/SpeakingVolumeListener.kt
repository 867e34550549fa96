package unnamed

/** Told each speaker's voice level (0 when silent) with the speaker's user id, if known. */
interface SpeakingVolumeListener {
    fun onVolumeChanged(volume: Int, userId: String?)
}
