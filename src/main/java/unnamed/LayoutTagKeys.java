/*
 * A static map from data-binding root tags to layout ids, built once by the static block when the
 * class is first loaded. Callers look a layout up by its tag string, which wraps the layout's
 * resource name as layout/<name>_0. A tag that is not listed gives null from get, and nothing in
 * this class adds, removes or replaces entries afterwards.
 */
package unnamed;

import java.util.HashMap;

import live.vopa.R;

/** The mall module's data-binding tag ("layout/<name>_0") to layout id lookup. */
public final class LayoutTagKeys {
    /**
     * Holds 41 entries. Each key's name part matches its value's resource name character for
     * character, including uncommon spellings, so a key may change only together with the layout
     * file name it mirrors.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>();

    static {
        // Entries run in alphabetical order of tag, which a HashMap does not keep, so the order is
        // for reading only. Since put overwrites, a repeated tag would silently keep just the last
        // id.
        tagToLayoutId.put("layout/mall_activity_arbitrage_0", R.layout.mall_activity_arbitrage);
        tagToLayoutId.put("layout/mall_activity_beautiful_name_0", R.layout.mall_activity_beautiful_name);
        tagToLayoutId.put("layout/mall_activity_index_0", R.layout.mall_activity_index);
        tagToLayoutId.put("layout/mall_activity_main_0", R.layout.mall_activity_main);
        tagToLayoutId.put("layout/mall_activity_new_backpack_list_0", R.layout.mall_activity_new_backpack_list);
        tagToLayoutId.put("layout/mall_activity_precious_0", R.layout.mall_activity_precious);
        tagToLayoutId.put("layout/mall_activity_product_list_0", R.layout.mall_activity_product_list);
        tagToLayoutId.put("layout/mall_activity_search_0", R.layout.mall_activity_search);
        // The mall_dialog_ layouts start here, the fragment ones first.
        tagToLayoutId.put("layout/mall_dialog_fragment_buy_confirm_0", R.layout.mall_dialog_fragment_buy_confirm);
        tagToLayoutId.put("layout/mall_dialog_fragment_buy_good_0", R.layout.mall_dialog_fragment_buy_good);
        tagToLayoutId.put("layout/mall_dialog_fragment_buy_item_0", R.layout.mall_dialog_fragment_buy_item);
        tagToLayoutId.put("layout/mall_dialog_fragment_gift_0", R.layout.mall_dialog_fragment_gift);
        tagToLayoutId.put("layout/mall_dialog_fragment_no_nomey_0", R.layout.mall_dialog_fragment_no_nomey);
        tagToLayoutId.put("layout/mall_dialog_fragment_preview_0", R.layout.mall_dialog_fragment_preview);
        tagToLayoutId.put("layout/mall_dialog_fragment_send_gift_to_firend_0", R.layout.mall_dialog_fragment_send_gift_to_firend);
        tagToLayoutId.put("layout/mall_dialog_fragment_share_wish_0", R.layout.mall_dialog_fragment_share_wish);
        tagToLayoutId.put("layout/mall_dialog_fragment_wear_0", R.layout.mall_dialog_fragment_wear);
        tagToLayoutId.put("layout/mall_dialog_wish_0", R.layout.mall_dialog_wish);
        // The mall_fragment_ layouts follow, then the mall_rv_item_ layouts.
        tagToLayoutId.put("layout/mall_fragment_backpack_pendant_list_0", R.layout.mall_fragment_backpack_pendant_list);
        tagToLayoutId.put("layout/mall_fragment_beautiflu_rv_0", R.layout.mall_fragment_beautiflu_rv);
        tagToLayoutId.put("layout/mall_fragment_beautifulname_0", R.layout.mall_fragment_beautifulname);
        tagToLayoutId.put("layout/mall_fragment_gift_friend_0", R.layout.mall_fragment_gift_friend);
        tagToLayoutId.put("layout/mall_fragment_picture_frame_0", R.layout.mall_fragment_picture_frame);
        tagToLayoutId.put("layout/mall_fragment_precious_0", R.layout.mall_fragment_precious);
        tagToLayoutId.put("layout/mall_fragment_product_list_0", R.layout.mall_fragment_product_list);
        // A new mall layout with a data-binding root needs a line in this block under its exact
        // name, or its tag is not found.
        tagToLayoutId.put("layout/mall_rv_item_arbitrage_item_0", R.layout.mall_rv_item_arbitrage_item);
        tagToLayoutId.put("layout/mall_rv_item_backpack_type_0", R.layout.mall_rv_item_backpack_type);
        tagToLayoutId.put("layout/mall_rv_item_beautiful_name_0", R.layout.mall_rv_item_beautiful_name);
        tagToLayoutId.put("layout/mall_rv_item_category_0", R.layout.mall_rv_item_category);
        tagToLayoutId.put("layout/mall_rv_item_content_0", R.layout.mall_rv_item_content);
        tagToLayoutId.put("layout/mall_rv_item_content_item_0", R.layout.mall_rv_item_content_item);
        tagToLayoutId.put("layout/mall_rv_item_friend_item_0", R.layout.mall_rv_item_friend_item);
        tagToLayoutId.put("layout/mall_rv_item_item_days_0", R.layout.mall_rv_item_item_days);
        tagToLayoutId.put("layout/mall_rv_item_item_days_new_0", R.layout.mall_rv_item_item_days_new);
        tagToLayoutId.put("layout/mall_rv_item_precious_0", R.layout.mall_rv_item_precious);
        tagToLayoutId.put("layout/mall_rv_item_product_list_menu_0", R.layout.mall_rv_item_product_list_menu);
        tagToLayoutId.put("layout/mall_rv_item_recommend_0", R.layout.mall_rv_item_recommend);
        tagToLayoutId.put("layout/mall_rv_item_recommend_item_0", R.layout.mall_rv_item_recommend_item);
        tagToLayoutId.put("layout/mall_rv_item_recommend_item_backpick_0", R.layout.mall_rv_item_recommend_item_backpick);
        tagToLayoutId.put("layout/mall_rv_item_search_history_0", R.layout.mall_rv_item_search_history);
        tagToLayoutId.put("layout/mall_rv_item_type_0", R.layout.mall_rv_item_type);
    }

    /**
     * The constructor is private, so the class is never instantiated and only the static map is
     * used.
     */
    private LayoutTagKeys() {
    }
}
