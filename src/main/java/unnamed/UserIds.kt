package unnamed

/** User ids as the IM layer and the server write them ("user_12" and "12") made comparable. */
object UserIds {
    /** The bare id: trimmed and without the IM "user_" prefix; null gives "". */
    @JvmStatic
    fun normalize(id: String?): String = id.orEmpty().trim().removePrefix("user_").trim()
}
