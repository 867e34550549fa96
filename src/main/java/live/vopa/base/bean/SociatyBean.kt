/*
 * Nullable record fields plus a default-false isChecked flag that equals and hashCode ignore.
 */
package live.vopa.base.bean

data class SociatyBean(
    var description: String?,
    var id: Int?,
    var logo: String?,
    var sociaty_name: String?,
    var sociaty_no: Int?,
    var sociaty_title: Any?,
) {
    var isChecked: Boolean = false
}
