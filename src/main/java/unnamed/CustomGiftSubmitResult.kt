package unnamed

import com.google.gson.annotations.SerializedName
import live.vopa.biz.room.gift.CustomGiftDataException
import live.vopa.biz.room.gift.CustomGiftSubmitOutcome

/** The answer to /api/custom-gift/submit: SUBMITTED or NO_CHANGE, and the submitted record's id. */
data class CustomGiftSubmitResponseDto(
    @SerializedName("result") val result: String? = null,
    @SerializedName("custom_gift_record_id") val recordId: String? = null,
)

/** A submission's outcome; [code] is the id the submitted gift is reviewed under. */
data class CustomGiftSubmitResult(val outcome: CustomGiftSubmitOutcome, val code: String?)

/** An unknown result fails the conversion. */
fun CustomGiftSubmitResponseDto.toSubmitResult(): CustomGiftSubmitResult {
    val outcome = CustomGiftSubmitOutcome.entries.firstOrNull { it.name == result } ?: throw CustomGiftDataException()
    return CustomGiftSubmitResult(outcome, recordId?.takeIf { it.isNotBlank() })
}

/** The submission's request body. */
fun CustomGiftSubmitCommand.toRequestDto() =
    CustomGiftSubmitRequestDto(recordId, version, name, price, coverUrl, animationUrl, feeConfirmed)
