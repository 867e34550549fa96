/*
 * Wraps one nullable left_time value, kept as a String rather than a number.
 */
package live.vopa.base.bean

data class UpProductBean(
    val left_time: String?
)
