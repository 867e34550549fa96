/*
 * Supplies an image URL to XBanner as a banner entry.
 */
package live.vopa.base.bean

import com.stx.xhb.androidx.entity.SimpleBannerInfo as BannerInfo

class IndexUrlBannerItem(
    var imageUrl:String?,
    var linkUrl:String?,
    var type:Int?,
    var show_status:String?) : BannerInfo() {
    override fun getXBannerUrl(): Any {
        // Throws if imageUrl is null, including after the no-argument constructor.
        return imageUrl!!
    }
    constructor():this(null,null,0,null)
}
