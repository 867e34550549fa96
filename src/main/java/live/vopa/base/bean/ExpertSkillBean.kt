/*
 * Carries one skill's display fields as nullable strings, made Serializable.
 */
package live.vopa.base.bean

import java.io.Serializable

data class ExpertSkillBean(
    val hot_val: String?,
    val id: String?,
    val name: String?,
    val picture: String?,
    val bg_picture:String?
) : Serializable
