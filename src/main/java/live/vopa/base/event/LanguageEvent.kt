package live.vopa.base.event

/** Posted on the app's event bus when the user picks another app language; open screens reload their texts. */
class LanguageEvent
