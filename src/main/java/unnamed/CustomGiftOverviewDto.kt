/*
 * Holds a parsed gift overview: a current-month dollar amount and gift records.
 */
package unnamed

data class CustomGiftOverviewDto(
    @JsonKey("current_month_dollar")
    val currentMonthDollar: String? = null,
    @JsonKey("records")
    val records: List<CustomGiftRecord>? = null,
)
