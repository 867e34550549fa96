package unnamed

/*
 * The helpers R8 outlined from Kotlin data classes' equals, hashCode and toString: each hash step
 * adds a field's hash to the running value and multiplies by the factor; toString steps append
 * to a StringBuilder.
 */

object EqualityHelper {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

object HashSupport {
    @JvmStatic fun combineString(acc: Int, factor: Int, value: String?): Int = (acc + (value?.hashCode() ?: 0)) * factor
}

object DataClassSupport {
    @JvmStatic fun combineBoolean(acc: Int, factor: Int, value: Boolean): Int = (acc + value.hashCode()) * factor
}

object ToStringSupport {
    @JvmStatic
    fun startWithTwoStrings(prefix: String, first: String?, middle: String, second: String?, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

    @JvmStatic fun endWithBoolean(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()
}

/** A `when` over a sealed type met a value none of its branches names. */
object BranchChecks {
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
