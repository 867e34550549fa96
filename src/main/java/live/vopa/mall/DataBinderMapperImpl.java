/*
 * Maps Android layout resource ids to the data binding classes that wrap views of this module's
 * layouts. A static SparseIntArray first turns a layout resource id into an internal index from 1
 * to 41. getDataBinder then switches on that index, checks that the view's tag names the expected
 * layout, and builds the binding; on a mismatch it logs and returns null. Most cases hand the view
 * straight to a binding constructor, while the last four assemble the binding inline. getLayoutId
 * resolves tags through a separate table, and collectDependencies returns three further mappers.
 */
package live.vopa.mall;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.MallDialogFragmentWearBinding;
import unnamed.BinderMapper;
import unnamed.DressOrderItemBinding;
import unnamed.PendantListBinding;
import unnamed.ProductItemBinding;
import unnamed.ArbitrageBinding;
import unnamed.MallFragmentBeautifluRvBinding;
import unnamed.AgentCardBinding;
import unnamed.MallActivityBeautifulNameBinding;
import unnamed.LevelTagsBinding;
import unnamed.MallRvItemBeautifulNameBinding;
import unnamed.MallHomeBinding;
import unnamed.FriendSearchBinding;
import unnamed.MallRvItemCategoryBinding;
import unnamed.MallMainBinding;
import unnamed.MallFragmentPictureFrameBinding;
import unnamed.MallRvItemContentBinding;
import unnamed.MallBackpackBinding;
import unnamed.EmptyRecyclerBinding;
import unnamed.ShopItemBinding2;
import unnamed.MallActivityPreciousBinding;
import unnamed.MallFragmentProductListBinding;
import unnamed.MallRvItemFriendItemBinding;
import unnamed.DressDetailBinding;
import unnamed.MallRvItemItemDaysBinding;
import unnamed.SearchActivityBinding;
import unnamed.MallRvItemItemDaysNewBinding;
import unnamed.LayoutTagKeys;
import unnamed.ShadowItemBindingImpl;
import unnamed.Logger3;
import unnamed.MallSectionBinding;
import unnamed.MallRvItemRecommendBinding;
import unnamed.MallRvItemRecommendItemBackpickBinding;
import unnamed.FragmentTransactions;
import unnamed.MallRvItemRecommendItemBinding;
import unnamed.TextBinding;
import unnamed.MallRvItemTypeBinding;
import unnamed.MessageDialogBinding;
import unnamed.MallProductBuyBinding;
import unnamed.NobilityDressBinding;
import unnamed.MallDialogFragmentGiftBinding;
import unnamed.ViewDataBinding2;
import unnamed.MallDialogFragmentNoNomeyBinding;
import unnamed.MallDialogFragmentPreviewBinding;
import unnamed.TabPagerBinding;
import unnamed.ScreenController;
import unnamed.ShareDialogBinding2;

/**
 * Each layout handled here needs three matching pieces: a LAYOUT_ constant, a put in the static
 * block and a case in getDataBinder. Leaving out the put or the case makes getDataBinder return
 * null for that layout instead of a binding.
 */
public class DataBinderMapperImpl extends BinderMapper {
    /**
     * The indices start at 1 and never use 0. SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder reads 0 as "not one of these layouts", so a constant of 0 would make
     * its layout unreachable. The values must also be distinct because the switch uses them as
     * case labels.
     */
    private static final int LAYOUT_MALLACTIVITYARBITRAGE = 1;
    private static final int LAYOUT_MALLACTIVITYBEAUTIFULNAME = 2;
    private static final int LAYOUT_MALLACTIVITYINDEX = 3;
    private static final int LAYOUT_MALLACTIVITYMAIN = 4;
    private static final int LAYOUT_MALLACTIVITYNEWBACKPACKLIST = 5;
    private static final int LAYOUT_MALLACTIVITYPRECIOUS = 6;
    private static final int LAYOUT_MALLACTIVITYPRODUCTLIST = 7;
    private static final int LAYOUT_MALLACTIVITYSEARCH = 8;
    private static final int LAYOUT_MALLDIALOGFRAGMENTBUYCONFIRM = 9;
    private static final int LAYOUT_MALLDIALOGFRAGMENTBUYGOOD = 10;
    private static final int LAYOUT_MALLDIALOGFRAGMENTBUYITEM = 11;
    private static final int LAYOUT_MALLDIALOGFRAGMENTGIFT = 12;
    private static final int LAYOUT_MALLDIALOGFRAGMENTNONOMEY = 13;
    private static final int LAYOUT_MALLDIALOGFRAGMENTPREVIEW = 14;
    private static final int LAYOUT_MALLDIALOGFRAGMENTSENDGIFTTOFIREND = 15;
    private static final int LAYOUT_MALLDIALOGFRAGMENTSHAREWISH = 16;
    private static final int LAYOUT_MALLDIALOGFRAGMENTWEAR = 17;
    private static final int LAYOUT_MALLDIALOGWISH = 18;
    private static final int LAYOUT_MALLFRAGMENTBACKPACKPENDANTLIST = 19;
    private static final int LAYOUT_MALLFRAGMENTBEAUTIFLURV = 20;
    private static final int LAYOUT_MALLFRAGMENTBEAUTIFULNAME = 21;
    private static final int LAYOUT_MALLFRAGMENTGIFTFRIEND = 22;
    private static final int LAYOUT_MALLFRAGMENTPICTUREFRAME = 23;
    private static final int LAYOUT_MALLFRAGMENTPRECIOUS = 24;
    private static final int LAYOUT_MALLFRAGMENTPRODUCTLIST = 25;
    private static final int LAYOUT_MALLRVITEMARBITRAGEITEM = 26;
    private static final int LAYOUT_MALLRVITEMBACKPACKTYPE = 27;
    private static final int LAYOUT_MALLRVITEMBEAUTIFULNAME = 28;
    private static final int LAYOUT_MALLRVITEMCATEGORY = 29;
    private static final int LAYOUT_MALLRVITEMCONTENT = 30;
    private static final int LAYOUT_MALLRVITEMCONTENTITEM = 31;
    private static final int LAYOUT_MALLRVITEMFRIENDITEM = 32;
    private static final int LAYOUT_MALLRVITEMITEMDAYS = 33;
    private static final int LAYOUT_MALLRVITEMITEMDAYSNEW = 34;
    private static final int LAYOUT_MALLRVITEMPRECIOUS = 35;
    private static final int LAYOUT_MALLRVITEMPRODUCTLISTMENU = 36;
    private static final int LAYOUT_MALLRVITEMRECOMMEND = 37;
    private static final int LAYOUT_MALLRVITEMRECOMMENDITEM = 38;
    private static final int LAYOUT_MALLRVITEMRECOMMENDITEMBACKPICK = 39;
    private static final int LAYOUT_MALLRVITEMSEARCHHISTORY = 40;
    /**
     * 41 is both the highest index and the number of layouts. INTERNAL_LAYOUT_ID_LOOKUP is created
     * with an initial capacity of 41 to match.
     */
    private static final int LAYOUT_MALLRVITEMTYPE = 41;

    // Maps layout resource ids to the internal layout indices above.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

    static {
        // Each put pairs one generated R.layout id with its internal index; for example,
        // R.layout.mall_activity_arbitrage maps to 1. Putting the same resource id twice would
        // keep only the later index, because SparseIntArray.put replaces the value of an existing
        // key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_activity_arbitrage,
                LAYOUT_MALLACTIVITYARBITRAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_activity_beautiful_name,
                LAYOUT_MALLACTIVITYBEAUTIFULNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_activity_index,
                LAYOUT_MALLACTIVITYINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_activity_main,
                LAYOUT_MALLACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_activity_new_backpack_list,
                LAYOUT_MALLACTIVITYNEWBACKPACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_activity_precious,
                LAYOUT_MALLACTIVITYPRECIOUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_activity_product_list,
                LAYOUT_MALLACTIVITYPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_activity_search,
                LAYOUT_MALLACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_dialog_fragment_buy_confirm,
                LAYOUT_MALLDIALOGFRAGMENTBUYCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_dialog_fragment_buy_good,
                LAYOUT_MALLDIALOGFRAGMENTBUYGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_dialog_fragment_buy_item,
                LAYOUT_MALLDIALOGFRAGMENTBUYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_dialog_fragment_gift,
                LAYOUT_MALLDIALOGFRAGMENTGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_dialog_fragment_no_nomey,
                LAYOUT_MALLDIALOGFRAGMENTNONOMEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_dialog_fragment_preview,
                LAYOUT_MALLDIALOGFRAGMENTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_dialog_fragment_send_gift_to_firend,
                LAYOUT_MALLDIALOGFRAGMENTSENDGIFTTOFIREND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_dialog_fragment_share_wish,
                LAYOUT_MALLDIALOGFRAGMENTSHAREWISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_dialog_fragment_wear,
                LAYOUT_MALLDIALOGFRAGMENTWEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_dialog_wish,
                LAYOUT_MALLDIALOGWISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_fragment_backpack_pendant_list,
                LAYOUT_MALLFRAGMENTBACKPACKPENDANTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_fragment_beautiflu_rv,
                LAYOUT_MALLFRAGMENTBEAUTIFLURV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_fragment_beautifulname,
                LAYOUT_MALLFRAGMENTBEAUTIFULNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_fragment_gift_friend,
                LAYOUT_MALLFRAGMENTGIFTFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_fragment_picture_frame,
                LAYOUT_MALLFRAGMENTPICTUREFRAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_fragment_precious,
                LAYOUT_MALLFRAGMENTPRECIOUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_fragment_product_list,
                LAYOUT_MALLFRAGMENTPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_arbitrage_item,
                LAYOUT_MALLRVITEMARBITRAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_backpack_type,
                LAYOUT_MALLRVITEMBACKPACKTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_beautiful_name,
                LAYOUT_MALLRVITEMBEAUTIFULNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_category,
                LAYOUT_MALLRVITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_content,
                LAYOUT_MALLRVITEMCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_content_item,
                LAYOUT_MALLRVITEMCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_friend_item,
                LAYOUT_MALLRVITEMFRIENDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_item_days,
                LAYOUT_MALLRVITEMITEMDAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_item_days_new,
                LAYOUT_MALLRVITEMITEMDAYSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_precious,
                LAYOUT_MALLRVITEMPRECIOUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_product_list_menu,
                LAYOUT_MALLRVITEMPRODUCTLISTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_recommend,
                LAYOUT_MALLRVITEMRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_recommend_item,
                LAYOUT_MALLRVITEMRECOMMENDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_recommend_item_backpick,
                LAYOUT_MALLRVITEMRECOMMENDITEMBACKPICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_search_history,
                LAYOUT_MALLRVITEMSEARCHHISTORY);
        // This is the last of the 41 puts. Nothing in this class writes to the table after this
        // static block runs.
        INTERNAL_LAYOUT_ID_LOOKUP.put(live.vopa.mall.R.layout.mall_rv_item_type,
                LAYOUT_MALLRVITEMTYPE);
    }

    /**
     * Returns a new list on every call, holding fresh instances of three mappers: the androidx
     * data binding base adapters mapper, one from com.chad.library and one from live.vopa.base.
     * Their layout ids are not keys of INTERNAL_LAYOUT_ID_LOOKUP, so getDataBinder here returns
     * null for them.
     */
    @Override
    public final List collectDependencies() {
        // The initial capacity of 3 matches the three adds below, so the list never has to grow.
        ArrayList result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new live.vopa.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns a binding only when three checks pass in order. First, the layout id must be in
     * INTERNAL_LAYOUT_ID_LOOKUP. Second, the view must have a tag. Third, the tag must equal the
     * exact "layout/<name>_0" string for that layout. An unknown id gives null without touching
     * the view, a missing tag goes to ScreenController.throwRuntime, and a wrong tag is logged
     * through Logger3 and gives null.
     */
    @Override
    public final ViewDataBinding2 getDataBinder(int localizedLayoutId, View view) {
        // For any id not put in the static block, SparseIntArray.get returns its default of 0. For
        // example, a layout id belonging to another module yields 0 here.
        int localizedLayoutIdLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(localizedLayoutId);
        // A result of 0 means "not found". The view is then never read, and control drops to the
        // final return null. Every real index lies between 1 and 41.
        if(localizedLayoutIdLayoutId > 0) {
            // The tag is read only after the lookup succeeds. A null view would make getTag throw
            // NullPointerException at this point.
            Object tag = view.getTag();
            if(tag == null) {
                // If this call returns instead of throwing, the else branch is skipped and the
                // method ends at the final return null. A view without a tag therefore never
                // reaches a binding constructor.
                ScreenController.throwRuntime("view must have a tag");
            } else {
                // There is no default branch. An index without a matching case falls out of the
                // switch to the final return null.
                switch(localizedLayoutIdLayoutId) {
                // Every case down to mall_rv_item_product_list_menu and mall_rv_item_recommend has
                // the same shape: compare the tag, construct the binding, or else log and return
                // null. Only the literal and the binding class change, except that
                // mall_activity_main uses a static factory.
                case  LAYOUT_MALLACTIVITYARBITRAGE: {
                    // The literal is the receiver of equals, so the whole tag must match. A tag
                    // naming another layout, or ending in a suffix other than _0, fails the check.
                    if ("layout/mall_activity_arbitrage_0".equals(tag)) {
                        return new ArbitrageBinding(view);
                    }
                    // Example: a view inflated from mall_activity_index but passed with the
                    // mall_activity_arbitrage id maps to index 1. Its tag
                    // "layout/mall_activity_index_0" fails the comparison above, so the message
                    // with the received tag is logged and null is returned rather than an
                    // exception.
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_activity_arbitrage is invalid. Received: "));
                    // Callers must therefore expect null from this method even for a known layout
                    // id, not only for unknown ones.
                    return null;
                }
                case  LAYOUT_MALLACTIVITYBEAUTIFULNAME: {
                    if ("layout/mall_activity_beautiful_name_0".equals(tag)) {
                        return new MallActivityBeautifulNameBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_activity_beautiful_name is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLACTIVITYINDEX: {
                    if ("layout/mall_activity_index_0".equals(tag)) {
                        // The binding class is fixed by this case, not derived from the layout
                        // name. Here mall_activity_index gets MallHomeBinding.
                        return new MallHomeBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_activity_index is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLACTIVITYMAIN: {
                    if ("layout/mall_activity_main_0".equals(tag)) {
                        // Unlike the other cases, this one goes through the static
                        // MallMainBinding.bind factory rather than a constructor. The tag check
                        // before it is the same.
                        return MallMainBinding.bind(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_activity_main is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLACTIVITYNEWBACKPACKLIST: {
                    if ("layout/mall_activity_new_backpack_list_0".equals(tag)) {
                        return new MallBackpackBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_activity_new_backpack_list is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLACTIVITYPRECIOUS: {
                    if ("layout/mall_activity_precious_0".equals(tag)) {
                        return new MallActivityPreciousBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_activity_precious is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLACTIVITYPRODUCTLIST: {
                    if ("layout/mall_activity_product_list_0".equals(tag)) {
                        return new DressDetailBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_activity_product_list is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLACTIVITYSEARCH: {
                    if ("layout/mall_activity_search_0".equals(tag)) {
                        return new SearchActivityBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_activity_search is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLDIALOGFRAGMENTBUYCONFIRM: {
                    if ("layout/mall_dialog_fragment_buy_confirm_0".equals(tag)) {
                        return new MessageDialogBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_dialog_fragment_buy_confirm is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLDIALOGFRAGMENTBUYGOOD: {
                    if ("layout/mall_dialog_fragment_buy_good_0".equals(tag)) {
                        return new MallProductBuyBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_dialog_fragment_buy_good is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLDIALOGFRAGMENTBUYITEM: {
                    if ("layout/mall_dialog_fragment_buy_item_0".equals(tag)) {
                        return new NobilityDressBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_dialog_fragment_buy_item is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLDIALOGFRAGMENTGIFT: {
                    if ("layout/mall_dialog_fragment_gift_0".equals(tag)) {
                        return new MallDialogFragmentGiftBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_dialog_fragment_gift is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLDIALOGFRAGMENTNONOMEY: {
                    if ("layout/mall_dialog_fragment_no_nomey_0".equals(tag)) {
                        return new MallDialogFragmentNoNomeyBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_dialog_fragment_no_nomey is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLDIALOGFRAGMENTPREVIEW: {
                    if ("layout/mall_dialog_fragment_preview_0".equals(tag)) {
                        return new MallDialogFragmentPreviewBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_dialog_fragment_preview is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLDIALOGFRAGMENTSENDGIFTTOFIREND: {
                    if ("layout/mall_dialog_fragment_send_gift_to_firend_0".equals(tag)) {
                        return new TabPagerBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_dialog_fragment_send_gift_to_firend is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLDIALOGFRAGMENTSHAREWISH: {
                    if ("layout/mall_dialog_fragment_share_wish_0".equals(tag)) {
                        return new ShareDialogBinding2(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_dialog_fragment_share_wish is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLDIALOGFRAGMENTWEAR: {
                    if ("layout/mall_dialog_fragment_wear_0".equals(tag)) {
                        return new MallDialogFragmentWearBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_dialog_fragment_wear is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLDIALOGWISH: {
                    if ("layout/mall_dialog_wish_0".equals(tag)) {
                        return new DressOrderItemBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_dialog_wish is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLFRAGMENTBACKPACKPENDANTLIST: {
                    if ("layout/mall_fragment_backpack_pendant_list_0".equals(tag)) {
                        return new PendantListBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_fragment_backpack_pendant_list is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLFRAGMENTBEAUTIFLURV: {
                    if ("layout/mall_fragment_beautiflu_rv_0".equals(tag)) {
                        return new MallFragmentBeautifluRvBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_fragment_beautiflu_rv is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLFRAGMENTBEAUTIFULNAME: {
                    if ("layout/mall_fragment_beautifulname_0".equals(tag)) {
                        return new LevelTagsBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_fragment_beautifulname is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLFRAGMENTGIFTFRIEND: {
                    if ("layout/mall_fragment_gift_friend_0".equals(tag)) {
                        return new FriendSearchBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_fragment_gift_friend is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLFRAGMENTPICTUREFRAME: {
                    if ("layout/mall_fragment_picture_frame_0".equals(tag)) {
                        return new MallFragmentPictureFrameBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_fragment_picture_frame is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLFRAGMENTPRECIOUS: {
                    if ("layout/mall_fragment_precious_0".equals(tag)) {
                        return new EmptyRecyclerBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_fragment_precious is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLFRAGMENTPRODUCTLIST: {
                    if ("layout/mall_fragment_product_list_0".equals(tag)) {
                        return new MallFragmentProductListBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_fragment_product_list is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLRVITEMARBITRAGEITEM: {
                    if ("layout/mall_rv_item_arbitrage_item_0".equals(tag)) {
                        return new ProductItemBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_arbitrage_item is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLRVITEMBACKPACKTYPE: {
                    if ("layout/mall_rv_item_backpack_type_0".equals(tag)) {
                        return new AgentCardBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_backpack_type is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLRVITEMBEAUTIFULNAME: {
                    if ("layout/mall_rv_item_beautiful_name_0".equals(tag)) {
                        return new MallRvItemBeautifulNameBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_beautiful_name is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLRVITEMCATEGORY: {
                    if ("layout/mall_rv_item_category_0".equals(tag)) {
                        return new MallRvItemCategoryBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_category is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLRVITEMCONTENT: {
                    if ("layout/mall_rv_item_content_0".equals(tag)) {
                        return new MallRvItemContentBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_content is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLRVITEMCONTENTITEM: {
                    if ("layout/mall_rv_item_content_item_0".equals(tag)) {
                        return new ShopItemBinding2(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_content_item is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLRVITEMFRIENDITEM: {
                    if ("layout/mall_rv_item_friend_item_0".equals(tag)) {
                        return new MallRvItemFriendItemBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_friend_item is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLRVITEMITEMDAYS: {
                    if ("layout/mall_rv_item_item_days_0".equals(tag)) {
                        return new MallRvItemItemDaysBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_item_days is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLRVITEMITEMDAYSNEW: {
                    if ("layout/mall_rv_item_item_days_new_0".equals(tag)) {
                        return new MallRvItemItemDaysNewBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_item_days_new is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLRVITEMPRECIOUS: {
                    if ("layout/mall_rv_item_precious_0".equals(tag)) {
                        return new ShadowItemBindingImpl(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_precious is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLRVITEMPRODUCTLISTMENU: {
                    if ("layout/mall_rv_item_product_list_menu_0".equals(tag)) {
                        return new MallSectionBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_product_list_menu is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_MALLRVITEMRECOMMEND: {
                    if ("layout/mall_rv_item_recommend_0".equals(tag)) {
                        return new MallRvItemRecommendBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_recommend is invalid. Received: "));
                    return null;
                }
                // The last four cases build their binding inline, in a fixed order. mapBindings
                // collects the views, the binding is created, and its flags are set to all ones.
                // Then the root's layout tag is cleared, the binding is attached to the view, the
                // flags drop to 1 and a rebind is requested.
                case  LAYOUT_MALLRVITEMRECOMMENDITEM: {
                    if ("layout/mall_rv_item_recommend_item_0".equals(tag)) {
                        // Bind the child views, clear the root tag and schedule the first rebind.
                        Object viewsWithIds = MallRvItemRecommendItemBinding.viewsWithIds;
                        // The 9 matches the reads below, which use array indices 0 through 8, with
                        // slot 0 holding the root ConstraintLayout. The id table passed in is
                        // MallRvItemRecommendItemBinding.viewsWithIds.
                        Object[] bindings = ViewDataBinding2.mapBindings(view, 9, null, MallRvItemRecommendItemBinding.viewsWithIds);
                        // Each cast checks the view type held at its slot. If a slot held another
                        // view class, the cast would throw ClassCastException here, before any
                        // binding object exists.
                        AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
                        ImageView imageAt7 = (ImageView) bindings[7];
                        ImageView imageAt8 = (ImageView) bindings[8];
                        ImageView imageAt1 = (ImageView) bindings[1];
                        LinearLayout layoutAt4 = (LinearLayout) bindings[4];
                        // Slot 0 is the layout's root. It is the view whose tag is cleared further
                        // down.
                        View root = (ConstraintLayout) bindings[0];
                        TextView textAt3 = (TextView) bindings[3];
                        TextView textAt5 = (TextView) bindings[5];
                        TextView textAt6 = (TextView) bindings[6];
                        // The binding is constructed with the view, 0 and null. The fields that
                        // follow are then assigned directly on the new instance.
                        MallRvItemRecommendItemBinding binding = new MallRvItemRecommendItemBinding(view, 0, null);
                        // -1L sets all 64 bits of dirtyFlags during setup. It is replaced by 1L
                        // before requestRebind is called, so only the lowest bit is set at that
                        // point.
                        binding.dirtyFlags = -1L;
                        // This removes the "layout/mall_rv_item_recommend_item_0" marker from the
                        // root after it has been checked. If the root is the view passed in, a
                        // second call on that same view finds a null tag and takes the
                        // throwRuntime path.
                        root.setTag(null);
                        // This runs after the root tag is cleared, and it receives the original
                        // view argument rather than the root taken from slot 0.
                        binding.setRootTag(view);
                        // Writing under the binding's own monitor orders this write with any other
                        // code that synchronizes on the same binding object.
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        // Called only after every field above has been set, so whatever it
                        // triggers works on the finished setup.
                        binding.requestRebind();
                        return binding;
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_recommend_item is invalid. Received: "));
                    return null;
                }
                // Same steps as the previous case, for a layout whose root in slot 0 is a
                // LinearLayoutCompat.
                case  LAYOUT_MALLRVITEMRECOMMENDITEMBACKPICK: {
                    if ("layout/mall_rv_item_recommend_item_backpick_0".equals(tag)) {
                        Object viewsWithIds = MallRvItemRecommendItemBackpickBinding.viewsWithIds;
                        // The 8 matches the reads below, which use indices 0 through 7; index 0 is
                        // read only where its tag is cleared.
                        Object[] bindings = ViewDataBinding2.mapBindings(view, 8, null, MallRvItemRecommendItemBackpickBinding.viewsWithIds);
                        ImageView imageAt2 = (ImageView) bindings[2];
                        AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
                        ImageView imageAt6 = (ImageView) bindings[6];
                        // Slot 1 is a ConstraintLayout child view, not the root.
                        ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
                        TextView textAt5 = (TextView) bindings[5];
                        TextView textAt7 = (TextView) bindings[7];
                        ImageView imageAt4 = (ImageView) bindings[4];
                        MallRvItemRecommendItemBackpickBinding binding = new MallRvItemRecommendItemBackpickBinding(view, 0, null);
                        // This follows the same flag sequence as the previous case: all bits set,
                        // then 1L under the lock, then requestRebind.
                        binding.dirtyFlags = -1L;
                        ((LinearLayoutCompat) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_recommend_item_backpick is invalid. Received: "));
                    return null;
                }
                // The smallest inline case has two slots: a com.lihang ShadowLayout root at index
                // 0 and one TextView at index 1.
                case  LAYOUT_MALLRVITEMSEARCHHISTORY: {
                    if ("layout/mall_rv_item_search_history_0".equals(tag)) {
                        Object viewsWithIds = TextBinding.viewsWithIds;
                        // The 2 matches the reads of indices 0 and 1.
                        Object[] bindings = ViewDataBinding2.mapBindings(view, 2, null, TextBinding.viewsWithIds);
                        TextView textAt1 = (TextView) bindings[1];
                        TextBinding binding = new TextBinding(view, 0, null);
                        // All bits are set first here too, then narrowed to 1L under the lock once
                        // the root tag is cleared and the binding is attached.
                        binding.dirtyFlags = -1L;
                        ((ShadowLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_search_history is invalid. Received: "));
                    return null;
                }
                // This case has six slots, a FrameLayout root at index 0 and five child views at
                // indices 1 through 5. It is handled like the other inline cases.
                case  LAYOUT_MALLRVITEMTYPE: {
                    if ("layout/mall_rv_item_type_0".equals(tag)) {
                        Object viewsWithIds = MallRvItemTypeBinding.viewsWithIds;
                        // The 6 matches the reads below, which use indices 0 through 5.
                        Object[] bindings = ViewDataBinding2.mapBindings(view, 6, null, MallRvItemTypeBinding.viewsWithIds);
                        ImageView imageAt2 = (ImageView) bindings[2];
                        ImageView imageAt1 = (ImageView) bindings[1];
                        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
                        LinearLayout layoutAt3 = (LinearLayout) bindings[3];
                        View root = (FrameLayout) bindings[0];
                        TextView textAt5 = (TextView) bindings[5];
                        MallRvItemTypeBinding binding = new MallRvItemTypeBinding(view, 0, null);
                        binding.dirtyFlags = -1L;
                        // This clears the "layout/mall_rv_item_type_0" marker on the root once the
                        // tag has matched.
                        root.setTag(null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    // As in every other case, a mismatched tag is logged together with the
                    // received value, and the method returns null.
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for mall_rv_item_type is invalid. Received: "));
                    return null;
                }
                }
            }
        }
        // Reached for unknown layout ids, where the lookup gave 0, and for a view without a tag
        // when throwRuntime returns. Each matched case has already returned earlier, with either a
        // binding or null.
        return null;
    }

    /**
     * Every path that returns from this method gives null. An empty array returns before the
     * lookup, and for a known layout only the tag of views[0] is checked. No layout receives a
     * binding through this method.
     */
    @Override
    public final ViewDataBinding2 getDataBinderForViews(int localizedLayoutId, View[] views) {
        // This check comes first so that views[0] is never read from an empty array. A null array
        // would throw NullPointerException at views.length.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutIdLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(localizedLayoutId);
        // The same rule as in getDataBinder applies: 0 from the lookup means the id is unknown,
        // and no view is read.
        if(localizedLayoutIdLayoutId > 0) {
            Object tagCheckedRoot =  views[0].getTag();
            // Only the first view is checked, and only for a missing tag. Its value is never
            // compared with any layout string.
            if(tagCheckedRoot == null) ScreenController.throwRuntime("view must have a tag");
        }
        return null;
    }

    /**
     * Works in the reverse direction from getDataBinder, turning a tag string into a layout id. It
     * looks the tag up in LayoutTagKeys.tagToLayoutId, not in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The cast to Integer throws ClassCastException if the table holds a value of another type
        // for this tag.
        Integer tmpVal = (Integer) LayoutTagKeys.tagToLayoutId.get(tag);
        // A tag missing from the table gives null, and 0 is returned. Only a non-null value is
        // unboxed, so the missing case cannot throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
}
