package live.vopa.base.event

/** A new headline of the theme topic (theme push 5073); posted as is. */
class HeadLineInfo
