package unnamed

import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

/**
 * The start (00:00 UTC) of the Monday after [nowSeconds], in epoch seconds: when a weekly ranking
 * settles. On a Monday it is the next week's Monday, so the result is always later than now.
 */
fun nextWeekMondaySeconds(nowSeconds: Long): Long =
    Instant.ofEpochSecond(nowSeconds).atZone(ZoneOffset.UTC)
        .truncatedTo(ChronoUnit.DAYS)
        .with(TemporalAdjusters.next(DayOfWeek.MONDAY))
        .toEpochSecond()
