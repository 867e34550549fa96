/*
 * Holds one label entry whose fields all default to null, with a nested style object that carries
 * its image.
 */
package live.vopa.biz.profile

import unnamed.FieldKey

/**
 * FieldKey pairs snake_case keys with the camelCase properties, while id, sort and style carry no
 * annotation.
 */
data class ProfileDynamicLabel(
    @field:FieldKey("acquired_at")
    val acquiredAt: Long? = null,

    @field:FieldKey("category_id")
    val categoryId: Long? = null,

    val id: Long? = null,

    @field:FieldKey("identity_type")
    val identityType: String? = null,

    @field:FieldKey("label_icon")
    val labelIcon: String? = null,

    @field:FieldKey("label_id")
    val labelId: Long? = null,

    @field:FieldKey("label_name")
    val labelName: String? = null,

    val sort: Long? = null,
    val style: ProfileDynamicLabelStyle? = null
)
