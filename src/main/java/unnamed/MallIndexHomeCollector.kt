package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.HomeBean
import live.vopa.base.bean.UrlBannerItem
import live.vopa.base.net.State
import live.vopa.mall.activity.MallIndexActivity

/**
 * The mall home's content: on success the banners go into the banner view and the sections
 * (activities, news, host suits, host products; absent ones skipped) into the recommend list.
 * Other states leave the page as it is.
 */
class MallIndexHomeCollector(private val activity: MallIndexActivity) : FlowCollector<State<HomeBean>> {
    override suspend fun emit(value: State<HomeBean>) {
        if (value !is State.Success) return
        val home = value.data ?: return
        activity.binding.xBanner.setBannerData(home.banner.orEmpty().map { UrlBannerItem(it.picture, it.link_url) })
        activity.recommendAdapter.setNewData(
            listOfNotNull(home.active, home.news, home.host_suit, home.host_product).toMutableList()
        )
    }
}
