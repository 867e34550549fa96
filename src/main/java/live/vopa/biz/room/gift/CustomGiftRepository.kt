/*
 * Turns custom-gift API responses into validated domain models for configuration, the gift
 * overview, rank listings and submission results. Each load method fetches through lazyHolder,
 * rejects a null response and checks every required field. On the first missing, blank, negative
 * or unknown value it throws CustomGiftDataException, so callers get either a fully checked model
 * or an exception. loadUploadData runs loadConfig and loadOverview concurrently. submit alone
 * passes explicit request options and maps certain NetworkApiException codes to gift-specific
 * exceptions.
 */
package live.vopa.biz.room.gift

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import live.vopa.core.network.exception.NetworkApiException
import live.vopa.core.network.repository.networkRequestWithDefaults as fetchApi
import live.vopa.core.network.repository.networkRequest as fetchApiWithOptions
import unnamed.AnimationInfo
import unnamed.CustomGiftApi
import unnamed.CustomGiftItem
import unnamed.CustomGiftOverview
import unnamed.CustomGiftRank
import unnamed.CustomGiftRankEntry
import unnamed.CustomGiftStats
import unnamed.CustomGiftSubmitCommand
import unnamed.CustomGiftSubmitResult
import unnamed.CustomGiftTopSender
import unnamed.CustomGiftUploadData
import unnamed.NetworkRequestOptions as RequestOptions
import unnamed.LoadingPolicy as RequestStrategy
import live.vopa.core.network.exception.NetworkErrorLog.logNetworkError as logError
import unnamed.toRequestDto
import unnamed.toSubmitResult

/**
 * Kotlin's Lazy resolves the CustomGiftApi only when a method first reads lazyHolder.value.
 */
internal class CustomGiftRepository(
    private val api: Lazy<CustomGiftApi>,
) {
    /**
     * Every limit must be usable: minimumGiftPrice must parse as a positive Int, the threshold and
     * both upload sizes must be positive, and priceAdjustmentCoins must be zero or more. For
     * example, a minimumGiftPrice of "abc" becomes null here and fails the check.
     */
    suspend fun loadConfig(): AnimationInfo {
        val dto = fetchApi { lazyHolder.value.getConfig() } ?: throw CustomGiftDataException()
        val minGiftId = dto.minimumGiftPrice?.toIntOrNull()
        val rechargeThresholdUsd = dto.rechargeThresholdUsd
        val priceRangeAdjustedDiamonds = dto.priceAdjustmentCoins
        val coverMaxUploadMb = dto.coverMaxUploadMb
        val animationMaxUploadMb = dto.animationMaxUploadMb
        if (rechargeThresholdUsd <= 0 || minGiftId == null || minGiftId <= 0 || priceRangeAdjustedDiamonds < 0 || coverMaxUploadMb <= 0 || animationMaxUploadMb <= 0) {
            throw CustomGiftDataException()
        }
        // The two example frame URLs are optional and fall back to empty strings instead of
        // failing the load.
        return AnimationInfo(
            rechargeThresholdUsd = rechargeThresholdUsd,
            minGiftId = minGiftId,
            priceRangeAdjustedDiamonds = priceRangeAdjustedDiamonds,
            coverMaxUploadMb = coverMaxUploadMb,
            animationMaxUploadMb = animationMaxUploadMb,
            lowerExampleImageUrl = dto.normalFrame ?: "",
            higherExampleImageUrl = dto.advancedFrame ?: "",
        )
    }

    /**
     * One invalid record fails the whole load, so a partial list is never returned.
     */
    suspend fun loadOverview(): CustomGiftOverview {
        val giftOverviewResponse = fetchApi { lazyHolder.value.getOverview() } ?: throw CustomGiftDataException()
        val itemsDto = giftOverviewResponse.records ?: throw CustomGiftDataException()
        // currentMonthDollar is kept only when it parses as a decimal with signum zero or more.
        // For example, "-1" or "n/a" becomes null rather than failing the load.
        return CustomGiftOverview(
            ArrayList(itemsDto.map { item ->
                val record = item ?: throw CustomGiftDataException()
                val id = record.id?.takeIf { it.isNotBlank() } ?: throw CustomGiftDataException()
                val stats = record.stats ?: throw CustomGiftDataException()
                val advanced = record.advanced ?: throw CustomGiftDataException()
                val limited = stats.limited ?: throw CustomGiftDataException()
                // Only the three known status strings are accepted; any other value, including
                // null, throws.
                val status = when (record.status) {
                    "ACTIVE" -> CustomGiftStatus.ACTIVE
                    "TAKEN_DOWN" -> CustomGiftStatus.TAKEN_DOWN
                    "EXPIRED" -> CustomGiftStatus.EXPIRED
                    else -> throw CustomGiftDataException()
                }
                // Price must be strictly positive, while send counts may be zero.
                if (record.price <= 0L || record.sendCount < 0 || stats.dailySends < 0 || stats.weeklySends < 0 || stats.totalSends < 0) {
                    throw CustomGiftDataException()
                }
                val durationDays = record.durationDays
                // durationDays may be absent, but when present it must be at least 1.
                if (durationDays != null && durationDays <= 0) {
                    throw CustomGiftDataException()
                }
                // Blank optional URLs and the remark are turned into null, so callers only need a
                // null check.
                CustomGiftItem(
                    id,
                    status,
                    record.price,
                    record.sendCount,
                    record.coverUrl?.takeIf { it.isNotBlank() },
                    advanced,
                    record.animationUrl?.takeIf { it.isNotBlank() },
                    record.durationDays,
                    record.effectUrl?.takeIf { it.isNotBlank() },
                    record.previewUrl?.takeIf { it.isNotBlank() },
                    record.reviewRemark?.takeIf { it.isNotBlank() },
                    CustomGiftStats(stats.dailySends, stats.weeklySends, stats.totalSends, limited),
                )
            }),
            giftOverviewResponse.currentMonthDollar?.takeIf { it.toBigDecimalOrNull()?.let { value -> value.signum() >= 0 } == true },
        )
    }

    /**
     * Passes period.value and the optional month key through unchanged. The frozen flag is
     * required and becomes isSettlementCycleFrozen.
     */
    suspend fun loadRank(period: CustomGiftPeriod, monthKey: String?): CustomGiftRank {
        val giftRankResponse = fetchApi { lazyHolder.value.getRank(period.value, monthKey) } ?: throw CustomGiftDataException()
        val itemsDto = giftRankResponse.items ?: throw CustomGiftDataException()
        val frozen = giftRankResponse.frozen ?: throw CustomGiftDataException()
        return CustomGiftRank(
            items = itemsDto.map { item ->
                val giftId = item.giftId?.takeIf { it.isNotBlank() } ?: throw CustomGiftDataException()
                val name = item.name?.takeIf { it.isNotBlank() } ?: throw CustomGiftDataException()
                // Ranks start at 1; coin totals may be zero but not negative.
                if (item.rank <= 0 || item.totalCoins < 0L) {
                    throw CustomGiftDataException()
                }
                val sender = item.topSender
                // A missing top sender is allowed, but one that is present must have a non-blank
                // userId and name and non-negative coins.
                val topSender = if (sender == null) {
                    null
                } else {
                    val userId = sender.userId?.takeIf { it.isNotBlank() } ?: throw CustomGiftDataException()
                    val senderName = sender.name?.takeIf { it.isNotBlank() } ?: throw CustomGiftDataException()
                    if (sender.totalCoins < 0L) {
                        throw CustomGiftDataException()
                    }
                    CustomGiftTopSender(
                        userId = userId,
                        name = senderName,
                        avatarUrl = sender.avatarUrl?.takeIf { it.isNotBlank() },
                        avatarFrame = sender.avatarFrame?.takeIf { it.isNotBlank() },
                        coins = sender.totalCoins,
                    )
                }
                // recordId reuses the top sender's userId, or falls back to an empty string when
                // there is no sender.
                CustomGiftRankEntry(
                    rank = item.rank,
                    recordId = item.topSender?.userId?.takeIf { it.isNotBlank() } ?: "",
                    giftId = giftId,
                    name = name,
                    coverUrl = item.coverUrl?.takeIf { it.isNotBlank() },
                    frameStyle = item.frameStyle?.takeIf { it.isNotBlank() },
                    rechargeCoins = item.totalCoins,
                    topSender = topSender,
                )
            },
            isSettlementCycleFrozen = frozen,
        )
    }

    /**
     * coroutineScope makes both fetches children of this call, so if either throws, the other is
     * cancelled and the exception propagates. The timestamp is read only after both awaits return.
     */
    suspend fun loadUploadData(): CustomGiftUploadData = coroutineScope {
        val animationInfo = async { loadConfig() }
        val overview = async { loadOverview() }
        CustomGiftUploadData(
            animationInfo = animationInfo.await(),
            overview = overview.await(),
            timestampSeconds = System.currentTimeMillis() / 1000,
        )
    }

    /**
     * Code 400 becomes CustomGiftSubmissionRejectedException, and codes 10012 and 330001 become
     * CustomGiftInsufficientBalanceException. Any other NetworkApiException is rethrown unchanged.
     */
    suspend fun submit(command: CustomGiftSubmitCommand): CustomGiftSubmitResult {
        val dto = try {
            fetchApiWithOptions(RequestOptions(RequestStrategy(2), 5)) {
                lazyHolder.value.submit(command.toRequestDto())
            }
        } catch (exception: NetworkApiException) {
            throw when (exception.code) {
                400 -> CustomGiftSubmissionRejectedException()
                10012, 330001 -> CustomGiftInsufficientBalanceException()
                else -> exception
            }
        }
        // A null response, or any exception from toSubmitResult, is logged and then rethrown, so
        // the caller still sees the original exception.
        try {
            return dto?.toSubmitResult() ?: throw CustomGiftDataException()
        } catch (e: Exception) {
            logError("响应数据转换失败", e)
            throw e
        }
    }

    /**
     * Although it is declared after the methods, this initializer runs during construction, so it
     * is set before any method can be called.
     */
    private val lazyHolder = api
}
