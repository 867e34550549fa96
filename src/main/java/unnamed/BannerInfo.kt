package unnamed

/** The banner model the code calls BannerInfo is XBanner's BaseBannerInfo. */
typealias BannerInfo = com.stx.xhb.androidx.entity.BaseBannerInfo
