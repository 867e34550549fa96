/*
 * Holds privilege flags; kickProtected defaults to null, not false.
 */
package live.vopa.base.bean.room

import unnamed.FieldKey

data class Privileges(
    @FieldKey("kick_protected")
    val kickProtected: Boolean? = null,
)
