package unnamed

/** Hears the room's speaking volume of a user (userId null when the event names none). */
interface VoiceChangeListener {
    fun onUserVoiceChanged(volume: Int, userId: String?)
}
