package live.vopa.base.bean

import java.io.Serializable

/** A room sound effect (reverb or voice change): its RTC preset id and the label shown for it. */
data class VoiceBean(
    val id: Int,
    val name: String?,
) : Serializable
