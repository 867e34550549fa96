/*
 * Adapts an image URL and link URL to BannerInfo, with no title.
 */
package live.vopa.base.bean

import unnamed.BannerInfo

/**
 * @description：url BannerItem
 */
data class UrlBannerItem(
    val imageUrl: String?,
    val linkUrl: String?
) : BannerInfo {
    override fun getXBannerUrl() = imageUrl

    override fun getXBannerTitle() = null

    /**
     * Not an override, so reading the link needs an UrlBannerItem reference.
     */
    fun getXLinkUrl() = linkUrl

}
