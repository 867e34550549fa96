/*
 * Static helpers for data classes' equals, hashCode and toString, grouped under several holder
 * objects. Every hash helper returns (acc + hash of value) * factor, so a class hash is a chain of
 * calls, each fed the previous result. The toString helpers write into one StringBuilder:
 * startWithTwoStrings opens it, the append helpers extend it, and finishInts or endWithBoolean
 * close it by returning the String.
 */
package unnamed

/*
 * The helpers R8 outlined from Kotlin data classes' equals, hashCode and toString: each hash step
 * adds a field's hash to the running value and multiplies by the factor; toString steps append
 * to a StringBuilder.
 */

object EqualityHelper {
    /**
     * Kotlin's == is null-safe here: two nulls are equal, one null against a value is not, and
     * otherwise first.equals(second) decides.
     */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

object HashSupport {
    /**
     * With acc 1, factor 31 and "a" (hash 97) this gives (1 + 97) * 31 = 3038; a null adds 0,
     * giving 31. Int overflow wraps silently. The value comes last here but first in combineInt,
     * so callers must keep each helper's order.
     */
    @JvmStatic fun combineString(acc: Int, factor: Int, value: String?): Int = (acc + (value?.hashCode() ?: 0)) * factor
    @JvmStatic fun combineInt(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}

object DataClassSupport {
    /**
     * true hashes to 1231 and false to 1237, so acc 0, factor 31 and true give 38161.
     */
    @JvmStatic fun combineBoolean(acc: Int, factor: Int, value: Boolean): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun hashLong(acc: Int, factor: Int, value: Long): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun appendBetween(builder: StringBuilder, prefix: String, value: String?, suffix: String) {
        // A null value is appended as the text "null".
        builder.append(prefix).append(value).append(suffix)
    }
}

object IntFieldSupport {
    @JvmStatic fun hashInt(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
    @JvmStatic fun appendLong(builder: StringBuilder, prefix: String, value: Long, suffix: String) {
        builder.append(prefix).append(value).append(suffix)
    }
}

object ObjectHashSupport {
    @JvmStatic fun hashObject(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor
}

object ToStringSupport {
    @JvmStatic
    fun appendIntThenString(value: Int, middle: String, text: String?, suffix: String, builder: StringBuilder) {
        builder.append(value).append(middle).append(text).append(suffix)
    }
    @JvmStatic
    fun startWithTwoStrings(prefix: String, first: String?, middle: String, second: String?, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

    @JvmStatic fun appendInts(builder: StringBuilder, firstLabel: String, first: Int, secondLabel: String, second: Int) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second)
    }

    @JvmStatic fun appendStrings(builder: StringBuilder, firstLabel: String, first: String?, secondLabel: String, second: String?) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second)
    }

    @JvmStatic fun finishInts(builder: StringBuilder, first: Int, secondLabel: String, second: Int, suffix: String): String =
        builder.append(first).append(secondLabel).append(second).append(suffix).toString()

    @JvmStatic fun endWithBoolean(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()
}

/** A `when` over a sealed type met a value none of its branches names. */
object BranchChecks {
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
