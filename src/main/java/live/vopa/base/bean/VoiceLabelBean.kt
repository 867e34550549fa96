package live.vopa.base.bean

/**
 * isSelect sits outside the constructor, so equals, hashCode and copy ignore selection state.
 */
data class VoiceLabelBean(val id: String, val name: String) {
    var isSelect: Boolean = false
}
