package unnamed

/** The failure of a `when` over a closed set of cases that matched none of them. */
object Exhaustive {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
