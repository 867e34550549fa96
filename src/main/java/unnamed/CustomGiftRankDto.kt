/*
 * Gift rank data: a frozen flag, items and a period, all optional.
 */
package unnamed

data class CustomGiftRankDto(
    @JsonName("frozen")
    val frozen: Boolean? = null,
    @JsonName("items")
    val items: List<CustomGiftRankItemDto>? = null,
    @JsonName("period")
    val period: String? = null
)
