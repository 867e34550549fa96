/*
 * Consumes home-page load states and pushes successful results into the mall activity's views. On
 * State.Success it builds banner items from the HomeBean banner list and shows or hides the banner
 * widget. It then collects up to four featured HomeItemBean sections into the recommend adapter.
 * Other states are ignored. Each step reads the data from the state again, so a null payload
 * yields an empty banner list and an empty section list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.bean.BannerBean;
import live.vopa.base.bean.HomeBean;
import live.vopa.base.bean.HomeItemBean;
import live.vopa.base.bean.UrlBannerItem;
import live.vopa.base.net.State;
import live.vopa.mall.R$layout;
import live.vopa.mall.activity.MallIndexActivity;
import live.vopa.mall.adapter.RecommendAdapter;
import kotlin.coroutines.Continuation;

public final class MallBannerEmitter implements ValueEmitter {
    public final MallIndexActivity activity;

    public MallBannerEmitter(MallIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        State state = (State) result;
        if (state instanceof State.Success) {
            ArrayList arrayList = new ArrayList<>();
            HomeBean data = (HomeBean) ((State.Success) state).getData();
            if (data != null) {
                List<BannerBean> banners = data.getBanner();
                if (banners != null) {
                    int index = 0;
                    for (Object item : banners) {
                        int idx2 = index + 1;
                        if (index >= 0) {
                            BannerBean banner = (BannerBean) item;
                            // A null banner entry still adds a UrlBannerItem with a null picture
                            // and link, so the item count matches the size of the banner list.
                            arrayList.add(new UrlBannerItem(banner != null ? banner.getPicture() : null, banner != null ? banner.getLink_url() : null));
                            index = idx2;
                        } else {
                            ArrayHelper.I();
                            throw null;
                        }
                    }
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE: with no banners the widget is hidden instead
            // of showing empty pages.
            if (arrayList.isEmpty()) {
                ((MallHomeBinding) this.activity.getBinding()).xBanner.setVisibility(8);
            } else {
                ((MallHomeBinding) this.activity.getBinding()).xBanner.setVisibility(0);
                ((MallHomeBinding) this.activity.getBinding()).xBanner.setBannerData(R$layout.mall_banner_image_item, arrayList);
            }
            // The section order is fixed as news, active, host suit and host product. A missing
            // section is skipped, so the list holds 0 to 4 items.
            ArrayList<HomeItemBean> arrayList2 = new ArrayList<>();
            HomeBean data2 = (HomeBean) ((State.Success) state).getData();
            if (data2 != null) {
                HomeItemBean news = data2.getNews();
                if (news != null) {
                    arrayList2.add(news);
                }
            }
            HomeBean data3 = (HomeBean) ((State.Success) state).getData();
            if (data3 != null) {
                HomeItemBean active = data3.getActive();
                if (active != null) {
                    arrayList2.add(active);
                }
            }
            HomeBean data4 = (HomeBean) ((State.Success) state).getData();
            if (data4 != null) {
                HomeItemBean hostSuit = data4.getHost_suit();
                if (hostSuit != null) {
                    arrayList2.add(hostSuit);
                }
            }
            HomeBean data5 = (HomeBean) ((State.Success) state).getData();
            if (data5 != null) {
                HomeItemBean hostProduct = data5.getHost_product();
                if (hostProduct != null) {
                    // Only the host product section gets setSuit(true) here; the other sections
                    // are added as delivered.
                    hostProduct.setSuit(true);
                    arrayList2.add(hostProduct);
                }
            }
            Object[] objArr = new Object[1];
            // The whole section list is serialized to JSON and passed to the logger as its single
            // argument before the adapter is updated.
            objArr[0] = GsonUtils.toJson(arrayList2);
            AppLogger.logger.h();
            AppLogger.log(35, "", objArr);
            ((RecommendAdapter) this.activity.recommendAdapterLazy.getValue()).setNewData(arrayList2);
        }
        return Unit.INSTANCE;
    }
}
