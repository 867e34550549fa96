package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.stx.xhb.androidx.XBanner
import live.vopa.base.bean.IndexUrlBannerItem
import live.vopa.index.fragment.RecommendRoomFragment

/**
 * The recommend page's callbacks: a pull refreshes the page, a tapped country shows its room list
 * page, a tapped banner opens its link (an app route such as "/moduleMall/MallMainActivity", or a
 * web address).
 */
class RecommendRoomListener(private val fragment: RecommendRoomFragment) :
    OnRefreshListener, OnItemClickListener, XBanner.OnItemClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.binding.countryPager.currentItem = position
    }

    override fun onItemClick(banner: XBanner?, model: Any?, view: View?, position: Int) {
        val link = (model as? IndexUrlBannerItem)?.linkUrl?.trim()?.takeIf { it.isNotEmpty() } ?: return
        if (link.startsWith("/")) {
            ListHashUtils.navigate(link)
        } else {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
