/*
 * Handles the result of a purchase from the buy-item dialog. Non-success states are ignored. On
 * success it updates the app-wide coin balance from the returned bean, and posts a
 * BuyBeautifulNameBean when the dialog carries the "tag_beautiful_name" tag. It then shows a toast
 * with the product title and the selected price's day, broadcasts a buy-success event and
 * dismisses the dialog.
 */
package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import live.vopa.base.bean.BuyBeautifulNameBean;
import live.vopa.base.bean.BuyProductBean;
import live.vopa.base.bean.PriceBean;
import live.vopa.base.bean.ProductDetailBean;
import live.vopa.base.net.State;
import live.vopa.base.viewmodel.AppViewModel;
import live.vopa.mall.R$string;
import live.vopa.mall.fragment.BuyItemDialogFragment;
import kotlin.coroutines.Continuation;

public final class BuyItemSuccessCollector implements ValueEmitter {
    public final BuyItemDialogFragment fragment;

    public BuyItemSuccessCollector(BuyItemDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            AppViewModel appViewModel = Equality.getAppViewModel();
            BuyProductBean result = (BuyProductBean) ((State.Success) state).getData();
            String day = null;
            // A null result passes null to updateUserCoin rather than skipping the update.
            appViewModel.updateUserCoin(result != null ? result.getMoney() : null);
            BuyItemDialogFragment fragment = this.fragment;
            // The same selected position picks the price entry for both the product id below and
            // the day shown in the toast.
            int selectedPosition = fragment.getPriceAdapter().getSelectedPosition();
            List<PriceBean> prices = fragment.getPriceAdapter().getData();
            if (Equality.areEqual(fragment.getProductTag(), "tag_beautiful_name")) {
                bt1 eventBus = bt1.b();
                PriceBean price;
                int productId;
                if (prices != null && (price = prices.get(selectedPosition)) != null) {
                    productId = price.getProduct_id();
                } else {
                    // A missing price list or a null entry at the selected position sends product
                    // id 0.
                    productId = 0;
                }
                eventBus.f(new BuyBeautifulNameBean(productId));
            }
            ProductDetailBean productDetail = fragment.productDetail;
            ProductDetailBean.InfoBean info;
            String title;
            if (productDetail != null && (info = productDetail.getInfo()) != null) {
                title = info.getTitle();
            } else {
                title = null;
            }
            if (prices != null) {
                PriceBean price = prices.get(selectedPosition);
                if (price != null) {
                    day = price.getDay();
                }
            }
            // Title and day are passed as format arguments even when null, so a missing one is
            // formatted as the text "null".
            ToastUtils2.showToast(fragment.getString(R$string.mall_toast_buy_success_format, title, day));
            // The value 0 is posted on the "livedata_buy_success" channel before the dialog is
            // dismissed.
            LiveEventBus.get("livedata_buy_success").post(new Integer(0));
            fragment.dismiss();
        }
        return kj6.a;
    }
}
