package unnamed

/** One RTC sound level report: [uid] speaks at [volume]; the seats draw their ripple from it. */
data class WaveVolumeEvent(@JvmField val uid: String, @JvmField val volume: Int)
