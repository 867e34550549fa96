/*
 * Dispatches clicks for many screens through one listener class: the constructor stores the object
 * a click belongs to together with an integer code, and onClick switches on that code, casts the
 * stored object to the type the branch expects and acts on it. Branches close screens and dialogs,
 * open routed pages, send the user to an update link or store page, and run the mall purchase,
 * quantity, wish and gift flows. Whoever creates an instance must pair each code with an object of
 * the matching class, or the cast throws ClassCastException; codes with no case fall to the
 * toolbar back branch.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;


import java.util.List;

import kotlin.Pair;

import live.vopa.base.bean.NewsListBean;
import live.vopa.base.bean.PriceBean;
import live.vopa.base.bean.ProductDetailBean;
import live.vopa.base.bean.VersionInfoBean;
import live.vopa.base.widget.CustomToolbar;
import live.vopa.cp.dialog.CpIntimacyDialogFragment;
import live.vopa.game.crystal.CrystalGameRankListDialogFragment;
import live.vopa.game.crystal.CrystalGameRecordListDialogFragment;
import live.vopa.mall.R;
import live.vopa.mall.dialog.NoMoneyDialogFragment;
import live.vopa.mall.fragment.BuyGoodDialogFragment;
import live.vopa.mall.fragment.BuyItemDialogFragment;
import live.vopa.news.activity.ActivityDetailActivity;
import live.vopa.news.activity.ChatReportActivity;
import live.vopa.room.games.BaiShunGameDialog;
import live.vopa.room.home.conversation.ConversationPageFragment;
import live.vopa.room.mic.countdown.CountDownChooseDialog;
import live.vopa.room.mic.invitation.BaoWheatListDialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both fields are final and set once, so one instance can serve any number of clicks and its
 * behaviour never changes after construction.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 28 have their own cases, and any other value, negative
     * or larger, runs the CustomToolbar default.
     */
    public final int clickType;
    /**
     * The object each branch casts and acts on; its required class depends on clickType, for
     * example 11 needs a BuyGoodDialogFragment, 25 any FragmentActivity and an unmatched code a
     * CustomToolbar.
     */
    public final Object target;

    /**
     * The argument order is target first, then type, the reverse of the order in which the fields
     * are declared.
     */
    public ClickDispatcher2(Object obj, int i) {
        this.clickType = i;
        this.target = obj;
    }

    /**
     * Each case returns after its work, so only one branch acts per click; several codes have
     * empty branches that just return.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared fallback of 0: the preview branch sends it as the category id, and the nobility
        // branch treats it as a passing tips code, whenever the product detail or its nested bean
        // is missing.
        int i = 0;
        switch (this.clickType) {
            case 0:
                ((ActivityDetailActivity) this.target).finish();
                return;
            case 1:
                // A news list entry; its show_type picks the destination, and any value other than
                // 2, 3 or 4 makes the click do nothing.
                NewsListBean.ListBean bean = (NewsListBean.ListBean) this.target;
                if (bean.getShow_type() == 2) {
                    // Type 2 opens the detail screen with the entry's detail picture and title as
                    // string extras.
                    HashUtils.build("/moduleNews/ActivityDetailActivity").withString("picture_detail", bean.getDetail_picture()).withString("title", bean.getTitle()).navigation();
                    return;
                }
                if (bean.getShow_type() == 3) {
                    // Type 3 opens the web page screen with the entry's H5 URL as the url extra.
                    HashUtils.build("/moduleBase/H5Activity").withString("url", bean.getH5_url()).navigation();
                    return;
                }
                if (bean.getShow_type() == 4) {
                    AppRouter.getInstance();
                    // Type 4 routes to the Android path stored on the entry, adding extras
                    // described by jump_param before navigating.
                    Postcard postcard = AppRouter.build(bean.getAndroid_url());
                    try {
                        // jump_param is a JSON array of objects with paramType, paramName and
                        // paramValue; for example
                        // [{'paramType':2,'paramName':'id','paramValue':7}] adds the int extra id
                        // = 7.
                        JSONArray jsonArray = new JSONArray(bean.getJump_param());
                        int length = jsonArray.length();
                        for (int index = 0; index < length; index++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(index);
                            int paramType = jsonObject.getInt("paramType");
                            String paramName = jsonObject.getString("paramName");
                            // Type 1 adds a string extra and type 2 an int extra; entries with any
                            // other type are read but add nothing.
                            if (paramType == 1) {
                                postcard.withString(paramName, jsonObject.getString("paramValue"));
                            }
                            if (paramType == 2) {
                                postcard.withInt(paramName, jsonObject.getInt("paramValue"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even after a parse failure, so the route still opens with the extras
                    // added before the bad entry; e.g. a second entry without paramName keeps the
                    // first entry's extra.
                    postcard.navigation();
                    return;
                }
                return;
            case 2:
                // RongCloud IMKit's AddFriendListFragment click (library internals, merged in by R8)
                return;
            case 3:
                // RongCloud IMKit's AddGroupMembersFragment click (library internals, merged in by R8)
                return;
            case 4:
                // Update prompt: with version info present it tries the direct download link, then
                // the store app, then the store web page; with no version info the click does
                // nothing.
                UpdateDialog updateDialog = (UpdateDialog) this.target;
                VersionInfoBean versionInfoBean = updateDialog.versionInfo;
                if (versionInfoBean != null) {
                    // Tag and message for the debug log are kept in a two-slot array; slot 1 is
                    // filled only once the package info has been read.
                    Object[] logArgs = {"UpdateUtils", null};
                    Context context = updateDialog.getContext();
                    // getClass() makes a dialog without a context fail at once with
                    // NullPointerException instead of later inside the lookups.
                    context.getClass();
                    String realDownloadUrl = versionInfoBean.getRealDownloadUrl();
                    boolean hasSplits = false;
                    try {
                        Context applicationContext = context.getApplicationContext();
                        // Reads this app's own package info, with no extra flags, to learn whether
                        // it was installed with split APKs.
                        PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
                        logArgs[1] = "info.splitNames == " + packageInfo.splitNames;
                        AppLogger.log(android.util.Log.DEBUG, (String) logArgs[0], (String) logArgs[1]);
                        String[] splitNames = packageInfo.splitNames;
                        // A null splitNames array throws here, and the catch below leaves
                        // hasSplits false, so an install with no split names is handled like one
                        // with an empty list.
                        splitNames.getClass();
                        // True only for a non-empty array; for example one split name gives true,
                        // and the direct link is skipped in favour of the store.
                        hasSplits = !(splitNames.length == 0);
                    } catch (Exception e) {
                        // treated as an install without split APKs
                    }
                    // Only installs without split APKs try the direct download link first
                    boolean opened = true;
                    // opened starts true and every failure path below clears it, so the early
                    // return happens only after a VIEW intent for the link was started.
                    if (!hasSplits) {
                        if (realDownloadUrl == null) {
                            opened = false;
                        } else {
                            // Surrounding whitespace is removed first, and a link that is empty
                            // after trimming counts as no link at all.
                            String trimmedUrl = StringUtils.trim(realDownloadUrl).toString();
                            String downloadUrl = null;
                            if (trimmedUrl != null && trimmedUrl.length() > 0) {
                                downloadUrl = trimmedUrl;
                            }
                            if (downloadUrl != null) {
                                Uri uri = Uri.parse(downloadUrl);
                                // Only http and https links are opened here; any other scheme, or
                                // one that is missing, falls through to the store path.
                                if (uri != null && (Equality.areEqual(uri.getScheme(), "http") || Equality.areEqual(uri.getScheme(), "https"))) {
                                    try {
                                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                                        intent.addFlags(268435456);
                                        // If no installed app can handle the link, the exception
                                        // clears opened and the store path below is tried instead.
                                        context.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        opened = false;
                                    }
                                } else {
                                    opened = false;
                                }
                            } else {
                                opened = false;
                            }
                        }
                        if (opened) {
                            return;
                        }
                    }
                    // Reached when the install has splits, or the direct link was missing, blank,
                    // not a web link or not handled by any app.
                    String packageName = context.getPackageName();
                    PackageManager packageManager = context.getPackageManager();
                    try {
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        // First choice is the store's details page for this package, pinned with
                        // setPackage to the store app so no other app can answer it.
                        marketIntent.setData(Uri.parse("market://details?id=" + packageName));
                        marketIntent.setPackage("com.android.vending");
                        marketIntent.addFlags(268435456);
                        // resolveActivity returns null when the store app is absent or cannot
                        // handle the intent, so the web page URL is opened instead.
                        if (marketIntent.resolveActivity(packageManager) != null) {
                            context.startActivity(marketIntent);
                            return;
                        }
                        Intent webIntent = new Intent("android.intent.action.VIEW");
                        webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        webIntent.addFlags(268435456);
                        // The web intent is not pinned to a package, so any installed browser may
                        // open it.
                        context.startActivity(webIntent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        // Shown only when starting either store intent threw
                        // ActivityNotFoundException.
                        ToastUtil.show(context.getString(live.vopa.base.R.string.tip_google_play_store_not_found));
                        return;
                    }
                }
                return;
            case 5:
                // RongCloud IMKit's ApplyFriendListFragment click (library internals, merged in by R8)
                return;
            case 6:
                DialogFragment dialogFragment = (BaiShunGameDialog) this.target;
                dialogFragment.dismiss();
                return;
            case 7:
                ((BaoWheatListDialogFragment) this.target).loadRoomOnline(true);
                return;
            case 8:
                AdapterClicks.loadMoreClick((BaseLoadMoreModule) this.target, view);
                return;
            case 9:
                // RongCloud IMKit's BaseMessageItemProvider click (library internals, merged in by R8)
                return;
            case 10:
                // RongCloud IMKit's BaseMessageItemProvider click (library internals, merged in by R8)
                return;
            case 11:
                // Mall goods dialog: the clicked view's id picks buy, recharge, add, minus or
                // preview, checked in that order; any other id does nothing.
                BuyGoodDialogFragment buyGoodDialogFragment = (BuyGoodDialogFragment) this.target;
                // A null view gives a null id, which none of the id checks below can match, so the
                // click is ignored.
                Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
                int buyId = R.id.tv_buy;
                if (viewId != null && viewId.intValue() == buyId) {
                    // The buy, recharge and preview buttons each return early when
                    // isFastDoubleClick reports true for their id; add and minus have no such
                    // guard.
                    if (AppUtils2.isFastDoubleClick(R.id.tv_buy)) {
                        return;
                    }
                    PriceBean priceBean = buyGoodDialogFragment.priceBean;
                    // With no price selected the goods cannot be bought, so a resource message is
                    // shown; it stays null when the fragment has no context.
                    if (priceBean == null) {
                        String message = null;
                        Context context = buyGoodDialogFragment.getContext();
                        if (context != null) {
                            Resources resources = context.getResources();
                            message = resources != null ? resources.getString(live.vopa.base.R.string.good_can_not_purchased) : null;
                        }
                        ToastUtils2.show(message);
                        return;
                    }
                    // A missing price counts as 0, so the balance check passes for any balance
                    // that parses to 0 or more.
                    String price = priceBean.getPrice();
                    if (price == null) {
                        price = "0";
                    }
                    try {
                        // The price is parsed as int while the balance is parsed as double; any
                        // parse failure is caught below and the flow goes on to the quantity step.
                        int parseInt = Integer.parseInt(price);
                        ProductDetailBean productDetailBean = buyGoodDialogFragment.productDetail;
                        String money = productDetailBean != null ? productDetailBean.getMoney() : null;
                        if (money == null) {
                            money = "0";
                        }
                        // Example: balance "12.5" and price "20" give 12.5 < 20, so the routed
                        // recharge dialog opens and no confirmation is shown.
                        if (Double.parseDouble(money) < parseInt) {
                            AppRouter.getInstance();
                            CommonUtils2.showDialogFragmentOnce(AppRouter.build("/moduleMe/GameRechargeDialogFragment").navigation(), null);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An empty quantity field resets quantity to 1 and refreshes the total price;
                    // otherwise the typed text becomes the quantity.
                    if (((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText() == null || ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText().length() == 0) {
                        buyGoodDialogFragment.quantity = 1;
                        buyGoodDialogFragment.updateTotalPrice();
                    } else {
                        buyGoodDialogFragment.quantity = Integer.parseInt(((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText().toString());
                    }
                    // Zero or negative quantities are refused with the same message as a missing
                    // price, and no confirmation dialog opens.
                    if (buyGoodDialogFragment.quantity <= 0) {
                        String message = null;
                        Context context = buyGoodDialogFragment.getContext();
                        if (context != null) {
                            Resources resources = context.getResources();
                            message = resources != null ? resources.getString(live.vopa.base.R.string.good_can_not_purchased) : null;
                        }
                        ToastUtils2.show(message);
                        return;
                    }
                    // The confirmation gets the built title, the product picture, and the total
                    // read from the total label's current text, which becomes "0" when that text
                    // is null.
                    String buildTitle = buyGoodDialogFragment.buildTitle();
                    ProductDetailBean.InfoBean info;
                    ProductDetailBean goodDetail = buyGoodDialogFragment.productDetail;
                    String picture = (goodDetail == null || (info = goodDetail.getInfo()) == null) ? null : info.getPicture();
                    CharSequence totalText = ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).totalContent.getText();
                    String totalPrice = totalText != null ? totalText.toString() : "0";
                    MallBuyConfirmDialogFragment mallBuyConfirmDialogFragment = new MallBuyConfirmDialogFragment();
                    mallBuyConfirmDialogFragment.setArguments(AppHelper2.toBundle(new Pair("request_key", "mall_buy_confirm"), new Pair("item_name", buildTitle), new Pair("picture", picture), new Pair("price", totalPrice)));
                    // Shown through the parent fragment manager, so it is added beside the goods
                    // dialog rather than as its child.
                    mallBuyConfirmDialogFragment.show(buyGoodDialogFragment.getParentFragmentManager(), "mall_buy_confirm_dialog");
                    return;
                }
                int rechargeId = R.id.tv_recharge;
                // Recharge opens the same routed recharge dialog that the buy path uses when the
                // balance is too low.
                if (viewId != null && viewId.intValue() == rechargeId) {
                    if (AppUtils2.isFastDoubleClick(R.id.tv_recharge)) {
                        return;
                    }
                    AppRouter.getInstance();
                    CommonUtils2.showDialogFragmentOnce(AppRouter.build("/moduleMe/GameRechargeDialogFragment").navigation(), null);
                    return;
                }
                int addId = R.id.addBtn;
                if (viewId != null && viewId.intValue() == addId) {
                    // Add: with an empty field the stored quantity is incremented; otherwise the
                    // typed number plus one is stored and written back. Example: field "3" gives
                    // quantity 4 and the field shows "4".
                    if (((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText() == null || ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText().length() == 0) {
                        buyGoodDialogFragment.quantity++;
                        ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.setText(String.valueOf(buyGoodDialogFragment.quantity));
                        return;
                    } else {
                        buyGoodDialogFragment.quantity = Integer.parseInt(((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText().toString()) + 1;
                        ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.setText(String.valueOf(buyGoodDialogFragment.quantity));
                        return;
                    }
                }
                int minusId = R.id.minusBtn;
                if (viewId != null && viewId.intValue() == minusId) {
                    // Minus decrements only a positive value, so 1 becomes 0 and 0 stays 0,
                    // whether the value comes from the stored quantity or the typed text; a typed
                    // negative value is kept as it is.
                    if (((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText() == null || ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText().length() == 0) {
                        int current = buyGoodDialogFragment.quantity;
                        if (current > 0) {
                            buyGoodDialogFragment.quantity = current - 1;
                        }
                        ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.setText(String.valueOf(buyGoodDialogFragment.quantity));
                        return;
                    }
                    int typed = Integer.parseInt(((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.getText().toString());
                    buyGoodDialogFragment.quantity = typed;
                    if (typed > 0) {
                        buyGoodDialogFragment.quantity = typed - 1;
                    }
                    ((MallProductBuyBinding) buyGoodDialogFragment.getBinding()).numberEditText.setText(String.valueOf(buyGoodDialogFragment.quantity));
                }
                int previewId = R.id.ll_preview;
                // Preview opens a preview dialog with the product's category id, 0 when unknown,
                // the stored special JSON and the product title.
                if (viewId != null && viewId.intValue() == previewId) {
                    if (AppUtils2.isFastDoubleClick(R.id.ll_preview)) {
                        return;
                    }
                    ProductDetailBean.InfoBean info;
                    ProductDetailBean titleDetail = buyGoodDialogFragment.productDetail;
                    String title = (titleDetail == null || (info = titleDetail.getInfo()) == null) ? null : info.getTitle();
                    MallPreviewDialogFragment mallPreviewDialogFragment = new MallPreviewDialogFragment();
                    Bundle bundle = new Bundle();
                    ProductDetailBean.InfoBean categoryInfo;
                    ProductDetailBean categoryDetail = buyGoodDialogFragment.productDetail;
                    if (categoryDetail != null && (categoryInfo = categoryDetail.getInfo()) != null) {
                        i = categoryInfo.getCategory_id();
                    }
                    bundle.putInt("category_id", i);
                    bundle.putString("special_json", buyGoodDialogFragment.specialJson);
                    // The product title travels under the good_number key, so the preview dialog
                    // reads it from there.
                    bundle.putString("good_number", title);
                    mallPreviewDialogFragment.setArguments(bundle);
                    mallPreviewDialogFragment.show(buyGoodDialogFragment.getParentFragmentManager(), MallPreviewDialogFragment.class.getSimpleName());
                    return;
                }
                return;
            case 12:
                // Item purchase dialog: the id checks are nested as negations, so handling order
                // is give, buy, nobility buy, add to wish, then recharge; any other id, or a null
                // view, does nothing.
                BuyItemDialogFragment buyItemDialogFragment = (BuyItemDialogFragment) this.target;
                Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
                int giveId = R.id.iv_give;
                // Starts true and is cleared when the price list is null or empty; the give, buy
                // and nobility paths each test it before touching the selected entry.
                boolean hasPrices = true;
                if (clickedId == null || clickedId.intValue() != giveId) {
                    int itemBuyId = R.id.tv_buy;
                    if (clickedId == null || clickedId.intValue() != itemBuyId) {
                        int nobilityId = R.id.tv_buy_nobility;
                        if (clickedId == null || clickedId.intValue() != nobilityId) {
                            int wishId = R.id.tv_add_wish;
                            if (clickedId == null || clickedId.intValue() != wishId) {
                                int itemRechargeId = R.id.tv_recharge;
                                if (clickedId != null && clickedId.intValue() == itemRechargeId) {
                                    if (AppUtils2.isFastDoubleClick(R.id.tv_recharge)) {
                                        return;
                                    }
                                    // Opens the recharge dialog with a fixed source label string.
                                    CommonUtils2.showGameRechargeDialog("商城-礼物购买");
                                    return;
                                }
                                return;
                            }
                            if (AppUtils2.isFastDoubleClick(R.id.tv_add_wish)) {
                                return;
                            }
                            // Wish toggle: when the wish flag is 0, or the detail is missing, the
                            // selected price is added to the wish list, otherwise the product is
                            // removed; an empty list does nothing.
                            int selected = buyItemDialogFragment.getPriceAdapter().getSelectedPosition();
                            List<PriceBean> data = buyItemDialogFragment.getPriceAdapter().getData();
                            if (!data.isEmpty()) {
                                PriceBean priceBean = data.get(selected);
                                ProductDetailBean.InfoBean wishInfo;
                                ProductDetailBean wishDetail = buyItemDialogFragment.productDetail;
                                int is_wish = (wishDetail == null || (wishInfo = wishDetail.getInfo()) == null) ? 0 : wishInfo.getIs_wish();
                                if (is_wish == 0) {
                                    // Ids go through String.valueOf on a boxed Integer, so a null
                                    // price entry sends the text "null" rather than an empty
                                    // value.
                                    buyItemDialogFragment.getViewModel().addWishList(String.valueOf(priceBean != null ? Integer.valueOf(priceBean.getProduct_id()) : null), String.valueOf(priceBean != null ? Integer.valueOf(priceBean.getId()) : null));
                                    return;
                                } else {
                                    buyItemDialogFragment.getViewModel().deleteWish(String.valueOf(priceBean != null ? Integer.valueOf(priceBean.getProduct_id()) : null));
                                    return;
                                }
                            }
                            return;
                        }
                        if (AppUtils2.isFastDoubleClick(R.id.tv_buy_nobility)) {
                            return;
                        }
                        // For nobility products a non-zero tips code blocks buying with a toast; a
                        // missing detail or tips bean leaves i at 0 and lets the purchase
                        // continue.
                        if (Equality.areEqual(buyItemDialogFragment.getProductTag(), "tag_nobility")) {
                            ProductDetailBean.TipsBean tips;
                            ProductDetailBean tipsDetail = buyItemDialogFragment.productDetail;
                            if (tipsDetail != null && (tips = tipsDetail.getTips()) != null) {
                                i = tips.getCode();
                            }
                            if (i != 0) {
                                ToastUtils2.show(buyItemDialogFragment.getString(R.string.mall_toast_open_title_first));
                                return;
                            }
                        }
                        int selected = buyItemDialogFragment.getPriceAdapter().getSelectedPosition();
                        List<PriceBean> data = buyItemDialogFragment.getPriceAdapter().getData();
                        // A null or empty price list means the item cannot be bought, reported
                        // with a toast before any index is read.
                        if (data == null || data.isEmpty()) {
                            hasPrices = false;
                        }
                        if (!hasPrices) {
                            ToastUtils2.show(buyItemDialogFragment.getString(R.string.mall_toast_buy_not_supported));
                            return;
                        }
                        // Relies on the adapter's selected position being a valid index into data.
                        PriceBean priceBean = data != null ? data.get(selected) : null;
                        String price = priceBean != null ? priceBean.getPrice() : null;
                        if (price == null) {
                            price = "0";
                        }
                        try {
                            // Here the price is parsed as a double, so fractional prices compare
                            // directly; e.g. balance "5" and price "5.5" open the low-balance
                            // dialog in the child fragment manager.
                            double parseDouble = Double.parseDouble(price);
                            ProductDetailBean moneyDetail = buyItemDialogFragment.productDetail;
                            String money = moneyDetail != null ? moneyDetail.getMoney() : null;
                            if (money == null) {
                                money = "0";
                            }
                            if (Double.parseDouble(money) < parseDouble) {
                                new NoMoneyDialogFragment().show(buyItemDialogFragment.getChildFragmentManager(), NoMoneyDialogFragment.class.getSimpleName());
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Buys with the product id and price id as strings; both buy calls in this
                        // listener pass null and 0 as the last two arguments.
                        buyItemDialogFragment.getViewModel().buyProduct(priceBean != null ? Integer.valueOf(priceBean.getProduct_id()).toString() : null, priceBean != null ? Integer.valueOf(priceBean.getId()).toString() : null, null, 0);
                        return;
                    }
                    // Plain buy runs the same list, balance and buy steps as the nobility path,
                    // without the tips check.
                    if (AppUtils2.isFastDoubleClick(R.id.tv_buy)) {
                        return;
                    }
                    int selected = buyItemDialogFragment.getPriceAdapter().getSelectedPosition();
                    List<PriceBean> data = buyItemDialogFragment.getPriceAdapter().getData();
                    if (data == null || data.isEmpty()) {
                        hasPrices = false;
                    }
                    if (!hasPrices) {
                        ToastUtils2.show(buyItemDialogFragment.getString(R.string.mall_toast_buy_not_supported));
                        return;
                    }
                    PriceBean priceBean = data != null ? data.get(selected) : null;
                    String price = priceBean != null ? priceBean.getPrice() : null;
                    if (price == null) {
                        price = "0";
                    }
                    try {
                        double parseDouble = Double.parseDouble(price);
                        ProductDetailBean moneyDetail = buyItemDialogFragment.productDetail;
                        String money = moneyDetail != null ? moneyDetail.getMoney() : null;
                        if (money == null) {
                            money = "0";
                        }
                        if (Double.parseDouble(money) < parseDouble) {
                            new NoMoneyDialogFragment().show(buyItemDialogFragment.getChildFragmentManager(), NoMoneyDialogFragment.class.getSimpleName());
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    buyItemDialogFragment.getViewModel().buyProduct(priceBean != null ? Integer.valueOf(priceBean.getProduct_id()).toString() : null, priceBean != null ? Integer.valueOf(priceBean.getId()).toString() : null, null, 0);
                    return;
                }
                // Give: needs a non-empty price list, then opens the send-to-friend dialog with
                // the product id, price id and price of the selected entry as strings.
                if (AppUtils2.isFastDoubleClick(R.id.iv_give)) {
                    return;
                }
                List<PriceBean> giftData = buyItemDialogFragment.getPriceAdapter().getData();
                int giftIndex = buyItemDialogFragment.getPriceAdapter().getSelectedPosition();
                if (giftData == null || giftData.isEmpty()) {
                    hasPrices = false;
                }
                if (!hasPrices) {
                    ToastUtils2.show(buyItemDialogFragment.getString(R.string.mall_toast_gift_not_supported));
                    return;
                }
                PriceBean giftPriceBean = giftData != null ? giftData.get(giftIndex) : null;
                FragmentManager childFragmentManager = buyItemDialogFragment.getChildFragmentManager();
                String productId = String.valueOf(giftPriceBean != null ? Integer.valueOf(giftPriceBean.getProduct_id()) : null);
                String id = String.valueOf(giftPriceBean != null ? Integer.valueOf(giftPriceBean.getId()) : null);
                String giftPrice = String.valueOf(giftPriceBean != null ? giftPriceBean.getPrice() : null);
                SendGiftToFriendDialogFragment sendGiftToFriendDialogFragment = new SendGiftToFriendDialogFragment();
                Bundle giftArgs = new Bundle();
                giftArgs.putString("product_id", productId);
                giftArgs.putString("id", id);
                giftArgs.putString("price", giftPrice);
                sendGiftToFriendDialogFragment.setArguments(giftArgs);
                if (childFragmentManager != null) {
                    sendGiftToFriendDialogFragment.show(childFragmentManager, "SendGiftToFriendDialogFragment");
                    return;
                }
                return;
            case 13:
                ChatReportActivity.onViewClick((ChatReportActivity) this.target, view);
                return;
            case 14:
                // material's ClearTextEndIconDelegate clear-text click (library internals, merged in by R8)
                return;
            case 15:
                ((ViewClickHandler) this.target).onClick(view);
                return;
            case 16:
                SingleButtonTipDialog singleButtonTipDialog = (SingleButtonTipDialog) this.target;
                singleButtonTipDialog.dismiss();
                return;
            case 17:
                // dismiss() is called before onConfirm, so the callback runs with the dialog
                // already being closed; with no listener set the click only dismisses.
                CommonDialog2 commonDialog2 = (CommonDialog2) this.target;
                commonDialog2.dismiss();
                Reportable reportable = commonDialog2.clickListener;
                if (reportable != null) {
                    reportable.onConfirm();
                    return;
                }
                return;
            case 18:
                ConfirmDialog.handleClick((ConfirmDialog) this.target, view);
                return;
            case 19:
                CaptchaDialog.handleClick((CaptchaDialog) this.target, view);
                return;
            case 20:
                ((ConflictDialogFragment) this.target).onClick(view);
                return;
            case 21:
                ConversationPageFragment conversationPageFragment = (ConversationPageFragment) this.target;
                conversationPageFragment.scrollToBottom();
                return;
            case 22:
                ((CountDownChooseDialog) this.target).dismissAllowingStateLoss();
                return;
            case 23:
                RouteUtils2.openProfile(((UserProfile) this.target).userId, false);
                return;
            case 24:
                ((CpIntimacyDialogFragment) this.target).dismiss();
                return;
            case 25:
                // The target here must be a FragmentActivity; getClass() makes a null support
                // fragment manager fail before the received invitations are shown.
                FragmentManager supportFragmentManager = ((FragmentActivity) this.target).getSupportFragmentManager();
                supportFragmentManager.getClass();
                CpInvitationFragments.showReceivedInvitations(supportFragmentManager);
                return;
            case 26:
                ((CrystalGameRankListDialogFragment) this.target).dismiss();
                return;
            case 27:
                ((CrystalGameRecordListDialogFragment) this.target).dismiss();
                return;
            case 28:
                // PictureSelector CameraX's CustomCameraView flash-mode click (library internals, merged in by R8)
                return;
            default:
                // Default branch for the toolbar back button: a custom back listener wins;
                // otherwise the enclosing Activity is found and its back handling runs.
                CustomToolbar customToolbar = (CustomToolbar) this.target;
                View.OnClickListener onClickListener = customToolbar.getOnBackClickListener();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                Context context = customToolbar.getContext();
                context.getClass();
                Activity activity = null;
                // Unwraps ContextWrapper layers until an Activity appears; Activity is itself a
                // ContextWrapper, so it passes the first test and is caught by the second. A
                // context that is neither ends the loop with activity null.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    } else if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                        // A null base context throws NullPointerException here instead of quietly
                        // ending the search.
                        context.getClass();
                    }
                }
                // With no Activity in the context chain the click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
