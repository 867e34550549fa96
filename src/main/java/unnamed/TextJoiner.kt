package unnamed

/** Joins display texts: a title and the words that qualify it, one space between. */
object TextJoiner {
    @JvmStatic
    fun join(first: String?, second: String?): String =
        listOfNotNull(first, second).filter { it.isNotEmpty() }.joinToString(" ")
}
