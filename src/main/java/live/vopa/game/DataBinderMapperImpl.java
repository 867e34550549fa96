/*
 * Turns a view inflated from one of this module's 18 data-binding layouts into its typed binding
 * object. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * index from 1 to 18. The view's tag is then checked against the exact tag string expected for
 * that layout before the binding is built. Most layouts go to their binding class's
 * single-argument constructor, while four list-item layouts are bound inline by mapping views into
 * slots, clearing the root tag and requesting a first rebind. Layouts unknown to this table yield
 * null, and getDependencyMappers supplies three further mappers.
 */
package live.vopa.game;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.widget.MarqueeAnimTextView;

import unnamed.BindingMapper;
import unnamed.CrystalHelpFragmentViewBinding;
import unnamed.MediaViewHolder;
import unnamed.GoodItemBinding;
import unnamed.CrystalGameLevelRelationItemViewBinding;
import unnamed.CrystalMokaGameBuyViewBinding;
import unnamed.DataBindingLayoutMap;
import unnamed.CommitDialogBinding;
import unnamed.GoodItemBinding2;
import unnamed.ShopTabBinding;
import unnamed.Logger3;
import unnamed.ExecuteAnimalBinding;
import unnamed.CrystalMokaGameNoCrystalViewBinding;
import unnamed.CrystalMokaGameRankItemViewBinding;
import unnamed.CrystalMokaGameRecordItemViewBinding;
import unnamed.FragmentTransactions;
import unnamed.CrystalMokaGameResultItemViewBinding;
import unnamed.CrystalMokaGameResultViewBinding;
import unnamed.CrystalMokaGameSortItemViewBinding;
import unnamed.CrystalRankListViewBinding;
import unnamed.CrystalRecordListViewBinding;
import unnamed.ViewDataBinding2;
import unnamed.GameListBinding;
import unnamed.ScreenController;

/**
 * All state is the static lookup table, filled once at class initialization, so instances carry no
 * fields of their own and every instance shares the same table.
 */
public class DataBinderMapperImpl extends BindingMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * "not one of these layouts" in both getDataBinder and getDataBinderForViews. Each value must
     * stay unique and must match a case label in getDataBinder.
     */
    private static final int LAYOUT_CRYSTALGAMELEVELRELATIONITEMVIEW = 1;
    private static final int LAYOUT_CRYSTALHELPFRAGMENTVIEW = 2;
    private static final int LAYOUT_CRYSTALHELPGOODSFRAGMENTVIEW = 3;
    private static final int LAYOUT_CRYSTALLUCKYGOODSITEMVIEW = 4;
    private static final int LAYOUT_CRYSTALMOKAGAMEBUYVIEW = 5;
    private static final int LAYOUT_CRYSTALMOKAGAMEECEXECUTEVIEW = 6;
    private static final int LAYOUT_CRYSTALMOKAGAMEHELPGOODSITEMVIEW = 7;
    private static final int LAYOUT_CRYSTALMOKAGAMEHELPVIEW = 8;
    private static final int LAYOUT_CRYSTALMOKAGAMEMAINPAGEVIEW = 9;
    private static final int LAYOUT_CRYSTALMOKAGAMENOCRYSTALVIEW = 10;
    private static final int LAYOUT_CRYSTALMOKAGAMERANKITEMVIEW = 11;
    private static final int LAYOUT_CRYSTALMOKAGAMERECORDITEMVIEW = 12;
    private static final int LAYOUT_CRYSTALMOKAGAMERESULTITEMVIEW = 13;
    private static final int LAYOUT_CRYSTALMOKAGAMERESULTVIEW = 14;
    private static final int LAYOUT_CRYSTALMOKAGAMESORTITEMVIEW = 15;
    private static final int LAYOUT_CRYSTALRANKLISTVIEW = 16;
    private static final int LAYOUT_CRYSTALRECORDLISTVIEW = 17;
    private static final int LAYOUT_PLAYGAMEDIALOG = 18;
    // Maps layout resource ids to the local binding index used in the switch below.
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(18);

    static {
        // Puts exactly 18 entries, matching the initial capacity. The R$layout fields are read at
        // this moment, so the table keeps the ids they held then. Layouts left out, such as
        // R$layout.play_game_item, map to 0 and get no binding from this class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_game_level_relation_item_view, LAYOUT_CRYSTALGAMELEVELRELATIONITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_help_fragment_view, LAYOUT_CRYSTALHELPFRAGMENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_help_goods_fragment_view, LAYOUT_CRYSTALHELPGOODSFRAGMENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_lucky_goods_item_view, LAYOUT_CRYSTALLUCKYGOODSITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_moka_game_buy_view, LAYOUT_CRYSTALMOKAGAMEBUYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_moka_game_ececute_view, LAYOUT_CRYSTALMOKAGAMEECEXECUTEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_moka_game_help_goods_item_view, LAYOUT_CRYSTALMOKAGAMEHELPGOODSITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_moka_game_help_view, LAYOUT_CRYSTALMOKAGAMEHELPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_moka_game_main_page_view, LAYOUT_CRYSTALMOKAGAMEMAINPAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_moka_game_no_crystal_view, LAYOUT_CRYSTALMOKAGAMENOCRYSTALVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_moka_game_rank_item_view, LAYOUT_CRYSTALMOKAGAMERANKITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_moka_game_record_item_view, LAYOUT_CRYSTALMOKAGAMERECORDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_moka_game_result_item_view, LAYOUT_CRYSTALMOKAGAMERESULTITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_moka_game_result_view, LAYOUT_CRYSTALMOKAGAMERESULTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_moka_game_sort_item_view, LAYOUT_CRYSTALMOKAGAMESORTITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_rank_list_view, LAYOUT_CRYSTALRANKLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.crystal_record_list_view, LAYOUT_CRYSTALRECORDLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R$layout.play_game_dialog, LAYOUT_PLAYGAMEDIALOG);
    }

    /**
     * Builds a new list on every call with three mappers in a fixed order; the capacity of 3
     * matches the three adds.
     */
    @Override
    public final List getDependencyMappers() {
        ArrayList result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new live.vopa.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a view inflated from layoutId, or null. Example:
     * R$layout.crystal_moka_game_buy_view looks up to 5, the tag must equal
     * "layout/crystal_moka_game_buy_view_0", and a CrystalMokaGameBuyViewBinding is built on the
     * view. R$layout.play_game_item looks up to 0 and falls through to the final return null.
     */
    @Override
    public final ViewDataBinding2 getDataBinder(int layoutId, View view) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive index continues. An unknown layout id skips the tag check entirely.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag is reported through ScreenController.throwRuntime; the return null
            // after it runs only if that call returns normally.
            if(tag == null) {
                ScreenController.throwRuntime("view must have a tag");
                return null;
            }
            // The 18 cases cover every index the table can produce. Each case compares the tag
            // with equals, so a non-String tag or another layout's tag is logged as invalid
            // together with the received tag, and yields null rather than an exception.
            switch(localizedLayoutId) {
                case  LAYOUT_CRYSTALGAMELEVELRELATIONITEMVIEW: {
                    if("layout/crystal_game_level_relation_item_view_0".equals(tag)) {
                        return new CrystalGameLevelRelationItemViewBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_game_level_relation_item_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALHELPFRAGMENTVIEW: {
                    if("layout/crystal_help_fragment_view_0".equals(tag)) {
                        return new CrystalHelpFragmentViewBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_help_fragment_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALHELPGOODSFRAGMENTVIEW: {
                    if("layout/crystal_help_goods_fragment_view_0".equals(tag)) {
                        return new MediaViewHolder(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_help_goods_fragment_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALLUCKYGOODSITEMVIEW: {
                    if("layout/crystal_lucky_goods_item_view_0".equals(tag)) {
                        return new GoodItemBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_lucky_goods_item_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALMOKAGAMEBUYVIEW: {
                    if("layout/crystal_moka_game_buy_view_0".equals(tag)) {
                        return new CrystalMokaGameBuyViewBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_moka_game_buy_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALMOKAGAMEECEXECUTEVIEW: {
                    if("layout/crystal_moka_game_ececute_view_0".equals(tag)) {
                        return new CommitDialogBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_moka_game_ececute_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALMOKAGAMEHELPGOODSITEMVIEW: {
                    if("layout/crystal_moka_game_help_goods_item_view_0".equals(tag)) {
                        return new GoodItemBinding2(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_moka_game_help_goods_item_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALMOKAGAMEHELPVIEW: {
                    if("layout/crystal_moka_game_help_view_0".equals(tag)) {
                        return new ShopTabBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_moka_game_help_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALMOKAGAMEMAINPAGEVIEW: {
                    if("layout/crystal_moka_game_main_page_view_0".equals(tag)) {
                        return new ExecuteAnimalBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_moka_game_main_page_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALMOKAGAMENOCRYSTALVIEW: {
                    if("layout/crystal_moka_game_no_crystal_view_0".equals(tag)) {
                        return new CrystalMokaGameNoCrystalViewBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_moka_game_no_crystal_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALMOKAGAMERANKITEMVIEW: {
                    if("layout/crystal_moka_game_rank_item_view_0".equals(tag)) {
                        // List-item layouts of this kind are bound inline. mapBindings fills 6
                        // slots using the table in
                        // CrystalMokaGameRankItemViewBinding.viewsWithIds: slot 0 is the root, and
                        // slots 1 to 5 are its child views.
                        final Object[] bindings = ViewDataBinding2.mapBindings(view, 6, null, CrystalMokaGameRankItemViewBinding.viewsWithIds);
                        final ConstraintLayout layoutRoot = (ConstraintLayout) bindings[0];
                        // Slot order differs from declaration order: slot 1 is the rank sign and
                        // slot 2 is the avatar. Each cast checks the widget class, so changing a
                        // view's type in the layout without updating these casts fails with
                        // ClassCastException.
                        final ShapeableImageView ivAvatar = (ShapeableImageView) bindings[2];
                        final ImageView ivRankSign = (ImageView) bindings[1];
                        final AppCompatTextView tvGiftCount = (AppCompatTextView) bindings[3];
                        final MarqueeAnimTextView tvName = (MarqueeAnimTextView) bindings[4];
                        final MarqueeAnimTextView tvOrder = (MarqueeAnimTextView) bindings[5];
                        // The binding is constructed with 0 and null; its flags and tags are set
                        // by the steps that follow rather than by the constructor.
                        final CrystalMokaGameRankItemViewBinding binding = new CrystalMokaGameRankItemViewBinding(view, 0, null);
                        // -1L sets every bit of dirtyFlags before the tags are touched. The
                        // synchronized block below then narrows it to 1L, which is bit 0 alone.
                        binding.dirtyFlags = -1L;
                        // Clears the tag of the slot-0 root, so a later getTag on it returns null;
                        // setRootTag is then given the inflated view.
                        layoutRoot.setTag((Object) null);
                        binding.setRootTag(view);
                        // The write is made while holding the binding's monitor, so code reading
                        // dirtyFlags under the same lock sees 1L. requestRebind is called only
                        // after the lock is released.
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_moka_game_rank_item_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALMOKAGAMERECORDITEMVIEW: {
                    if("layout/crystal_moka_game_record_item_view_0".equals(tag)) {
                        // Same inline steps as the rank item, but with 5 slots. The root in slot 0
                        // is cast to ConstraintLayout here only to clear its tag.
                        final Object[] bindings = ViewDataBinding2.mapBindings(view, 5, null, CrystalMokaGameRecordItemViewBinding.viewsWithIds);
                        final ShapeableImageView ivAvatar = (ShapeableImageView) bindings[2];
                        final ShapeableImageView ivLuckyLogo = (ShapeableImageView) bindings[1];
                        final AppCompatTextView tvGiftCount = (AppCompatTextView) bindings[3];
                        final TextView tvName = (TextView) bindings[4];
                        final CrystalMokaGameRecordItemViewBinding binding = new CrystalMokaGameRecordItemViewBinding(view, 0, null);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag((Object) null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_moka_game_record_item_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALMOKAGAMERESULTITEMVIEW: {
                    if("layout/crystal_moka_game_result_item_view_0".equals(tag)) {
                        // Uses 6 slots: the three image views sit in slots 1 to 3 and the two text
                        // views in slots 4 and 5. The root in slot 0 is again a ConstraintLayout.
                        final Object[] bindings = ViewDataBinding2.mapBindings(view, 6, null, CrystalMokaGameResultItemViewBinding.viewsWithIds);
                        final ShapeableImageView ivGoods = (ShapeableImageView) bindings[1];
                        final AppCompatImageView ivGoodsAdd = (AppCompatImageView) bindings[2];
                        final AppCompatImageView ivGoodsCrit = (AppCompatImageView) bindings[3];
                        final AppCompatTextView tvGoodName = (AppCompatTextView) bindings[4];
                        final TextView tvGoodNumber = (TextView) bindings[5];
                        final CrystalMokaGameResultItemViewBinding binding = new CrystalMokaGameResultItemViewBinding(view, 0, null);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag((Object) null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_moka_game_result_item_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALMOKAGAMERESULTVIEW: {
                    if("layout/crystal_moka_game_result_view_0".equals(tag)) {
                        return new CrystalMokaGameResultViewBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_moka_game_result_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALMOKAGAMESORTITEMVIEW: {
                    if("layout/crystal_moka_game_sort_item_view_0".equals(tag)) {
                        // Same steps with 5 slots, but this layout's root is a LinearLayoutCompat,
                        // so its slot-0 cast differs from the other item layouts.
                        final Object[] bindings = ViewDataBinding2.mapBindings(view, 5, null, CrystalMokaGameSortItemViewBinding.viewsWithIds);
                        final ShapeableImageView ivSort = (ShapeableImageView) bindings[2];
                        final TextView tvChange1 = (TextView) bindings[1];
                        final TextView tvGoodNumber = (TextView) bindings[4];
                        final TextView tvSortDes = (TextView) bindings[3];
                        final CrystalMokaGameSortItemViewBinding binding = new CrystalMokaGameSortItemViewBinding(view, 0, null);
                        binding.dirtyFlags = -1L;
                        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_moka_game_sort_item_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALRANKLISTVIEW: {
                    if("layout/crystal_rank_list_view_0".equals(tag)) {
                        return new CrystalRankListViewBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_rank_list_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_CRYSTALRECORDLISTVIEW: {
                    if("layout/crystal_record_list_view_0".equals(tag)) {
                        return new CrystalRecordListViewBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for crystal_record_list_view is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_PLAYGAMEDIALOG: {
                    if("layout/play_game_dialog_0".equals(tag)) {
                        return new GameListBinding(view);
                    }
                    Logger3.error(FragmentTransactions.concat(tag, "The tag for play_game_dialog is invalid. Received: "));
                    return null;
                }
            }
        }
        // Reached for unknown layout ids. For a positive index it is reached only if no case
        // matches, which the full case list rules out.
        return null;
    }

    /**
     * Covers layouts built from several root views. For a known layout it only checks that the
     * first view has a tag, and every path ends in null.
     */
    @Override
    public final ViewDataBinding2 getDataBinderForViews(int layoutId, View[] view) {
        // An empty array returns before the lookup, so view[0] below is never read out of range.
        if(view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                ScreenController.throwRuntime("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer code = null;
        // Looks the tag up in the shared DataBindingLayoutMap.LAYOUT_IDS table. A null result
        // becomes 0, the same "unknown" value that the SparseIntArray lookup uses.
        code = (Integer) DataBindingLayoutMap.LAYOUT_IDS.get(tag);
        return code == null ? 0 : code.intValue();
    }
}
