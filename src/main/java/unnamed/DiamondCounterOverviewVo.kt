/*
 * Holds an optional diamond counter task and permission, each read from a JSON field.
 */
package unnamed

data class DiamondCounterOverviewVo(
    @field:JsonField("task")
    val task: DiamondCounterTask? = null,
    @field:JsonField("permission")
    val permission: DiamondCounterPermissionVo? = null,
)
