package live.vopa.base.event

/** Posted when the user switches room effects (gift animations) on or off. */
class EffectEvent(private val effectOn: Boolean) {
    fun isEffectOn(): Boolean = effectOn
}
