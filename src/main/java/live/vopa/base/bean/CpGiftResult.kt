/*
 * Carries a reply state and two optional ids, with every field defaulting to null.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class CpGiftResult(
    val state: String? = null,
    @FieldKey("invitation_id")
    val invitationId: Long? = null,
    @FieldKey("relation_id")
    val relationId: Long? = null
)
