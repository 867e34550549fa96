/*
 * Lets Java call Kotlin's string extension functions as static methods, and reads string resources
 * through utilcode's StringUtils, imported as ResourceStrings so it doesn't clash with this
 * object's name. Almost every method forwards straight to kotlin.text; regionMatches does its own
 * bounds checks and character loop. The blank and empty checks and textEquals accept null; the
 * rest need non-null text.
 */
package unnamed

import com.blankj.utilcode.util.StringUtils as ResourceStrings

/**
 * Static text helpers merged into one holder: kotlin.text's extension functions for Java callers
 * (null-tolerant where callers pass nullable values) and string resources.
 */
object StringUtils {
    /**
     * Null counts as blank, as does text of only whitespace: "  \t" gives true.
     */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun isBlankText(text: CharSequence?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun isBlankString(text: CharSequence?): Boolean = text == null || text.isBlank()

    /**
     * Unlike isBlank, whitespace counts as content: " " gives false.
     */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    fun contains(text: CharSequence, char: Char): Boolean = text.contains(char)

    /**
     * With no delimiter the whole text comes back.
     */
    @JvmStatic
    fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /**
     * ("a/b/c", "/") gives "c"; with no "/" the whole text comes back.
     */
    @JvmStatic
    fun substringAfterLast(text: String, delimiter: String): String = text.substringAfterLast(delimiter)

    /**
     * Here missingDelimiterValue comes before delimiter: ("a.b", "x", '.') gives "b", ("ab", "x",
     * '.') gives "x".
     */
    @JvmStatic
    fun substringAfterLast(text: String, missingDelimiterValue: String, delimiter: Char): String =
        text.substringAfterLast(delimiter, missingDelimiterValue)

    /** indexOf with kotlin's default-argument mask as the last argument (the values are used as given). */
    @JvmStatic
    fun indexOf(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(other, startIndex, ignoreCase)

    /**
     * The mask is ignored; the search is case-sensitive from startIndex.
     */
    @JvmStatic
    fun indexOf(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int = text.indexOf(char, startIndex)

    /**
     * The mask comes first and is ignored; the search starts at 0 and gives -1 when absent.
     */
    @JvmStatic
    fun indexOf(mask: Int, text: CharSequence, other: String): Int = text.indexOf(other)

    @JvmStatic
    fun lastIndexOf(mask: Int, text: CharSequence, other: String): Int = text.lastIndexOf(other)

    @JvmStatic
    fun indexOfAny(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)

    @JvmStatic
    fun indexOfAny(text: CharSequence, strings: Collection<String>, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(strings, startIndex, ignoreCase)

    @JvmStatic
    fun startsWith(text: CharSequence, char: Char): Boolean = text.startsWith(char)

    @JvmStatic
    fun endsWith(text: CharSequence, char: Char): Boolean = text.endsWith(char)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun removePrefix(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    @JvmStatic
    fun regionMatches(
        text: CharSequence,
        thisOffset: Int,
        other: CharSequence,
        otherOffset: Int,
        length: Int,
        ignoreCase: Boolean,
    ): Boolean {
        // A window running past either end fails without comparing: text "abc", thisOffset 2,
        // length 2 gives 2 > 1, so false.
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > text.length - length || otherOffset > other.length - length) {
            return false
        }
        for (index in 0 until length) {
            // With ignoreCase, characters match if their upper- or lower-case forms do.
            if (!text[thisOffset + index].equals(other[otherOffset + index], ignoreCase)) return false
        }
        return true
    }

    /**
     * Two nulls are equal; one null against a string is not.
     */
    @JvmStatic
    fun textEquals(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)

    /** The first maxLength characters of text. */
    @JvmStatic
    fun truncate(maxLength: Int, text: String): String = text.take(maxLength)

    /**
     * A count past the end gives the whole text; a negative count throws IllegalArgumentException.
     */
    @JvmStatic
    fun takeFirst(count: Int, text: String): String = text.take(count)

    /**
     * Empty text stays empty rather than throwing.
     */
    @JvmStatic
    fun dropLastChar(text: String): String = text.dropLast(1)

    /**
     * Empty text throws NoSuchElementException.
     */
    @JvmStatic
    fun lastChar(text: CharSequence): Char = text.last()

    /**
     * Removes every trailing copy: ("a//", '/') gives "a".
     */
    @JvmStatic
    fun trimEnd(text: String, char: Char): String = text.trimEnd(char)

    @JvmStatic
    fun getString(resId: Int): String = ResourceStrings.getString(resId)
}
