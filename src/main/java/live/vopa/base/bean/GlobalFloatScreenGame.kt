/*
 * Describes a game shown on a float screen; every field has a default.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class GlobalFloatScreenGame(
    val id: String? = null,
    @FieldKey("provider_type")
    val providerType: Int = 0,
    val name: String? = null,
    val icon: String? = null,
)
