/*
 * Applies product-detail load results to a BuyItemDialogFragment's views each time a State value
 * is emitted. Only State.Success is handled; any other state leaves the views untouched and the
 * same constant is returned. On success it stores the detail on the fragment, then fills the
 * nobility tips, detail grid, price list, title, description and expiry tip, sets dress preview
 * visibility and button labels, updates the user's coin balance and shows or hides the tips
 * layout. Every field read from the detail tolerates null, falling back to an empty string, a null
 * list or zero.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.base.BaseApp;
import live.vopa.base.bean.PriceBean;
import live.vopa.base.bean.ProductDetailBean;
import live.vopa.base.net.State;
import live.vopa.base.widget.DressPreviewView;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.mall.R$string;
import live.vopa.mall.adapter.BuyItemDetailAdapter;
import live.vopa.mall.fragment.BuyItemDialogFragment;
import kotlin.coroutines.Continuation;

public final class BuyItemStateCollector implements ValueEmitter {
   /**
    * Fragment whose binding, adapters and product detail are written on each successful emission.
    */
   public final BuyItemDialogFragment fragment;

   public BuyItemStateCollector(BuyItemDialogFragment buyItemDialogFragment) {
      this.fragment = buyItemDialogFragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // The cast is unchecked, so a value that is not a State throws ClassCastException here.
      State state = (State) value;
      if (state instanceof State.Success) {
         BuyItemDialogFragment fragment = this.fragment;
         ProductDetailBean data = (ProductDetailBean) ((State.Success) state).getData();
         // Stored before any view is touched, so the fragment holds the latest detail even when it
         // is null.
         fragment.productDetail = data;
         boolean isNobility = Equality.areEqual(fragment.getProductTag(), "tag_nobility");
         String noMoney = null;
         String description = "";
         // Only nobility-tagged products get the logo image and tips message; a missing tips
         // object, picture or message becomes an empty string.
         if (isNobility) {
            ImageView tipsImage = fragment.getBinding().nobilityLogo;
            ProductDetailBean.TipsBean tips;
            String picture;
            if (data == null || (tips = data.getTips()) == null || (picture = tips.getPicture()) == null) {
               picture = "";
            }
            ImageLoader.loadImage(tipsImage, picture);
            TextView tipsText = fragment.getBinding().messageView;
            ProductDetailBean.TipsBean tipsBean;
            String msg;
            if (data == null || (tipsBean = data.getTips()) == null || (msg = tipsBean.getMsg()) == null) {
               msg = "";
            }
            tipsText.setText(msg);
         }
         List list = data != null ? data.getDetail() : null;
         // A three-column grid layout manager and the adapter are set again on every success
         // before the new detail list, which is null when the detail is absent, is handed to the
         // adapter.
         fragment.getBinding().arbitrageList.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 3));
         fragment.getBinding().arbitrageList.setAdapter(fragment.getAdapter());
         (fragment.getAdapter()).setNewData(list);
         List<PriceBean> price;
         if (data != null) {
            price = data.getPrice();
         } else {
            price = null;
         }
         fragment.getPriceAdapter().setNewData(price);
         TextView titleText = fragment.getBinding().itemNameView;
         ProductDetailBean.InfoBean info;
         String title;
         if (data == null || (info = data.getInfo()) == null || (title = info.getTitle()) == null) {
            title = "";
         }
         titleText.setText(title);
         TextView descText = fragment.getBinding().itemDescView;
         if (data != null) {
            ProductDetailBean.InfoBean descInfo = data.getInfo();
            if (descInfo != null) {
               String desc = descInfo.getDesc();
               if (desc != null) {
                  description = desc;
               }
            }
         }
         descText.setText(description);
         Collection<PriceBean> collection = (Collection) price;
         int visible = 0;
         // The expiry tip is set only when the price list has at least one entry, and both format
         // arguments are the first price's day, or null if that entry is null. With a null or
         // empty list the remark keeps its earlier text.
         if (collection != null && !collection.isEmpty()) {
            TextView expiryTipText = fragment.getBinding().remarkView;
            int mall_buy_item_expiry_tip_format = R$string.mall_buy_item_expiry_tip_format;
            PriceBean bean = price.get(0);
            String day = bean != null ? bean.getDay() : null;
            PriceBean firstBean = price.get(0);
            expiryTipText.setText(fragment.getString(mall_buy_item_expiry_tip_format, day, firstBean != null ? firstBean.getDay() : null));
         }
         DressPreviewView dressPreview = fragment.getBinding().dressPreview;
         ProductDetailBean.InfoBean categoryInfo;
         int category_id;
         // Category id 0 is passed when the detail or its info is missing.
         if (data != null && (categoryInfo = data.getInfo()) != null) {
            category_id = categoryInfo.getCategory_id();
         } else {
            category_id = 0;
         }
         // 8 is View.GONE and 0 is View.VISIBLE. The preview is shown only when setProductInfo
         // accepts the product and the fragment asks for the dress view; a discount tag then hides
         // it in every case.
         if (!dressPreview.setProductInfo(category_id, data != null ? data.getInfo() : null)) {
            fragment.getBinding().dressPreview.setVisibility(8);
         } else if (fragment.getShowDressView()) {
            fragment.getBinding().dressPreview.setVisibility(0);
         } else {
            fragment.getBinding().dressPreview.setVisibility(8);
         }
         if (Equality.areEqual(fragment.getProductTag(), "tag_discount")) {
            fragment.getBinding().dressPreview.setVisibility(8);
         }
         TextView buyButton = fragment.getBinding().buyView;
         ProductDetailBean.InfoBean existenceInfo;
         int is_existence;
         if (data != null && (existenceInfo = data.getInfo()) != null) {
            is_existence = existenceInfo.getIs_existence();
         } else {
            is_existence = 0;
         }
         // Starts at 1 and is cleared below unless the info reports is_wish equal to 1.
         int inWishlist = 1;
         // An is_existence of 1 gives the renew label, any other value the buy label; the second
         // buy button uses the same rule.
         buyButton.setText(fragment.getString(is_existence == 1 ? R$string.mall_renew_btn : R$string.mall_buy_btn));
         TextView secondBuyButton = fragment.getBinding().buyNobilityView;
         ProductDetailBean.InfoBean secondExistenceInfo;
         int secondIs_existence;
         if (data != null && (secondExistenceInfo = data.getInfo()) != null) {
            secondIs_existence = secondExistenceInfo.getIs_existence();
         } else {
            secondIs_existence = 0;
         }
         secondBuyButton.setText(fragment.getString(secondIs_existence == 1 ? R$string.mall_renew_btn : R$string.mall_buy_btn));
         // The coin balance comes from the detail's money, or null when there is no detail.
         Equality.getUserManager().updateUserCoin(data != null ? data.getMoney() : noMoney);
         ProductDetailBean.InfoBean wishInfo;
         if (data == null || (wishInfo = data.getInfo()) == null || wishInfo.getIs_wish() != 1) {
            inWishlist = 0;
         }
         // Only the remove-from-wishlist label is written; when the item is not in the wishlist
         // the button text is left as it was.
         if (inWishlist != 0) {
            fragment.getBinding().addWishView.setText(fragment.getString(R$string.mall_remove_from_wishlist));
         }
         View tipsLayout = fragment.getBinding().bgLayout;
         ProductDetailBean.TipsBean codeTips;
         int code;
         if (data != null && (codeTips = data.getTips()) != null) {
            code = codeTips.getCode();
         } else {
            code = 0;
         }
         // The tips layout is hidden when the tips code is 0 or the tips are missing, and set to
         // visible (0) for any other code.
         tipsLayout.setVisibility(code == 0 ? 8 : visible);
      }
      return kj6.a;
   }
}
