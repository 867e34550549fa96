/*
 * Fetches room home banners, orders them by their sort field and turns each DTO into a
 * RoomHomeBanner, dropping entries that can't be shown. load drives the pipeline, mapBanner trims
 * and checks the fields, and resolveFormat picks PAG or IMAGE.
 */
package live.vopa.biz.room.home.banner

import java.util.Locale

import live.vopa.biz.room.home.RoomHomeBannerFormat
import live.vopa.core.network.repository.networkRequestWithDefaults

import unnamed.BannerApi
import unnamed.RoomApis
import unnamed.RoomHomeBanner
import unnamed.RoomHomeBannerDto

class RoomHomeBannerSource {
    private val api = RoomApis.createApiWithDefaults(BannerApi::class.java, "https://room-api.example")

    suspend fun load(): List<RoomHomeBanner> {
        // A null response becomes an empty list, and sorting runs before mapping, so dropped
        // banners leave the rest in sort order.
        return networkRequestWithDefaults(api::getBanners)
            .orEmpty()
            .toList()
            .sortedBy { it.sort }
            .mapNotNull(::mapBanner)
    }

    private fun mapBanner(item: RoomHomeBannerDto): RoomHomeBanner? {
        // Blank content leaves nothing to show, so the banner is dropped; a blank title or link
        // becomes null instead.
        val url = item.content?.trim()?.takeIf { it.isNotEmpty() }
            ?: return null
        val format = resolveFormat(item.materialFormat, url) ?: return null
        return RoomHomeBanner(
            url = url,
            format = format,
            title = item.title?.trim()?.takeIf { it.isNotEmpty() },
            linkUrl = item.linkUrl?.trim()?.takeIf { it.isNotEmpty() },
            jumpType = item.jumpType ?: 0L
        )
    }

    // A missing or empty format falls back to the URL's extension; unknown formats are skipped.
    private fun resolveFormat(materialFormat: String?, url: String): RoomHomeBannerFormat? {
        // Query and fragment are cut first, so "a.PAG?v=2" still counts as PAG, since the check
        // ignores case.
        val pathOnly = url.substringBefore('?').substringBefore('#')
        val urlFallbackFormat = if (pathOnly.endsWith(".pag", true)) {
            RoomHomeBannerFormat.PAG
        } else {
            RoomHomeBannerFormat.IMAGE
        }

        // Trimmed and lowercased first, so " PNG " maps to IMAGE.
        return when (val normalized = materialFormat?.trim()?.lowercase(Locale.ROOT)) {
            null -> urlFallbackFormat
            "" -> urlFallbackFormat
            "pag" -> RoomHomeBannerFormat.PAG
            "png" -> RoomHomeBannerFormat.IMAGE
            else -> null
        }
    }
}
