package unnamed

/**
 * A diamond-counter task as the server sends it: status "RUNNING" while it counts, times in
 * seconds. Every field may be missing.
 */
data class DiamondCounterTask(
    @JsonKey("task_id")
    val taskId: Long? = null,
    @JsonKey("status")
    val status: String? = null,
    @JsonKey("started_at")
    val startedAt: Long? = null,
    @JsonKey("planned_end_at")
    val plannedEndAt: Long? = null,
    @JsonKey("remaining_seconds")
    val remainingSeconds: Long? = null,
)
