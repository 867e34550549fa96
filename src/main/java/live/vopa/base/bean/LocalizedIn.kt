/*
 * Holds one list of strings; the list must be passed and cannot be null.
 */
package live.vopa.base.bean

data class LocalizedIn(
    val values: List<String>
)
