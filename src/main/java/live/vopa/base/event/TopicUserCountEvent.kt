package live.vopa.base.event

/** The user count of the theme topic changed (theme push 5074); posted as is. */
class TopicUserCountEvent
