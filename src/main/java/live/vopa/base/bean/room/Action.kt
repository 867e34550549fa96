/*
 * Holds the state of one room action; every field is nullable and defaults to null.
 */
package live.vopa.base.bean.room

import unnamed.FieldKey

data class Action(
    val code: String? = null,
    @FieldKey("disabled_reason_code")
    val disabledReasonCode: String? = null,
    val enabled: Boolean? = null,
    val visible: Boolean? = null,
)
