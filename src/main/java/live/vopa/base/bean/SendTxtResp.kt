/*
 * Reply to a sent text: an optional id, unique key and message.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class SendTxtResp(
    val id: Long? = null,
    @field:FieldKey("uni_key") val uniKey: String? = null,
    val message: String? = null
)
