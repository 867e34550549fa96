package live.vopa.base.bean

/**
 * select is var, so selection can change without building a new copy.
 */
data class LabelBeanInfo(
    val id: String = "",
    val label_name: String? = null,
    var select: Boolean = false
)
