/*
 * Holds four nullable flags, read from JSON keys, that allow starting, clearing, changing the
 * duration of and ending a diamond counter.
 */
package unnamed

data class DiamondCounterPermissionVo(
    @JsonKey("can_start")
    val canStart: Boolean? = null,
    @JsonKey("can_clear")
    val canClear: Boolean? = null,
    @JsonKey("can_update_duration")
    val canUpdateDuration: Boolean? = null,
    @JsonKey("can_end")
    val canEnd: Boolean? = null,
)
