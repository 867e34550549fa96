/*
 * Read-only skill display record whose fields all default to null.
 */
package live.vopa.base.bean

data class ShowSkillBean(
    val bg_picture: String?=null,
    val hot_val: String?=null,
    val id: String?=null,
    val name: String?=null,
    val picture: String?=null,
)
