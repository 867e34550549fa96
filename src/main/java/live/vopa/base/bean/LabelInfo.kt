/*
 * A serializable pair of a label's name and icon, both empty by default.
 */
package live.vopa.base.bean

import java.io.Serializable

data class LabelInfo(
    val label_name: String = "",
    val label_icon: String = ""
) : Serializable
