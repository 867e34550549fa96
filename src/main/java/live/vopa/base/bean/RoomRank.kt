/*
 * Groups this month's, this week's and today's rank data, each nullable.
 */
package live.vopa.base.bean

data class RoomRank(
    val this_month: ThisMonth ?= null,
    val this_week: ThisWeek ?= null,
    val today: Today ?= null
)
