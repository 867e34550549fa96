/*
 * Wraps a single Boolean flag, showed, as an immutable value.
 */
package live.vopa.base.bean

data class TeenagerModelBean(
    val showed: Boolean
)
