package live.vopa.base.bean

/** A nickname's special colouring as the server sends it (JSON): gradient colours and a shimmer colour. */
data class ColorBean(
    val colors: List<ColorsBean>? = null,
    val shimmerColor: String? = null,
)
