package unnamed

/** A time formatter; ReplyRecommendAnchorMsg only takes the default one. */
interface TimeFormatter

object TimeFormatters {
    @JvmField val DEFAULT_INSTANCE: TimeFormatter = object : TimeFormatter {}
}
