package live.vopa.core.common.ktx

/** Which way a text colour gradient runs. */
enum class TextGradientDirection {
    LEFT_TO_RIGHT,
    TOP_TO_BOTTOM,
}
