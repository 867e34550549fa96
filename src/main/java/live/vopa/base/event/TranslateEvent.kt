package live.vopa.base.event

/** Automatic translation of the room chat switched on (true) or off. */
data class TranslateEvent(val isTranslate: Boolean)
