package unnamed

/**
 * Whether the couple (CP) feature is on. The app reads no server switch for it anywhere; the CP
 * pages, tabs and gifts are always shipped, so it is on.
 */
object CpFeature {
    @JvmStatic
    fun isCpEnabled(): Boolean = true
}
