/*
 * Carries the fields of a custom gift submission; each JsonKey annotation gives a property its
 * snake_case JSON name, such as custom_gift_record_id for recordId.
 */
package unnamed

data class CustomGiftSubmitRequestDto(
    @field:JsonKey("custom_gift_record_id") val recordId: String,
    @field:JsonKey("version") val version: Int,
    @field:JsonKey("name") val name: String,
    @field:JsonKey("price") val price: Int,
    @field:JsonKey("cover_url") val coverUrl: String,
    @field:JsonKey("animation_url") val animationUrl: String,
    @field:JsonKey("fee_confirmed") val feeConfirmed: Boolean,
)
