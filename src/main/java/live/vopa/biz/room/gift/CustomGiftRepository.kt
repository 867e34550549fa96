package live.vopa.biz.room.gift

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.ConfigResponse
import unnamed.CustomGiftApi
import unnamed.CustomGiftOverview
import unnamed.CustomGiftSubmitCommand
import unnamed.CustomGiftSubmitRequestDto
import unnamed.CustomGiftUploadData
import unnamed.GiftRankResponse
import unnamed.SubmitResponse

/**
 * The api instance is obtained only on first use through Lazy.value, not at construction.
 */
class CustomGiftRepository(
    private val api: Lazy<CustomGiftApi>,
) {
    suspend fun loadConfig(): ConfigResponse = api.value.getConfig()

    suspend fun loadOverview(): CustomGiftOverview = api.value.getOverview()

    suspend fun loadRank(
        period: CustomGiftPeriod,
        rankTarget: String,
    ): GiftRankResponse = api.value.getRank(
        period = period.value,
        target = rankTarget,
    )

    /**
     * Config and overview load concurrently; if either fails, coroutineScope cancels the other and
     * rethrows.
     */
    suspend fun loadUploadData(): CustomGiftUploadData = coroutineScope {
        val animationInfo = async { loadConfig() }
        val overview = async { loadOverview() }
        // The timestamp is read after both results arrive; integer division truncates, so 12,345
        // ms gives 12 s.
        CustomGiftUploadData(
            animationInfo = animationInfo.await(),
            overview = overview.await(),
            timestampSeconds = System.currentTimeMillis() / 1000,
        )
    }

    suspend fun submit(submission: CustomGiftSubmitCommand): SubmitResponse = api.value.submit(
        CustomGiftSubmitRequestDto(
            feeConfirmed = submission.feeConfirmed,
            version = submission.version,
            price = submission.price,
            recordId = submission.recordId,
            name = submission.name,
            coverUrl = submission.coverUrl,
            animationUrl = submission.animationUrl,
        ),
    )
}
