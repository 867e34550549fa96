package live.vopa.base.bean

/**
 * select is var, so selection can change without building a new copy. canCount is how many more
 * rooms may still take this label; at 0 the label cannot be picked.
 */
data class LabelBeanInfo(
    val id: String = "",
    val label_name: String? = null,
    var select: Boolean = false,
    val canCount: Int = 0
)
