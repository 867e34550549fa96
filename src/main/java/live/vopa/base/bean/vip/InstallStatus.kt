/*
 * Pairs a level with the list of its install status items.
 */
package live.vopa.base.bean.vip

import unnamed.FieldKey

data class InstallStatus(
    @FieldKey("level")
    val level: Int,
    @FieldKey("items")
    val items: List<InstallStatusItem>,
)
