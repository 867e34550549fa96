/*
 * Collects product-detail load states for a BuyGoodDialogFragment and fills the purchase dialog
 * from a successful one. On success it may merge the fragment's special JSON into the product
 * info. It then stores the detail and its first price on the fragment, sets the days and title
 * texts and refreshes the total. Last, it shows either a user code view or a product image,
 * depending on the category.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import live.vopa.base.bean.PriceBean;
import live.vopa.base.bean.ProductDetailBean;
import live.vopa.base.bean.SpecialBean;
import live.vopa.base.net.State;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.UserCodeView;
import live.vopa.mall.fragment.BuyGoodDialogFragment;
import kotlin.coroutines.Continuation;

public final class BuyGoodStateCollector implements ValueEmitter {
    public final BuyGoodDialogFragment fragment;

    public BuyGoodStateCollector(BuyGoodDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        State state = (State) o;
        // Loading and error states return at once without touching the fragment or its views.
        if (!(state instanceof State.Success)) {
            return kj6.a;
        }
        BuyGoodDialogFragment fragment = this.fragment;
        String specialJson = fragment.specialJson;
        // The special JSON is parsed only when it is non-null and non-empty. It is attached to the
        // info of the same data object that is read again below, so the stored productDetail
        // carries it.
        if (specialJson != null && specialJson.length() != 0) {
            SpecialBean specialBean = (SpecialBean) GsonUtils.fromJson(SpecialBean.class, fragment.specialJson);
            ProductDetailBean productDetailBean = (ProductDetailBean) ((State.Success) state).getData();
            if (productDetailBean != null) {
                ProductDetailBean.InfoBean infoBean = productDetailBean.getInfo();
                if (infoBean != null) {
                    infoBean.setSpecial(specialBean);
                }
            }
        }
        ProductDetailBean productDetail = (ProductDetailBean) ((State.Success) state).getData();
        fragment.productDetail = productDetail;
        PriceBean firstPrice = null;
        if (productDetail != null) {
            List<PriceBean> priceList = productDetail.getPrice();
            if (priceList != null) {
                // Only the first price entry is used, and a null or empty list leaves priceBean
                // null and the days text empty.
                firstPrice = kotlin.collections.CollectionsKt.firstOrNull(priceList);
            }
        }
        fragment.priceBean = firstPrice;
        TextView tvDays = ((MallProductBuyBinding) fragment.getBinding()).itemDaysText;
        PriceBean priceBean = fragment.priceBean;
        String dayText = priceBean != null ? priceBean.getDay() : null;
        if (dayText == null) {
            dayText = "";
        }
        tvDays.setText(dayText);
        // Runs after both fragment.productDetail and fragment.priceBean have been assigned for
        // this state.
        fragment.updateTotalPrice();
        TextView tvName = ((MallProductBuyBinding) fragment.getBinding()).itemNameText;
        ProductDetailBean.InfoBean infoBean2 = productDetail != null ? productDetail.getInfo() : null;
        String titleText = infoBean2 != null ? infoBean2.getTitle() : null;
        if (titleText == null) {
            titleText = "";
        }
        tvName.setText(titleText);
        ProductDetailBean.InfoBean infoBean3 = productDetail != null ? productDetail.getInfo() : null;
        // Category 77 swaps the views: the product image becomes GONE (8) and the user code view
        // VISIBLE (0). Any other category, or missing info, does the reverse.
        boolean specialCategory = infoBean3 != null && infoBean3.getCategory_id() == 77;
        ((MallProductBuyBinding) fragment.getBinding()).productImage.setVisibility(specialCategory ? 8 : 0);
        ((MallProductBuyBinding) fragment.getBinding()).userCodeView.setVisibility(specialCategory ? 0 : 8);
        // A true specialCategory implies productDetail and its info are non-null, so productDetail
        // is used here without a guard.
        if (specialCategory) {
            UserCodeView userCodeView = ((MallProductBuyBinding) fragment.getBinding()).userCodeView;
            ProductDetailBean.InfoBean infoBean4 = productDetail.getInfo();
            userCodeView.setCode(infoBean4 != null ? infoBean4.getTitle() : null, true);
        } else {
            ImageView ivProduct = ((MallProductBuyBinding) fragment.getBinding()).productImage;
            ProductDetailBean.InfoBean infoBean5 = productDetail != null ? productDetail.getInfo() : null;
            String imageUrl = infoBean5 != null ? infoBean5.getPicture() : null;
            // A missing picture URL is passed as an empty string rather than null.
            if (imageUrl == null) {
                imageUrl = "";
            }
            ImageLoader.loadImageWithFallback(ivProduct, imageUrl, null);
        }
        return kj6.a;
    }
}
