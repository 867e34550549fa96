package live.vopa.biz.cp.ranking

/**
 * The ranking tabs; key is the period value sent to and echoed by /api/cp/rank.
 */
enum class CpRankPeriod(val key: String) {
    DAY("day"),
    WEEK("week"),
    ALL("all"),
}
