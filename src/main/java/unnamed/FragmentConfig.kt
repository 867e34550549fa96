package unnamed

/** A screen's fixed settings; a screen without settings of its own takes [DEFAULT]. */
class FragmentConfig private constructor() {
    companion object {
        @JvmField
        val DEFAULT = FragmentConfig()
    }
}
