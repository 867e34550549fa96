/*
 * Wraps a mutable, nullable list of integer duration options, which stays null unless set.
 */
package live.vopa.base.bean

data class PKDurationBean(
    var duration_options: MutableList<Int>? = null
)
